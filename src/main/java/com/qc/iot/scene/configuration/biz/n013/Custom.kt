/*
 * Holds one optional string; hjgc has no backing field of its own, so Gson, which reads fields,
 * sees only huangjigaocheng.
 */
package com.qc.iot.scene.configuration.biz.n013

class Custom {
    private var huangjigaocheng: String? = null

    var hjgc: String?
        get() = huangjigaocheng
        set(value) {
            try {
                huangjigaocheng = value
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
}
