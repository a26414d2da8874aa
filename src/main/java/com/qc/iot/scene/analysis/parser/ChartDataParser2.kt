/*
 * Turns an untyped response into a single-series chart. The object is round-tripped through Gson
 * JSON into Data, and x and y are wrapped in one ChartDataDto. A missing yList still yields one
 * entry, with an empty y list. A null input fails on data access, so the exception is printed and
 * an empty list is returned.
 */
package com.qc.iot.scene.analysis.parser

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

open class ChartDataParser2 : DataParser<List<ChartDataDto>> {
    class Data {
        @SerializedName("xlist")
        var xValues: List<String>? = null

        @SerializedName("yList")
        var yValues: List<Float?>? = null
    }

    override fun invoke(o: Any?): List<ChartDataDto> {
        val gson = Gson()
        val list = ArrayList<ChartDataDto>()
        try {
            val data = gson.fromJson(gson.toJson(o), Data::class.java)
            val yAxis: MutableList<Float> = ArrayList()
            var value: Float
            val yValues = data.yValues
            if (yValues != null) {
                for (y in yValues) {
                    // A null y becomes 0f so the Float list keeps its positions, e.g. [1.5, null]
                    // gives [1.5, 0.0].
                    value = if (y == null) 0f else y
                    yAxis.add(value)
                }
            }
            list.add(
                ChartDataDto(
                    XYAxisDto(
                        data.xValues,
                        yAxis
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
