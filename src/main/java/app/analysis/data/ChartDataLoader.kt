/*
 * Turns an arbitrary response object into one chart entry per configured key, then widens short
 * x-axis labels into full dates based on the selected date range. The response is serialised with
 * Gson and reparsed as a JSONObject, and each key's sub-object is parsed as an XYAxisDto. The
 * first entry's x-axis is rewritten, and the new list is then shared by every entry. Each invoke
 * refills results with the untransformed entries, while the return value goes through transform
 * when one is set.
 */
package app.analysis.data

import app.util2.DateUtils
import com.qc.iot.scene.analysis.source.DataParser
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import org.json.JSONObject
import java.util.Calendar
import java.util.Collections

class ChartDataLoader(
    private val keys: List<String>,
    private val getDateRangeOpt: () -> KeyValuePair?
) : DataParser<List<ChartDataDto>> {
    var transform: ((t: List<ChartDataDto>) -> List<ChartDataDto>)? = null
    val results = arrayListOf<ChartDataDto>()

    override fun invoke(t: Any?): List<ChartDataDto> {
        results.clear()
        val gson = Gson()
        val dataList = ArrayList<ChartDataDto>()
        // data is the same list as dataList, so the code below reads the entries added inside the
        // try; if parsing throws midway, the entries already added are kept.
        var data: List<ChartDataDto> = dataList
        try {
            val json = gson.toJson(t)
            val resultObj = JSONObject(json)
            keys.forEach { key ->
                val itemObj = resultObj.optJSONObject(key)
                val model: XYAxisDto? = gson.fromJson(
                    itemObj?.toString().orDefault(),
                    XYAxisDto::class.java
                )
                dataList.add(ChartDataDto(model, null, key, null))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //补充xAxis天数
        if (data.isNotEmpty()) {
            val xAxis = data[0]?.mXYAxisDto?.xAxis ?: Collections.emptyList()
            var newAxis: List<String>? = null
            val s = getDateRangeOpt()
            // A null key or any other key leaves newAxis null, so the axes stay unchanged.
            when (s?.key) {
                "1" -> {
                    val pre = DateUtils.formatNow("yyyy-MM-dd")
                    newAxis = xAxis.map { if (it.length == 5) "$pre $it" else it }
                }
                "2", "3" -> {
                    var isAdded = false
                    val yyyy = Calendar.getInstance().get(Calendar.YEAR)
                    val list = mutableListOf<String>()
                    // walk from the newest date back; dates before "01-01" belong to the previous year
                    xAxis.reversed().forEach { MM_dd ->
                        if (MM_dd.length == 5) {
                            // Example in year Y: ["12-31","01-01","01-02"] becomes
                            // ["(Y-1)-12-31","Y-01-01","Y-01-02"]; only five-character labels get
                            // a year.
                            list.add(if (isAdded) "${yyyy - 1}-$MM_dd" else "$yyyy-$MM_dd")
                            if (!isAdded && "01-01" == MM_dd) {
                                isAdded = true
                            }
                        } else {
                            list.add(MM_dd)
                        }
                    }
                    newAxis = list.reversed()
                }
            }
            newAxis?.also {
                data.forEach { it?.mXYAxisDto?.xAxis = newAxis }
            }
        }
        results.addAll(data)
        return transform?.invoke(data) ?: data
    }
}
