/*
 * Turns any object into chart series: it is serialized with Gson and reread as a JSONObject, then
 * for each of two fixed keys the nested object is parsed into an XYAxisDto and wrapped in a
 * ChartDataDto with that key and its legend label.
 */
package app.analysis.trace

import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import org.json.JSONObject

open class ChartDataParser : DataParser<List<ChartDataDto>> {

    override fun invoke(data: Any?): MutableList<ChartDataDto> {
        val gson = Gson()
        val resList = mutableListOf<ChartDataDto>()
        try {
            var jsonstr = gson.toJson(data)
            val jsonObject = JSONObject(jsonstr)
            //"hasCar", "noCar"
            val dataKey = arrayListOf<String>("hasCar", "noCar")
            val legendName = arrayListOf<String>("工作状态", "停止状态")

            val lnMap: MutableMap<String, String> = hashMapOf()
            // Labels are matched by index; a key beyond the label list gets an empty string.
            dataKey.forEachIndexed { i, s ->
                lnMap[s] =if (i in legendName.indices) legendName[i] else ""
            }

            dataKey.forEach { it ->
                val key = it
                val jdata = jsonObject.optJSONObject(key)
                val xyAxisModel = gson.fromJson(StringUtils.orDefault(jdata?.toString()), XYAxisDto::class.java)
                resList.add(ChartDataDto(xyAxisModel, lnMap[it], it))
            }
        } catch (e: Exception) {
            // Failures are only printed; entries added before the failure are still returned.
            e.printStackTrace()
        }
        return resList
    }
}
