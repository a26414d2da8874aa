/*
 * A switch with an on label and an off label, read from the onText and offText attributes, where
 * only the label for the current state is visible. By default the container intercepts every
 * touch, so the inner switch never receives touches and a click listener on this view decides what
 * happens. setIntercept(false) lets touches pass through. State and labels stay in step only when
 * changed through setChecked.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import ui.ext.setGone
import ui.ext.setVisible
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget003Binding

class ThmSwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onText = ""
    private var offText = ""

    private val binding = BsWidget003Binding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ThmSwitchButton)
            try {
                // A missing attribute keeps the empty default.
                onText = typedArray.getString(R.styleable.ThmSwitchButton_onText) ?: onText
                offText = typedArray.getString(R.styleable.ThmSwitchButton_offText) ?: offText
            } finally {
                typedArray.recycle()
            }
        }
        // Label visibility is left to the layout until setChecked is first called.
        binding.onText.text = onText
        binding.offText.text = offText
    }

    /**
     * Setting isChecked on this directly changes the switch without updating the labels.
     */
    val switchButton get() = binding.switchButton

    fun isChecked(): Boolean {
        return switchButton.isChecked
    }

    private var intercept = true // 内部强制拦截，点击事件交给 ThmSwitchButton 处理

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true sends the rest of the gesture to this view's own onTouchEvent instead of
        // its children.
        return if (intercept) {
            true
        } else super.onInterceptTouchEvent(ev)
    }

    fun setChecked(b: Boolean) {
        switchButton.isChecked = b
        if (b) {
            setVisible(binding.onText)
            setGone(binding.offText)
        } else {
            setGone(binding.onText)
            setVisible(binding.offText)
        }
    }

    fun setIntercept(b: Boolean) {
        intercept = b
    }
}
