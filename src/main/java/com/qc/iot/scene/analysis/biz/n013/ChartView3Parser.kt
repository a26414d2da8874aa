/*
 * Turns an untyped chart response into at most one ChartDataDto of parallel x labels and y values.
 * The raw data is round-tripped through Gson into ChartResponse, and points with empty names are
 * dropped. The result is empty when parsing fails, the list is empty, or no value is above zero.
 */
package com.qc.iot.scene.analysis.biz.n013

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.orDefault
class ChartView3Parser : DataParser<List<ChartDataDto>> {
    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        return mutableListOf<ChartDataDto>().apply {
            try {
                // Serializing and then re-parsing lets data arrive as any object, such as a map,
                // and still bind to ChartResponse.
                val axisData = gson.fromJson(gson.toJson(data), ChartResponse::class.java)
                val list = axisData.list.orEmpty()
                if (list.isNotEmpty()) {
                    val axisXLabels = mutableListOf<String>()
                    val axisYValues = mutableListOf<Float>()
                    list.forEach {
                        val xLabel = it.name.orDefault()
                        // A missing value becomes 0f, and 0f alone never makes the chart show.
                        val yFloat = it.value ?: 0f
                        // Filtering on the label keeps both lists the same length and
                        // index-aligned; for points (A, 2) and (empty name, 5), only A with 2 is
                        // kept.
                        if (xLabel.isNotEmpty()) {
                            axisXLabels.add(xLabel)
                            axisYValues.add(yFloat)
                        }
                    }

                    // If no value is above 0, such as all zeros or all negatives, an empty list is
                    // returned instead of a chart.
                    val mightShowPecentWillNotizeValueWasGreaterThanZero = axisYValues.find { it > 0f }
                    if (mightShowPecentWillNotizeValueWasGreaterThanZero == null) {
                        return mutableListOf()
                    }
                    val xy = XYAxisDto().apply {
                        xAxis = axisXLabels
                        yAxis = axisYValues
                    }
                    add(ChartDataDto(xy))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class ChartResponse {
        @SerializedName("list")
        var list: List<ChartPoint>? = null
    }

    class ChartPoint {

        // 横坐标文字
        var name: String? = null

        var value: Float? = null

        // 单位
        var unit: String? = null
    }
}
