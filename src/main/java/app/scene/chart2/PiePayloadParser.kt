/*
 * Extracts pie chart items by round-tripping the input through Gson into PieResponse and returning
 * its data list.
 */
package app.scene.chart2

import com.google.gson.Gson
import com.qc.iot.scene.analysis.parser.PieChartDataParser1

class PiePayloadParser : PieChartDataParser1() {

    override fun parseDataList(data: Any?): MutableList<Data>? {
        val gson = Gson()
        try {

            val strJson = gson.toJson(data)
            val item = gson.fromJson(strJson, PieResponse::class.java)
            return item.data
        } catch (e: Exception) {
            // Parse errors are printed and give null, as does a payload without a data field.
            e.printStackTrace()
        }
        return null
    }

    class PieResponse {
        val data: MutableList<Data>? = null
    }
}
