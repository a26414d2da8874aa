/*
 * Paged result holder with a total count and an item list. Module2 fills it from a Resp.List.B.
 */
package com.qc.iot.scene.analysis.biz.n033

class D4 {
    var total: Int = 0
    var list: List<Any>? = null
}
