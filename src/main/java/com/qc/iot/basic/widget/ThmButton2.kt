/*
 * Styles a ColorButton with rounded x4 corners and unspaced _030830 text, and reports _E8EAEC as
 * its background color resource. Click listeners are handed to the inner text view instead of
 * being attached to the button itself.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.qc.iot.basic.R
import com.qc.support.widget.ColorButton

/**
 * 浅色背景主题
 */

class ThmButton2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ColorButton(
    context, attrs, defStyleAttr) {
    init {

        cardView?.radius = context.resources.getDimension(R.dimen.x4)

        textView?.letterSpacing = 0.0f
        textView?.setTextColor(ContextCompat.getColor(context, R.color._030830))
    }

    override val backgroundColor: Int
        get() = R.color._E8EAEC

    override fun setOnClickListener(listener: OnClickListener?) {
        textView?.setOnClickListener(listener)
    }
}
