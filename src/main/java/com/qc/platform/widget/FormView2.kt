/*
 * Inflates its layout binding into itself and gives the base form view its title, content text
 * view and trailing icon. In init the container's own background is cleared and the input-style
 * background goes on the content text view instead. Option handling passes through to the text
 * view: setOpts sets the choices, getOpt and getOpts read from it, and setOpt updates both the
 * base class and the text view. setHint hides the hint label for null or empty text.
 */
package com.qc.platform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.qc.iot.basic.widget.AbsFormView2
import com.qc.platform.databinding.PfWidget001Binding
import com.qc.support.widget.AsteriskTextView

import app.ui.contract.KeyValuePair
import ui.ext.createInputBackground
import ui.ext.setVisibleOrGone

/**
 * 带标题和选项文本的表单视图
 */
class FormView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsFormView2(context, attrs, defStyleAttr) {

    val binding = PfWidget001Binding.inflate(LayoutInflater.from(context), this)

    init {
        // Cleared so that only the content text view shows the input background set below.
        background = null
        applyAttributes(attrs)
        textView.background = context.createInputBackground()
    }

    override val title: AsteriskTextView
        get() = binding.tvTitle

    override val textView
        get() = binding.tvContent

    override val drawableEnd
        get() = binding.ivRight

    fun getOpt(): KeyValuePair? = textView.getOpt()

    fun getOpts() = textView.opts

    override fun setOpt(opt: KeyValuePair?) {
        // The base class is updated first, then the text view shows the same option, so the two
        // stay in step.
        super.setOpt(opt)
        textView.setOpt(opt)
    }

    fun setOpts(opts: List<KeyValuePair>) {
        textView.setOptions(opts)
    }

    fun setHint(hint: String?) {
        binding.tvHint.apply {
            // 没有提示文字时隐藏提示
            setVisibleOrGone(hint.isNullOrEmpty().not())
            text = hint
        }
    }

    /**
     * As in FormView1, the title view doubles as the line view.
     */
    override val line
        get() = title
}
