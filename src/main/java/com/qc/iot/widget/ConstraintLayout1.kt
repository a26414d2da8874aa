/*
 * A ConstraintLayout that styles itself in init as a white card with corner_6 rounding and
 * 12-sized padding, and adds no other behavior.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.qcloud.iot.R

class ConstraintLayout1 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        // Top padding is read from the corner_12 dimension, while the sides and bottom use
        // padding_12, so the top inset can differ from the rest.
        val paddingTop = context.resources.getDimensionPixelOffset(R.dimen.corner_12)
        val paddingH = context.resources.getDimensionPixelOffset(R.dimen.padding_12)
        setPadding(paddingH, paddingTop, paddingH, paddingH)

        val bg = GradientDrawable()
        bg.setColor(Color.WHITE)
        bg.cornerRadius = context.resources.getDimension(R.dimen.corner_6)
        background = bg
    }
}
