/*
 * Builds a year-month-day wheel DatePicker that starts on today's date. Its range runs from 2010
 * to the end of next year. The picked date reaches the callback as one hyphen-joined string, and
 * the caller must show the returned picker.
 */
package com.qc.support.ext

import android.content.Context
import com.qcloud.qclib.R
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.util.Calendar

/**
 * 年-月-日
 * Context.initDatePicker {
 *
 * }
 */
fun Context.initDatePicker(
    title: String = "",
    confirmStr: String = getString(R.string.btn_ok),
    cancelStr: String = getString(R.string.btn_cancel),
    block: (dateStr: String) -> Unit
): DatePicker {
    val now = Calendar.getInstance()
    val yearNum = now[Calendar.YEAR]
    // Calendar.MONTH counts from zero, so adding 1 turns January into 1, the form the picker
    // expects.
    val monthNum = now[Calendar.MONTH] + 1
    val dayNum = now[Calendar.DAY_OF_MONTH]

    val picker = DatePicker(this)
    picker.setFinishText(confirmStr)
    picker.setCancelText(cancelStr)
    picker.setTitleText(title)
    picker.setRangeStart(2010, 1, 1)
    // The end of the range is always 31 December of the year after the current one.
    picker.setRangeEnd(yearNum + 1, 12, 31)
    picker.setSelectedItem(yearNum, monthNum, dayNum)
    picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener() {
        override fun onDatePicked(year: String, month: String, day: String) {
            // The three strings are joined exactly as the picker supplies them, so any
            // zero-padding comes from DatePicker.
            block("$year-$month-$day")
        }
    })
    return picker
}
