/*
 * Turns a loosely typed response into a single chart entry by re-serializing it with Gson as D2,
 * pairing its x list with a null-free y list, and keeping the whole D2 in the entry's Bundle.
 */
package app.scene.analysis.water

import android.os.Bundle
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n030.D2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

class ChartDataConverter : DataParser<List<ChartDataDto>> {
    override fun invoke(listData: Any?): List<ChartDataDto> {
        val gson = Gson()
        val chartDataList = ArrayList<ChartDataDto>()
        try {
            val data = gson.fromJson(gson.toJson(listData), D2::class.java)
            val list = ArrayList<Float>()
            data.yList?.forEach {
                // Null readings become 0f, keeping one y entry per reading; the D2 kept in the
                // Bundle still holds the original nulls.
                list.add(it ?: 0f)
            }
            val axisDto = XYAxisDto(data.xList, list)
            val bundle = Bundle().apply { putParcelable("data", data) }
            chartDataList.add(ChartDataDto(axisDto, mExtra = bundle))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return chartDataList
    }
}
