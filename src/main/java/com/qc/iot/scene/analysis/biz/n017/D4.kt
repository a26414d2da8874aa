/*
 * Two nullable lists, with String entries in xAxis and Float entries in yAxis.
 */
package com.qc.iot.scene.analysis.biz.n017

class D4 {
    var xAxis: List<String>? = null
    var yAxis: List<Float>? = null
}
