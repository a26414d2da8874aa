/*
 * Turns an untyped response into a list holding one ChartDataDto, built from the x axis, y axis
 * and name read into D2.
 */
package app.scene.analysis.device

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n031.D2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

/*
* 列表数据解析
* */
open class ChartListParser : DataParser<List<ChartDataDto>> {

    override fun invoke(obj: Any?): List<ChartDataDto> {
        val gson = Gson()
        val charDtoList = arrayListOf<ChartDataDto>()
        // On any failure the error is printed and an empty list is returned. The result is never
        // null and has at most one element.
        try {
            val chartGroup = gson.fromJson(gson.toJson(obj), D2::class.java)
            val mChartDataDto = ChartDataDto(
                XYAxisDto(chartGroup.xAxis, chartGroup.yAxis),
                chartGroup.name
            )
            charDtoList.add(mChartDataDto)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return charDtoList
    }

}
