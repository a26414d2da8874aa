/*
 * Wraps one wrap-content label inside a FrameLayout, centered, so the frame can be sized freely
 * while the label keeps its content size. The text and a start drawable are read once from XML
 * attributes. The label's text color and the drawable's tint share one pressed/default
 * ColorStateList. This class offers no way to change the label after construction.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.qc.iot.basic.R

import ui.ext.getColor as colorOf

class ThmButton7 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(
    context, attrs, defStyleAttr) {

    init {
        var text: String? = null
        var dr: Drawable? = null
        // When there are no attrs, as when the view is created in code, text and drawable stay
        // null, which gives an empty label with no icon.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.ThmButton7).apply {
                // recycle in finally releases the TypedArray even if a read throws; the array must
                // not be used after that.
                try {
                    text = getString(R.styleable.ThmButton7_android_text)
                    dr = getDrawable(R.styleable.ThmButton7_android_drawableStart)
                }finally {
                    recycle()
                }
            }
        }

        val child = AppCompatTextView(context).apply {
            setText(text)

            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s16))

            val px = context.resources.getDimensionPixelOffset(R.dimen.x12)
            setPadding(px, px, px, px)

            // Pressed comes first because the empty set matches everything and can only act as a
            // fallback when it is listed last.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            )
            val colors = intArrayOf(
                context.colorOf(R.color._20D6C2),
                context.colorOf(R.color._5D667D)
            )

            val tint = ColorStateList(states, colors)
            setTextColor(tint)

            // The icon shares the text's tint list so both change color together. Intrinsic bounds
            // size it from its own width and height, and it is placed in the left slot.
            dr?.let { d ->
                d.setTintList(tint)
                setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
                compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.x8)
            }
        }

        // The label is sized to its content and centered in the frame.
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).let {
            it.gravity = Gravity.CENTER

            addView(child, it)
        }
    }
}
