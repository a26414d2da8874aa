/*
 * Turns an untyped record into a list of at most one ChartDataDto. It serializes the record to
 * JSON and reads it back as the nested D1 (xlist, yList, allHeight). Any exception is logged and
 * yields an empty list.
 */
package com.qc.iot.scene.analysis.biz.n001

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.source.DataParser

/**
 * Data Parser:
 *
 * To parse Data object to List<ChartDataDto>
 */
class Parser2 : DataParser<List<ChartDataDto>> {
    class D1 {
        @SerializedName("xlist")
        var xList: List<String>? = null
        var yList: List<Float>? = null
        @SerializedName("allHeight")
        var total: Float? = null
    }

    override fun invoke(record: Any?): List<ChartDataDto> {
        val gson = Gson()
        val list = mutableListOf<ChartDataDto>()
        try {
            // Round-tripping through JSON lets a map or any other object be read as D1, provided
            // its keys match.
            gson.fromJson(gson.toJson(record), D1::class.java).run {
                val floats = mutableListOf<Float>()
                yList?.forEach {
                    // Null entries that Gson put in the list become 0f, so [1.5, null] becomes
                    // [1.5, 0.0].
                    floats.add(it ?: 0f)
                }
                ChartDataDto(
                        XYAxisDto(
                                xList,
                                floats,
                                total ?: 0f
                        )
                ).also {
                    list.add(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
