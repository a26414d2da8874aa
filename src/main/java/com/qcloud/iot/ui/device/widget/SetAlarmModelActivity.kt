/*
 * Lets the user choose between immediate alarms and alarms delayed by a chosen time, then returns
 * that choice to the caller. The caller opens it for a result, passing the current delay in
 * DELAYED_TIME, and gets back the same extra, where 0 means in-time mode. initView reads the
 * extra, binds listeners, and only then applies the initial state, so checking the starting radio
 * button also runs the change listener and leaves the mode fields consistent. Save validates the
 * delay only in delayed mode before returning it.
 */
package com.qcloud.iot.ui.device.widget

import android.app.Activity
import android.content.Intent
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.SetAlarmModelImpl
import com.qcloud.qclib.utils.ConvertUtil
import app.util2.StringUtils

/**
 * 告警模式设置
 */
class SetAlarmModelActivity: BaseActivity<SetAlarmModelImpl>() {

    companion object {
        /**
         * The caller must match request code 16 in its result handling.
         */
        fun start(activity: Activity, delayedTime: Int) {
            val intent = Intent(activity, SetAlarmModelActivity::class.java)
            intent.putExtra("DELAYED_TIME", delayedTime)
            activity.startActivityForResult(intent, 16)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_set_alarm_mode
    override fun getViewModelClass(): Class<SetAlarmModelImpl> = SetAlarmModelImpl::class.java

    /**
     * 延时时长
     */
    private var delayedTime = 0

    /**
     * 及时告警
     */
    private var inTimeMode = true

    /**
     * A positive value selects delayed mode and prefills the field with the cursor at the end: 30
     * becomes "30" with the selection at 2; zero or a negative value selects in-time mode.
     */
    private fun setDelayedTime(deviceTime: Int) {
        if (deviceTime > 0) { // 延时告警
            inTimeMode = false
            findViewById<ConstraintLayout>(R.id.layout_delayed_time)!!.isVisible = true
            findViewById<AppCompatRadioButton>(R.id.btn_delayed)!!.isChecked = true
            val text = "$deviceTime"
            findViewById<AppCompatEditText>(R.id.et_delayed_time)!!.let {
                it.setText(text)
                it.setSelection(text.length)
            }
        } else { // 及时告警
            inTimeMode = true
            findViewById<ConstraintLayout>(R.id.layout_delayed_time)!!.isVisible = false
            findViewById<AppCompatRadioButton>(R.id.btn_in_time)!!.isChecked = true
        }
    }

    /**
     * 绑定事件
     */
    private fun bindListeners() {
        // 模式切换
        findViewById<RadioGroup>(R.id.rg_model)!!.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.btn_in_time) {
                // Clearing the delay makes in-time mode always return 0.
                inTimeMode = true
                delayedTime = 0
                findViewById<ConstraintLayout>(R.id.layout_delayed_time)!!.isVisible = false
            } else {
                // The previous delay is kept until validation parses the field again.
                inTimeMode = false
                findViewById<ConstraintLayout>(R.id.layout_delayed_time)!!.isVisible = true
            }
        }
        // 保存
        findViewById<AppCompatTextView>(R.id.btn_save)!!.setOnClickListener {
            if (validateDelayedTime()) {
                returnResult()
            }
        }
    }

    /**
     * 验证延迟时间输入
     */
    private fun validateDelayedTime(): Boolean {
        // In-time mode needs no check because delayedTime is already 0.
        if (!inTimeMode) {
            val delayedTimeText = findViewById<AppCompatEditText>(R.id.et_delayed_time)!!.text?.toString()?.trim().orEmpty()
            // An empty field is rejected with a toast, like a delay of 0.
            if (StringUtils.isNotEmpty(delayedTimeText)) {
                // The 0 fallback sends text that does not convert into the rejection below.
                delayedTime = ConvertUtil.toInt(delayedTimeText, 0)
                // Negative numbers such as -5 are rejected along with 0.
                if (delayedTime <= 0) {
                    showToastRes(R.string.err_param_check)
                    return false
                }
            } else {
                showToastRes(R.string.err_param_check)
                return false
            }
        }
        return true
    }

    /**
     * 返回设置结果
     */
    private fun returnResult() {
        val intent = Intent()
        intent.putExtra("DELAYED_TIME", delayedTime)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initView() {
        // A missing extra gives 0, which opens the screen in in-time mode.
        delayedTime = intent?.getIntExtra("DELAYED_TIME", 0) ?: 0
        // 绑定事件
        bindListeners()
        // 显示延时设置
        setDelayedTime(delayedTime)
    }

}
