/*
 * One named chart series: a label and its float values, both nullable.
 */
package com.qc.iot.scene.analysis.biz.n011

class D3 {
    var name: String? = null
    var values: List<Float>? = null
}
