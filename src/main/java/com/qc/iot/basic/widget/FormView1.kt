/*
 * Gives AbsFormView1 the views from its bound layout: a title that also serves as line, a themed
 * edit text and no unit view. It then puts the solid background on the edit text and offers an
 * optional hint.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.databinding.BsWidget027Binding
import com.qc.support.widget.AsteriskTextView
import ui.ext.createSolidBackground
import ui.ext.setVisibleOrGone

class FormView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFormView1(context, attrs, defStyleAttr) {
    /**
     * Declared before init, so the overridden getters can already read it when applyAttributes
     * runs.
     */
    private val binding = BsWidget027Binding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs)
        applyEditTextBackground()
    }

    override val title: AsteriskTextView
        get() = binding.titleText

    override val editText: ThemeEditText
        get() = binding.editText

    override val line: AsteriskTextView
        get() = title

    fun applyEditTextBackground() {
        editText.background = context.createSolidBackground()
    }

    fun setHint(hint: String?) {
        val hintView = binding.hintView
        // Null or empty hints hide the view entirely instead of leaving blank space, while the
        // text is still assigned.
        hintView.setVisibleOrGone(hint?.isNotEmpty() == true)
        hintView.text = hint
    }

    override val unitTextView: AppCompatTextView?
        get() = null
}
