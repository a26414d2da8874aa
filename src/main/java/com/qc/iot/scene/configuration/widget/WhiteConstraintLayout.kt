/*
 * ConstraintLayout that, in init, gives itself fixed padding and a white background with rounded
 * corners. Horizontal padding comes from x12, vertical from x16 and the corner radius from x4.
 * Since the class is open, subclasses get the same styling.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.scene.configuration.R

open class WhiteConstraintLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        val resources = context.resources
        // A TypedArray must be recycled after use; the finally block does this even if reading
        // throws.
        val array: TypedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.WhiteConstraintLayout
        )
        try {
            val defPaddingStart = -1f
            // The attribute is read but not applied; the fixed padding below is used
            array.getDimension(
                R.styleable.WhiteConstraintLayout_android_paddingStart, defPaddingStart
            )
        } finally {
            array.recycle()
        }
        // getDimensionPixelOffset gives whole pixels, as setPadding takes ints; the same value
        // goes on both left and right.
        val paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.x12)
        val paddingVertical = resources.getDimensionPixelOffset(R.dimen.x16)
        // Runs after the superclass constructor, so it overrides any padding given in XML.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        // A GradientDrawable is used for its corner radius; assigning it replaces any background
        // set from XML.
        val drawable = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = resources.getDimension(R.dimen.x4)
        }
        background = drawable
    }
}
