/*
 * Holds one message: an operator, an id that defaults to creation time in milliseconds, and a D3
 * payload.
 */
package com.qc.iot.scene.configuration.biz.n004

class D2 {
    var operator: String? = null
    var messageId: Long = System.currentTimeMillis()
    var info = D3()
}
