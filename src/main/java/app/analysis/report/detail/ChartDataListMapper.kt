/*
 * Maps a JSON list of ChartData into ChartDataDto series. Each keeps its xList unchanged, its
 * name, and a y list with each null replaced by 0f, so both axes keep the same length. Exceptions
 * are printed, and the series built so far are returned.
 */
package app.analysis.report.detail

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n037.ChartData
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

open class ChartDataListMapper : DataParser<List<ChartDataDto>> {

    override fun invoke(arg: Any?): List<ChartDataDto> {
        val gson = Gson()
        val ret = mutableListOf<ChartDataDto>()
        try {
            val json = gson.toJson(arg)
            // The TypeToken subclass keeps the element type, which a plain List class would lose
            // to erasure.
            val respData = gson.fromJson(json, ChartListTypeToken().type) as List<ChartData>
            respData.forEach {
                val yAxis = mutableListOf<Float>().also { list ->
                    it.yList?.forEach { num -> list.add(num ?: 0f) }
                }
                ret.add(ChartDataDto(mXYAxisDto = XYAxisDto(xAxis = it.xList, yAxis = yAxis),
                    mSeriesElementName = it.name))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }
}
