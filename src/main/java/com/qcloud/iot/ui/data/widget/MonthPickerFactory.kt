/*
 * Builds a month-level picker, created with 1 as its second constructor argument and preset to the
 * current year and month, within 2010 to the end of next year. On confirm it writes year-month
 * into the fragment's month filter and reloads the chart.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.R
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.util.Calendar

internal class MonthPickerFactory(
    private val fragment: SimpleAnalysisFragment<*>
) : () -> DatePicker {

    override fun invoke(): DatePicker {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        // Calendar months are zero-based, so the +1 matches the 1 to 12 months used by the range
        // calls.
        val month = cal.get(Calendar.MONTH) + 1

        var datePicker = DatePicker(fragment.requireContext(), 1)
        datePicker.setFinishText(fragment.getString(R.string.btn_ok))
        datePicker.setCancelText(fragment.getString(R.string.btn_cancel))
        datePicker.setTitleText(fragment.getString(R.string.hint_select_month))
        datePicker.setRangeStart(2010, 1, 1)
        datePicker.setRangeEnd(year + 1, 12, 31)
        datePicker.setSelectedItem(year, month)
        datePicker.setOnDatePickListener(object: DatePicker.OnYearMonthPickListener {
            override fun onDatePicked(year: String, month: String) {
                // The named month argument sends the value to the month filter, not to the date
                // filter that the day picker fills.
                fragment.resetDateFilter(month = "$year-$month")
                fragment.refreshChartDataWhenFilterChange()
            }
        })
        return datePicker
    }
}
