/*
 * Stand-in for AAChartCore-Kotlin's option models (com.github.aachartmodel.aainfographics.aaoptionsmodel; the library
 * is not served): plain holders of the settings the app makes, with the library's fluent setters it calls.
 */
package com.github.aachartmodel.aainfographics.aaoptionsmodel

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
    fun enabled(prop: Boolean) = apply { enabled = prop }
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
    fun color(prop: String) = apply { color = prop }
}

class AAXAxis {
    var categories: Array<String>? = null
    var crosshair: AACrosshair? = null
    var labels: AALabels? = null
    fun crosshair(prop: AACrosshair) = apply { crosshair = prop }
    fun labels(prop: AALabels) = apply { labels = prop }
}

class AAYAxis {
    var title: String? = null
    var tickPositions: Array<Any>? = null
    var labels: AALabels? = null
    fun tickPositions(prop: Array<Any>) = apply { tickPositions = prop }
    fun labels(prop: AALabels) = apply { labels = prop }
}

class AATooltip {
    var useHTML: Boolean? = null
    var formatter: String? = null
    var headerFormat: String? = null
    var backgroundColor: Any? = null
    var borderColor: Any? = null
    fun useHTML(prop: Boolean) = apply { useHTML = prop }
    fun formatter(prop: String) = apply { formatter = prop }
    fun headerFormat(prop: String) = apply { headerFormat = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun borderColor(prop: Any) = apply { borderColor = prop }
}
