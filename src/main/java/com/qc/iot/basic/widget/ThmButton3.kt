/*
 * Styles a ColorButton whose corner radius can come from attributes and whose clicks depend on the
 * enabled state. Taps on the inner text view go through dispatchClick, which forwards them to
 * clickListener only while isEnabled is true. setOnClickListener only stores the listener, so it
 * can be set before or after construction.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.qc.iot.basic.R
import com.qc.support.widget.ColorButton
import com.qcloud.qclib.R.dimen

/**
 * 纯色背景主题
 */

class ThmButton3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ColorButton(
    context, attrs, defStyleAttr) {
    init {

        // A positive radius from attributes wins; zero or a negative value falls back to the x24
        // dimension.
        cardView?.radius = if (mAttrCornerRadius>0.0f) mAttrCornerRadius else context.resources.getDimension(dimen.x24)

        textView?.letterSpacing = 0.0f
        textView?.setOnClickListener {
            dispatchClick(it)
        }
    }

    var clickListener: OnClickListener? = null

     override fun setEnable(enable: Boolean) {
        super.setEnable(enable)

        isEnabled = enable
        // A disabled button is drawn at 60% opacity, and dispatchClick already drops its clicks.
        alpha = if (enable) 1.0f else 0.6f
    }
    override val backgroundColor: Int
        get() = R.color._20D6C2

    private fun dispatchClick(view: View) {
        if (isEnabled) {
            clickListener?.onClick(view)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }
}
