/*
 * Formats, parses, compares and shifts dates through SimpleDateFormat and Calendar, and works out
 * month lengths and leap years. Each call builds a new formatter in the default locale, so no
 * formatter is shared between calls. The string-based helpers go through parseDate, which gives
 * null for blank or unparsable text, and the compare and offset helpers pass that null along
 * instead of throwing.
 */
package app.util2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    fun newFormatter(format: String): SimpleDateFormat {
        // A fresh instance per call keeps SimpleDateFormat's mutable parsing state from being
        // shared across threads.
        return SimpleDateFormat(format, Locale.getDefault())
    }

    fun formatNow(format: String): String {
        return newFormatter(format).format(Date(System.currentTimeMillis()))
    }

    fun formatDate(date: Date, format: String): String {
        return String.format(newFormatter(format).format(date), date)
    }

    fun parseDate(dateStr: String?, format: String): Date? {
        if(StringUtils.isBlank(dateStr)){
            return null
        }
        val instance = newFormatter(format)
        // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling them
        // into the next year.
        instance.setLenient(false)
        try {
            return instance.parse(dateStr)
        }catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun isThirtyOneDayMonth(month: Int): Boolean {
        return month == 1 || month == 3 || month == 5 || month == 10 || month == 12 || month == 7 || month == 8
    }

    fun isThirtyDayMonth(month: Int): Boolean {
        return month == 4 || month == 6 || month == 9 || month == 11
    }

    fun isLeapYear(year: Int): Boolean {
        // 1900 fails both tests because it is divisible by 100 but not by 400, 2000 passes the
        // first test, and 2024 passes the second.
        return year % 100 == 0 && year % 400 == 0 || year % 100 != 0 && year % 4 == 0
    }

    fun padTwoDigits(param: Int): String {
        var result = param.toString()
        // Single digits get a leading zero, so 7 becomes "07", while 12 stays "12".
        if (result.toInt() < 10) {
            result = "0$result"
        }
        return result
    }

    fun parseLeadingZeroInt(dateStr: String): Int {
        var dateStr = dateStr
        return try {
            // Only one leading zero is removed, so "08" gives 8, while "0" or empty text fails to
            // parse and gives 0.
            if (dateStr.startsWith("0")) {
                dateStr = dateStr.substring(1)
            }
            Integer.parseInt(dateStr)
        } catch (e: NumberFormatException) {
            0
        }
    }

    fun daysInMonth(year: Int, month: Int): Int {
        return if (isThirtyOneDayMonth(month)) {
            31
        } else if (isThirtyDayMonth(month)) {
            30
        } else {
            // Any month outside both lists, including out-of-range values, falls through to
            // February's 28 or 29.
            if (isLeapYear(year)) 29 else 28
        }
    }

    fun addToDate(date: Date?, s: Int, amount: Int): Date? {
        if (date == null) {
            return null
        }
        val instance = Calendar.getInstance()
        instance.time = date
        // The s argument is a Calendar field constant, and add carries overflow into larger
        // fields, so day 31 of a 31-day month plus one DAY_OF_MONTH becomes day 1 of the next
        // month.
        instance.add(s, amount)
        return instance.time
    }

    fun compareDates(dateStr1: Date?, dateStr2: Date?): Int {
        // Null sorts before any date and two nulls are equal; otherwise the result is -1, 0 or 1
        // by millisecond time.
        if (dateStr1 == null && dateStr2 != null) {
            return -1
        }
        if (dateStr1 != null && dateStr2 == null) {
            return 1
        }
        if (dateStr1 != null && dateStr2 != null) {
            if (dateStr1.time > dateStr2.time) {
                return 1
            }
            if (dateStr1.time < dateStr2.time) {
                return -1
            }
        }
        return 0
    }

    fun compareDateStrings(dateStr1: String?, dateStr2: String?, format: String): Int {
        // Unparsable or blank strings become null, so they sort before every valid date.
        val date1 = parseDate(dateStr1, format)
        val date2 = parseDate(dateStr2, format)
        return compareDates(date1, date2)
    }

    fun formatDateOffset(dateStr: String?, format: String, s: Int, amount: Int): String? {
        // A blank format, an unparsable date or a null result all give null; otherwise the shifted
        // date is formatted back with the same pattern.
        if(StringUtils.isNotBlank(format)){
            val parseDate = parseDate(dateStr, format)
            val addDate = addToDate(parseDate, s, amount)
            if(addDate != null){
                return formatDate(addDate, format)
            }
        }
        return null
    }

    fun getChineseWeekday(): String {
        val instance = Calendar.getInstance()
        // The weekday is taken in the fixed GMT+8 zone rather than the device zone, so near
        // midnight it can differ from the local day.
        instance.timeZone = TimeZone.getTimeZone("GMT+8:00")
        return when (instance.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "星期日"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            else -> "星期六"
        }
    }
}
