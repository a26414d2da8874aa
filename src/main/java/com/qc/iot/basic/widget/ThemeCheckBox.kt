/*
 * Builds a horizontal row holding a check box and a text indicator, reading the label and two
 * optional colors from XML before wiring the views. A click anywhere on the row flips the box;
 * each change then recolors the indicator and passes the new state to the caller's listener.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget024Binding
import com.qc.support.widget.InterceptLinearLayout

class ThemeCheckBox @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : InterceptLinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * With attachToRoot true, inflate returns this row, and bind then looks up the inflated
     * children inside it.
     */
    private val binding = BsWidget024Binding.bind(LayoutInflater.from(context).inflate(R.layout.bs_widget024, this, true))
    private var onCheckedChangeListener: ((Boolean) -> Unit)? = null
    private var text: String? = null
    val isChecked: Boolean get() = binding.checkBox.isChecked
    private var normalColor: Int? = null
    private var checkedColor: Int? = null
    
    /**
     * A missing attribute reads back as -1 and falls back to the resource color; an explicit color
     * equal to -1, opaque white, falls back as well.
     */
    private val colorChecked: Int get() = checkedColor.takeIf { null != it && -1 != it } ?: ContextCompat.getColor(context, R.color._20D6C2)
    private val colorNormal: Int get() = normalColor.takeIf { null != it && -1 != it } ?: ContextCompat.getColor(context, R.color._030830)

    fun setChecked(checked: Boolean) = binding.checkBox.setChecked(checked)

    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        onCheckedChangeListener = listener
    }

    private fun toggleOnClick(checkBox: AppCompatCheckBox, @Suppress("UNUSED_PARAMETER") v: View?) {
        checkBox.isChecked = !checkBox.isChecked
    }

    private fun onCheckChanged(indicator: AppCompatTextView, @Suppress("UNUSED_PARAMETER") buttonView: CompoundButton?, isChecked: Boolean) {
        // The indicator keeps its layout color until the first change, since nothing sets it at
        // construction.
        indicator.setTextColor(if (isChecked) colorChecked else colorNormal)
        onCheckedChangeListener?.invoke(isChecked)
    }

    fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val checkBox = binding.checkBox
        val indicator = binding.textView
        intercept = true

        // Changing the box from code through setChecked also reaches the check listener, so the
        // caller is notified either way.
        setOnClickListener { v -> toggleOnClick(checkBox, v) }
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChanged(indicator, buttonView, isChecked)
        }
        indicator.text = text
    }

    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeCheckBox)
        try {
            text = ta.getString(R.styleable.ThemeCheckBox_android_text)
            normalColor = ta.getColor(R.styleable.ThemeCheckBox_colorNormal, -1)
            checkedColor = ta.getColor(R.styleable.ThemeCheckBox_colorChecked, -1)
        } finally {
            ta.recycle()
        }
        initViews()
    }
}
