/*
 * Converts an untyped chart payload into a list with one axis series, by serialising it to JSON
 * and reading it back as D2. Any failure, including null data, returns an empty list.
 */
package app.scene.analysis.option

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n033.D2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

open class ChartDataParser : DataParser<List<ChartDataDto>> {

    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val list = mutableListOf<ChartDataDto>()
        try {
            val chartData2 = gson.fromJson(gson.toJson(data), D2::class.java)
            list.add(ChartDataDto(XYAxisDto(chartData2.xAxis, chartData2.yAxis), chartData2.name))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

}
