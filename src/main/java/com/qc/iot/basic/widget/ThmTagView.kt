/*
 * A white, rounded tag with padding and grey text that can be switched into a filled, checked
 * look. setChecked stores the flag and rebuilds the background and text colour for that state.
 * isChecked reports the stored flag. Nothing here changes the flag on click, so callers decide
 * when a tag is checked.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.helper2.setRippleBackground
import com.qc.iot.basic.R
import ui.ext.getColorCompat

class ThmTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var checked = false

    init {
        // Only the x10 and x12 resource values decide the padding: x10 is used for top and bottom,
        // and x12 for left and right.
        val px20 = context.resources.getDimensionPixelOffset(R.dimen.x10)
        val px24 = context.resources.getDimensionPixelOffset(R.dimen.x12)
        setPadding(px24, px20, px24, px20)
        setHintTextColor(context.getColorCompat(R.color._9FA8B8))
        setTextColor(context.getColorCompat(R.color._5D667D))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s14))
        val bg = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = context.resources.getDimension(R.dimen.x22)
        }
        setRippleBackground(bg)
    }

    /**
     * Each call builds a new GradientDrawable with the same x22 corner radius instead of
     * recolouring the current background. The unchecked branch repeats the init colours, so
     * unchecking restores the tag's first look.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
        if (checked) {
            setTextColor(Color.WHITE)
            val bg = GradientDrawable().apply {
                setColor(context.getColorCompat(R.color._20D6C2))
                cornerRadius = context.resources.getDimension(R.dimen.x22)
            }
            setRippleBackground(bg)
        } else {
            setTextColor(context.getColorCompat(R.color._5D667D))
            val bg = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = context.resources.getDimension(R.dimen.x22)
            }
            setRippleBackground(bg)
        }
    }

    /**
     * Reflects only the last value passed to setChecked, and is false until then.
     */
    fun isChecked() = checked


}
