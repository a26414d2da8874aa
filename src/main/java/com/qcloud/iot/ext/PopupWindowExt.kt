/*
 * Provides ready-made date, date-time and dropdown popups as extensions. Both pickers read an
 * optional starting value, fall back to the current date and time when it is missing or cannot be
 * parsed, and bound the choice between 1900-01-01 (or today) and 2100-12-31. Picks go back to the
 * caller as zero-padded text, and the cancel button is forwarded to a separate callback.
 * initListPopupWindow builds a ListPopupWindow around an AutoCompleteSubAdapter.
 * setClickEventWithTextView then anchors that popup and adds a one-shot item click, so it relies
 * on that adapter type to find the picked item.
 */
package com.qcloud.iot.ext

import android.content.Context
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.ListPopupWindow

import com.qcloud.iot.R
import com.qcloud.iot.adapters.AutoCompleteSubAdapter
import com.qcloud.qclib.base.BasePopupWindow
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog

import java.util.Calendar

fun Context.getDatePicker(date: String? = null, title: String? = null, onChangeListener: ((String) -> Unit)? = null, onCancelClickListener: (() -> Unit)? = null, noPreviousSelection: Boolean = false): DatePicker {
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 month the picker uses.
    val month = c.get(Calendar.MONTH) + 1
    val day = c.get(Calendar.DATE)
    var selectYear = year
    var selectMonth = month
    var selectDay = day
    // Expects three dash-separated numbers, so a month part of "07" becomes 7. Parts are assigned
    // in order, so if parsing fails partway the fields already parsed keep their values and the
    // rest stay at today.
    date?.run {
        try {
            val dataList = split("-")
            selectYear = dataList[0].toInt()
            selectMonth = dataList[1].toInt()
            selectDay = dataList[2].toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val picker = DatePicker(this).apply {
        title?.run {
            titleText = this
        }
        // With noPreviousSelection the earliest day that can be chosen is today, so earlier days
        // cannot be picked.
        if (noPreviousSelection) {
            setRangeStart(year, month, day)//开始日期取当前日期
        } else {
            setRangeStart(1900, 1, 1)//设置开始日期
        }
        setRangeEnd(2100, 12, 31)//设置结束日期
        setSelectedItem(selectYear, selectMonth, selectDay) //设置初始选中的日期
        setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener() {
            override fun onDatePicked(year: String, month: String, day: String) {
                // Pads single digits, so 5 gives "05" and 12 stays "12".
                fun getTwoDigit(value: Int): String {
                    return if (value < 10) {
                        "0$value"
                    } else {
                        "$value"
                    }
                }
                // If the picker's strings are not numeric, the exception is caught and the
                // callback receives this empty string.
                var result = ""
                try {
                    // The year is not padded, only the month and day, so month 3 and day 9 come
                    // out as "-03-09" after the year.
                    result = String.format("%s-%s-%s", year.toInt(), getTwoDigit(month.toInt()), getTwoDigit(day.toInt()));
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                onChangeListener?.invoke(result)
            }
        })
        setOnPopWindowViewClick(object : BasePopupWindow.OnPopWindowViewClick {
            override fun onViewClick(view: View) {
                // Only the cancel button id is handled; clicks on other views in the popup do
                // nothing here.
                when (view.id) {
                    R.id.btn_cancel -> {//取消
                        onCancelClickListener?.invoke()
                    }
                }
            }
        })
    }
    return picker
}

fun Context.getDateTimePicker(date: String? = null, title: String? = null, onChangeListener: ((String) -> Unit)? = null, onCancelClickListener: (() -> Unit)? = null, noPreviousSelection: Boolean = false): DateTimePickerDialog {
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH) + 1
    val day = c.get(Calendar.DATE)
    val hour = c.get(Calendar.HOUR_OF_DAY)
    val minute = c.get(Calendar.MINUTE)
    var selectYear = year
    var selectMonth = month
    var selectDay = day
    var selectHour = hour
    var selectMinute = minute
    date?.run {
        try {
            // Expects a date and a time separated by a space, with the time as hour:minute. A date
            // without a time fails when the second part is read, before any field is set, so every
            // field stays at now.
            val dataList = split(" ")
            val dataListDate = dataList[0].split("-")
            val dataListTime = dataList[1].split(":")
            selectYear = dataListDate[0].toInt()
            selectMonth = dataListDate[1].toInt()
            selectDay = dataListDate[2].toInt()
            selectHour = dataListTime[0].toInt()
            selectMinute = dataListTime[1].toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    val picker = DateTimePickerDialog(this).apply {
        title?.run {
            titleText = this
        }
        // Only date bounds are set; no hour or minute bounds are passed to the dialog.
        if (noPreviousSelection) {
            setDateRangeStart(year, month, day)//年月日开始日期取当前日期
        } else {
            setDateRangeStart(1900, 1, 1)//设置开始年月日
        }
        setDateRangeEnd(2100, 12, 31)//设置结束年月日
        setSelectedItem(selectYear, selectMonth, selectDay, selectHour, selectMinute) //设置初始的日期和时间
        setOnDateTimePickListener(object : DateTimePickerDialog.OnDateTimePickListener {
            override fun onDateTimePick(year: String, month: String, day: String, hour: String, minute: String) {
                fun getTwoDigit(value: Int): String {
                    return if (value < 10) {
                        "0$value"
                    } else {
                        "$value"
                    }
                }
                var result = ""
                try {
                    // Pads the month, day, hour and minute, so hour 7 and minute 5 give "07:05".
                    result = String.format("%s-%s-%s %s:%s", year.toInt(), getTwoDigit(month.toInt()), getTwoDigit(day.toInt()), getTwoDigit(hour.toInt()), getTwoDigit(minute.toInt()));
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                onChangeListener?.invoke(result)
            }
        })
        setOnPopWindowViewClick(object : BasePopupWindow.OnPopWindowViewClick {
            override fun onViewClick(view: View) {
                when (view.id) {
                    R.id.btn_cancel -> {//取消
                        onCancelClickListener?.invoke()
                    }
                }
            }
        })
    }
    return picker
}

///需要和 android.widget.AutoCompleteTextView结合使用
inline fun <reified T> ListPopupWindow.setClickEventWithTextView(anchorView: View, crossinline onClickListener: (T?) -> Unit) {
    // Sets the anchor and the click handler on this popup; the handler clears both once an item is
    // picked.
    setAnchorView(anchorView)
    // Copies the anchor's current measured width, which is 0 if the anchor has not been laid out
    // yet.
    width = anchorView.width
    setOnItemClickListener(object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The item is looked up only in an AutoCompleteSubAdapter's dataList; any other
            // adapter, or a missing list view, gives null.
            val item = listView?.adapter?.let {
                if (it is AutoCompleteSubAdapter<*>) {
                    val dataList = it.dataList ?: listOf<T>()
                    val size = dataList.size
                    // An index outside the list gives null instead of throwing.
                    if (position in 0 until size) {//判断单个数据是否大于0小于数组长度
                        dataList[position]
                    } else {
                        null
                    }
                } else {
                    null
                }
            } as? T
            // Because T is reified, the safe cast turns an item of the wrong type into null, and
            // the callback still runs.
            onClickListener(item)
            // Clearing the anchor and listener makes the handler fire once, so it must be set
            // again before the popup is shown again.
            setAnchorView(null)
            setOnItemClickListener(null)
            dismiss()
        }
    })
}

fun <T> Context.initListPopupWindow(defaultHeight: Int? = null, defaultLayout: Int = R.layout.item_of_auto_drow_down, dataList: List<T>?, mapFunction: ((T) -> String)?): ListPopupWindow {
    // Each item is shown as text through mapFunction, inside defaultLayout.
    val adapter = AutoCompleteSubAdapter<T>(this, defaultLayout, dataList, mapFunction)
    return ListPopupWindow(this).apply {
        setAdapter(adapter)
        // A null defaultHeight leaves the popup's own height setting unchanged.
        defaultHeight?.run {
            height = this
        }
    }
}
