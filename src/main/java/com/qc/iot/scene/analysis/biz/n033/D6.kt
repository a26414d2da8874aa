/*
 * Named counters (total, use, last) and a float rate. Every property has a default, so the class
 * can be built with no arguments.
 */
package com.qc.iot.scene.analysis.biz.n033

class D6(
    var name: String? = null,
    var total: Int = 0,
    var use: Int = 0,
    var last: Int = 0,
    var rate: Float = 0f,
)
