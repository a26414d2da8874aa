/*
 * Splits a D4 reply into three ChartDataDto series built from its x, y and z parts, each pairing
 * times with values. They are always added in x, y, z order, so index 0, 1 and 2 keep their
 * meaning.
 */
package app.stat.data

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n028.D4
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

internal class XyzChartDataParser : DataParser<List<ChartDataDto>> {

    override fun invoke(resp: Any?): List<ChartDataDto> {
        val dataList = ArrayList<ChartDataDto>()
        val gson = Gson()

        // If the Gson round trip throws, nothing is added and an empty list is returned. A missing
        // axis instead gives an entry with null axes, so the three indices stay aligned.
        try {
            // 1. 通过 Gson 将 resp 转为强类型 D4 对象
            val disData = gson.fromJson(gson.toJson(resp), D4::class.java)

            // 2. 解析 X 数据
            val northDto = ChartDataDto().apply {
                mXYAxisDto = XYAxisDto(
                    xAxis = disData.x?.times,
                    yAxis = disData.x?.values
                )
            }
            dataList.add(northDto) // 对应 index 0

            // 3. 解析 Y 数据
            val eastDto = ChartDataDto().apply {
                mXYAxisDto = XYAxisDto(
                    xAxis = disData.y?.times,
                    yAxis = disData.y?.values
                )
            }
            dataList.add(eastDto) // 对应 index 1

            // 4. 解析 Z 数据
            val upDto = ChartDataDto().apply {
                mXYAxisDto = XYAxisDto(
                    xAxis = disData.z?.times,
                    yAxis = disData.z?.values
                )
            }
            dataList.add(upDto) // 对应 index 2

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataList
    }
}
