/*
 * Text view whose constructor fixes the text colour and sets the size in pixels from a dimension
 * resource, overriding any colour or size given in layout attributes.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.R
import ui.ext.getColorCompat

/**
 * 固定颜色和字号的内容文本。
 */
class ContentView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(context.getColorCompat(R.color._030830))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s16))
    }

}
