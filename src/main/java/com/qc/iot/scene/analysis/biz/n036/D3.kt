/*
 * One named series of x-axis labels and float y values.
 */
package com.qc.iot.scene.analysis.biz.n036

class D3 {
    var name: String? = null
    var xAxis: List<String>? = null
    var yAxis: List<Float>? = null
}
