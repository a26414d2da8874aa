/*
 * A radio button variant with the same XML-read integer and string keys but no attached option. It
 * keeps the default button drawable, scales the whole view to 60 percent and shows centred text in
 * a fixed colour and pixel size. State restoring is switched off here too.
 */
package com.qc.iot.basic.widget.style2

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import com.qc.iot.basic.R

class ThemeRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyle: Int = R.attr.radioButtonStyle) :
    AppCompatRadioButton(context, attrs, defStyle) {
    var intKey: Int? = null
    var stringKey: String? = null

    init {
        applyAttributes(attrs)
        // Scaling happens at draw time around the pivot, so the view is still measured and laid
        // out at its full size.
        scaleX = 0.6f
        scaleY = 0.6f
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s20))
    }

    fun applyAttributes(attrs: AttributeSet?) {
        attrs ?: return

        context.obtainStyledAttributes(attrs, R.styleable.ThemeRadioButton).run {
            try {
                intKey = getInt(R.styleable.ThemeRadioButton_intKey, -1)
                if (intKey == -1) intKey = null
                stringKey = getString(R.styleable.ThemeRadioButton_stringKey)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Without restore, the checked state after recreation depends only on code that sets it again.
     */
    public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {}
}
