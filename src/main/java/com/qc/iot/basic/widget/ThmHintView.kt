/*
 * Styles a text view as a padded hint with a start icon, fixed text color and size, and a rounded
 * tinted background. Its text can be taken from android:hint in XML.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import ui.ext.getColor

/**
 * 提示视图
 */
class ThmHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ThmHintView)
            try {
                val text = ta.getString(R.styleable.ThmHintView_android_hint)
                // A missing hint attribute gives empty text instead of null.
                setText(text ?: "")
            } finally {
                ta.recycle()
            }
        }

        context.resources.getDimensionPixelOffset(R.dimen.x4)
        // The same x8 offset is applied to all four sides.
        val padding = context.resources.getDimensionPixelOffset(R.dimen.x8)
        setPadding(padding, padding, padding, padding)
        // The relative start position places the icon on the correct side in both left-to-right
        // and right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.bs_ic018), null, null, null)

        compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.x2)

        setTextColor(getColor(context, R.color._5D667D))
        val textSize = context.resources.getDimension(R.dimen.s14)
        setTextSize( TypedValue.COMPLEX_UNIT_PX, textSize)

        // Drawn in code so the corner radius and fill come from dimension and color resources.
        val background = GradientDrawable()
        background.cornerRadius = context.resources.getDimension(R.dimen.x2)
        background.setColor(getColor(context, R.color._E4FBFE))
        setBackground(background)

        gravity = Gravity.CENTER_VERTICAL
    }
}
