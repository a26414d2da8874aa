/*
 * An AbsFormView1 variant with only a title and a plain edit text. Its line and unit view are
 * null, the colon attribute read is replaced by a constant, and the edit text gets the themed
 * background.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import com.qc.iot.basic.databinding.BsWidget023Binding
import com.qc.support.widget.AsteriskTextView
import ui.ext.createSolidBackground
import ui.ext.setVisibleOrGone

class FormView1C @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFormView1(context, attrs, defStyleAttr) {
    private val binding = BsWidget023Binding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs)
        editText.background = context.createSolidBackground()
    }

    /**
     * Typed Nothing?, so this getter can only return null.
     */
    override val line: Nothing?
        get() = null

    override val editText: AppCompatEditText
        get() = binding.editText

    /**
     * Returns true without reading the typed array, whatever the XML sets.
     */
    override fun readColonAttribute(typedArray: TypedArray): Boolean {
        return true
    }

    override val unitTextView: Nothing?
        get() = null

    override val title: AsteriskTextView
        get() = binding.asteriskText

    fun setHint(hint: String?) {
        val hintView = binding.hintView
        // Null or empty hints hide the hint view.
        hintView.setVisibleOrGone(hint?.isNotEmpty() == true)
        hintView.text = hint
    }
}
