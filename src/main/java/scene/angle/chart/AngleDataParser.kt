/*
 * Turns one raw device record into bar entries for the angle chart. It makes one ChartDataDto with
 * a single label and value for each axis angle that is present, in X, Y, Z order, so the list
 * holds zero to three entries. Any exception is printed and the entries gathered so far are
 * returned.
 */
package scene.angle.chart

import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n040.D1
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.source.DataParser

class AngleDataParser : DataParser<List<ChartDataDto>> {

    override fun invoke(piece: Any?): List<ChartDataDto> {
        val dDtoList = ArrayList<ChartDataDto>()

        val gson = Gson()
        try {
            // The JSON round trip maps the piece onto D1. A null piece becomes null here, so the
            // property reads below throw and the result is an empty list.
            val deviceInfo = gson.fromJson(gson.toJson(piece), D1::class.java)
            var floatValueX0 = deviceInfo.AngleX0?.toFloat()
            var floatValueY0 = deviceInfo.AngleY0?.toFloat()
            var floatValueZ0 = deviceInfo.AngleZ0?.toFloat()

            // For example, AngleX0 1.5, a missing AngleY0 and AngleZ0 -2 give two entries: X轴 with
            // 1.5 and Z轴 with -2.
            if (floatValueX0 != null) {
                val chartDataDto1 = ChartDataDto()
                chartDataDto1.mXYAxisDto = XYAxisDto(arrayListOf("X轴"), arrayListOf(deviceInfo.AngleX0?.toFloat() ?: 0F))
                dDtoList.add(chartDataDto1)
            }
            if (floatValueY0 != null) {
                val chartDataDto2 = ChartDataDto()
                chartDataDto2.mXYAxisDto = XYAxisDto(arrayListOf("Y轴"), arrayListOf(deviceInfo.AngleY0?.toFloat() ?: 0F))
                dDtoList.add(chartDataDto2)
            }
            if (floatValueZ0 != null) {
                val chartDataDto3 = ChartDataDto()
                chartDataDto3.mXYAxisDto = XYAxisDto(arrayListOf("Z轴"), arrayListOf(deviceInfo.AngleZ0?.toFloat() ?: 0F))
                dDtoList.add(chartDataDto3)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dDtoList

    }
}
