/*
 * Styles a plain text view as a pressable chip with centered text, even padding, and a background
 * and text color that both switch on the pressed state. No click handling is added here. As with
 * any Android view, the pressed look only appears once the view is clickable, for example after a
 * click listener is set.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.qc.iot.basic.R

import ui.ext.getColor as colorOf

class ThmButton6 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatTextView(
    context, attrs, defStyleAttr) {
    init {

        gravity = Gravity.CENTER

        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s16))

        // These values are set after the superclass has read XML, so they override any padding or
        // text size given in layout attributes.
        val px = context.resources.getDimensionPixelOffset(R.dimen.x12)
        setPadding(px, px, px, px)

        // ColorStateList picks the first state set that matches, and the empty set matches every
        // state, so the empty set must stay last as the default.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        val colors = intArrayOf(
            context.colorOf(R.color._20D6C2),
            context.colorOf(R.color._5D667D)
        )
        setTextColor(ColorStateList(states, colors))

        // The drawables follow the same first-match rule: pressed is added before the empty-state
        // fallback.
        background = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    setColor(context.colorOf(R.color._EAFFFD))
                    cornerRadius = context.resources.getDimension(R.dimen.x2)
                })
            addState(
                intArrayOf(),
                GradientDrawable().apply {
                    setColor(context.colorOf(R.color._F4F6F7))
                    cornerRadius = context.resources.getDimension(R.dimen.x2)
                })
        }
    }
}
