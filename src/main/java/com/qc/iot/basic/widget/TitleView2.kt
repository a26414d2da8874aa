/*
 * A secondary title text view that only sets its text colour and size at construction. Everything
 * else comes from AppCompatTextView and XML attributes.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.R
import ui.ext.getColorCompat

/**
 * 标题2
 */
class TitleView2
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(context.getColorCompat(R.color._5D667D))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s16))
    }

}
