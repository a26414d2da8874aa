/*
 * Turns a loosely typed response into at most one chart data set. The input is reserialized with
 * Gson, read as a list of name/value items, and split into parallel x labels and y values.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.source.DataParser

class ChartView4Parser : DataParser<List<ChartDataDto>> {

    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val result = mutableListOf<ChartDataDto>()
        try {
            // Round-tripping through JSON lets any object or map shape that Gson can write be read
            // back as the typed D1.
            val json = gson.toJson(data)
            val response = gson.fromJson(json, D1::class.java)
            val list = response.list.orEmpty()
            if (list.isNotEmpty()) {
                val xAxis = mutableListOf<String>()
                val yAxis = mutableListOf<Float>()
                for (item in list) {
                    // A blank-named item is dropped together with its value, so both axes stay the
                    // same length; a null value becomes 0.
                    val name = item.name.orEmpty().trim()
                    val value = item.value ?: 0f
                    if (name.isNotEmpty()) {
                        xAxis.add(name)
                        yAxis.add(value)
                    }
                }

                // The set is kept only if some value is positive: [0, 0, 3] yields one
                // ChartDataDto, while [0, 0] yields an empty list.
                val maxValue = yAxis.firstOrNull { it > 0f }
                if (maxValue != null) {
                    val axisDto = XYAxisDto().apply {
                        this.xAxis = xAxis
                        this.yAxis = yAxis
                    }
                    result.add(ChartDataDto(axisDto))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    class D1 {
        @SerializedName("list")
        var list: List<D2>? = null
    }

    class D2 {
        var name: String? = null
        var value: Float? = null
        var unit: String? = null
    }

}
