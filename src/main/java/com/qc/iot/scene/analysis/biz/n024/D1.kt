package com.qc.iot.scene.analysis.biz.n024

/**
 * Holds a "now" value and a list of D2 records, both nullable.
 */
class D1 {
    var now: String? = null
    var results: MutableList<D2>? = null
}
