package com.qc.iot.scene.configuration.biz.n011

/**
 * Holds one optional string value exposed through the hjgc property, whose setter catches and
 * prints any exception.
 */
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
