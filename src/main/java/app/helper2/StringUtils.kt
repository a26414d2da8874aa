/*
 * Small string helpers: a number formatter, a null-or-empty default and a map put that skips empty
 * values, also reachable through the StringUtils object.
 */
package app.helper2

import java.math.BigDecimal

/**
 * 扩展函数：将Float字符串转换为处理后的字符串（移除多余小数位）
 * 如果转换失败返回"0"，成功则转换为没有科学计数法的字符串并去除尾部零
 */
fun String?.formatFloatPlain(): String {
    val value = try {
        // The text is parsed as BigDecimal but narrowed to Float, losing extra precision; null or
        // non-numeric text becomes 0.
        BigDecimal(this ?: "").toFloat()
    } catch (e: Exception) {
        e.printStackTrace()
        0f
    }
    
    return when {
        // Zero gives "0"; other values drop trailing zeros without an exponent, e.g. "1.500" gives
        // "1.5" and "1e3" gives "1000".
        value != 0f -> BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
        else -> "0"
    }
}

/**
 * 扩展函数：若字符串为null或空字符串，则返回默认值
 */
fun String?.orDefault(default: String = ""): String {
    return if (isNullOrEmpty()) default else this
}

fun HashMap<String, in Any>.putIfNotEmpty(key: String, value: String?) {
    value?.let {
        if (value.isNotEmpty()) put(key, it)
    }
}

/**
 * The helpers above, called as StringUtils.name(value, ...).
 */
object StringUtils {
    fun orDefault(value: String?, default: String = "") = value.orDefault(default)

    fun orDefaultDefault(value: String?) = value.orDefault()

    fun valueOrDefault(value: String?, default: String) = value.orDefault(default)

    fun formatFloatPlain(value: String?) = value.formatFloatPlain()
}
