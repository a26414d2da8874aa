/*
 * An AbsFormView1 variant whose inner layout carries the themed background. It overrides the
 * enabled styling to dim the row and recolor the edit text, and it shows an optional hint.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget021Binding
import com.qc.support.widget.AsteriskTextView
import ui.ext.createSolidBackground
import ui.ext.getColorCompat
import ui.ext.setVisibleOrGone

class FormView1B @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsFormView1(context, attrs, defStyleAttr) {
    private val binding = BsWidget021Binding.inflate(LayoutInflater.from(context), this)

    override val line: View
        get() = binding.plainView

    override val title: AsteriskTextView
        get() = binding.asteriskText

    override val editText: ThemeEditText
        get() = binding.themeEditText

    override val unitTextView: AppCompatTextView
        get() = binding.titleText

    /**
     * This block sits after the getters, but binding is initialized above them, so applyAttributes
     * can reach every view.
     */
    init {
        applyAttributes(attrs)
        // 设置主题背景
        binding.layout.background = context.createSolidBackground()
    }

    override fun applyEnabledStyle(enabled: Boolean) {
        // Disabled rows fade to 0.6 opacity, and the edit text switches between two color
        // resources, so both look and input follow the enabled flag.
        binding.layout.alpha = if (enabled) 1F else 0.6F
        editText.apply {
            isEnabled = enabled
            setTextColor(context.getColorCompat(if (enabled) R.color._030830 else R.color._9FA8B8))
        }
    }

    fun setHint(hint: String?) {
        val hintView = binding.hintView
        // The hint view is gone for null or empty text.
        hintView.setVisibleOrGone(hint?.isNotEmpty() == true)
        hintView.text = hint
    }
}
