/*
 * Builds and configures a date-time picker dialog; the function itself does not call show. The
 * initial selection is the current moment, replaced by whichever date and time parts of dateText
 * parse. The dialog class comes from ClassRegistry when one is registered. A pick reaches callback
 * as a zero-padded string, and the cancel button reaches onCancel.
 */
package ui.ext

import android.content.Context
import android.view.View
import app.factory.ClassRegistry
import com.qcloud.qclib.R
import com.qcloud.qclib.base.BasePopupWindow.OnPopWindowViewClick
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import java.util.Calendar

/**
 * 显示选择时间窗口
 */
fun Context.showDateTimePicker(
    dateText: String? = null,
    title: String? = null,
    callback: ((String) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    useCurrentStart: Boolean = false
): DateTimePickerDialog {
    val calendar = Calendar.getInstance()
    val currentYear = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, so the +1 gives the 1-based months the picker uses, as in
    // setDateRangeEnd(2100, 12, 31).
    val currentMonth = calendar.get(Calendar.MONTH) + 1
    val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    // These are var because a parsed time part replaces them below.
    var currentHour = calendar.get(Calendar.HOUR_OF_DAY)
    var currentMinute = calendar.get(Calendar.MINUTE)
    
    // 解析传入的dateText
    var year = currentYear
    var month = currentMonth
    var day = currentDay
    
    if (!dateText.isNullOrBlank()) {
        // Values assigned before a failure are kept, and the failure ends the loop. For example, a
        // part "07" throws on fields[1], so the hour becomes 7 while the minute and any later part
        // stay at their current values.
        try {
            // 日期部分 yyyy-MM-dd 与时间部分 HH:mm 均可单独传入（如 "07:30"）
            dateText.trim().split(" ").forEach { part ->
                val fields = part.split("-", ":").map { it.toInt() }
                // A part with a dash is the date. Otherwise it is the time: "07:30" sets hour 7
                // and minute 30.
                if (part.contains("-")) {
                    year = fields[0]
                    month = fields[1]
                    day = fields[2]
                } else {
                    currentHour = fields[0]
                    currentMinute = fields[1]
                }
            }
        } catch (e: Exception) {
            // 解析失败时，未解析的部分使用当前时间
            e.printStackTrace()
        }
    }
    
    // 尝试获取注册的DateTimePicker子类，没有时使用默认的类
    val dialog: DateTimePickerDialog = try {
        val lazyClass = ClassRegistry.lazyInstance
        // A null lookup falls back to the base class. A missing (Context, int) constructor or a
        // failed cast goes to the catch below.
        val clazz = lazyClass.findClass(DateTimePickerDialog::class.java.canonicalName)
        (clazz ?: DateTimePickerDialog::class.java).getConstructor(Context::class.java, Int::class.java)
            .newInstance(this@showDateTimePicker, 0) as DateTimePickerDialog
    } catch (e: Exception) {
        // 创建失败，使用默认的类
        DateTimePickerDialog(this@showDateTimePicker, 0)
    }
    
    // 设置标题
    if (title != null) {
        dialog.setTitleText(title)
    }
    
    // 设置日期范围
    // 起始日期：2000-01-01（默认）或当前日期（useCurrentStart=true）
    if (useCurrentStart) {
        // With useCurrentStart, no day before today can be picked.
        dialog.setDateRangeStart(currentYear, currentMonth, currentDay)
    } else {
        dialog.setDateRangeStart(2000, 1, 1)
    }
    // 终止日期：2100-12-31
    dialog.setDateRangeEnd(2100, 12, 31)
    
    // 设置默认选中日期
    dialog.setSelectedItem(year, month, day, currentHour, currentMinute)
    
    // 设置监听器
    dialog.setOnDateTimePickListener(object : DateTimePickerDialog.OnDateTimePickListener {
        // The picker gives strings, which are parsed again and padded: hour "7" and minute "5"
        // become "07:05". The year is not padded.
        override fun onDateTimePick(year: String, month: String, day: String, hour: String, minute: String) {
            // 月日和时分的格式化
            val formatNumber = { num: Int -> if (num < 10) "0$num" else "$num" }
            
            val result = try {
                String.format(
                    "%d-%s-%s %s:%s",
                    year.toInt(),
                    formatNumber(month.toInt()),
                    formatNumber(day.toInt()),
                    formatNumber(hour.toInt()),
                    formatNumber(minute.toInt())
                )
            } catch (e: Exception) {
                // A non-numeric field makes the callback receive an empty string.
                e.printStackTrace()
                ""
            }
            callback?.invoke(result)
        }
    })
    
    // 设置取消按钮的回调
    dialog.setOnPopWindowViewClick(object : OnPopWindowViewClick {
        override fun onViewClick(view: View) {
            // Only the cancel button's id triggers onCancel; any other click reported here is
            // ignored.
            if (view.id == R.id.btn_cancel) {
                onCancel?.invoke()
            }
        }
    })
    
    return dialog;
}

