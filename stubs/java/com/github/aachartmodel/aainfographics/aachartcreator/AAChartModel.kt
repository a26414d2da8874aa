/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics; the registry does not serve it): only the
 * members the app calls. A chart model is a set of fluent settings plus its series; aa_toAAOptions() turns it into
 * the options AAChartView draws.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

enum class AAChartType(val value: String) {
    Column("column"), Bar("bar"), Area("area"), Areaspline("areaspline"), Line("line"), Spline("spline"), Pie("pie")
}

class AAChartModel {
    var chartType: AAChartType = AAChartType.Line
    var title: String? = null
    var yAxisTitle: String? = null
    var categories: Array<String>? = null
    var series: Array<Any>? = null
    var dataLabelsEnabled: Boolean = false
    var legendEnabled: Boolean = true
    var touchEventEnabled: Boolean = false
    var markerRadius: Float? = null
    var animationDuration: Int? = null
    var xAxisGridLineWidth: Float? = null
    var yAxisGridLineWidth: Float? = null
    var yAxisLineWidth: Float? = null
    var scrollablePlotArea: AAScrollablePlotArea? = null

    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun title(prop: String) = apply { title = prop }
    fun yAxisTitle(prop: String) = apply { yAxisTitle = prop }
    fun categories(prop: Array<String>) = apply { categories = prop }
    fun series(prop: Array<Any>) = apply { series = prop }
    fun dataLabelsEnabled(prop: Boolean) = apply { dataLabelsEnabled = prop }
    fun legendEnabled(prop: Boolean) = apply { legendEnabled = prop }
    fun touchEventEnabled(prop: Boolean) = apply { touchEventEnabled = prop }
    fun markerRadius(prop: Float) = apply { markerRadius = prop }
    fun animationDuration(prop: Int) = apply { animationDuration = prop }
    fun xAxisGridLineWidth(prop: Float) = apply { xAxisGridLineWidth = prop }
    fun yAxisGridLineWidth(prop: Float) = apply { yAxisGridLineWidth = prop }
    fun yAxisLineWidth(prop: Float) = apply { yAxisLineWidth = prop }
    fun scrollablePlotArea(prop: AAScrollablePlotArea) = apply { scrollablePlotArea = prop }
}

/** One series: its name, colours and data (numbers, or [name, value] pairs for a pie). */
class AASeriesElement {
    var name: String? = null
    var color: Any? = null
    var fillColor: Any? = null
    var data: Array<Any>? = null

    fun name(prop: String?) = apply { name = prop }
    fun color(prop: Any?) = apply { color = prop }
    fun fillColor(prop: Any?) = apply { fillColor = prop }
    fun data(prop: Array<Any>) = apply { data = prop }
}

class AAOptions {
    var chartType: AAChartType = AAChartType.Line
    var title: String? = null
    var xAxis: AAXAxis? = null
    var yAxis: AAYAxis? = null
    var tooltip: AATooltip? = null
    var plotOptions: AAPlotOptions? = null
    var series: Array<Any>? = null
    var colors: Array<Any>? = null

    fun colors(prop: Array<Any>) = apply { colors = prop }
}

/** The options a model describes: its type, title, categories on the x axis and its series. */
fun AAChartModel.aa_toAAOptions(): AAOptions = AAOptions().also {
    it.chartType = chartType
    it.title = title
    it.xAxis = AAXAxis().apply { categories = this@aa_toAAOptions.categories }
    it.yAxis = AAYAxis().apply { title = yAxisTitle }
    it.tooltip = AATooltip()
    it.plotOptions = AAPlotOptions()
    it.series = series
}
