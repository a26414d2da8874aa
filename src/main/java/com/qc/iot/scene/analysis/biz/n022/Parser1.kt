/*
 * Turns a chart payload of xAxis labels and yAxis values into PercentViewVo items, sorted by
 * percent from largest to smallest. The payload is round-tripped through Gson into the nested Data
 * shape before pairing.
 */
package com.qc.iot.scene.analysis.biz.n022

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.PercentViewVo

class Parser1 : DataParser<List<PercentViewVo>> {
    override fun invoke(data: Any?): List<PercentViewVo> {
        val gson = Gson()
        val list = ArrayList<PercentViewVo>()
        try {
            // Serializing and re-parsing lets any object or map with matching field names become
            // Data. A parse failure is logged and the list stays empty.
            val mData = gson.fromJson(gson.toJson(data), Data::class.java)
            val xAxis = mData.xAxis ?: emptyList()
            val yAxis = mData.yAxis ?: emptyList<Float>()
            // Labels set the item count. For example, labels A,B,C with values 5,3 give C a
            // percent of 0, and any extra values are ignored.
            xAxis.forEachIndexed { index, s ->
                list.add(
                    PercentViewVo(
                        s,
                        percent = if (index in 0 until yAxis.size) {
                            yAxis[index]
                        } else 0f
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // value copies percent, using 0 for null, and percentStr is its plain toString, so 2.5
        // becomes "2.5".
        list.forEach {
            it.value = it.percent ?: 0f
            it.percentStr = String.format(
                "%s", it.value.toString()
            )
        }
        list.sortByDescending {
            it.percent
        }

        return list
    }

    class Data {
        var xAxis: List<String>? = null
        var yAxis: List<Float>? = null
    }
}
