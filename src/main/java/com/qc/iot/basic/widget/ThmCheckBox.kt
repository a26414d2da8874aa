/*
 * Makes a text view behave as a checkbox: each click flips checked, which swaps between two icons
 * and two text colors. isDrawableStart chooses whether the icon sits at the start or at the end.
 * checked can only change through setChecked, which updates the visuals first, then the field, and
 * then, if asked, notifies the single listener.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.qc.iot.basic.R

import ui.ext.getColor as colorOf

class ThmCheckBox @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatTextView(
    context, attributeSet, defStyleAttr) {

    private var checkedChangeListener: ((checked: Boolean)->Unit)? = null

    var checked = false
        private set

    private var drawableStart = false

    init {
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.ThmCheckBox).apply {
                try {
                    drawableStart = getBoolean(R.styleable.ThmCheckBox_isDrawableStart, drawableStart)
                }finally {
                    recycle()
                }
            }
        }

        compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.x8)
        // Pixels, matching the value from getDimension.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s16))
        // Called with dispatch false so the initial icon and color are applied without a callback.
        setChecked(checked, false)

        setOnClickListener {
            handleClick(it)
        }
    }

    private fun handleClick(view: View) {
        // Uses the default dispatch of true, so a user click always notifies the listener.
        setChecked(!checked)
    }

    fun setChecked(checked: Boolean, dispatch: Boolean = true) {
        // Exactly one slot gets an icon and 0 clears the other. Example: drawableStart true and
        // checked true put bs_ic007 at the start and nothing at the end.
        val d = if (drawableStart) {
            if (checked) R.drawable.bs_ic007 else R.drawable.bs_dw004
        }else { 0 }

        val e = if (!drawableStart) {
            if (checked) R.drawable.bs_ic007 else R.drawable.bs_dw004
        }else { 0 }

        setCompoundDrawablesRelativeWithIntrinsicBounds(d, 0, e, 0)

        val contentColor = if (checked) R.color._20D6C2 else R.color._5D667D
        setTextColor(context.colorOf(contentColor))

        // The field is set before the listener runs, so the listener sees the new value. Passing
        // the current value still notifies.
        this.checked = checked
        if (dispatch){ checkedChangeListener?.invoke(checked) }
    }

    /**
     * Only one listener is kept: a new one replaces the old one, and null removes it.
     */
    fun setOnCheckedChangeListener(listener: ((checked: Boolean)->Unit)?) {
        checkedChangeListener = listener
    }
}
