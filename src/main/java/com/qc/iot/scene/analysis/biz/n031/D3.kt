/*
 * One named series: a nullable list of Float yAxis values and a nullable list of String xAxis
 * labels.
 */
package com.qc.iot.scene.analysis.biz.n031

class D3 {
    var yAxis: MutableList<Float>? = null

    var name: String? = null

    var xAxis: MutableList<String>? = null
}
