/*
 * Converts an untyped config into a chart list by round-tripping it through Gson JSON into a typed
 * model and wrapping its axes and name in one ChartDataDto.
 */
package app.scene.analysis.data

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n035.D2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

open class ChartListParser : DataParser<List<ChartDataDto>> {
    override fun invoke(gConfig: Any?): List<ChartDataDto> {
        val gson = Gson()
        val result = ArrayList<ChartDataDto>()
        try {
            val element = gson.fromJson(gson.toJson(gConfig), D2::class.java)
            result.add(ChartDataDto(XYAxisDto(element.xAxis, element.yAxis), element.name))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
