/*
 * Lets the user pick a start and an end time of day and returns both to the calling activity as
 * "HH:mm:00" strings. start() launches the screen for a result with the current values. initView
 * copies them into startTime and endTime and shows any that are non-empty. Each time row opens its
 * own picker popup, built on first click, whose pick listener refuses a value that would put the
 * start after the end and whose clear listener empties that field. Save returns RESULT_OK only
 * when both strings are non-empty.
 */
package com.qcloud.iot.ui.device.widget

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.SetNoticeTimesVMImpl
import com.qcloud.iot.widgets.customview.ItemView
import app.util2.DateUtils
import app.util2.StringUtils
import com.qc.iot.basic.widget.ThmTimePicker
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import timber.log.Timber
import java.util.Calendar

class SetNoticeTimesActivity : BaseActivity<SetNoticeTimesVMImpl>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_set_notice_times
    }

    override fun getViewModelClass() = SetNoticeTimesVMImpl::class.java

    /**
     * Both hold "HH:mm:ss" strings, with an empty string meaning not set; the ordering checks and
     * the save check both depend on that.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * Each picker is built on its first click and then kept, so later clicks reopen the same popup
     * with its listeners already set.
     */
    private var startTimePicker: ThmTimePicker? = null
    private var endTimePicker: ThmTimePicker? = null

    override fun initView() {
        startTime = intent?.getStringExtra(START_TIME) ?: ""
        endTime = intent?.getStringExtra(END_TIME) ?: ""
        setupViews()
    }

    private fun setupViews() {
        if (StringUtils.isNotEmpty(startTime)) {
            findViewById<ItemView>(R.id.btn_start_time)!!.setRemark(startTime)
        }
        if (StringUtils.isNotEmpty(endTime)) {
            findViewById<ItemView>(R.id.btn_end_time)!!.setRemark(endTime)
        }
        findViewById<ItemView>(R.id.btn_start_time)!!.setOnClickListener(this::onStartTimeClick)
        findViewById<ItemView>(R.id.btn_end_time)!!.setOnClickListener(this::onEndTimeClick)
        findViewById<AppCompatTextView>(R.id.btn_save)!!.setOnClickListener(this::onSaveClick)
    }

    private fun onStartTimeClick(view: View) {
        // The popup is built and wired only once; the null-checked call after it shows the popup
        // from the bottom every time.
        if (startTimePicker == null) {
            showStartTimePicker()
        }
        startTimePicker?.showAtLocation(findViewById<View>(R.id.btn_start_time), Gravity.BOTTOM, 0, 0)
    }

    private fun onEndTimeClick(view: View) {
        if (endTimePicker == null) {
            showEndTimePicker()
        }
        endTimePicker?.showAtLocation(findViewById<View>(R.id.btn_end_time), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Start is checked before end, so if both are empty only the start message is shown.
     */
    private fun onSaveClick(view: View) {
        val intent = Intent()
        if (startTime.isEmpty()) {
            showToast(getString(R.string.str_0204))
            return
        }
        if (endTime.isEmpty()) {
            showToast(getString(R.string.str_0205))
            return
        }
        intent.putExtra(START_TIME, startTime)
        intent.putExtra(END_TIME, endTime)
        setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    private fun showStartTimePicker() {
        // The picker starts at the current date and time, not at the stored startTime;
        // Calendar.MONTH is zero-based, hence the +1.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val popup = ThmTimePicker(this)
        startTimePicker = popup
        popup.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), hour, minute)
        popup.setOnDateTimePickListener(object : DateTimePickerDialog.OnDateTimePickListener {
            override fun onDateTimePick(year: String, month: String, day: String, hour: String, minute: String) {
                // Hour "7" and minute "5" give "07:05:00"; seconds are always "00" and the year,
                // month and day are ignored.
                val hourTrim = hour.padStart(2, '0')
                val minuteTrim = minute.padStart(2, '0')
                val newTime = "$hourTrim:$minuteTrim:00"
                Timber.d("newTime = $newTime")
                // The start time must not be later than an already chosen end time
                if (!StringUtils.isNotEmpty(endTime) || DateUtils.compareDateStrings(newTime, endTime, "HH:mm:ss") <= 0) {
                    // Equal times are accepted because the test is <= 0, so start 22:00:00 with
                    // end 22:00:00 passes.
                    startTime = newTime
                    findViewById<ItemView>(R.id.btn_start_time)!!.setRemark(startTime)
                } else {
                    // On rejection startTime keeps its previous value and the row is not updated.
                    showToastRes(R.string.device_warning_night_mode_time_start)
                }
            }
        })
        startTimePicker?.setMOnClearClickListener(object : DateTimePickerDialog.OnClearClickListener {
            override fun invoke() {
                // Clearing one time drops the ordering check in the other picker, because an empty
                // value skips the comparison.
                startTime = ""
                findViewById<ItemView>(R.id.btn_start_time)!!.setRemark(R.string.none)
            }
        })
    }

    private fun showEndTimePicker() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val popup = ThmTimePicker(this)
        endTimePicker = popup
        popup.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), hour, minute)
        popup.setOnDateTimePickListener(object : DateTimePickerDialog.OnDateTimePickListener {
            override fun onDateTimePick(year: String, month: String, day: String, hour: String, minute: String) {
                val hourTrim = hour.padStart(2, '0')
                val minuteTrim = minute.padStart(2, '0')
                val newTime = "$hourTrim:$minuteTrim:00"
                Timber.d("newTime = $newTime")
                // The end time must not be earlier than an already chosen start time
                if (!StringUtils.isNotEmpty(startTime) || DateUtils.compareDateStrings(startTime, newTime, "HH:mm:ss") <= 0) {
                    endTime = newTime
                    findViewById<ItemView>(R.id.btn_end_time)!!.setRemark(endTime)
                } else {
                    // This reuses the start picker's warning string for the rejected end time.
                    showToastRes(R.string.device_warning_night_mode_time_start)
                }
            }
        })
        endTimePicker?.setMOnClearClickListener(object : DateTimePickerDialog.OnClearClickListener {
            override fun invoke() {
                endTime = ""
                findViewById<ItemView>(R.id.btn_end_time)!!.setRemark(R.string.none)
            }
        })
    }

    companion object {
        /**
         * The caller gets the result under NOTICE_TIMES_REQUEST and reads it with the same two
         * extra keys.
         */
        fun start(activity: Activity, startTime: String, endTime: String) {
            val intent = Intent(activity, SetNoticeTimesActivity::class.java)
            intent.putExtra(SetNoticeTimesActivity.START_TIME, startTime)
            intent.putExtra(SetNoticeTimesActivity.END_TIME, endTime)
            activity.startActivityForResult(intent, NOTICE_TIMES_REQUEST)
        }

        const val NOTICE_TIMES_REQUEST = 17
        /**
         * These keys are shared by the launch intent and the result intent.
         */
        private const val START_TIME = "START_TIME"
        private const val END_TIME = "END_TIME"
    }
}
