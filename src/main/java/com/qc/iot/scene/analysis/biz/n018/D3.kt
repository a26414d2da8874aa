/*
 * Paged result holder that Module2 fills with a row count and the untyped result list.
 */
package com.qc.iot.scene.analysis.biz.n018

class D3 {
    var total = 0
    var list: List<Any>? = null
}
