/*
 * Builds one ChartDataDto per y series. The object is serialized with Gson and read back as the
 * supplied IData class. Each series shares xList and takes the name at its own index, or null when
 * nameList is missing or shorter. A null result or null yListList throws, is printed, and an empty
 * list is returned.
 */
package com.qc.iot.scene.analysis.parser

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

/**
 * [dataClass] 映射java类
 */
open class ChartDataParser3(@JvmField val dataClass: Class<out ChartDataParser3.IData>) : DataParser<List<ChartDataDto>> {
    interface IData {
        val xList: List<String>?
        val yListList: List<List<Float>?>?
        val nameList: List<String?>?
    }

    override fun invoke(o: Any?): List<ChartDataDto> {
        val gson = Gson()
        val list = ArrayList<ChartDataDto>()
        try {
            val d = gson.fromJson(gson.toJson(o), dataClass)
            val xList = d!!.xList
            val yListList = d.yListList
            val nameList = d.nameList
            var name: String?
            for (i in 0 until yListList!!.size) {
                // With names ["A"] and two series, the second series gets a null name instead of
                // an index error.
                name = if (nameList != null && i >= 0 && i < nameList.size) nameList[i] else null
                val chartData = ChartDataDto(
                    XYAxisDto(
                        xList,
                        yListList[i]
                    ),
                    name
                )
                list.add(chartData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
