/*
 * Holds five nullable Float values, all null until set.
 */
package com.qc.iot.scene.analysis.biz.n017

class D1 {
    var f1: Float? = null
    var f2: Float? = null
    var f3: Float? = null
    var f4: Float? = null
    var f5: Float? = null
}
