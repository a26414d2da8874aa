/*
 * Turns a raw warning-statistics response into chart entries and keeps its "total" count. The
 * response is serialized with Gson and read back as a JSONObject to get the total. The base mapper
 * then builds the entries, and each entry is labelled by its key's position in the key list.
 */
package app.analysis.dashboard

import app.helper2.orDefault
import app.scene.chart2.ChartDataMapper
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import org.json.JSONObject
import java.util.HashMap

class WarnStatParser :
    ChartDataMapper(arrayListOf("QYRQ", "RYDLJC", "BXJC", "RQFS")) {
    var total: Int = 0
        private set

    override fun invoke(data: Any?): List<ChartDataDto> {
        val myGson = Gson()
        try {
            val valStr = myGson.toJson(data)
            val json = JSONObject(valStr)
            val totalTag = "total"
            // optInt gives 0 when "total" is missing; if parsing fails, the previous total is
            // kept.
            total = json.optInt(totalTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //将原key映射为另一个key
        val mapTxt = arrayListOf("区域入侵", "人员逗留", "拌线检测", "人员发散")
        val keys = keys ?: emptyList()
        val mapKeys = HashMap<String, String>()
        for (i in keys.indices) {
            mapKeys[keys[i]] =
                (if (i in 0..mapTxt.lastIndex) mapTxt[i] else "")
        }
        val data = super.invoke(data)
        data.forEach { it.mSeriesElementName = mapKeys[it.mKey.orDefault()] }
        return data
    }
}
