/*
 * Builds a white rounded card holding an icon, a title and a subtitle. It is filled through
 * chainable setters that each write one bound view and return this. Padding and background are
 * fixed once in init, and the binding is the only state the class holds.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Widget014Binding

/**
 * 图标、标题、赋值的块状布局
 */
class BlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This field is public, so code outside the class can reach and change the child views
     * directly.
     */
    val binding: Widget014Binding = Widget014Binding.inflate(LayoutInflater.from(context), this)

    init {
        val paddingH = context.resources.getDimensionPixelOffset(R.dimen.padding_8)
        val paddingV = context.resources.getDimensionPixelOffset(R.dimen.padding_12)
        setPadding(paddingH, paddingV, paddingH, paddingV)

        val bg = GradientDrawable()
        bg.setColor(Color.WHITE)
        bg.cornerRadius = context.resources.getDimension(R.dimen.corner_12)
        background = bg
    }

    fun setTitle(text: String?): BlockView {
        binding.firstTextView.text = text
        return this
    }

    /**
     * Takes a resolved color value, not a resource id, because setTextColor treats the int as
     * ARGB.
     */
    fun setTitleColor(color: Int): BlockView {
        binding.firstTextView.setTextColor(color)
        return this
    }

    fun setIcon(icon: Drawable?): BlockView {
        binding.imageView.setImageDrawable(icon)
        return this
    }

    fun setSubtitle(text: String?): BlockView {
        binding.secondTextView.text = text
        return this
    }
}
