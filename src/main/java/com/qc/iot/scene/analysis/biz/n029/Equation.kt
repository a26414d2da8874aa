/*
 * Models the line y = k·x + b in BigDecimal arithmetic.
 */
package com.qc.iot.scene.analysis.biz.n029

import java.math.BigDecimal

class Equation(var k: BigDecimal, var b: BigDecimal) {
    fun getX(y: Float): BigDecimal? {
        return try {
            // Solves x = (y − b) / k rounded half-up to two decimals, so y=5, b=1, k=2 gives 2.00,
            // and a zero k throws and yields null.
            BigDecimal(y.toString()).subtract(b).divide(k, 2, BigDecimal.ROUND_HALF_UP)
        } catch (e: Exception) {
            null
        }
    }

    fun getY(x: Float): BigDecimal {
        return BigDecimal(x.toString()).multiply(k).add(b)
    }
}
