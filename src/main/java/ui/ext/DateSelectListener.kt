/*
 * Turns a DatePicker pick into a string callback, joining year, month and day with hyphens exactly
 * as the picker passes them.
 */
package ui.ext

import com.qcloud.qclib.widget.customview.wheelview.DatePicker

/**
 * 日期选择监听器
 */
class DateSelectListener(
    private val callback: ((String) -> Unit)?
): DatePicker.OnDatePickListener {
    override fun onDatePicked(year: String, month: String, day: String) {
        callback?.invoke(year +"-"+month +"-"+day)
    }
}
