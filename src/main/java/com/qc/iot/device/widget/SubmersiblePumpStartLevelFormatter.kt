/*
 * Formats the submersible pump start level by dividing the numeric string by 1000, rounding
 * half-up to two decimals and showing it in metres.
 */
package com.qc.iot.device.widget

import java.math.BigDecimal
import java.math.RoundingMode

object SubmersiblePumpStartLevelFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return with(StringBuilder()) {
            append("潜水泵启动水位：")
            try {
                (if (value.isNullOrBlank()) 0 else BigDecimal(value).run {
                    if (this.compareTo(BigDecimal.ZERO) == 0) 0
                    else movePointLeft(3).setScale(
                        2, RoundingMode.HALF_UP
                    ).stripTrailingZeros()
                }) as Number
            } catch (ex: Exception) {
                ex.printStackTrace()
                0
            }.let { append("${if (it is BigDecimal) it.toPlainString() else it} m") }
            toString()
        }
    }
}
