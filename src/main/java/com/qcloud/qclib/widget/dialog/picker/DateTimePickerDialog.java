/*
 * Keeps four six-slot arrays (range start, range end, selection and shown flags), indexed by
 * column from year to second. Every setter writes into them and then calls refresh. refresh walks
 * the columns in order, narrows each column's options by the range and by the columns before it,
 * clamps the selection and loads the wheels. A wheel turn maps its index back to a value through
 * that same option list, stores it and refreshes again, so the later columns follow the earlier
 * ones. Cancel notifies the clear listener and dismisses; confirm hands the formatted selection to
 * the pick listener unless a wheel is still moving.
 */
package com.qcloud.qclib.widget.dialog.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qcloud.qclib.R;
import com.qcloud.qclib.base.BasePopupWindow;
import com.qcloud.qclib.widget.customview.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A bottom popup with wheels for year, month, day, hour, minute and second (those its layout holds and its modes
 * show), kept inside a date-time range; confirm hands the picked values to the listener.
 * Date modes: 0 year-month-day, 1 year-month, -1 none. Time modes: -1 none, 5 hour-minute-second, any other hour-minute.
 */
public class DateTimePickerDialog extends BasePopupWindow {
    /**
     * Receives the picked date and the time to the minute: the year unpadded, the rest as two
     * digits, e.g. "2024", "03", "07", "09", "05". Seconds never reach it.
     */
    public interface OnDateTimePickListener {
        void onDateTimePick(String year, String month, String day, String hour, String minute);
    }

    /** A listener for hour, minute and second alone (the seconds mode). */
    public interface OnTimePickListener extends OnDateTimePickListener {
        void onTimePicked(String hour, String minute, String second);

        /**
         * Empty, so an implementer writes only onTimePicked; onPicked calls onTimePicked instead
         * of this for such listeners.
         */
        @Override
        default void onDateTimePick(String year, String month, String day, String hour, String minute) {
        }
    }

    /** Told of each wheel's new option while it turns. */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);

        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);

        void onSecondWheeled(int index, String second);
    }

    /**
     * Run by the cancel button just before the popup dismisses.
     */
    public interface OnClearClickListener {
        void invoke();
    }

    /**
     * Column indexes into every six-slot array here, in the order refresh visits them.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;
    /**
     * Resource ids per column, indexed by the constants above. A layout lacking an id leaves that
     * column without a wheel, label or layout block, and the code skips it.
     */
    private static final int[] WHEEL_IDS = {R.id.wheel_year, R.id.wheel_month, R.id.wheel_day, R.id.wheel_hour, R.id.wheel_minute, R.id.wheel_second};
    private static final int[] LAYOUT_IDS = {R.id.layout_year, R.id.layout_month, R.id.layout_day, R.id.layout_hour, R.id.layout_minute, R.id.layout_second};
    private static final int[] LABEL_IDS = {R.id.tv_year, R.id.tv_month, R.id.tv_day, R.id.tv_hour, R.id.tv_minute, R.id.tv_second};

    /**
     * Besides setting the initial shown flags, it decides which pair of columns the two-argument
     * range and selection setters write.
     */
    protected final int dateMode;
    protected final int timeMode;
    private final WheelView[] wheels = new WheelView[6];
    /**
     * A hidden column is still clamped by refresh, but values no longer lets it bound the columns
     * after it.
     */
    private final boolean[] shown = {true, true, true, true, true, false};
    /** Range bounds and the selection, each as year, month, day, hour, minute, second. */
    private final int[] start = {2000, 1, 1, 0, 0, 0};
    private final int[] end = {2100, 12, 31, 23, 59, 59};
    /**
     * Starts at the current date and time with second 0; refresh keeps each entry inside its
     * column's option list.
     */
    private final int[] selected = new int[6];
    private OnDateTimePickListener onDateTimePickListener;
    private OnWheelListener onWheelListener;
    private OnClearClickListener mOnClearClickListener;
    /**
     * When false, confirm reports the pick but leaves the popup open.
     */
    public boolean mOnConfirmClickThenDismiss = true;

    public DateTimePickerDialog(Context context) {
        // Year-month-day with hour and minute, since time mode 3 is neither 5 nor negative.
        this(context, 0, 3);
    }

    public DateTimePickerDialog(Context context, int dateMode) {
        this(context, dateMode, 3);
    }

    public DateTimePickerDialog(Context context, int dateMode, int timeMode) {
        super(context);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Calendar now = Calendar.getInstance();
        selected[YEAR] = now.get(Calendar.YEAR);
        selected[MONTH] = now.get(Calendar.MONTH) + 1;
        selected[DAY] = now.get(Calendar.DAY_OF_MONTH);
        selected[HOUR] = now.get(Calendar.HOUR_OF_DAY);
        selected[MINUTE] = now.get(Calendar.MINUTE);
        // Only date mode 0 shows the day, so date mode 1 ends at the month.
        shown[DAY] = dateMode == 0;
        if (dateMode < 0) {
            shown[YEAR] = shown[MONTH] = false;
        }
        if (timeMode < 0) {
            shown[HOUR] = shown[MINUTE] = false;
        }
        shown[SECOND] = timeMode == 5;
        View root = getMView();
        // These hooks run during construction, before a subclass's own field initialisers, so
        // overrides should not read subclass fields. The second column has no hook.
        String[] suffixes = {getYearOptionSuffix(), getMonthOptionSuffix(), getDayOptionSuffix(), getHourOptionSuffix(), getMinuteOptionSuffix(), null};
        for (int i = 0; i < 6; i++) {
            // Null when the layout lacks the id; every later use checks for null.
            wheels[i] = root == null ? null : root.findViewById(WHEEL_IDS[i]);
            final int column = i;
            if (wheels[i] != null) {
                // column is copied into a final local so each lambda reports its own column.
                wheels[i].setOnItemSelectListener(index -> onWheel(column, index));
            }
            TextView label = root == null ? null : root.findViewById(LABEL_IDS[i]);
            if (label != null && suffixes[i] != null) {
                label.setText(suffixes[i]);
            }
        }
        View cancel = root == null ? null : root.findViewById(R.id.btn_cancel);
        if (cancel != null) {
            // Cancel first tells the base popup's view-click hook, then the clear listener, then
            // dismisses.
            cancel.setOnClickListener(v -> {
                if (getOnPopWindowViewClick() != null) {
                    getOnPopWindowViewClick().onViewClick(v);
                }
                onClearClick();
            });
        }
        View finish = root == null ? null : root.findViewById(R.id.btn_finish);
        if (finish != null) {
            finish.setOnClickListener(v -> onSelectClick());
        }
        // Fills the wheels and clamps the current time into the default range, 2000-01-01 00:00:00
        // to 2100-12-31 23:59:59.
        refresh();
    }

    @Override
    public int getViewId() {
        return getLayout();
    }

    /**
     * A subclass may return another layout; it needs the ids in the arrays above for the columns
     * it wants.
     */
    protected int getLayout() {
        return R.layout.pop_date_time_picker;
    }

    /**
     * A non-null suffix replaces the label text beside its column once, at construction.
     */
    protected String getYearOptionSuffix() {
        return null;
    }

    protected String getMonthOptionSuffix() {
        return null;
    }

    protected String getDayOptionSuffix() {
        return null;
    }

    protected String getHourOptionSuffix() {
        return null;
    }

    protected String getMinuteOptionSuffix() {
        return null;
    }

    public void setTitleText(CharSequence text) {
        TextView title = getMView() == null ? null : getMView().findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(text);
        }
    }

    public CharSequence getTitleText() {
        TextView title = getMView() == null ? null : getMView().findViewById(R.id.tv_title);
        return title == null ? null : title.getText();
    }

    public void setCancelText(CharSequence text) {
        TextView cancel = getMView() == null ? null : getMView().findViewById(R.id.btn_cancel);
        if (cancel != null) {
            cancel.setText(text);
        }
    }

    public CharSequence getCancelText() {
        TextView cancel = getMView() == null ? null : getMView().findViewById(R.id.btn_cancel);
        return cancel == null ? null : cancel.getText();
    }

    public void setFinishText(CharSequence text) {
        TextView finish = getMView() == null ? null : getMView().findViewById(R.id.btn_finish);
        if (finish != null) {
            finish.setText(text);
        }
    }

    /** Colours of the option in the middle row and of the others, on every wheel. */
    public void setTextColor(int selectedColor, int unselectedColor) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                // The wheel receives the unselected colour first and the selected one second.
                wheel.setTextColor(unselectedColor, selectedColor);
            }
        }
    }

    /**
     * Only the date part of the bound moves; refresh re-clamps the selection at once, as in every
     * setter here.
     */
    public void setDateRangeStart(int year, int month, int day) {
        start[YEAR] = year;
        start[MONTH] = month;
        start[DAY] = day;
        refresh();
    }

    public void setDateRangeEnd(int year, int month, int day) {
        end[YEAR] = year;
        end[MONTH] = month;
        end[DAY] = day;
        refresh();
    }

    /** Moves the start of the range (date and time), keeping the selection inside it. */
    public void resetDateRangeStart(int year, int month, int day, int hour, int minite) {
        // Hour and minute are stored first, so the single refresh inside setDateRangeStart sees
        // the whole new bound.
        start[HOUR] = hour;
        start[MINUTE] = minite;
        setDateRangeStart(year, month, day);
    }

    /** Date range bounds by the date mode's two columns: year and month (year-month), else month and day. */
    public void setDateRangeStart(int startYearOrMonth, int startMonthOrDay) {
        // E.g. date mode 0 with (3, 15) sets start month 3 and day 15, leaving the start year as
        // it was.
        int first = dateMode == 1 ? YEAR : MONTH;
        start[first] = startYearOrMonth;
        start[first + 1] = startMonthOrDay;
        refresh();
    }

    public void setDateRangeEnd(int endYearOrMonth, int endMonthOrDay) {
        int first = dateMode == 1 ? YEAR : MONTH;
        end[first] = endYearOrMonth;
        end[first + 1] = endMonthOrDay;
        refresh();
    }

    /** The years the year wheel offers. */
    public void setRange(int startYear, int endYear) {
        // The year wheel always runs from start year to end year, whatever is selected; if start
        // exceeds end, it offers the start year alone.
        start[YEAR] = startYear;
        end[YEAR] = endYear;
        refresh();
    }

    public void setTimeRangeStart(int startHour, int startMinute) {
        // Starting at second 0 here, and ending at second 59 in the two-argument end setter, keeps
        // whole minutes inclusive.
        setTimeRangeStart(startHour, startMinute, 0);
    }

    public void setTimeRangeStart(int startHour, int startMinute, int startSecond) {
        start[HOUR] = startHour;
        start[MINUTE] = startMinute;
        start[SECOND] = startSecond;
        refresh();
    }

    public void setTimeRangeEnd(int endHour, int endMinute) {
        setTimeRangeEnd(endHour, endMinute, 59);
    }

    public void setTimeRangeEnd(int endHour, int endMinute, int endSecond) {
        end[HOUR] = endHour;
        end[MINUTE] = endMinute;
        end[SECOND] = endSecond;
        refresh();
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute, int second) {
        // The second is stored first; the chain ends in one refresh in setSelectedDate.
        selected[SECOND] = second;
        setSelectedItem(year, month, day, hour, minute);
    }

    /** The selection by the date mode's two columns (as setDateRangeStart) and the time. */
    public void setSelectedItemYearOrMonth(int yearOrMonth, int monthOrDay, int hour, int minute, int second) {
        int first = dateMode == 1 ? YEAR : MONTH;
        selected[first] = yearOrMonth;
        selected[first + 1] = monthOrDay;
        selected[HOUR] = hour;
        selected[MINUTE] = minute;
        selected[SECOND] = second;
        refresh();
    }

    /** The labels beside the wheels, year to second. */
    public void setLabel(String year, String month, String day, String hour, String minute, String second) {
        String[] labels = {year, month, day, hour, minute, second};
        for (int i = 0; i < 6; i++) {
            TextView label = getMView() == null ? null : getMView().findViewById(LABEL_IDS[i]);
            if (label != null) {
                label.setText(labels[i]);
            }
        }
    }

    /**
     * refresh clamps out-of-range values, e.g. day 31 with month 4 becomes 30.
     */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selected[HOUR] = hour;
        selected[MINUTE] = minute;
        setSelectedDate(year, month, day);
    }

    /**
     * An override that skips this body also skips the refresh.
     */
    protected void setSelectedDate(int year, int month, int day) {
        selected[YEAR] = year;
        selected[MONTH] = month;
        selected[DAY] = day;
        refresh();
    }

    public void setYearEnable(boolean enable) {
        setShown(YEAR, enable);
    }

    public boolean getYearEnable() {
        return shown[YEAR];
    }

    public void setMonthEnable(boolean enable) {
        setShown(MONTH, enable);
    }

    public boolean getMonthEnable() {
        return shown[MONTH];
    }

    public void setDayEnable(boolean enable) {
        setShown(DAY, enable);
    }

    public boolean getDayEnable() {
        return shown[DAY];
    }

    public void setMonthLayoutVisible(boolean visible) {
        setShown(MONTH, visible);
    }

    public void setDayLayoutVisible(boolean visible) {
        setShown(DAY, visible);
    }

    public void setMinuteLayoutVisible(boolean visible) {
        setShown(MINUTE, visible);
    }

    /**
     * Showing or hiding a column changes which columns bound the ones after it, hence the refresh.
     */
    private void setShown(int column, boolean show) {
        shown[column] = show;
        refresh();
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public OnDateTimePickListener getOnDateTimePickListener() {
        return onDateTimePickListener;
    }

    public void setMOnClearClickListener(OnClearClickListener listener) {
        mOnClearClickListener = listener;
    }

    /**
     * True while any wheel still moves, so its selection may not be final yet.
     */
    public boolean isScrolling() {
        for (WheelView wheel : wheels) {
            if (wheel != null && wheel.isScrolling()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The year is plain; the other getters pad to two digits.
     */
    public String getSelectedYear() {
        return String.valueOf(selected[YEAR]);
    }

    public String getSelectedMonth() {
        return twoDigits(selected[MONTH]);
    }

    public String getSelectedDay() {
        return twoDigits(selected[DAY]);
    }

    public String getSelectedHour() {
        return twoDigits(selected[HOUR]);
    }

    public String getSelectedMinute() {
        return twoDigits(selected[MINUTE]);
    }

    public String getSelectedSecond() {
        return twoDigits(selected[SECOND]);
    }

    /** The clear (cancel) button: tells the clear listener and closes. */
    protected void onClearClick() {
        if (mOnClearClickListener != null) {
            mOnClearClickListener.invoke();
        }
        dismiss();
    }

    /** The confirm button: ignored while a wheel still moves; hands on the picked values. */
    protected void onSelectClick() {
        // A moving wheel may not have delivered its final index yet.
        if (isScrolling()) {
            return;
        }
        onPicked();
        if (mOnConfirmClickThenDismiss) {
            dismiss();
        }
    }

    protected void onPicked() {
        // A seconds listener gets only the time; any other listener gets the date and time to the
        // minute; with no listener nothing is called.
        if (onDateTimePickListener instanceof OnTimePickListener) {
            ((OnTimePickListener) onDateTimePickListener).onTimePicked(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
        } else if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePick(getSelectedYear(), getSelectedMonth(), getSelectedDay(),
                    getSelectedHour(), getSelectedMinute());
        }
    }

    /**
     * index is looked up in the option list built from the current state, which is the list
     * refresh last loaded into this wheel.
     */
    private void onWheel(int column, int index) {
        List<Integer> values = values(column);
        // Out-of-range indexes are ignored, with no callback.
        if (index >= 0 && index < values.size()) {
            selected[column] = values.get(index);
            // Re-clamps the later columns, e.g. moving the month from 3 to 2 turns day 31 into 28
            // or 29.
            refresh();
            if (onWheelListener != null) {
                // text is read after refresh, which leaves this column unchanged because its value
                // came from its own option list.
                String text = column == YEAR ? String.valueOf(selected[column]) : twoDigits(selected[column]);
                switch (column) {
                    case YEAR: onWheelListener.onYearWheeled(index, text); break;
                    case MONTH: onWheelListener.onMonthWheeled(index, text); break;
                    case DAY: onWheelListener.onDayWheeled(index, text); break;
                    case HOUR: onWheelListener.onHourWheeled(index, text); break;
                    case MINUTE: onWheelListener.onMinuteWheeled(index, text); break;
                    default: onWheelListener.onSecondWheeled(index, text);
                }
            }
        }
    }

    /** The values column may take, given the range and the columns before it. */
    private List<Integer> values(int column) {
        // atStart stays true only while every shown earlier column sits on its start bound; only
        // then does this column's lower bound apply. The end bound works likewise.
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < column; i++) {
            if (!shown[i]) {
                continue; // a hidden column does not bound the ones after it
            }
            atStart &= selected[i] == start[i];
            atEnd &= selected[i] == end[i];
        }
        int max;
        switch (column) {
            case MONTH: max = 12; break;
            // The day count depends on the year and month, which refresh has already clamped.
            case DAY: max = daysIn(selected[YEAR], selected[MONTH]); break;
            case HOUR: max = 23; break;
            case MINUTE:
            case SECOND: max = 59; break;
            // For the year, the upper limit is the end year itself, so the year bounds always
            // apply.
            default: max = end[YEAR];
        }
        // The year starts at the start year, month and day at 1, and the time columns at 0.
        int min = column == YEAR || column == MONTH || column == DAY ? (column == YEAR ? start[YEAR] : 1) : 0;
        // E.g. with start 2020-03-15, the day runs from 15 when year 2020 and month 3 are
        // selected, and from 1 when month 4 is.
        int from = atStart ? Math.max(min, start[column]) : min;
        int to = atEnd ? Math.min(max, end[column]) : max;
        List<Integer> list = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            list.add(v);
        }
        // An inverted range yields just from, so callers can always read a first and a last entry.
        if (list.isEmpty()) {
            list.add(from);
        }
        return list;
    }

    private static int daysIn(int year, int month) {
        // clear() drops the current time fields, so only year and month decide the length, e.g.
        // (2024, 2) gives 29.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String twoDigits(int value) {
        // Locale.ROOT keeps ASCII digits whatever the default locale; e.g. 5 becomes "05".
        return String.format(Locale.ROOT, "%02d", value);
    }

    /** Clamps the selection column by column into the range and shows each column's options. */
    private void refresh() {
        // Order matters: each column's options read the already clamped values of the columns
        // before it.
        for (int column = 0; column < 6; column++) {
            List<Integer> values = values(column);
            // Clamps into the first and last option, e.g. minute 45 with options 0 to 30 becomes
            // 30.
            int value = Math.max(values.get(0), Math.min(values.get(values.size() - 1), selected[column]));
            selected[column] = value;
            WheelView wheel = wheels[column];
            // Columns without a wheel are still clamped, so the getters and the later columns stay
            // consistent.
            if (wheel == null) {
                continue;
            }
            List<String> texts = new ArrayList<>();
            for (int v : values) {
                texts.add(column == YEAR ? String.valueOf(v) : twoDigits(v));
            }
            wheel.setItems(texts, values.indexOf(value));
            View root = getMView();
            // Hides the whole column block when the layout has one, else just the wheel.
            View layout = root == null ? null : root.findViewById(LAYOUT_IDS[column]);
            (layout != null ? layout : wheel).setVisibility(shown[column] ? View.VISIBLE : View.GONE);
        }
    }
}
