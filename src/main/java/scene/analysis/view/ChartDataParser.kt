/*
 * Turns any response object into a one-entry chart list by converting it to JSON with Gson and
 * reading it back as a ChartSeries, whose labels and values become one ChartDataDto. A parse
 * failure is printed and returns an empty list.
 */
package scene.analysis.view

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.source.DataParser

open class ChartDataParser : DataParser<List<ChartDataDto>> {
    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val chartList = mutableListOf<ChartDataDto>()
        try {
            val json = gson.toJson(data)
            val yList = mutableListOf<Float>()
            // Null data serializes to "null", which fromJson reads as null, so the let block is
            // skipped and the list stays empty.
            gson.fromJson(json, ChartSeries::class.java)?.let {
                // Null y values become 0.0f, so each label keeps a value at the same index; [1.5,
                // null] becomes [1.5, 0.0].
                it.yValues?.forEach { v ->
                    yList.add(v ?: 0.0f)
                }

                chartList.add(
                    ChartDataDto(
                    XYAxisDto(
                        it.xLabels,
                        yList
                    )))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return chartList
    }

    // {"xlist":[...],"yList":[...]}
    class ChartSeries {
        @SerializedName("xlist")
        var xLabels: MutableList<String>? = null

        @SerializedName("yList")
        var yValues: MutableList<Float?>? = null

    }
}
