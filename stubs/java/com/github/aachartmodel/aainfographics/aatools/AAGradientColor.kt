/*
 * Stand-in for AAChartCore-Kotlin's gradient tools (com.github.aachartmodel.aainfographics.aatools; the library is not
 * served): a linear gradient as the Highcharts colour map {linearGradient: {x1, y1, x2, y2}, stops}.
 */
package com.github.aachartmodel.aainfographics.aatools

enum class AALinearGradientDirection { ToTop, ToBottom, ToLeft, ToRight }

object AAGradientColor {
    fun linearGradient(direction: AALinearGradientDirection, stops: Array<Any>): Map<String, Any> {
        val (x1, y1, x2, y2) = when (direction) {
            AALinearGradientDirection.ToTop -> listOf(0, 1, 0, 0)
            AALinearGradientDirection.ToBottom -> listOf(0, 0, 0, 1)
            AALinearGradientDirection.ToLeft -> listOf(1, 0, 0, 0)
            AALinearGradientDirection.ToRight -> listOf(0, 0, 1, 0)
        }
        return mapOf("linearGradient" to mapOf("x1" to x1, "y1" to y1, "x2" to x2, "y2" to y2), "stops" to stops)
    }
}
