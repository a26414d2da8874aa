package com.qc.iot.scene.analysis.biz.n036

/**
 * Chart series holder with optional axes and up to six nested D3 series.
 */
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
     * Returns the non-null series in field order, so a missing field shifts later list positions.
     */
    fun getList() = listOfNotNull(shuifeiE1, shuifeiE2, shuifeiE3, shuifeiE6, shuifeiE7, shuifeiE8)
}
