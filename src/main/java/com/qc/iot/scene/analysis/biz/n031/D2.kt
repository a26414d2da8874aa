/*
 * Chart data with its own name and axes, plus six optional D3 series.
 */
package com.qc.iot.scene.analysis.biz.n031

class D2 {
    var name: String? = null

    var yAxis: MutableList<Float>? = null

    var xAxis: MutableList<String>? = null

    var shuifeiE1: D3? = null

    var shuifeiE2: D3? = null

    var shuifeiE3: D3? = null

    var shuifeiE6: D3? = null

    var shuifeiE7: D3? = null

    var shuifeiE8: D3? = null

    /**
     * Keeps only the non-null series, in the order E1, E2, E3, E6, E7, E8: with just shuifeiE2 and
     * shuifeiE7 set it returns those two, and with none set it returns an empty list.
     */
    fun getList(): List<D3> {
        val list = ArrayList<D3>(6)
        shuifeiE1?.apply { list.add(this) }
        shuifeiE2?.apply { list.add(this) }
        shuifeiE3?.apply { list.add(this) }
        shuifeiE6?.apply { list.add(this) }
        shuifeiE7?.apply { list.add(this) }
        shuifeiE8?.apply { list.add(this) }
        return list
    }
}
