/*
 * Rounds floats through BigDecimal and converts any value to a float with a fallback.
 */
package com.qc.support.ext

import java.math.BigDecimal

/**
 * 数值精准取舍
 */
fun Float.rounding(digit: Int = 2): Float {
    // Building from toString keeps the float's short decimal text, so 2.345f with digit 2 rounds
    // half-up to 2.35f.
    return BigDecimal(this.toString()).setScale(digit, BigDecimal.ROUND_HALF_UP).toFloat()
}

/**
 * 强制类型转换,遇到转换错误时 设置默认值
 * @param defValue 默认值
 * @return 结果
 */
fun Any?.getFloatValid(defValue: Float = 0f): Float {
    var result = defValue
    // A null receiver or unparsable text leaves defValue as the result.
    if (this != null) {
        try {
            result = this.toString().toFloat()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
    return result
}
