/*
 * Parses both strings with one format; true only when the receiver's date is strictly earlier,
 * otherwise false.
 */
package app.helper2

import app.util2.DateUtils

/**
 * 判断日期一是否在日期二之前
 */
fun String?.isDateBefore(another: String?, format: String): Boolean {
    return try {
        DateUtils.let {
            val nowDate = it.parseDate(another, format)
            val targetDate = it.parseDate(this, format)
            targetDate?.before(nowDate) ?: false
        }
    } catch (e: Exception) {
        false
    }
}
