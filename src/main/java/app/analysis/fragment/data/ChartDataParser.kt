/*
 * Converts an untyped response into angle chart series. A Gson round trip turns the data into D1.
 * Then each of AngleX0, AngleY0 and AngleZ0 that is present adds one ChartDataDto, in X, Y, Z
 * order, holding a single labelled value. Absent axes are skipped. If any step throws, the error
 * is printed and the series built so far are returned, which may be an empty list.
 */
package app.analysis.fragment.data

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n040.D1
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

/**
 * 角度数据解析器，每个有值的轴生成一组数据
 */
class ChartDataParser : DataParser<List<ChartDataDto>> {
    override fun invoke(data: Any?): List<ChartDataDto> {
        val dataList = mutableListOf<ChartDataDto>()
        val gson = Gson()
        try {
            // Serialising and re-parsing with Gson maps any structure, such as a nested map, onto
            // D1's fields.
            val rs = gson.fromJson(gson.toJson(data), D1::class.java)
            val xAxis : Float? = rs.AngleX0?.toFloat()
            val yAxis : Float? = rs.AngleY0?.toFloat()
            val zAxis : Float? = rs.AngleZ0?.toFloat()
            // The non-null check decides whether this axis gets a series at all.
            xAxis?.apply {
                ChartDataDto().apply {
                    mXYAxisDto = XYAxisDto(
                        arrayListOf("X轴"),
                        arrayListOf(rs.AngleX0?.toFloat() ?: 0F)
                    )
                    dataList.add(this)
                }
            }
            yAxis?.apply {
                ChartDataDto().apply {
                    mXYAxisDto = XYAxisDto(
                        arrayListOf("Y轴"),
                        arrayListOf(rs.AngleY0?.toFloat() ?: 0F)
                    )
                    dataList.add(this)
                }
            }
            zAxis?.apply {
                ChartDataDto().apply {
                    mXYAxisDto = XYAxisDto(
                        arrayListOf("Z轴"),
                        arrayListOf(rs.AngleZ0?.toFloat() ?: 0F)
                    )
                    dataList.add(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataList
    }
}
