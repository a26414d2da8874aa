/*
 * Builds the same per-direction chart series but skips the "all" direction and turns totals into
 * daily averages. After the response is round-tripped through Gson into JSON, each remaining
 * direction is parsed into an XYAxisDto and labeled 进入 or 离开 by its position among the remaining
 * directions. Every y value is then divided by 30. Failures are printed, and whatever series were
 * built are returned.
 */
package app.scene.chart

import app.helper2.orDefault
import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import org.json.JSONObject
import java.math.BigDecimal

/**
 * 日均图表转换器
 * 去掉 all 项, 并将数值除以30(四舍五入取整)
 */
class ScaledChartConverter : DataParser<List<ChartDataDto>> {

    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val dataList = ArrayList<ChartDataDto>()
        try {
            val jsonData = JSONObject(gson.toJson(data))
            val keys = TrafficChartFragment.directions.filter { it != "all" }
            // 类别
            val names = arrayListOf("进入", "离开")
            val names2 = HashMap<String, String>()
            keys.withIndex().forEach { index ->
                names2[index.value] = if (index.index in names.indices) names[index.index] else ""
            }
            keys.forEach { it ->
                val jsonObject = jsonData.optJSONObject(it)
                val dto = gson.fromJson(StringUtils.orDefault(jsonObject?.toString()), XYAxisDto::class.java)
                // 数值除以30
                @Suppress("UNCHECKED_CAST")
                dto.yAxis = dto.yAxis?.map {
                    val value: Float? = if (null != it) {
                        // Divides via the value's string form and rounds half up to a whole
                        // number: 45 gives 1.5 and then 2, while 44 gives about 1.47 and then 1.
                        // Null entries stay null.
                        BigDecimal(it.toString()).divide(BigDecimal(30), 0, BigDecimal.ROUND_HALF_UP).toFloat()
                    } else {
                        null
                    }
                    return@map value
                } as List<Float>?
                dataList.add(ChartDataDto(dto, names2[it], it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataList
    }
}
