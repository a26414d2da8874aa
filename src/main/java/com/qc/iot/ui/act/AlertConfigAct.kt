/*
 * Lets the user choose between the default alert mode and a custom positive delay, then returns
 * that delay to the caller. The caller starts the screen through start with the current delay and
 * request code 16; initView reads the delay, attaches the listeners and selects the matching radio
 * button. useDefault and delayedTime are changed by the radio listener and by validation, and
 * confirm returns delayedTime as a RESULT_OK extra. Cancel finishes with no result set.
 */
package com.qc.iot.ui.act

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.RadioGroup
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActAlertConfigBinding
import app.util2.IntParser
import app.util2.StringUtils
import ui.ext.setGone
import ui.ext.setVisible
import androidx.core.content.ContextCompat
import ui.ext.createSolidBackground
import app.helper2.setRippleBackground

class AlertConfigAct : ThmAct<ActAlertConfigBinding, ThemeViewModel>() {
    /**
     * true means no custom delay is sent; validation is skipped and delayedTime is returned as is.
     */
    private var useDefault = true
    private var delayedTime: Int = 0

    override fun initView() {
        // A missing intent or extra gives 0, which initDelay treats as default mode.
        delayedTime = intent?.getIntExtra(EXTRA_DELAYED_TIME, 0) ?: 0
        initListeners()
        initDelay(delayedTime)
    }

    private fun initListeners() {
        val binding = binding
        val toolbar = binding.toolbar
        toolbar.setTitle("预警模式")

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onModeChanged(binding, group, checkedId)
        }
        binding.firstRadioButton.setRippleBackground(createSolidBackground(ContextCompat.getColor(this, R.color.theme)))
        binding.secondRadioButton.setRippleBackground(createSolidBackground(ContextCompat.getColor(this, R.color.theme)))
        val editText = binding.formView.editText
        // The number-only input type keeps the keyboard numeric, but validateInput still checks
        // the text.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.saveButton
            .setLeftClickListener { view -> onCancelClick(view) }
            .setRightClickListener { view -> onConfirmClick(view) }
    }

    private fun onModeChanged(
        binding: ActAlertConfigBinding, group: RadioGroup, checkedId: Int
    ) {
        if (checkedId == R.id.button1) {
            useDefault = true
            // Picking the default button clears any typed delay, so confirming then returns 0.
            delayedTime = 0
            binding.formView.setGone()
        } else {
            useDefault = false
            binding.formView.setVisible()
        }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        if (validateInput()) {
            returnResult()
        }
    }

    /**
     * Only custom mode is checked: "15" sets delayedTime to 15 and passes, while "0" or "abc"
     * shows the positive-integer toast and keeps the screen open.
     */
    private fun validateInput(): Boolean {
        if (!useDefault) {
            val editText = binding.formView
            val input = editText.editText.text.toString().trim()
            if (StringUtils.isDigits(input)) {
                // If parsing fails and the default 0 comes back, the <= 0 check below rejects it.
                delayedTime = IntParser.toIntOrDefault(input, 0)
                if (delayedTime <= 0) {
                    showToastRes(R.string.validator_invalid_int_positive)
                    return false
                }
            } else {
                showToastRes(R.string.validator_invalid_int_positive)
                return false
            }
        }
        return true
    }

    private fun initDelay(delay: Int) {
        val binding = binding
        // A positive delay opens in custom mode with the number filled in; 0 or less opens default
        // mode with the field hidden.
        if (delay > 0) {
            useDefault = false
            binding.formView.setVisible()
            binding.secondRadioButton.setChecked(true)
            binding.formView.setValue(delay.toString())
        } else {
            useDefault = true
            binding.formView.setGone()
            binding.firstRadioButton.setChecked(true)
        }
    }

    private fun returnResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_DELAYED_TIME, delayedTime)
        // The result goes under the same DELAYED_TIME key that start uses, so the caller reads it
        // back with that key.
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val EXTRA_DELAYED_TIME = "DELAYED_TIME"
        fun start(activity: Activity, delayedTime: Int) {
            val intent = Intent(activity, AlertConfigAct::class.java)
            intent.putExtra(EXTRA_DELAYED_TIME, delayedTime)
            // Request code 16 is fixed here; the calling activity must match it when handling the
            // result.
            activity.startActivityForResult(intent, 16)
        }
    }
}
