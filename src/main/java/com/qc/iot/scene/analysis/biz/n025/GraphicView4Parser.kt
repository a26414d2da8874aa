/*
 * Turns a record shaped as {list:[{name,value}]} into at most one ChartDataDto, with names on the
 * x axis and matching values on the y axis. Gson round-trips the record into D1, entries are
 * filtered, and the chart is added only if some kept value is positive.
 */
package com.qc.iot.scene.analysis.biz.n025

import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.orDefault

class GraphicView4Parser: DataParser<List<ChartDataDto>> {

    override fun invoke(record: Any?): List<ChartDataDto> {
        val gson = Gson()
        val data = ArrayList<ChartDataDto>()

        try {
            // A null record or malformed JSON throws here and is caught, so the result is an empty
            // list.
            val list = gson.fromJson(gson.toJson(record), D1::class.java).list ?: listOf()
            if (list.isNotEmpty()) {
                val nodes = ArrayList<String>()
                val values = ArrayList<Float>()
                for (d in list) {
                    val name = d.name.orDefault()
                    val value = d.value ?: 0f
                    // An entry with an empty name is dropped along with its value, so both axes
                    // stay the same length.
                    if (name.isNotEmpty()) {
                        nodes.add(name)
                        values.add(value)
                    }
                }

                // For [{a,0},{"",5}] the kept values are [0], none positive, so the result is
                // empty; [{a,0},{b,2}] gives x [a,b] and y [0,2].
                values.firstOrNull { it > 0 }?.also { _ ->
                    data.add(ChartDataDto(XYAxisDto().also { dto ->
                        dto.xAxis = nodes
                        dto.yAxis = values
                    }))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return data
    }

    class D1 {
        var list: List<D2>? =  null
    }

    class D2 {
        var name: String? = null

        var value: Float? = null
    }
}
