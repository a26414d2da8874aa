/*
 * Clamps the number typed into an edit text to the range 0 to 10080 after every change, by writing
 * the nearest bound back into the field. Text in range, or text that cannot be parsed, is left
 * alone.
 */
package com.qcloud.iot.ui.appscene.config016

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import java.math.BigDecimal
import java.math.BigInteger

/**
 * 限制输入的分钟数在 0 到 10080 之间
 */
class MinutesLimitWatcher(private val editText: AppCompatEditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val input = s.toString()
        if (input.isEmpty()) {
            return
        }

        try {
            // Parsing as BigDecimal accepts decimals and drops the fraction toward zero, so "12.7"
            // becomes 12. "10080.5" becomes 10080 and is kept, and "-0.5" becomes 0 and is kept.
            // BigInteger lets an overlong entry such as "99999999999" reach the upper clamp
            // without overflowing.
            val value = BigDecimal(input).toBigInteger()
            if (value < BigInteger.ZERO) {
                editText.setText(0.toString())
            } else if (value > BigInteger.valueOf(10080)) {
                editText.setText(10080.toString())
            }
        } catch (e: Exception) {
            // Partial input such as "-" or "." throws NumberFormatException, is logged here, and
            // the field keeps its text.
            e.printStackTrace()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
