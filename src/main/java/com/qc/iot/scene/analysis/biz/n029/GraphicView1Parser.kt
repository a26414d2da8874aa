/*
 * Turns a loosely typed response into chart series. The input is serialized back to JSON and read
 * as a LinesHolder, and each line's name, x labels and y values become one ChartDataDto.
 */
package com.qc.iot.scene.analysis.biz.n029

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

import com.qc.iot.scene.analysis.source.DataParser

open class GraphicView1Parser : DataParser<List<ChartDataDto>> {
    class LineData {
        var name: String? = null

        var xAxis: List<String>? = null

        var yAxis: List<Float>? = null
    }

    class LinesHolder {
        @SerializedName("lines")
        var list: List<LineData>? = null
    }

    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val result = mutableListOf<ChartDataDto>()
        try {
            // The toJson/fromJson round trip converts whatever map or object arrived into typed
            // classes. Any failure is printed, and the series collected so far are returned,
            // possibly none.
            val lindeHolder = gson.fromJson(gson.toJson(data), LinesHolder::class.java)
            lindeHolder.list?.forEach { item ->
                result.add(ChartDataDto(XYAxisDto(item.xAxis, item.yAxis), item.name))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
