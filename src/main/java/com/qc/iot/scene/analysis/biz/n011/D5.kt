/*
 * Adapts the D4 payload in xckCity to ChartDataParser3.IData, and returns empty lists wherever the
 * payload or its parts are null.
 */
package com.qc.iot.scene.analysis.biz.n011

import com.qc.iot.scene.analysis.parser.ChartDataParser3
import app.helper2.orDefault
import java.util.Collections

class D5 : ChartDataParser3.IData {
    var xckCity: D4? = null

    override val nameList: List<String>
        get() { return xckCity?.yAxis?.map { it.name.orDefault() } ?: Collections.emptyList()
    }

    override val xList: List<String>
        get() {
        return xckCity?.xAxis ?: Collections.emptyList()
    }

    override val yListList: List<List<Float>>
        get() {
        // Series keep the order used by nameList, so index i in both lists comes from the same D3.
        // A series with null values becomes an empty list.
        return xckCity?.yAxis?.map { it.values ?: Collections.emptyList() } ?: Collections.emptyList()
    }
}
