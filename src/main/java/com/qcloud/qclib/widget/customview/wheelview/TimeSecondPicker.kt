/*
 * Offers an hour, minute and second picker built on DateTimePickerDialog. The time-only helpers
 * fill the parent's date arguments with zeros or empty strings before delegating. The two listener
 * interfaces declared here are wrapped by private adapters that turn the parent's callbacks into
 * onTimeSelected and the on...Selected calls. Each date-range setter declared here throws
 * UnsupportedOperationException.
 */
package com.qcloud.qclib.widget.customview.wheelview

import android.content.Context
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog

class TimeSecondPicker @JvmOverloads constructor(context: Context, timeMode: Int = 5) :
        DateTimePickerDialog(context, -1, timeMode) {

    interface TimeListener {
        fun onTimeSelected(hour: String, minute: String, second: String)
    }

    interface WheelListener {
        fun onHourSelected(index: Int, hour: String)
        fun onMinuteSelected(index: Int, minute: String)
        fun onSecondSelected(index: Int, second: String)
    }

    override fun setTimeRangeStart(startHour: Int, startMinute: Int, startSecond: Int) {
        super.setTimeRangeStart(startHour, startMinute, startSecond)
    }

    override fun setTimeRangeEnd(endHour: Int, endMinute: Int, endSecond: Int) {
        super.setTimeRangeEnd(endHour, endMinute, endSecond)
    }

    /**
     * All four date-range overloads throw, so a caller that treats this object as a general
     * DateTimePickerDialog and sets a date range fails at runtime.
     */
    override fun setDateRangeStart(startYear: Int, startMonth: Int, startDay: Int) {
        throw UnsupportedOperationException("Date range nonsupport")
    }

    override fun setDateRangeEnd(endYear: Int, endMonth: Int, endDay: Int) {
        throw UnsupportedOperationException("Date range nonsupport")
    }

    override fun setDateRangeStart(startYearOrMonth: Int, startMonthOrDay: Int) {
        throw UnsupportedOperationException("Date range nonsupport")
    }

    override fun setDateRangeEnd(endYearOrMonth: Int, endMonthOrDay: Int) {
        throw UnsupportedOperationException("Data range nonsupport")
    }

    override fun setSelectedItemYearOrMonth(
            yearOrMonth: Int,
            monthOrDay: Int,
            hour: Int,
            minute: Int,
            second: Int
    ) {
        super.setSelectedItemYearOrMonth(yearOrMonth, monthOrDay, hour, minute, second)
    }

    override fun setSelectedItem(
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int,
            second: Int
    ) {
        super.setSelectedItem(year, month, day, hour, minute, second)
    }

    fun setLabel(hourLabel: String, minuteLabel: String, secondLabel: String) {
        // Blank year, month and day labels are sent, so only the three time labels carry the
        // caller's text.
        super.setLabel("", "", "", hourLabel, minuteLabel, secondLabel)
    }

    /**
     * 初始化小时范围，起始分钟为0，结束分钟为59
     *
     * @param hourStart
     * @param hourEnd
     */
    override fun setRange(hourStart: Int, hourEnd: Int) {
        // The two-argument overloads take hour and minute only; for example setRange(9, 17) sets a
        // start of hour 9, minute 0 and an end of hour 17, minute 59.
        super.setTimeRangeStart(hourStart, 0)
        super.setTimeRangeEnd(hourEnd, 59)
    }

    /**
     * 设置时间选择监听，为null时忽略
     *
     * @param timeListener
     */
    fun setOnTimePickListener(timeListener: TimeListener?) {
        // A null listener returns early, leaving any listener already set on the parent in place
        // rather than clearing it.
        if (timeListener == null) {
            return
        }
        // TimeListenerAdapter is an OnTimePickListener, which the parent accepts here as an
        // OnDateTimePickListener; it forwards the picked hour, minute and second strings to
        // onTimeSelected.
        super.setOnDateTimePickListener(TimeListenerAdapter(timeListener))
    }

    override fun setOnDateTimePickListener(listener: DateTimePickerDialog.OnDateTimePickListener) {
        super.setOnDateTimePickListener(listener)
    }

    fun setOnWheelListener(wheelListener: WheelListener?) {
        // Follows the same null rule as setOnTimePickListener: null is ignored instead of clearing
        // the current wheel listener.
        if (wheelListener == null) {
            return
        }
        super.setOnWheelListener(WheelListenerAdapter(wheelListener))
    }

    override fun setOnWheelListener(listener: DateTimePickerDialog.OnWheelListener) {
        super.setOnWheelListener(listener)
    }

    /**
     * 此方法用来初始化默认选中的值。
     *
     * @param hour
     * @param minute
     * @param second
     */
    fun setSelectedItem(hour: Int, minute: Int, second: Int) {
        // Zero fills the year-or-month and month-or-day arguments, so only hour, minute and second
        // carry the caller's values.
        super.setSelectedItemYearOrMonth(0, 0, hour, minute, second)
    }

    /**
     * Unlike setRange, this also sets the seconds; for example setRangeStart(8, 30, 15) starts at
     * hour 8, minute 30, second 15.
     */
    fun setRangeStart(hourStart: Int, minuteStart: Int, secondStart: Int) {
        super.setTimeRangeStart(hourStart, minuteStart, secondStart)
    }

    fun setRangeEnd(hourEnd: Int, minuteEnd: Int, secondEnd: Int) {
        super.setTimeRangeEnd(hourEnd, minuteEnd, secondEnd)
    }

    private class TimeListenerAdapter(private val timeListener: TimeListener) :
            DateTimePickerDialog.OnTimePickListener {
        override fun onTimePicked(hour: String, minute: String, second: String) {
            timeListener.onTimeSelected(hour, minute, second)
        }

    }

    /**
     * Forwards hour, minute and second wheel moves, with their index and text, to the caller's
     * WheelListener.
     */
    private class WheelListenerAdapter(private val wheelListener: WheelListener) : DateTimePickerDialog.OnWheelListener {
        override fun onHourWheeled(index: Int, hour: String) {
            wheelListener.onHourSelected(index, hour)
        }

        override fun onMinuteWheeled(index: Int, minute: String) {
            wheelListener.onMinuteSelected(index, minute)
        }

        override fun onSecondWheeled(index: Int, second: String) {
            wheelListener.onSecondSelected(index, second)
        }

        // 只选择时间，日、月、年的滚动不做处理
        override fun onDayWheeled(index: Int, day: String) {
        }

        override fun onMonthWheeled(index: Int, month: String) {
        }

        override fun onYearWheeled(index: Int, year: String) {
        }
    }
}
