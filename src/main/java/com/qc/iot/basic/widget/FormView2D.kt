/*
 * A form row variant built on BsWidget022Binding that supplies the base class with its divider,
 * title, text and icon views, and adds a hint line and its own disabled look. The init block
 * clears the outer view's background, applies attributes, and then gives the inner layout a solid
 * background. applyEnabledStyle replaces the base styling by changing the inner layout's alpha and
 * the text view's enabled flag and colour.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget022Binding
import com.qc.support.widget.AsteriskTextView
import ui.ext.createSolidBackground
import ui.ext.getColor
import ui.ext.setVisibleOrGone

open class FormView2D @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFormView2(context, attrs, defStyleAttr) {
    private val binding = BsWidget022Binding.inflate(LayoutInflater.from(context), this)

    val mBinding: BsWidget022Binding
        get() = binding

    override val line: View
        get() = binding.plainView

    override val title: AsteriskTextView
        get() = binding.asteriskText

    override val textView: AppCompatTextView
        get() = binding.titleText

    override val drawableEnd: AppCompatImageView
        get() = binding.iconView

    init {
        // Only binding.layout gets the solid background (set below), so the outer view is kept
        // without one.
        setBackground(null)

        applyAttributes(attrs)
        binding.layout.background = context.createSolidBackground()
    }

    fun setHint(hint: String?) {
        // The hint view is gone for null or "" and visible otherwise; its text is assigned in both
        // cases.
        binding.hintView.setVisibleOrGone(!hint.isNullOrEmpty())
        binding.hintView.text = hint
    }

    override fun applyEnabledStyle(enabled: Boolean) {
        // When disabled, the whole inner layout is drawn at 60% opacity and the text takes the
        // _9FA8B8 colour resource instead of _030830.
        binding.layout.alpha = if (enabled) 1.0f else 0.6f
        textView.isEnabled = enabled
        textView.setTextColor(
            getColor(
                textView.context,
                if (enabled) R.color._030830 else R.color._9FA8B8
            )
        )
    }
}
