package com.qcloud.qclib.widget.customview.wheelview;

import android.content.Context;

import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog;

/**
 * The date picker: the date wheels of DateTimePickerDialog (mode 0 year-month-day, 1 year-month),
 * handing the picked date to an OnDatePickListener.
 */
public class DatePicker extends DateTimePickerDialog {
    public interface OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public abstract static class OnYearMonthDayPickListener implements OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);

        @Override
        default void onDatePicked(String year, String month, String day) {
            onDatePicked(year, month);
        }
    }

    private OnDatePickListener onDatePickListener;

    public DatePicker(Context context) {
        this(context, 0);
    }

    public DatePicker(Context context, int modeType) {
        this(context, modeType, -1);
    }

    public DatePicker(Context context, int modeType, int type) {
        super(context, modeType, type);
    }

    public void setRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        setDateRangeEnd(year, month, day);
    }

    public void resetDateRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedDate(year, month, day);
    }

    public void setSelectedItem(int year, int month) {
        setSelectedDate(year, month, 1);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    @Override
    protected void onPicked() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
