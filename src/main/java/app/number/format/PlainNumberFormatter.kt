/*
 * Converts a numeric string, including exponent forms, into plain decimal text without trailing
 * zeros, returning the input when parsing throws.
 */
package app.number.format

import java.math.BigDecimal

object PlainNumberFormatter {

    /**
     * 把可能为科学计数法的数字字符串
     * → 转为【无科学计数法】的普通数字字符串
     * 解析失败时原样返回输入，输入为 null 时返回 "0"
     */
    fun toPlain(input: String?): String {
        return try {
            // For example, "1.50E+3" parses to 1500, strips to 1.5E+3, and prints as "1500".
            val bd = BigDecimal(input)

            // 移除末尾多余 0
            val clean = bd.stripTrailingZeros()

            // 最终输出标准小数，绝不出现 E
            clean.toPlainString()

        } catch (e: Exception) {
            e.printStackTrace()
            input ?: "0"
        }
    }
}
