/*
 * Gives the shared ColorButton square corners, a white background resource and text in color
 * 4ECFC0, for use as a cancel button.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import com.qc.support.widget.ColorButton

/**
 * 取消按钮
 */
class ThemeCancelButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ColorButton(context, attrs, defStyleAttr) {

    /**
     * Click listeners go to the inner text view instead of this view, so only taps on the text
     * view reach them.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        textView?.setOnClickListener(l)
    }

    override val backgroundColor get() = R.color.white

    init {
        cardView?.radius = 0F
        textView?.setTextColor(ContextCompat.getColor(
            context,
            R.color.color_4ECFC0
        ))
    }
}
