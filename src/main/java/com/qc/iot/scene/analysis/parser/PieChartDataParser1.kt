/*
 * Converts a response with a "bingData" array into pie chart data. parseDataList round-trips the
 * input through Gson into DataList, and invoke turns the entries into parallel name and value
 * lists wrapped in one XYAxisDto.
 */
package com.qc.iot.scene.analysis.parser

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import app.helper2.orDefault
import com.qc.iot.scene.analysis.source.DataParser

open class PieChartDataParser1 : DataParser<List<ChartDataDto>> {

    class DataList {
        // {"bingData":[ {"name":"基本电费","unit":"元","value":395.89},{"name":"合计","unit":"元","value":42859.5}]}
        @SerializedName("bingData")
        var list: List<Data>? = null
    }

    class Data {
        var value: Float? = null
        var name: String? = null
        var unit: String? = null
    }

    /**
     * Open so that subclasses can read other response shapes while keeping the filtering in
     * invoke; a parse failure is printed and returns null, which invoke treats as no data.
     */
    open fun parseDataList(p: Any?): List<Data>? {
        val gson = Gson()
        return try {
            gson.fromJson(gson.toJson(p), DataList::class.java).list
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    override fun invoke(p: Any?): List<ChartDataDto> {
        val resultsData: MutableList<ChartDataDto> = ArrayList()

        val dataList: List<Data> = parseDataList(p) ?: listOf()
        if (dataList.isNotEmpty()) {
            val xData = ArrayList<String>()
            val yData = ArrayList<Float>()

            dataList.forEach {
                val xName: String = it.name.orDefault()
                val value = it.value ?: 0f
                // Entries whose name ends up empty are dropped from both lists, so xData and yData
                // stay the same length and aligned by index.
                if(xName.isNotEmpty()) {
                    xData.add(xName)
                    yData.add(value)
                }
            }

            // yData 中是否有大于0的值
            val values = yData.find { it > 0 }

            // The chart is emitted only if some value is positive: values 0 and 3.5 give one
            // ChartDataDto, while values that are all 0 or missing give an empty list.
            if(values != null) {
                val xyAxisDto = XYAxisDto()
                xyAxisDto.xAxis = xData
                xyAxisDto.yAxis = yData

                resultsData.add(ChartDataDto(xyAxisDto))
            }
        }
        return resultsData
    }
}
