/*
 * Holds a response time string together with a list of D2 result entries.
 */
package com.qc.iot.scene.analysis.biz.n027

class D1 {
    var now: String? = null

    var results: List<D2>? = null
}
