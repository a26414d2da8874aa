/*
 * Square-cornered confirm button built on ColorButton, with color 4ECFC0 as its background
 * resource.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.basic.R
import com.qc.support.widget.ColorButton

/**
 * 确认按钮, 按钮背景弧度为'0'
 */
class ThemeConfirmButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ColorButton(context, attrs, defStyleAttr) {

    /**
     * Listeners attach to the inner text view rather than to this view itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        textView?.setOnClickListener(l)
    }

    override val backgroundColor get() = R.color.color_4ECFC0

    init {
        cardView?.radius = 0F
    }
}
