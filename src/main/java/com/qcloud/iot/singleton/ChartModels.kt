package com.qcloud.iot.singleton

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType

/*
 * The older charts' models: an area line chart, a column chart and a pie, each with the older pages' plain look
 * (no title, no y axis title, no data labels, touch on). The owner a page passes is the page asking; a model needs
 * nothing from it.
 */

fun createLineChartModel(owner: Any? = null): AAChartModel = createChartModel(AAChartType.Areaspline)

fun createColumnChartModel(owner: Any? = null): AAChartModel = createChartModel(AAChartType.Column)

fun createFanChartModel(owner: Any? = null): AAChartModel = createChartModel(AAChartType.Pie)

private fun createChartModel(type: AAChartType): AAChartModel = AAChartModel()
    .chartType(type)
    .title("")
    .yAxisTitle("")
    .dataLabelsEnabled(false)
    .touchEventEnabled(true)
    .markerRadius(3f)

/** The x axis labels of a chart model. */
fun AAChartModel.setXList(xList: List<String>): AAChartModel = categories(xList.toTypedArray())

@JvmName("setXListOf")
fun setXList(model: AAChartModel, xList: List<String>): AAChartModel = model.setXList(xList)

/** A JavaScript array literal of the items, for the tooltip formatters: numbers as they are, the rest quoted. */
fun Array<*>.toJsArray(): String = joinToString(",", "[", "]") {
    if (it is Number) it.toString() else "'" + it.toString().replace("'", "\\'") + "'"
}
