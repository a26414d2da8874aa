/*
 * An AbsFormView2 variant backed by an option text view. The selected option and option list are
 * read straight from that view, and setOpt and setOpts forward to it. The title doubles as line,
 * the image view is the end icon, and the themed background goes on the option text instead of on
 * this view.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.qc.iot.basic.databinding.BsWidget026Binding
import com.qc.support.widget.AsteriskTextView
import app.ui.contract.KeyValuePair
import ui.ext.createSolidBackground
import ui.ext.setVisibleOrGone

class FormView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFormView2(context, attrs, defStyleAttr) {
    private val binding = BsWidget026Binding.inflate(LayoutInflater.from(context), this)
    /**
     * Reads the option text view each time, so it reflects the latest setOpt without a cached
     * copy.
     */
    val opt: KeyValuePair?
        get() = textView.getOpt()
    val opts: ArrayList<KeyValuePair>
        get() = textView.opts

    override val drawableEnd: AppCompatImageView
        get() = binding.imageView

    override val line: AsteriskTextView
        get() = title

    override val title: AsteriskTextView
        get() = binding.titleText

    override val textView: ThmOptTextView
        get() = binding.optionText

    init {
        // Cleared before the attributes are applied, which leaves the option text as the only view
        // given the solid background.
        this.background = null
        applyAttributes(attrs)
        textView.background = context.createSolidBackground()
    }

    override fun setOpt(holder: KeyValuePair?) {
        // Base handling runs first, and then the same option is pushed to the text view so that
        // getOpt returns it.
        super.setOpt(holder)
        textView.setOpt(holder)
    }

    fun setHint(hint: String?) {
        val hintView = binding.hintView
        hintView.setVisibleOrGone(hint?.isNotEmpty() == true)
        hintView.text = hint
    }

    /**
     * 设置操作项
     *
     * @param opts 选项列表
     */
    fun setOpts(opts: List<KeyValuePair>) {
        textView.setOptions(opts)
    }
}
