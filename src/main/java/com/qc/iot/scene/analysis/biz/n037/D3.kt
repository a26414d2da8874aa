/*
 * Page holder that Module2 fills with the total row count and the raw results.
 */
package com.qc.iot.scene.analysis.biz.n037

class D3 {
    var total = 0
    var list: List<Any>? = null
}
