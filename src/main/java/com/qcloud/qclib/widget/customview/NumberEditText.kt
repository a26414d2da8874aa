/*
 * A numeric EditText that trims its own input as the user types. It registers itself as its own
 * TextWatcher, and afterTextChanged deletes one offending character at a time until the text fits
 * the integer and decimal limits read from XML. Each deletion edits the Editable and runs
 * afterTextChanged again, so the loop ends only on text that passes all the checks. At that point
 * value is updated and onValueChangeListener is told.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.qcloud.qclib.R
import app.util2.StringUtils

/**
 * EditText 组件 num-edit-text
 *
 *
 * tips：布局 xml 中
 * app:max_length="【最大长度(整数)】"
 * app:decimal_length="【最大小数位长度(小数点右边的数字个数，默认两位)】"
 */

class NumberEditText : AppCompatEditText, TextWatcher {

    /**
     * Maximum number of digits left of the decimal point; it is 7 unless app:max_length overrides
     * it.
     */
    private var maxLength: Int = 7
    private var decimalLength: Int = 2 //默认两位
    var onValueChangeListener: OnValueChangeListener? = null
    var value: Double = 0.0

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
    ) : super(context, attrs, defStyleAttr) {
        // The limits must be loaded before the watcher is attached, since afterTextChanged reads
        // them on every edit.
        loadAttributes(context, attrs)
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(this)
    }


    /**
     * 加载属性
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // Without an AttributeSet the defaults 7 and 2 stay in place.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberEditText)
            try {
                maxLength = typedArray.getInteger(R.styleable.NumberEditText_max_length, 7)
                decimalLength = typedArray.getInteger(R.styleable.NumberEditText_decimal_length, 2)
            } finally {
                typedArray.recycle()
            }
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    override fun afterTextChanged(s: Editable?) {
        val originValue = s?.toString() ?: "0"

        if (StringUtils.isNumeric(originValue)) {
            val dotIndex = originValue.indexOf(".")
            // For "1.234", dotIndex is 1 and decimal is 3. With no dot, dotIndex is -1 and decimal
            // is the whole length, but the decimal branch below then never runs.
            val decimal = originValue.length - dotIndex - 1 //获取小数点右边的数字个数
            // When dotIndex > 0 this equals dotIndex. A leading dot (dotIndex 0) or no dot counts
            // the whole string.
            val integerPartLength = if (dotIndex > 0)
                originValue.length - decimal - 1 //小数点左边的常数个数
            else
                originValue.length

            if (dotIndex >= 0 && decimal > decimalLength) { //如果有小数点 并且 小数点右边的小数长度 大于 最大小数长度
                // Removes only the first surplus decimal digit: with decimalLength 2, "1.234"
                // loses index 4 and becomes "1.23". Longer overflow is removed one character per
                // re-entry.
                s?.delete(dotIndex + decimalLength + 1, dotIndex + decimalLength + 2)
            } else if (integerPartLength > maxLength) {

                // Removes the last digit of the integer part, so with maxLength 7, "12345678"
                // becomes "1234567".
                s?.delete(integerPartLength - 1, integerPartLength)
            } else {
                value = originValue.toDouble()
                onValueChangeListener?.onValueChanged(value)
            }
        } else {
            //不是数字时删除最后一个字符
            if (originValue.isNotEmpty()) {
                s?.delete(originValue.length - 1, originValue.length)
            } else {
                // Cleared text is reported to the listener as 0.0.
                value = 0.0
                onValueChangeListener?.onValueChanged(value)
            }
        }
    }


    interface OnValueChangeListener {
        fun onValueChanged(value: Double)
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
    }

}
