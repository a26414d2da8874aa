/*
 * Chart payload with x-axis labels and one D3 series per y entry.
 */
package com.qc.iot.scene.analysis.biz.n011

class D4 {
    var xAxis: List<String>? = null
    var yAxis: List<D3>? = null
}
