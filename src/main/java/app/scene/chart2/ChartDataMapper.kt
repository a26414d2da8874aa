/*
 * Builds one chart series per entry of keys: the input is serialized with Gson and reread as a
 * JSON object, each key's nested object is parsed into XYAxisDto, and the name at the same index,
 * or null if there is none, is attached along with the key.
 */
package app.scene.chart2

import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.orDefault
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import org.json.JSONObject

/**
 * 按 keys 从数据中取出各组坐标轴数据，names 为对应的名称
 */
open class ChartDataMapper(val keys: List<String>? = null, private val names: List<String>? = null) : DataParser<List<ChartDataDto>> {

    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val output = mutableListOf<ChartDataDto>()

        try {
            val jsonSource = gson.toJson(data)
            val jsonObject = JSONObject(jsonSource)

            keys.orEmpty().forEachIndexed { index, strKey ->
                val strName = names?.getOrNull(index)
                val xAxis = jsonObject.optJSONObject(strKey)?.toString().orDefault()

                val dto = ChartDataDto(gson.fromJson(xAxis, XYAxisDto::class.java), strName, strKey)
                output.add(dto)
            }

        } catch (e: Exception) {
            // A failure ends the loop, but the series added so far are still returned, so the list
            // can be partial.
            e.printStackTrace()
        }
        return output
    }
}
