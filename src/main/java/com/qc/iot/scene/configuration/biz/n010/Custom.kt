/*
 * Gson serializes the private field, so the JSON key is huangjigaocheng; hjgc only forwards to it.
 */
package com.qc.iot.scene.configuration.biz.n010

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
