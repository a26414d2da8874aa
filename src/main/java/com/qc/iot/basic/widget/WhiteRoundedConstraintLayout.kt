/*
 * Makes a ConstraintLayout look like a white card with rounded corners. The padding and background
 * are set in init, after the superclass has applied XML attributes, so any padding or background
 * given in layout XML is replaced.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.qc.iot.basic.R

class WhiteRoundedConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Pixel offsets are whole pixels. The horizontal value goes to left and right, and the
        // vertical value to top and bottom.
        val horizontal = context.resources.getDimensionPixelOffset(R.dimen.x12)
        val vertical = context.resources.getDimensionPixelOffset(R.dimen.x16)
        setPadding(horizontal, vertical, horizontal, vertical)

        val drawable = GradientDrawable().also {
            it.setColor(Color.WHITE)
            it.cornerRadius = context.resources.getDimension(R.dimen.x4)
        }
        background = drawable
    }
}
