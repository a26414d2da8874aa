/*
 * Base for a form row that pairs an asterisk-capable title with an editable field and an optional
 * unit label, with the concrete views supplied by subclasses. A subclass calls applyAttributes
 * with the layout's attribute set once those views exist, and it copies the title flags, hint,
 * input type and unit from the FormView1 styleable. setEnabled passes through to the overridable
 * applyEnabledStyle, which keeps the field's enabled state, its text colour and the row alpha in
 * step.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.basic.R
import com.qc.support.widget.AsteriskTextView
import ui.ext.getColorCompat
import ui.ext.setVisible

/**
 * Form item with a title, an edit text and an optional unit.
 */
abstract class AbsFormView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract val title: AsteriskTextView

    abstract val editText: AppCompatEditText

    /**
     * Nullable so a row without a unit label can return null; applyAttributes then skips the unit
     * attribute entirely.
     */
    abstract val unitTextView: AppCompatTextView?

    abstract val line: View?

    val value: String
        get() = editText.text.toString()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyEnabledStyle(enabled)
    }

    /**
     * A disabled row drops to 60% alpha and its field switches to the second colour resource; an
     * override replaces all of this unless it calls super.
     */
    open fun applyEnabledStyle(enabled: Boolean) {
        alpha = if (enabled) 1f else 0.6f
        editText.isEnabled = enabled
        val colorId = if (enabled) R.color._030830 else R.color._9FA8B8
        editText.setTextColor(editText.context.getColorCompat(colorId))
    }

    /**
     * Open so a subclass can take the colon flag from somewhere else; the default reads
     * FormView1_colon and falls back to false.
     */
    open fun readColonAttribute(typedArray: TypedArray): Boolean {
        return typedArray.getBoolean(R.styleable.FormView1_colon, false)
    }

    /**
     * A null attribute set leaves every view unchanged; the typed array is recycled in finally
     * even if a lookup throws.
     */
    fun applyAttributes(attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        context.obtainStyledAttributes(attributeSet, R.styleable.FormView1).run typedArray@{
            try {
                title.run {
                    withPrefix = getBoolean(R.styleable.FormView1_necessary, false)
                    withColon = readColonAttribute(this@typedArray)
                    setTextWithPrefix(getString(R.styleable.FormView1_title) ?: "")
                    minEms = getInt(R.styleable.FormView1_titleMinEms, 0)
                }

                editText.run {
                    hint = getString(R.styleable.FormView1_android_hint) ?: "请输入"
                    // -1 marks "not set", so the field keeps its current input type unless the
                    // layout gives one.
                    val inputType = getInt(R.styleable.FormView1_android_inputType, -1)
                    if (-1 != inputType) this.inputType = inputType
                }

                unitTextView?.run {
                    val unit = getString(R.styleable.FormView1_unit) ?: ""
                    // An empty or missing unit leaves the label's visibility untouched, so it
                    // stays as the layout inflated it.
                    if (unit.isNotEmpty()) {
                        setVisible()
                        text = unit
                    }
                }
            } finally {
                recycle()
            }
        }
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    fun setValue(value: String?) {
        editText.setText(value)
    }

}
