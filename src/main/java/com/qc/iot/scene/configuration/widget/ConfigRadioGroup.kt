/*
 * Lets a RadioGroup be read and written as an integer or string key carried by its
 * ThemeRadioButton children. Setting intValue or stringValue records the value and checks the
 * first child whose key matches, using the default when the value is null. A tap reaches
 * onRadioChecked through the listener made in init, which records the tapped child's key and then
 * runs the checked callback.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import com.qc.iot.basic.widget.style1.ThemeRadioButton

class ConfigRadioGroup @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : RadioGroup(context, attributeSet) {

    /**
     * Kept so the setters can put back the same listener after they check a button from code.
     */
    private var checkListener: OnCheckedChangeListener? = null

    private var checkedCallback: (() -> Unit)? = null

    private var currentIntValue: Int? = null

    private var currentStringValue: String? = null

    private var defInt: Int? = null

    private var defString: String? = null

    var intValue: Int?
        get() = currentIntValue
        set(value) {
            currentIntValue = value
            // A null value still selects by default: with value null and a default of 3, the child
            // whose intKey is 3 gets checked, while intValue keeps returning null.
            val i = value ?: defIntValue
            // Detach the listener while checking from code, so onRadioChecked and the checked
            // callback do not fire for a value set here.
            setOnCheckedChangeListener(null)
            checkMatching {
                it.intKey != null && it.intKey == i
            }
            setOnCheckedChangeListener(checkListener)
        }

    var stringValue: String?
        get() = currentStringValue
        set(value) {
            currentStringValue = value
            // Same null fallback as intValue, using the string default and stringKey.
            val s = (value ?: defStringValue)
            setOnCheckedChangeListener(null)
            checkMatching {
                it.stringKey != null && it.stringKey == s
            }
            setOnCheckedChangeListener(checkListener)
        }

    val defIntValue: Int?
        get() = defInt

    val defStringValue: String?
        get() = defString

    init {
        checkListener = OnCheckedChangeListener { g, i ->
            onRadioChecked(i)
        }
        setOnCheckedChangeListener(checkListener)
    }

    fun setDefIntValue(value: Int) {
        defInt = value
    }

    fun setDefStringValue(value: String) {
        defString = value
    }

    fun setCheckedCallback(listener: () -> Unit) {
        checkedCallback = listener
    }

    fun onRadioChecked(i: Int) {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // Only the ThemeRadioButton whose view id equals the checked id counts; RadioGroup
            // passes -1 when the check is cleared, so then no child matches and the stored values
            // stay as they were.
            if (child.id != i || child !is ThemeRadioButton) {
                continue
            }
            val intKey = child.intKey
            val stringKey = child.stringKey
            // Store the selection without re-applying it to the buttons
            if (intKey != null) {
                currentIntValue = intKey
            } else if (stringKey != null) {
                currentStringValue = stringKey
            }
            break
        }
        // Runs even when no child matched the id.
        checkedCallback?.invoke()
    }

    fun checkMatching(predicate: (ThemeRadioButton) -> Boolean) {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child !is ThemeRadioButton) {
                continue
            }
            // Checking one button makes the RadioGroup uncheck the others; if no child matches,
            // the current selection is left as it is.
            if (predicate.invoke(child)) {
                child.isChecked = true
                break
            }
        }
    }
}
