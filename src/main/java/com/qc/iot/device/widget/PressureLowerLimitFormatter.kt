/*
 * Formats the pressure lower limit as a number rounded half-up to two decimals, with trailing
 * zeros dropped, inside a bracketed Mpa label.
 */
package com.qc.iot.device.widget

import java.math.BigDecimal
import java.math.RoundingMode

object PressureLowerLimitFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return with(StringBuilder()) {
            append("下限(")
            // Null, blank, zero or unparsable input prints 0. "0.355" gives 0.36, and "10.0" gives
            // 10 rather than 1E+1.
            try {
                (if (value.isNullOrBlank()) 0 else BigDecimal(value).run {
                    if (this.compareTo(BigDecimal.ZERO) == 0) 0
                    else setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }
                }) as Number
            } catch (ex: Exception) {
                ex.printStackTrace()
                0
            }.let { append("${it}Mpa)") }
            toString()
        }
    }
}
