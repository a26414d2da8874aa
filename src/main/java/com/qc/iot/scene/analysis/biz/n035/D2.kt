/*
 * Chart series data: one named x/y series plus up to six D3 series, one for each shuifeiE code.
 */
package com.qc.iot.scene.analysis.biz.n035

class D2 {
    var name: String? = null
    var xAxis: List<String>? = null
    var yAxis: List<Float>? = null
    var shuifeiE1: D3? = null
    var shuifeiE2: D3? = null
    var shuifeiE3: D3? = null
    var shuifeiE6: D3? = null
    var shuifeiE7: D3? = null
    var shuifeiE8: D3? = null

    /**
     * Rebuilt on every read, in fixed order, with null entries dropped; for example, with only
     * shuifeiE2 and shuifeiE7 set it gives a two-item list in that order.
     */
    val list: List<D3>
        get() = mutableListOf(
            shuifeiE1,
            shuifeiE2,
            shuifeiE3,
            shuifeiE6,
            shuifeiE7,
            shuifeiE8
        ).filterNotNull()
}
