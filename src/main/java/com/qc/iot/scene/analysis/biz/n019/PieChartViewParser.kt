/*
 * Parses the "bingData" array of a loosely typed response into one chart data set of name labels
 * and numeric values. It also keeps the parsed items, so callers can read them through getDataList
 * after a parse.
 */
package com.qc.iot.scene.analysis.biz.n019

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.orDefault

class PieChartViewParser : DataParser<List<ChartDataDto>> {

    /**
     * Holds the items from the latest invoke. It is null before the first call and is left
     * unchanged if serialization fails before it is assigned.
     */
    private var dataList: List<D2>? = null

    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val result = mutableListOf<ChartDataDto>()
        try {
            val json = gson.toJson(data)
            val response = gson.fromJson(json, D1::class.java)
            dataList = response.list.orEmpty()
            val list = dataList!!
            if (list.isNotEmpty()) {
                val xAxis = mutableListOf<String>()
                val yAxis = mutableListOf<Float>()
                for (item in list) {
                    val name = item.name.orDefault().trim()
                    // Each item's all count is widened to Float for the y axis; a blank-named item
                    // is skipped with its value, so both axes stay aligned.
                    val value = 1f * item.all
                    if (name.isNotEmpty()) {
                        xAxis.add(name)
                        yAxis.add(value)
                    }
                }

                // The set is emitted only when some value is positive, so an all-zero list gives
                // an empty result.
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

    fun getDataList(): List<D2>? {
        return dataList
    }

    class D1 {

        @SerializedName("bingData")
        var list: List<D2>? = null

    }

}
