/*
 * An open AbsFormView1 variant that maps the title, separator, unit and edit text to its bound
 * layout. It puts the themed solid background on the whole view.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.databinding.BsWidget006Binding
import com.qc.support.widget.AsteriskTextView
import ui.ext.createSolidBackground

open class FormView1A @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFormView1(context, attrs, defStyleAttr) {
    private val binding = BsWidget006Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Attributes are applied first, and then the background is set on this view rather than on the
     * edit text.
     */
    init {
        applyAttributes(attrs)
        // 设置主题背景
        background = context.createSolidBackground()
    }

    override val line: View
        get() = binding.separator

    override val title: AsteriskTextView
        get() = binding.asteriskText

    override val unitTextView: AppCompatTextView
        get() = binding.valueText

    override val editText: ThemeEditText
        get() = binding.editText

}
