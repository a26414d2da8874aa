package com.qc.platform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.qc.iot.basic.widget.AbsFormView2
import com.qc.platform.databinding.PfWidget001Binding
import com.qc.support.widget.AsteriskTextView

import com.qc.common.ext.createInputBackground
import com.qc.common.ext.setVisible
import com.qc.common.model.OptionItem

/**
 * 带标题和选项文本的表单视图
 */
class FormView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsFormView2(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block because property initializers run in order, and initAttrs and
     * the getters need the binding.
     */
    val binding = PfWidget001Binding.inflate(LayoutInflater.from(context), this)

    init {
        // Clears this container's own background; the input background goes on the content text
        // view below.
        background = null
        initAttrs(attrs)
        getTextView().background = context.createInputBackground()
    }

    override fun getTitle(): AsteriskTextView = binding.tvTitle

    override fun getTextView() = binding.tvContent

    override fun getDrawableEnd() = binding.ivRight

    fun getOpt(): OptionItem? = getTextView().opt

    fun getOpts() = getTextView().opts

    override fun setOpt(opt: OptionItem?) {
        // The base class handles the option first, then the content text view is given the same
        // option.
        super.setOpt(opt)
        getTextView().opt = opt
    }

    fun setOpts(opts: List<OptionItem>) {
        // The list is handed to the content text view; getOpts reads it back from there.
        getTextView().updateOpts(opts)
    }

    fun setHint(hint: String?) {
        binding.hintView.apply {
            // 没有提示文字时隐藏提示
            setVisible(hint.isNullOrEmpty().not())
            text = hint
        }
    }

    override fun getLine() = getTitle()
}
