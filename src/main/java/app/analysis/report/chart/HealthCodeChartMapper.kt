/*
 * Builds one health-code chart series per key from SceneAnalysisFragment.getCountLabels(). It
 * turns the response into a JSONObject through Gson and reads each key's sub-object as an
 * XYAxisDto. Each series is named from a fixed list of five labels by position. Exceptions are
 * printed, and the partial list is returned.
 */
package app.analysis.report.chart

import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import org.json.JSONObject

open class HealthCodeChartMapper : DataParser<List<ChartDataDto>> {
    override fun invoke(arg: Any?): List<ChartDataDto> {
        val gson = Gson()
        val ret = mutableListOf<ChartDataDto>()
        try {
            val json = gson.toJson(arg)
            val respData = JSONObject(json)

            val keys = SceneAnalysisFragment.getCountLabels()
            val names = arrayListOf("绿码", "黄码", "红码", "行程（正常）", "行程（异常）")
            val mapping = HashMap<String, String>().apply {
                // There must be no more keys than the five names; an extra key throws here, and
                // the result is empty.
                keys.forEachIndexed { index, s -> put(s, names[index]) }
            }

            keys.forEach {
                val keyJson = respData.optJSONObject(it)?.toString()
                val keyData = gson.fromJson(StringUtils.orDefault(keyJson),
                    XYAxisDto::class.java)
                ret.add(ChartDataDto(keyData, mapping[it], it))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }
}
