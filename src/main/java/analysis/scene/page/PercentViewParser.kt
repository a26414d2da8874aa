/*
 * Reads one untyped record as D1 through a Gson JSON round trip and keeps its date. Each entry of
 * dataList is wrapped as the extra of a PercentViewVo, and PercentItemAdapter binds only extras
 * that are D2.
 */
package analysis.scene.page

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n026.D1
import com.qc.iot.scene.analysis.entity.PercentViewVo

class PercentViewParser : DataParser<List<PercentViewVo>> {
    var date: String? = null
        private set

    override fun invoke(record: Any?): List<PercentViewVo> {
        val gson = Gson()
        val result = ArrayList<PercentViewVo>()
        try {
            val deviceMessages = gson.fromJson(
                gson.toJson(record),
                D1::class.java
            )
            date = deviceMessages.date
            // A missing dataList gives an empty result. Any exception is printed and returns the
            // items added so far.
            val dataList = deviceMessages.dataList ?: emptyList()
            dataList.forEach { usageStats ->
                result.add(
                    PercentViewVo(
                        extra = usageStats
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
