/*
 * A named chart series that pairs x-axis labels with float y values, all nullable.
 */
package com.qc.iot.scene.analysis.biz.n033

class D3 {
    var name: String? = null
    var xAxis: List<String>? = null
    var yAxis: List<Float>? = null
}
