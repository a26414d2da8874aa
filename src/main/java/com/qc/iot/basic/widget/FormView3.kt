/*
 * A titled form row that shows a single-choice radio group, built at runtime from a list of
 * KeyValuePair options and added to binding.frameLayout. initOpts creates the group, stores the
 * listener and wires check changes to it. The value getter and setValue then treat frameLayout's
 * first child as that group and walk its ThemeRadioButton children, matching options by key. Until
 * initOpts has run, value returns null and setValue does nothing. The title text, asterisk, colon,
 * minimum width and even spacing of the options all come from the FormView3 XML attributes read in
 * init.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget013Binding
import com.qc.iot.basic.widget.style1.ThemeRadioButton
import ui.ext.createRadioGroup
import ui.ext.createSolidBackground

open class FormView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = BsWidget013Binding.inflate(LayoutInflater.from(context), this)

    val mBinding: BsWidget013Binding
        get() = binding

    val line: View
        get() = binding.line

    /**
     * Set by initOpts. It is called from onOptionChecked when the group reports a check, and from
     * setValue only when notifyListener is true.
     */
    private var valueListener: ((KeyValuePair) -> Unit)? = null

    /**
     * Returns the option of the first checked ThemeRadioButton. It returns null when no group has
     * been added, when child 0 is not a RadioGroup, or when nothing is checked.
     */
    val value: KeyValuePair?
        get() {
            val container = binding.frameLayout
            val childCount = container.childCount
            if (childCount <= 0) {
                return null
            }
            val autoWrapRadioGroup = container.getChildAt(0)
            return if (autoWrapRadioGroup is RadioGroup) {
                for (index in 0 until autoWrapRadioGroup.childCount) {
                    val rb = autoWrapRadioGroup.getChildAt(index)
                    if (rb is ThemeRadioButton && rb.isChecked) {
                        return rb.getOption()
                    }
                }
                null
            } else null
        }

    /**
     * Every ThemeRadioButton whose option key equals item's key is checked; the RadioGroup
     * unchecks the one checked before. A null item matches buttons whose option or key is null.
     * Buttons that do not match are never unchecked directly.
     */
    fun setValue(item: KeyValuePair?, notifyListener :Boolean = false) {
        val container = binding.frameLayout
        val childCount = container.childCount
        if (childCount <= 0) {
            return
        }
        val autoWrapRadioGroup = container.getChildAt(0)
        if (autoWrapRadioGroup !is RadioGroup) {
            return
        }
        for (index in 0 until autoWrapRadioGroup.childCount) {
            val rb = autoWrapRadioGroup.getChildAt(index)
            if (rb is RadioButton && rb is ThemeRadioButton) {
                val option = rb.getOption()
                if (option?.key == item?.key) {
                    rb.isChecked = true
                    // The listener gets only a non-null option, and only when the caller asks for
                    // it; a plain setValue call is silent here.
                    if (notifyListener && option != null) {
                        valueListener?.invoke(option)
                    }
                }
            }
        }
    }

    /**
     * Defaults to true, and init replaces it with the FormView3_isEqual attribute. Because init
     * runs at construction, initOpts always sees the parsed value.
     */
    private var isEqual = true
    /**
     * Subclasses can override this so that createRadioGroup builds a different RadioGroup subtype.
     */
    open val radioGroupClass: Class<out RadioGroup>
        get() = RadioGroup::class.java

    fun initOpts(
        opts: List<KeyValuePair>,
        defaultIndex: Int? = null,
        listener: ((KeyValuePair) -> Unit)? = null
    ) {
        valueListener = listener
        // Padding is x14 left and right, x8 top and 0 bottom. A null defaultIndex passes no
        // default check position.
        val radioGroup = context.createRadioGroup(
            options = opts,
            defaultCheckedPosition = defaultIndex,
            paddingLeft = context.resources.getDimensionPixelOffset(R.dimen.x14),
            paddingTop = context.resources.getDimensionPixelOffset(R.dimen.x8),
            paddingRight = context.resources.getDimensionPixelOffset(R.dimen.x14),
            paddingBottom = 0,
            radioGroupClass = radioGroupClass,
            isAverageLayout = isEqual
        )
        // The callback's second argument is handed to onOptionChecked, which uses it as a position
        // into opts.
        radioGroup.setOnCheckedChangeListener { group, idx ->
            opts.onOptionChecked(this, group, idx)
        }
        // Each call adds another group to frameLayout, but value and setValue only look at child
        // 0.
        binding.frameLayout.addView(radioGroup, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    companion object{
        /**
         * Ignores any position outside the list's indices, e.g. -1 or a value ≥ opts.size, so the
         * listener is never called with an out-of-range index.
         */
        private fun List<KeyValuePair>.onOptionChecked(view: FormView3, group: RadioGroup, i: Int) {
            if (i in indices) {
                view.valueListener?.invoke(this[i])
            }
        }
    }

    init {
        background = context.createSolidBackground()
        // With no attrs, such as when the view is created in code, the title is left unset and
        // isEqual stays true.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.FormView3).use {
                val titleView = binding.tvTitle
                titleView.withPrefix = it.getBoolean(R.styleable.FormView3_necessary, false)
                titleView.withColon = it.getBoolean(R.styleable.FormView3_colon, false)
                titleView.setTextWithPrefix(it.getString(R.styleable.FormView3_title) ?: "")
                titleView.minEms = it.getInt(R.styleable.FormView3_titleMinEms, 0)
                isEqual = it.getBoolean(R.styleable.FormView3_isEqual, true)
            }
        }
    }

}
