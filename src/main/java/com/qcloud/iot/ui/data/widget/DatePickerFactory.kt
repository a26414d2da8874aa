/*
 * Builds a day-level date picker for a SimpleAnalysisFragment, preset to today and bounded from
 * 2010-01-01 to the end of next year. On confirm, the picked year, month and day strings are
 * joined with hyphens into the fragment's date filter, and then the chart is reloaded.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.R
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.util.Calendar

internal class DatePickerFactory(
    private val fragment: SimpleAnalysisFragment<*>
) : () -> DatePicker {

    override fun invoke(): DatePicker {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        // Calendar months are zero-based, so adding 1 gives the 1 to 12 value the picker expects;
        // for example, January is 0 and becomes 1.
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)

        var datePicker = DatePicker(fragment.requireContext())
        datePicker.setFinishText(fragment.getString(R.string.btn_ok))
        datePicker.setCancelText(fragment.getString(R.string.btn_cancel))
        datePicker.setTitleText(fragment.getString(R.string.hint_select_date))
        datePicker.setRangeStart(2010, 1, 1)
        datePicker.setRangeEnd(year + 1, 12, 31)
        datePicker.setSelectedItem(year, month, day)
        datePicker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener() {
            override fun onDatePicked(year: String, month: String, day: String) {
                fragment.resetDateFilter("$year-$month-$day")
                fragment.refreshChartDataWhenFilterChange()
            }
        })

        return datePicker
    }
}
