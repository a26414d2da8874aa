/*
 * Converts a summary response into at most one chart. The raw data is round-tripped through Gson
 * into a name/value list, and entries with a non-empty name become x labels and y values. A chart
 * is added only if some value is positive, and any exception returns the list as it stands.
 */
package com.qc.iot.scene.analysis.biz.n006

import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.StringUtils

class Parser3 : DataParser<List<ChartDataDto>> {
    override fun invoke(data: Any?): List<ChartDataDto> {
        val gson = Gson()
        val list = kotlin.collections.ArrayList<ChartDataDto>()
        try {
            val target = gson.toJson(data)
            // D1 here resolves to the nested Parser3.D1, not the package-level device model.
            val source = gson.fromJson(target, D1::class.java)
            val fp3s = source.list ?: emptyList()
            if (fp3s.isNotEmpty()) {
                val l = mutableListOf<String>()
                val f = mutableListOf<Float>()
                run {
                    fp3s.forEach {
                        val name = StringUtils.orDefault(it.name)
                        // A null value counts as 0, but an entry with an empty name is skipped
                        // along with its value. For example, [("A",1), ("",5), ("B",null)] gives x
                        // [A, B] and y [1, 0].
                        val value = it.value ?: 0f
                        if (name.isNotEmpty()) {
                            l += name
                            f += value
                        }
                    }
                    0f
                }
                // 只有存在大于 0 的值时才输出图表
                if (f.firstOrNull { it > 0f } != null) {
                    list.add(
                        ChartDataDto(
                            XYAxisDto().also {
                                it.xAxis = l
                                it.yAxis = f
                            }
                        )
                    )
                }
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    class D1 {
        var list: List<D2>? = null
    }

    class D2 {
        var name: String? = null
        var value: Float? = null
        var unit: String? = null
    }
}
