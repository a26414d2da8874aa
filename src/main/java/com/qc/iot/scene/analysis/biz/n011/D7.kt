/*
 * Adapts the D6 payload read from JSON key "shequColumn" to ChartDataParser3.IData, and uses its
 * labels as the x list.
 */
package com.qc.iot.scene.analysis.biz.n011

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.parser.ChartDataParser3
import app.helper2.orDefault
import java.util.Collections

class D7 : ChartDataParser3.IData {
    @SerializedName("shequColumn")
    var data: D6? = null

    override val nameList: List<String>
        get() { return data?.values?.map { it.name.orDefault() } ?: Collections.emptyList()
    }

    override val xList: List<String>
        get() {
        return data?.labels ?: Collections.emptyList()
    }

    override val yListList: List<List<Float>>
        get() {
        // Each series becomes its values, or an empty list, in the same order as nameList. A null
        // data or values field gives an empty result.
        return data?.values?.map { it.values ?: Collections.emptyList() } ?: Collections.emptyList()
    }
}
