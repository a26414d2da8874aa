package com.qcloud.qclib.utils

/**
 * Text-to-number conversions with a fallback, and list-to-array conversions for chart data.
 */
object ConvertUtil {
    fun toInt(str: String?, defValue: Int): Int = str?.trim()?.toIntOrNull() ?: defValue

    fun toFloat(str: String?, defValue: Float): Float = str?.trim()?.toFloatOrNull() ?: defValue

    fun toStringArray(list: List<String>): Array<String> = list.toTypedArray()

    inline fun <reified T> otherToArray(list: List<T>): Array<T> = list.toTypedArray()
}
