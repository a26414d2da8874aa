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

enum class AAChartStackingType(val value: String) { False(""), Normal("normal"), Percent("percent") }

enum class AAChartLineDashStyleType(val value: String) { Solid("Solid"), Dash("Dash"), LongDashDot("LongDashDot") }

class AAChartModel {
    var chartType: AAChartType = AAChartType.Line
    var title: String? = null
    var yAxisTitle: String? = null
    var categories: Array<String>? = null
    var series: Array<out Any>? = null
    var dataLabelsEnabled: Boolean = false
    @JvmField var legendEnabled: Boolean = true
    var stacking: AAChartStackingType? = null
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
    @JvmName("categoriesOf") fun categories(vararg prop: String) = apply { categories = arrayOf(*prop) }
    fun series(prop: Array<out Any>) = apply { series = prop }
    fun stacking(prop: AAChartStackingType) = apply { stacking = prop }
    fun setLegendEnabled(prop: Boolean) = apply { legendEnabled = prop }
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
    @JvmField var name: String? = null
    @JvmField var color: Any? = null
    @JvmField var fillColor: Any? = null
    @JvmField var lineWidth: Float? = null
    @JvmField var data: Array<out Any?>? = null

    fun name(prop: String?) = apply { name = prop }
    fun color(prop: Any?) = apply { color = prop }
    fun fillColor(prop: Any?) = apply { fillColor = prop }
    fun lineWidth(prop: Float?) = apply { lineWidth = prop }
    fun data(prop: Array<out Any?>) = apply { data = prop }
    @JvmName("dataOf") fun data(vararg prop: Any?) = apply { data = arrayOf(*prop) }
    fun setName(prop: String?) { name = prop }
    fun setFillColor(prop: Any?) { fillColor = prop }
    fun setLineWidth(prop: Float?) { lineWidth = prop }
    fun setData(prop: Array<out Any?>) { data = prop }
}

class AAOptions {
    var chartType: AAChartType = AAChartType.Line
    var title: String? = null
    var xAxis: AAXAxis? = null
    var yAxis: AAYAxis? = null
    @JvmField var tooltip: AATooltip? = null
    var plotOptions: AAPlotOptions? = null
    var series: Array<AASeriesElement>? = null
    var colors: Array<Any>? = null

    fun colors(prop: Array<Any>) = apply { colors = prop }
    fun setTooltip(prop: AATooltip?) { tooltip = prop }
}

/** Builds the options a chart model describes (the library's entry point for options to be adjusted before drawing). */
object AAOptionsConstructor {
    fun configureChartOptions(model: AAChartModel): AAOptions = model.aa_toAAOptions()
}

/** The options a model describes: its type, title, categories on the x axis and its series. */
fun AAChartModel.aa_toAAOptions(): AAOptions = AAOptions().also {
    // Only type, title, categories, y-axis title and series reach the options here. Stacking, data
    // labels, legend, marker radius, animation, grid and axis line widths, touch events and the
    // scrollable area are set on the model but dropped. The library's conversion carries all of
    // these into the options it builds.
    it.chartType = chartType
    it.title = title
    it.xAxis = AAXAxis().apply { categories = this@aa_toAAOptions.categories }
    it.yAxis = AAYAxis().apply { title = yAxisTitle }
    it.tooltip = AATooltip()
    it.plotOptions = AAPlotOptions()
    it.series = series?.filterIsInstance<AASeriesElement>()?.toTypedArray()
}
