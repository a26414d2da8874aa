/*
 * Plain statistics row with a name, integer total, use and last counts, and a float rate.
 */
package com.qc.iot.scene.analysis.biz.n026

class D2 {
    var name: String? = null
    var total = 0
    var use = 0
    var rate = 0f
    var last = 0
}
