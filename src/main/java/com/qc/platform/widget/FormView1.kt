/*
 * Inflates its layout binding into itself and gives the base form view its title label and input
 * field, with no unit label. The binding is declared before the init block, so the getters already
 * return real views when attributes are applied and the input background is set. setHint shows the
 * hint label only for non-empty text.
 */
package com.qc.platform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView

import com.qc.iot.basic.widget.AbsFormView1
import com.qc.platform.databinding.PfWidget002Binding
import com.qc.support.widget.AsteriskTextView

import ui.ext.createInputBackground
import ui.ext.setVisibleOrGone

/**
 * 带标题和输入框的表单视图
 */
open class FormView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsFormView1(context, attrs, defStyleAttr) {

    val binding = PfWidget002Binding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs)
        applyEditBackground()
    }

    override val title: AsteriskTextView
        get() = binding.tvTitle

    /**
     * Null tells the base class this layout has no unit label.
     */
    override val unitTextView: AppCompatTextView?
        get() = null

    override val editText
        get() = binding.etContent

    fun setHint(hint: String?) {
        binding.tvHint.apply {
            // 没有提示文字时隐藏提示
            setVisibleOrGone(hint.isNullOrEmpty().not())
            text = hint
        }
    }

    /**
     * The title view also serves as the base class's line view.
     */
    override val line
        get() = title

    fun applyEditBackground() {
        editText.background = context.createInputBackground()
    }
}
