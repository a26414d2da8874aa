/*
 * Turns an untyped response into PercentViewVo entries by reading it through Gson as D4 and
 * pairing each xAxis label with the yAxis value at the same index.
 */
package chart.data

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n017.D4
import com.qc.iot.scene.analysis.entity.PercentViewVo

class PercentDataConverter : DataParser<List<PercentViewVo>> {
    override fun invoke(t: Any?): List<PercentViewVo> {
        val gson = Gson()
        val entityList = ArrayList<PercentViewVo>()
        try {
            val json = gson.toJson(t)
            val chartDataDto = gson.fromJson(json, D4::class.java)
            val xAxis = chartDataDto.xAxis ?: emptyList()
            val yAxis = chartDataDto.yAxis ?: emptyList()
            // Null axes count as empty. With x [a, b, c] and y [1, 2], the result is (a, 1), (b,
            // 2), (c, 0); extra y values are dropped. If an exception occurs, the list built so
            // far is returned.
            xAxis.forEachIndexed { i, s ->
                val value = if (i in yAxis.indices) {
                    yAxis[i]
                } else {
                    0f
                }
                val entity = PercentViewVo(s, null, value)
                entityList.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return entityList
    }
}
