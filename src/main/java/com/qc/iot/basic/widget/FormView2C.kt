/*
 * A form row built on AbsFormView2 that inflates BsWidget019Binding into itself and gives the base
 * class that layout's divider, title, content text view and end icon. The chosen option is kept in
 * the ThmOptTextView: setOpts fills its choices, setOpt passes a value through the base class and
 * then to it, and the opt getter reads it back from there.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.databinding.BsWidget019Binding
import com.qc.support.widget.AsteriskTextView

open class FormView2C @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFormView2(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block, so the layout already exists when applyAttributes runs
     * during construction.
     */
    private val binding = BsWidget019Binding.inflate(LayoutInflater.from(context), this)

    val mBinding: BsWidget019Binding
        get() = binding
    override val line: View
        get() = binding.line

    override val title: AsteriskTextView
        get() = binding.tvTitle

    override val textView: ThmOptTextView
        get() = binding.tvContent

    override val drawableEnd: AppCompatImageView
        get() = binding.ivRight

    val opt: KeyValuePair?
        get() = this.textView.getOpt()

    /**
     * After the base class handles opt, the text view's own opt is set to the same value, so the
     * opt getter reads it afterwards.
     */
    override fun setOpt(opt: KeyValuePair?) {
        super.setOpt(opt)
        this.textView.setOpt(opt)
    }

    /**
     * Only the text view's list of choices changes; the current opt is left as it is.
     */
    fun setOpts(opts: List<KeyValuePair>) {
        this.textView.setOptions(opts)
    }

    init {
        applyAttributes(attrs)
    }


}
