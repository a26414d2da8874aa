/*
 * A title-and-content row whose third child gets a left-to-right gradient background when created.
 * Callers fill the two text views through the setters.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.basic.databinding.BsWidget014Binding
import ui.ext.setGradientBackground

class FilterCriteriaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate attaches the layout's views directly to this view.
     */
    private val binding: BsWidget014Binding = BsWidget014Binding.inflate(LayoutInflater.from(context), this)

    init {
        binding.wgt14v3.setGradientBackground(GradientDrawable.Orientation.LEFT_RIGHT)
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    fun setTitle(title: String) {
        binding.wgt14v1.text = title
    }

    /**
     * 设置内容
     *
     * @param content 内容
     */
    fun setContent(content: String) {
        binding.wgt14v2.text = content
    }

    /**
     * Accepts styled text so its spans are kept, which the String overload cannot carry.
     */
    fun setContent(content: Spanned) {
        binding.wgt14v2.text = content
    }
}
