/*
 * Turns an arbitrary response payload into line or bar chart data. invoke re-serialises the
 * payload with Gson and reads it back as the nested D1, which holds a list of name and value
 * pairs. It builds matching x and y axes from those pairs and wraps them in one XYAxisDto inside a
 * ChartDataDto. The result is an empty list when there are no pairs or all values are zero or
 * below. Any parse failure also returns an empty list, because the add is the last step in the
 * try.
 */
package com.qc.iot.scene.analysis.biz.n038

import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

class GraphicView4Parser : DataParser<List<ChartDataDto>> {
    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val r = ArrayList<ChartDataDto>()
        try {
            // The round trip through JSON turns whatever map or object arrives into the typed D1
            // below, using the nested D1 and D2, not the package-level beans of the same names.
            val json = gson.toJson(data)
            val d = gson.fromJson(json, D1::class.java)
            val chartData = d.list ?: emptyList()
            if (chartData.isEmpty()) {
                return r
            }
            val xAxis = ArrayList<String>()
            val yAxis = ArrayList<Float>()
            for (v in chartData) {
                val x = StringUtils.orDefault(v.name)
                // A missing value counts as 0, so the point is still plotted.
                val y = v.value ?: 0f
                // A blank name drops both the label and its value, which keeps xAxis and yAxis the
                // same length. For example, [("08:00",0), ("",3), ("09:00",2.5)] gives x
                // ["08:00","09:00"] and y [0, 2.5], and 2.5 > 0 yields one chart.
                if (x.isNotEmpty()) {
                    xAxis.add(x)
                    yAxis.add(y)
                }
            }
            // 只有存在大于 0 的数值时才生成图表
            val t = yAxis.find { it > 0 }
            if (t != null) {
                val c = XYAxisDto()
                c.xAxis = xAxis
                c.yAxis = yAxis
                r.add(ChartDataDto(c))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return r
    }

    class D1 {
        var list: List<D2>? = null
    }

    class D2 {
        var name: String? = null
        var value: Float? = null
    }

}
