/*
 * Lets the user pick a start and an end time of day and returns them to the activity that launched
 * it. start() packs both times into the intent, and initView copies them into startTime and
 * endTime. Those two fields are shared by both lazy pickers and by submitTimeRange. Each picker
 * writes an "HH:mm:00" value into its own field and row only when that value keeps the start from
 * coming after the end, and clearing a picker empties its field. Confirm refuses to return while
 * either time is empty; otherwise it sets RESULT_OK with the same two extras and finishes.
 */
package com.qc.iot.ui.act

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import app.util2.DateUtils
import app.util2.StringUtils
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.basic.widget.ThmTimePicker
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActNoticeConfigBinding
import java.util.Calendar
import timber.log.Timber

/**
 * 通知配置界面
 */
class NoticeConfigAct : ThmAct<ActNoticeConfigBinding, ThemeViewModel>() {

    companion object {
        /**
         * 启动通知配置Activity
         * @param activity 调用的Activity
         * @param startTime 开始时间
         * @param endTime 结束时间
         */
        fun start(activity: Activity, startTime: String, endTime: String) {
            // The extra keys "START_TIME" and "END_TIME" must match the ones read in initView and
            // written in submitTimeRange, and the caller gets the chosen range back in
            // onActivityResult under request code 17.
            Intent(activity, NoticeConfigAct::class.java).apply {
                putExtra("START_TIME", startTime)
                putExtra("END_TIME", endTime)
            }.let {
                activity.startActivityForResult(it, 17)
            }
        }
    }

    /**
     * An empty string means no time is chosen yet: each picker skips its order check when the
     * other field is blank, and submitTimeRange rejects an empty field.
     */
    var startTime: String = "" // 开始时间
    var endTime: String = ""   // 结束时间

    // 开始时间选择器
    val startPicker by lazy {
        // The picker opens on the current date and time, and Calendar.MONTH is zero-based, so
        // March reads as 2 and the +1 makes it 3.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)+1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        ThmTimePicker(this).apply {
            setSelectedItem(year, month, day, hour, minute)
            setOnDateTimePickListener(object : DateTimePickerDialog.OnDateTimePickListener {
                override fun onDateTimePick(
                    year: String,
                    month: String,
                    day: String,
                    hour: String,
                    minute: String
                ) {
                    // Pads single digits, so 7 becomes "07" while 15 stays "15".
                    fun formatTwoDigits(num: Int): String {
                        return if (num < 10) "0$num" else num.toString()
                    }

                    // Only hour and minute are kept and seconds are fixed at 00, so a pick of "9"
                    // and "5" gives "09:05:00" and the date parts are ignored.
                    val newTime = "${formatTwoDigits(hour.toInt())}:${formatTwoDigits(minute.toInt())}:00"
                    Timber.d("newTime = $newTime")
                    // If an end is set and the comparison of the new start against it is positive,
                    // the pick is refused with a toast and startTime and the row keep their old
                    // values.
                    if (StringUtils.isNotBlank(endTime) && DateUtils.compareDateStrings(newTime, endTime, "HH:mm:ss") > 0) {
                        showToastRes(R.string.start_time_must_early_than_end_time_error)
                    } else {
                        startTime = newTime
                        binding.fv2AlertConfig.setValue(newTime)
                    }
                }
            })
            // Clearing empties startTime, so later end picks are no longer checked against a
            // start, and confirm will refuse until a start is picked again.
            setMOnClearClickListener(object : DateTimePickerDialog.OnClearClickListener {
                override fun invoke() {
                    startTime = ""
                    binding.fv2AlertConfig.setValue("")
                }
            })
        }

    }

    // 结束时间选择器
    val endPicker by lazy {
        // Opens on the current moment, exactly like startPicker, with the same +1 to turn the
        // zero-based month into a calendar month.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)+1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        ThmTimePicker(this).apply {
            setSelectedItem(year, month, day, hour, minute)
            setOnDateTimePickListener(object : DateTimePickerDialog.OnDateTimePickListener {
                override fun onDateTimePick(
                    year: String,
                    month: String,
                    day: String,
                    hour: String,
                    minute: String
                ) {
                    fun formatTwoDigits(num: Int): String {
                        return if (num < 10) "0$num" else num.toString()
                    }

                    val newTime = "${formatTwoDigits(hour.toInt())}:${formatTwoDigits(minute.toInt())}:00"
                    Timber.d("newTime = $newTime")
                    // Compares in the same order as startPicker, with the start first, so both
                    // pickers refuse the same start and end pairs no matter which side was
                    // changed.
                    if (StringUtils.isNotBlank(startTime) && DateUtils.compareDateStrings(startTime, newTime, "HH:mm:ss") > 0) {
                        showToastRes(R.string.start_time_must_early_than_end_time_error)
                    } else {
                        endTime = newTime
                        binding.fv2MessageConfig.setValue(newTime)
                    }
                }
            })
            // Clearing empties endTime, so start picks are no longer checked against it and
            // submitTimeRange will refuse until an end is chosen.
            setMOnClearClickListener(object : DateTimePickerDialog.OnClearClickListener {
                override fun invoke() {
                    endTime = ""
                    binding.fv2MessageConfig.setValue("")
                }
            })
        }

    }

    /**
     * 初始化界面
     */
    override fun initView() {

        // A missing intent or extra becomes an empty string, so the fields never hold null.
        startTime = intent?.getStringExtra("START_TIME") ?: ""
        endTime = intent?.getStringExtra("END_TIME") ?: ""

        initListeners()

        binding.apply {
            // Blank values leave the rows as the layout shows them.
            if (StringUtils.isNotBlank(startTime)) {
                this.fv2AlertConfig.setValue(startTime)
            }
            if (StringUtils.isNotBlank(endTime)) {
                this.fv2MessageConfig.setValue(endTime)
            }
        }
    }


    /**
     * 初始化监听器
     * 设置各组件的点击事件
     */
    private fun initListeners() {
        binding.apply {
            // 设置标题
            thmToolbar.setTitle("通知启用时段")
            
            // 开始时间
            fv2AlertConfig.setOnClickListener { showStartPicker(it) }

            // 结束时间
            fv2MessageConfig.setOnClickListener { showEndPicker(it) }

            // 取消 / 确认
            sbtnNoticeConfigSave.setLeftClickListener { onCancelClick(it) }
                .setRightClickListener { onConfirmClick(it) }
        }
    }

    private fun showStartPicker(anchorView: View) {
        val currentContext: Any = this
        // Finds the activity's content view and shows the picker at its bottom, anchored to the
        // view's first child; if either view is missing, no picker is shown.
        val parent: android.view.ViewGroup? = when {
            currentContext is android.app.Activity -> {
                currentContext.findViewById<View>(android.R.id.content) as? android.view.ViewGroup
            }
            currentContext is androidx.fragment.app.Fragment -> {
                (currentContext.activity?.findViewById<View>(android.R.id.content)) as? android.view.ViewGroup
            }
            else -> null
        }
        
        // 显示选择器
         parent?.getChildAt(0)?.let { child ->
            startPicker.showAtLocation(
                child,           // parent
                Gravity.BOTTOM,   // gravity
                0,                // x
                0                 // y
            )
        }
    }

    /**
     * Works the same way as showStartPicker, but shows endPicker.
     */
    private fun showEndPicker(anchorView: View) {
        val currentContext: Any = this
        val parent: android.view.ViewGroup? = when {
            currentContext is android.app.Activity -> {
                currentContext.findViewById<View>(android.R.id.content) as? android.view.ViewGroup
            }
            currentContext is androidx.fragment.app.Fragment -> {
                (currentContext.activity?.findViewById<View>(android.R.id.content)) as? android.view.ViewGroup
            }
            else -> null
        }
        
        // 显示选择器
        parent?.getChildAt(0)?.let { child ->
            endPicker.showAtLocation(
                child,           // parent
                Gravity.BOTTOM,   // gravity
                0,                // x
                0                 // y
            )
        }
    }
    
    // 取消按钮点击事件
    private fun onCancelClick(view: View) {
        // Finishes without calling setResult, so the caller receives the default cancelled result
        // and no times.
        finish()
    }

    // 确认按钮点击事件
    private fun onConfirmClick(view: View) {
        submitTimeRange()
    }

    /**
     * 提交时间段数据
     * 验证输入并将数据返回给调用者
     */
    private fun submitTimeRange() {
        val intent = Intent()
        // The start is checked first, so when both times are empty only the start message is
        // shown.
        if (startTime.isEmpty()) {
            showMessage(getString(R.string.str_0204))
            return
        }
        if (endTime.isEmpty()) {
            showMessage(getString(R.string.str_0205))
            return
        }
        // Uses the same keys that start() put into the launch intent.
        intent.putExtra("START_TIME", startTime)
        intent.putExtra("END_TIME", endTime)
        setResult(android.app.Activity.RESULT_OK, intent)
        finish()
    }
}
