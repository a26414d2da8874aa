package com.qc.platform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView

import com.qc.iot.basic.widget.AbsFormView1
import com.qc.platform.databinding.PfWidget002Binding
import com.qc.support.widget.AsteriskTextView

import com.qc.common.ext.createInputBackground
import com.qc.common.ext.setVisible

/**
 * 带标题和输入框的表单视图
 */
open class FormView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsFormView1(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block so the binding exists before initAttrs and the overridden
     * getters read it. Passing this as parent attaches the inflated layout to this view.
     */
    val binding = PfWidget002Binding.inflate(LayoutInflater.from(context), this)

    init {
        initAttrs(attrs)
        // Runs after initAttrs, so the edit text always ends with the shared input background.
        applyEditBackground()
    }

    override fun getTitle(): AsteriskTextView = binding.tvTitle

    override fun getUnitTextView(): AppCompatTextView? = null

    override fun getEditText() = binding.etContent

    fun setHint(hint: String?) {
        binding.hintView.apply {
            // 没有提示文字时隐藏提示
            setVisible(hint.isNullOrEmpty().not())
            text = hint
        }
    }

    /**
     * The title view serves as the line view.
     */
    override fun getLine() = getTitle()

    fun applyEditBackground() {
        getEditText().background = context.createInputBackground()
    }
}
