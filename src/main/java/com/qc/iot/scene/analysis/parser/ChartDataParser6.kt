/*
 * Turns a loosely typed source into at most one ChartDataDto of paired x labels and y values. The
 * source is round-tripped through Gson so its "bingData" array maps onto DataPoint objects. An
 * empty list is returned when there are no points, when no value is positive, or when parsing
 * throws.
 */
package com.qc.iot.scene.analysis.parser

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.common.ext.toDisplayText
import com.qc.iot.scene.analysis.chart.ChartDataParser
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

class ChartDataParser6 : ChartDataParser<List<ChartDataDto>> {

    override fun parse(source: Any?): List<ChartDataDto> {
        val gson = Gson()
        val outputList = mutableListOf<ChartDataDto>()
        try {
            // Serializing then deserializing lets source be a map or any object of the same JSON
            // shape.
            val data = gson.fromJson(gson.toJson(source), DataResponse::class.java)
            val list = data.list.orEmpty()
            if (list.isNotEmpty()) {
                val xList = mutableListOf<CharSequence>()
                val yList = mutableListOf<Float>()
                list.forEach {
                    val x = it.name.toDisplayText()
                    // A missing value counts as zero, so values [1, null, 2] become [1, 0, 2].
                    val y = it.value ?: 0f
                    // x and y are appended together so their indexes stay paired; a point whose
                    // display text is empty is dropped along with its value.
                    if (x.isNotEmpty()) {
                        xList += x
                        yList += y
                    }
                }

                // If every value is zero or below, for example [0, 0], no chart entry is produced.
                val hasValue = yList.any { it > 0f }
                if (hasValue) {
                    outputList += ChartDataDto(
                        XYAxisDto().apply {
                            xAxis = xList
                            yAxis = yList
                        }
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outputList
    }

    class DataResponse {
        @SerializedName("bingData")
        var list: List<DataPoint>? = null
    }

    class DataPoint {
        var name: String? = null
        var value: Float? = null
        var unit: String? = null
    }
}
