/*
 * Turns an untyped response payload into a one-entry chart list. The payload is written to JSON
 * with Gson and read back as SeriesData. Its nullable y values become floats, and its x labels
 * become the axis of one ChartDataDto. Any exception is printed and returns the list as it stood,
 * which is empty unless the entry was already added.
 */
package scene.analysis.n025.view

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.source.DataParser

open class ChartDataParser : DataParser<List<ChartDataDto>> {
    override operator fun invoke(data: Any?): List<ChartDataDto> {
        val svg = Gson()
        val newList = mutableListOf<ChartDataDto>()
        try {
            val detailJson = svg.toJson(data)
            val seriesData = svg.fromJson(detailJson, SeriesData::class.java)

            val tempArray = arrayListOf<Float>()
            seriesData.yValues?.let { yList ->
                yList.forEach {
                    // A null y entry becomes 0f, so the y list keeps the source length: [1.5,
                    // null, 2] gives [1.5, 0.0, 2.0].
                    var temp = 0f
                    it?.let { y -> temp = y }
                    tempArray.add(temp)
                }
            }
            val xAxisArray = seriesData.xValues.orEmpty()
            val chartData = ChartDataDto(XYAxisDto(xAxisArray, tempArray))
            newList.add(chartData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newList
    }

    /**
     * 图表返回实体
     */
    class SeriesData {
        @SerializedName("yList")
        val yValues: List<Float?>? = null

        /**
         * Gson matches JSON names case-sensitively, so the x key is read as lower-case "xlist"
         * while the y key is "yList".
         */
        @SerializedName("xlist")
        val xValues: List<String>? = null
    }
}
