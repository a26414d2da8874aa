/*
 * Styles a ColorButton with rounded x4 corners, unspaced white text and a two-color gradient
 * running left to right behind its frame, all applied once during construction. Click listeners
 * are handed to the inner text view instead of being attached to the button itself.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.qc.iot.basic.R
import com.qc.support.widget.ColorButton

import ui.ext.getColor as colorOf

/**
 * 渐变背景主题
 */

class ThmButton1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ColorButton(
    context, attrs, defStyleAttr) {
    init {
        cardView?.radius = context.resources.getDimension(R.dimen.x4)
        textView?.letterSpacing = 0.0f
        textView?.setTextColor(ContextCompat.getColor(context, R.color.white))

        // Skipped when the frame is null; otherwise the gradient replaces any background the frame
        // already had.
        frameLayout?.let { frameLayout ->
            frameLayout.background = GradientDrawable().apply {
                this.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(
                    context.colorOf(R.color._42D1E2),
                    context.colorOf(R.color._20D6C2)
                )
            }
        }
    }

    /**
     * Returns a color resource id, not a resolved color int.
     */
    override val backgroundColor: Int
        get() = R.color.black

    override fun setOnClickListener(listener: OnClickListener?) {
        textView?.setOnClickListener(listener)
    }
}
