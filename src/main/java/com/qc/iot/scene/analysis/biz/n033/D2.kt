/*
 * A named series with its own axes, plus up to four nested D3 series.
 */
package com.qc.iot.scene.analysis.biz.n033

class D2 {
    var name: String? = null
    var xAxis: List<String>? = null
    var yAxis: List<Float>? = null
    var chongqingE1: D3? = null
    var chongqingE2: D3? = null
    var chongqingE3: D3? = null
    var chongqingE13: D3? = null

    /**
     * Recomputed on every read. It keeps the order E1, E2, E3, E13 and drops nulls, so with only
     * E2 and E13 set it has size 2.
     */
    val list: List<D3>
        get() {
            return listOfNotNull(
                chongqingE1,
                chongqingE2,
                chongqingE3,
                chongqingE13,
            )
        }
}
