/*
 * Formats the water level by dividing the numeric string by 1000, rounding half-up to two decimals
 * and bracketing it with an m suffix.
 */
package com.qc.iot.device.widget

import java.math.BigDecimal
import java.math.RoundingMode

object WaterLevelFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return with(StringBuilder()) {
            append("水位(")
            try {
                (if (value.isNullOrBlank()) 0 else BigDecimal(value).run {
                    if (this.compareTo(BigDecimal.ZERO) == 0) 0
                    else movePointLeft(3).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }
                }) as Number
            } catch (ex: Exception) {
                ex.printStackTrace()
                0
            }.let { append("${it}m)") }
            toString()
        }
    }
}
