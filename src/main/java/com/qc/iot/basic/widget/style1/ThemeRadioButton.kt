/*
 * A styled radio button that carries an optional integer key and string key read from XML, plus an
 * optional KeyValuePair set in code. Construction reads the keys first, then applies a custom
 * button drawable, centred text, text colour and a pixel-based text size. Restoring saved state is
 * switched off.
 */
package com.qc.iot.basic.widget.style1

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import app.ui.contract.KeyValuePair

import com.qc.iot.basic.R

class ThemeRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyle: Int = R.attr.radioButtonStyle) :
    AppCompatRadioButton(context, attrs, defStyle) {
    var intKey: Int? = null
    var stringKey: String? = null
    /**
     * Stays null until setOption is called; nothing in this class reads it except getOption.
     */
    private var option: KeyValuePair? = null

    init {
        applyAttributes(attrs)
        setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.bs_ic001))
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.bs_color003))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s16))
    }

    fun getOption(): KeyValuePair? = option

    fun setOption(option: KeyValuePair) {
        this.option = option
    }

    fun applyAttributes(attrs: AttributeSet?) {
        // With no XML attributes, both keys keep their current values, which are null during
        // construction.
        attrs ?: return

        context.obtainStyledAttributes(attrs, R.styleable.ThemeRadioButton).run {
            try {
                // -1 marks the key as unset, so an explicit XML value of -1 also becomes null.
                intKey = getInt(R.styleable.ThemeRadioButton_intKey, -1)
                if (intKey == -1) intKey = null
                stringKey = getString(R.styleable.ThemeRadioButton_stringKey)
            } finally {
                recycle()
            }
        }
    }

    /**
     * The empty body stops saved view state, including the checked flag, from being restored to
     * this button after recreation.
     */
    public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {}
}
