/*
 * Turns an untyped response into one chart series. The payload is re-serialized with Gson and read
 * as an x label list and a y value list. The series is then wrapped with the element value from
 * the filter criteria, and the criteria supplier is called again on each parse.
 */
package com.qc.iot.scene.analysis.biz.n039

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

/**
 * 图表数据解析
 */
class Chart1DataParser(
    private val getFilterCriteriaDto: () -> FilterCriteriaDto?
) : DataParser<List<ChartDataDto>> {
    override fun invoke(data: Any?): MutableList<ChartDataDto> {
        val gson = Gson()
        val list = mutableListOf<ChartDataDto>()
        try {
            val result = gson.fromJson(gson.toJson(data), Data::class.java)
            val yValues = arrayListOf<Float>()
            result.yValues?.forEach {
                // A null y entry becomes 0F, so the y list keeps the same length and index
                // alignment as the x labels.
                yValues += (it ?: 0F)
            }
            val xyAxisDto = XYAxisDto(result.xValues, yValues)
            val filterCriteria = getFilterCriteriaDto()
            list += ChartDataDto(xyAxisDto, filterCriteria?.mElement?.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    class Data {
        @SerializedName("xlist")
        var xValues: List<String>? = null

        @SerializedName("yList")
        var yValues: List<Float?>? = null
    }

}
