/*
 * Holds one optional custom text value. It is exposed as hjgc, and Gson serializes it under its
 * backing field name, huangjigaocheng.
 */
package com.qc.iot.scene.configuration.biz.n030

class Custom {
    private var huangjigaocheng: String? = null

    var hjgc: String?
        get() {
            return this.huangjigaocheng

        }
        set(value) {
            try {
                this.huangjigaocheng = value
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
}
