/*
 * Formats Float percentages to two decimals plus "%" and caps them at 100.
 */
package app.percent

fun formatPercent(percent: Float) = "%1.2f%%".format(percent)

fun capPercent(percent: Float) = if (percent > 100f) 100f else percent

fun Float.percentText() = formatPercent(this)

fun Float.limitPercent() = capPercent(this)
