/*
 * Control state returned by Module.getControl; currentData stays null until assigned, and every
 * Data field is a nullable string.
 */
package com.qc.iot.scene.analysis.biz.n031

/**
 * 设备控制
 */
class Control {
    var currentData: Data? = null

    class Data {
        var j1: String? = null
        var j3: String? = null
        var j5: String? = null
        var j9: String? = null
        var j10: String? = null
        var j14: String? = null
        var j15: String? = null
        var j16: String? = null
    }

}
