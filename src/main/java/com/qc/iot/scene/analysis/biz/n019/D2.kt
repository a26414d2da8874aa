/*
 * Mutable holder for a name and three counters (all, leave, enter), each starting at zero.
 */
package com.qc.iot.scene.analysis.biz.n019

class D2 {
    var name: String? = null
    var all = 0
    var leave = 0
    var enter = 0
}
