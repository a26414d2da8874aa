/*
 * Text button styled entirely in code: fixed text colour and pixel size, equal padding on every
 * side, centred content and a leading start-side drawable.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import ui.ext.getColorCompat

class AddButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {


    init {
        setTextColor(context.getColorCompat(R.color._20D6C2))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s16))

        val spacing = context.resources.getDimensionPixelOffset(R.dimen.x12)
        setPadding(spacing, spacing, spacing, spacing)
        gravity = Gravity.CENTER
        // Same offset as the padding, so the gap between icon and text matches the inner margins.
        compoundDrawablePadding = spacing
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.bs_ic010), null, null, null
        )
    }

}
