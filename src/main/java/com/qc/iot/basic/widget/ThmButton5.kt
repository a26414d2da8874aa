/*
 * Styles a ColorButton with x4 corners, _FF6060 text and _FFE0E0 as its background color resource.
 * Taps on the inner text view reach clickListener only through dispatchClick, and only while
 * isEnabled is true. setOnClickListener stores the listener instead of attaching it, and setEnable
 * updates both the enabled flag and the opacity.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.qc.iot.basic.R
import com.qc.support.widget.ColorButton

import ui.ext.getColor as colorOf

/**
 * 按钮样式
 */

class ThmButton5  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ColorButton(
    context, attrs, defStyleAttr) {
    init {
        cardView?.radius = context.resources.getDimension(R.dimen.x4)

        textView?.letterSpacing = 0.0f
        textView?.setOnClickListener {
            dispatchClick(it)
        }
        textView?.setTextColor(context.colorOf(R.color._FF6060))
    }

    private fun dispatchClick(view: View) {
        if (isEnabled) {
            // A null listener or a disabled button makes the tap a no-op.
            clickListener?.onClick(view)
        }
    }
    override val backgroundColor: Int
        get() = R.color._FFE0E0

    override fun setEnable(enable: Boolean) {
        super.setEnable(enable)

        isEnabled = enable
        // Opacity drops to 0.6 when disabled so the blocked state is visible.
        alpha = if (enable) 1.0f else 0.6f
    }

    var clickListener: OnClickListener? = null

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }
}
