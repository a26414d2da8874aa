/*
 * Horizontal row of an icon and a label that uses the theme's selectable item background for touch
 * feedback. setIcon and setLabel return the view itself, so calls can be chained.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Widget013Binding

class OptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = Widget013Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.widget013, this, true)
    )

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = context.resources.getDimensionPixelOffset(R.dimen.dp10)
        val paddingVertical = context.resources.getDimensionPixelOffset(R.dimen.dp15)
        setPadding(padding, paddingVertical, padding, paddingVertical)
        // The theme attribute is first resolved to a resource id, and its drawable is then read
        // through a TypedArray. The array is recycled right after getDrawable and must not be read
        // after that.
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        val ta = context.theme.obtainStyledAttributes(outValue.resourceId, intArrayOf(android.R.attr.selectableItemBackground))
        val selectable = ta.getDrawable(0)
        ta.recycle()
        background = selectable
    }

    fun setIcon(drawable: Drawable?): OptionView {
        binding.imageView.setImageDrawable(drawable)
        return this
    }

    fun setLabel(text: String?): OptionView {
        binding.textView.text = text
        return this
    }
}
