/*
 * Turns a response into one PercentViewVo per x-axis label, by passing it through Gson into D8.
 * The percent comes from yAxis at the same index. A Bundle carries the label under "key1" and
 * counts from listJKM and listXCM under "key2" and "key3". Missing lists count as empty.
 */
package app.analysis.report.chart

import android.os.Bundle
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n011.D8
import com.qc.iot.scene.analysis.entity.PercentViewVo

class PercentViewMapper : DataParser<List<PercentViewVo>> {

    override fun invoke(arg: Any?): List<PercentViewVo> {
        val gson = Gson()
        val ret = mutableListOf<PercentViewVo>()
        try {
            val json = gson.toJson(arg)
            val respData = gson.fromJson(json, D8::class.java)

            val xAxis: List<String?> = respData.xAxis ?: emptyList()
            val yAxis = respData.yAxis ?: emptyList()
            val outSide = respData.listJKM ?: emptyList()
            val inSide = respData.listXCM ?: emptyList()


            // The x-axis length sets the number of items. Extra y values or counts are ignored,
            // and shorter lists fill in 0.
            xAxis.indices.forEach {
                val realRate = yAxis.getOrElse(it) { 0f }
                val bundle = Bundle()
                bundle.putString("key1", xAxis[it])
                // Null entries inside the count lists also become 0.
                bundle.putInt("key2", outSide.getOrElse(it) { 0 } ?: 0)
                bundle.putInt("key3", inSide.getOrElse(it) { 0 } ?: 0)
                // percentStr stays empty; only the numeric percent is filled in.
                ret.add(PercentViewVo(percentStr = "",
                    percent = realRate, extra = bundle))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }
}
