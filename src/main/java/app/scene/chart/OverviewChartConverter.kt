/*
 * Turns a response object into one chart series per entry of TrafficChartFragment.directions. The
 * data is serialized to JSON with Gson, and each direction's sub-object is parsed into an
 * XYAxisDto. Each series is labeled by its position: the first three directions get 总数, 进入 and 离开,
 * and any further ones get an empty label. Parse errors are printed, and the series built so far
 * are returned.
 */
package app.scene.chart

import app.helper2.orDefault
import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import org.json.JSONObject

/**
 * 图表转换器
 * 将总数、进入、离开的数据转换为图表数据
 */
class OverviewChartConverter : DataParser<List<ChartDataDto>> {

    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val dataList = ArrayList<ChartDataDto>()
        try {
            val jsonData = JSONObject(gson.toJson(data))
            val keys = TrafficChartFragment.directions
            // 类别
            val names = arrayListOf("总数", "进入", "离开")
            val names2 = HashMap<String, String>()
            keys.withIndex().forEach { index ->
                names2[index.value] = if (index.index in names.indices) names[index.index] else ""
            }
            keys.forEach {
                val dto = gson.fromJson(StringUtils.orDefault(jsonData.optJSONObject(it)?.toString()), XYAxisDto::class.java)
                dataList.add(ChartDataDto(dto, names2[it], it))
            }
            return dataList
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataList
    }
}
