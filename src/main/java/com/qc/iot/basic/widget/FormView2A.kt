/*
 * An open AbsFormView2 variant that maps the end icon, separator, title and text view to its bound
 * layout. It exposes that binding to subclasses and callers.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.databinding.BsWidget007Binding
import com.qc.support.widget.AsteriskTextView

open class FormView2A @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFormView2(context, attrs, defStyleAttr) {
    private val binding: BsWidget007Binding = BsWidget007Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Read-only access to the private binding, which lets other code reach views that have no
     * getter here.
     */
    val mBinding: BsWidget007Binding
        get() = binding

    init {
        applyAttributes(attrs)
    }

    override val drawableEnd: AppCompatImageView
        get() = binding.bsWgt7V5

    override val line: View
        get() = binding.bsWgt7V3

    override val title: AsteriskTextView
        get() = binding.bsWgt7V2

    override val textView: AppCompatTextView
        get() = binding.bsWgt7V4

}
