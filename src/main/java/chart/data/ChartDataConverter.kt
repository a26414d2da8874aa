/*
 * Wraps an untyped response body into a one-element ChartDataDto list by re-serializing it with
 * Gson and reading it back as XYAxisDto. Any conversion failure prints the stack trace and yields
 * an empty list.
 */
package chart.data

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

class ChartDataConverter: DataParser<List<ChartDataDto>> {
    override fun invoke(t: Any?): List<ChartDataDto> {
        val gson = Gson()
        val entityList = ArrayList<ChartDataDto>()
        try {
            val json = gson.toJson(t)
            val chartDataDto = gson.fromJson(json, XYAxisDto::class.java)
            val entity = ChartDataDto(chartDataDto)
            entityList.add(entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return entityList
    }
}
