/*
 * Converts an untyped record into a one-element chart series list by serializing it with Gson and
 * reading the JSON back as D2. Null y values become 0 and are paired with D2's x axis and name.
 * Any exception during conversion is printed and an empty list is returned.
 */
package app.scene.analysis.device.ui

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n032.D2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

/**
 * 图表数据解析
 */
open class ChartDataParser : DataParser<List<ChartDataDto>> {
    override fun invoke(record: Any?): List<ChartDataDto> {
        val gson = Gson()
        val chartData: D2
        val result = ArrayList<ChartDataDto>()
        try {
            chartData = gson.fromJson(
                gson.toJson(record),
                D2::class.java
            )
            val yAxis = ArrayList<Float>()
            // A null yAxis still yields one series, with an empty y list.
            chartData.yAxis?.forEach { y ->
                yAxis.add(y ?: 0f)
            }
            result.add(
                ChartDataDto(
                    XYAxisDto(
                        chartData.xAxis,
                        yAxis
                    ), chartData.name
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
