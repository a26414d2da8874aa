/*
 * One named chart series: x-axis labels paired with float y values.
 */
package com.qc.iot.scene.analysis.biz.n035

class D3 {
    var name: String? = null
    var xAxis: List<String>? = null
    var yAxis: List<Float>? = null
}
