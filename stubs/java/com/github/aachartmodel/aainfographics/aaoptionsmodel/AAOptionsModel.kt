/*
 * Stand-in for AAChartCore-Kotlin's option models (com.github.aachartmodel.aainfographics.aaoptionsmodel; the library
 * is not served): plain holders of the settings the app makes, with the library's fluent setters it calls.
 */
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType

/**
 * The library scrolls the plot area by these values, but nothing here reads them, so the chart is
 * always drawn within the view's width.
 */
class AAScrollablePlotArea {
    var minWidth: Int? = null
    var scrollPositionX: Float? = null
    fun minWidth(prop: Int) = apply { minWidth = prop }
    fun scrollPositionX(prop: Float) = apply { scrollPositionX = prop }
}

class AAStyle {
    var fontSize: Float? = null
    var color: String? = null
    fun fontSize(prop: Float) = apply { fontSize = prop }
    fun color(prop: String) = apply { color = prop }
}

class AALabels {
    var enabled: Boolean? = null
    var style: AAStyle? = null
    var formatter: String? = null
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun formatter(prop: String) = apply { formatter = prop }
    fun style(prop: AAStyle) = apply { style = prop }
}

class AADataLabels {
    var enabled: Boolean? = null
    var format: String? = null
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun format(prop: String) = apply { format = prop }
}

class AAPie {
    var size: Any? = null
    var dataLabels: AADataLabels? = null
    fun size(prop: Any) = apply { size = prop }
    fun dataLabels(prop: AADataLabels) = apply { dataLabels = prop }
}

class AAPlotOptions {
    var pie: AAPie? = null
}

class AACrosshair {
    var color: String? = null
    var dashStyle: AAChartLineDashStyleType? = null
    var width: Float? = null
    fun color(prop: String) = apply { color = prop }
    fun dashStyle(prop: AAChartLineDashStyleType) = apply { dashStyle = prop }
    fun width(prop: Float) = apply { width = prop }
}

class AAXAxis {
    var categories: Array<String>? = null
    var crosshair: AACrosshair? = null
    var labels: AALabels? = null
    var tickInterval: Int? = null
    fun crosshair(prop: AACrosshair) = apply { crosshair = prop }
    fun tickInterval(prop: Int) = apply { tickInterval = prop }
    fun labels(prop: AALabels) = apply { labels = prop }
}

class AAYAxis {
    var title: String? = null
    var tickPositions: Array<Any>? = null
    var tickInterval: Float? = null
    var labels: AALabels? = null
    fun tickPositions(prop: Array<Any>) = apply { tickPositions = prop }
    fun labels(prop: AALabels) = apply { labels = prop }
}

class AATooltip {
    var enabled: Boolean? = null
    var shared: Boolean? = null
    var style: AAStyle? = null
    var useHTML: Boolean? = null
    /**
     * The library runs this string as a JavaScript function inside its chart; here it is only
     * stored, and AAChartView draws no tooltip.
     */
    var formatter: String? = null
    var headerFormat: String? = null
    var backgroundColor: Any? = null
    var borderColor: Any? = null
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun shared(prop: Boolean) = apply { shared = prop }
    fun style(prop: AAStyle) = apply { style = prop }
    fun useHTML(prop: Boolean) = apply { useHTML = prop }
    fun formatter(prop: String) = apply { formatter = prop }
    fun headerFormat(prop: String) = apply { headerFormat = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun borderColor(prop: Any) = apply { borderColor = prop }
}
