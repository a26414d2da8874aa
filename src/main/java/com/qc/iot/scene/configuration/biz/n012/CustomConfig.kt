/*
 * Custom part of the n012 settings. hjgc has no field of its own: Gson reads and writes
 * huangjigaocheng as Any, and the value is turned into a Float only when read.
 */
package com.qc.iot.scene.configuration.biz.n012

import app.util.toFloatOrDefault

class CustomConfig {
    private var huangjigaocheng: Any? = null
    var hjgc: Float?
        get() = huangjigaocheng.toFloatOrDefault()
        set(value) {
            huangjigaocheng = value
        }
    var config5 = 1
    var config6 = PipelineParams()
    var config7: String? = null
    var guanlianYali: List<String>? = mutableListOf("")
}
