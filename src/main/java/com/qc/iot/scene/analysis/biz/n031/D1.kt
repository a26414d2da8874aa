/*
 * Device parameters that View1 renders: installImage becomes the thumbnail, each non-null shuifei
 * reading becomes one text line, and chargPerson and address always get lines.
 */
package com.qc.iot.scene.analysis.biz.n031

/**
 * 设备参数
 */
class D1 {
    var installImage: String? = null

    var shuifeiE1: String? = null
    var shuifeiE2: String? = null
    var shuifeiE3: String? = null
    var shuifeiE6: String? = null
    var shuifeiE7: String? = null
    var shuifeiE8: String? = null

    var chargPerson: String? = null
    var address: String? = null

    var longitude: String? = null
    var latitude: String? = null
}
