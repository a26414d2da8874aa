/*
 * Text view styled once in init as a bold title with a fixed color and a size from the s16
 * dimension.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.R
import ui.ext.getColor

class TitleView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(getColor(context, R.color._5D667D))
        // COMPLEX_UNIT_PX because getDimension already returns pixels, so the size is not scaled a
        // second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s16)
        )
    }
}
