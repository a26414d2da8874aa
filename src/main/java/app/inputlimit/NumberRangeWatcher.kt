/*
 * Filters an EditText's integer input on every edit. afterTextChanged checks the focused field's
 * text in order: leading zeros, then digits only, then range. An edit that fails one of these
 * checks is replaced with the last accepted value, and the cursor is moved to its end. Because
 * setText runs inside the watcher, the text it restores is checked again.
 */
package app.inputlimit

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * Keeps the field a plain integer in min..max, or a prefix that more digits can still bring into
 * that range, restoring the last accepted value when an edit breaks that.
 */
class NumberRangeWatcher(min: Int, max: Int, private val editText: EditText) : TextWatcher {

    private var mLastLength: Int = 0
    private var mLastCursor: Int = 0
    private val min: Int
    private val max: Int
    /**
     * Held weakly, so the watcher does not keep the field alive; once the field is collected, all
     * checks stop.
     */
    private val weakEdit: WeakReference<EditText>

    init {
        this.min = min
        this.max = max
        weakEdit = WeakReference(editText)
    }

    /**
     * Null until a value is accepted; while it is null, a restore writes null, which empties the
     * field.
     */
    private var mLastValue: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        mLastLength = s?.length ?: 0
        mLastCursor = weakEdit.get()?.selectionStart ?: 0
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        checkInput(s)
    }

    private fun checkInput(s: CharSequence?) {
        val editText = weakEdit.get()
        // Changes made while the field is not focused pass through without any check.
        if (editText == null || !editText.isFocused) {
            return
        }
        val value = s.toString()
        if (TextUtils.isEmpty(value)) {
            return
        }
        //不能以0开头
        if (value.startsWith("0") && value != "0" && !value.contains(".")) {
            mLastValue = "0"
            editText.setText(mLastValue)
            if (mLastValue != null && mLastValue!!.isNotEmpty()) {
                editText.setSelection(mLastValue!!.length) // 让光标移到最后
            }
            return
        }

        // Only digits pass, so "-5" or "1.5" is replaced by the last accepted value.
        val pattern = Pattern.compile("[0-9]*")
        val matcher = pattern.matcher(value)
        if (!matcher.matches()) {
            editText.setText(mLastValue)
            if (mLastValue != null && mLastValue!!.isNotEmpty()) {
                editText.setSelection(mLastValue!!.length) // 让光标移到最后
            }
            return
        }
        // This is null for digit strings beyond Int, such as "99999999999", which then falls
        // through to the restore branch.
        val openNumber = value.toIntOrNull()
        if (openNumber != null && openNumber in min..max) {
            //range limit
            if (s != null) {
                mLastValue = s.toString()
            }

        } else if (openNumber != null && canStillReachRange(openNumber)) {
            // A partial entry that more digits can bring into range is kept but not recorded.
        } else {
            editText.setText(mLastValue)
            if (mLastValue != null && mLastValue!!.isNotEmpty()) {
                editText.setSelection(mLastValue!!.length) // 让光标移到最后
            }
        }
    }

    /**
     * Returns whether appending digits to number can reach min..max, tracking the smallest and
     * largest value at each added length. With min 100 and max 500, 3 gives 3..3, then 30..39,
     * then 300..399, which reaches 100, so true. For 6, the next low is 600, which is above 500,
     * so false. Long arithmetic keeps the multiplications from overflowing.
     */
    private fun canStillReachRange(number: Int): Boolean {
        // Digits after a leading 0 are rejected by the leading-zero rule, so 0 counts only if it
        // is in range itself.
        if (number == 0) {
            return 0 in min..max
        }
        var low = number.toLong()
        var high = number.toLong()
        while (low <= max) {
            if (high >= min) {
                return true
            }
            low *= 10
            high = high * 10 + 9
        }
        return false
    }
}
