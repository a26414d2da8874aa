/*
 * Holder of nullable string fields for a station, including coordinates, an address, an image and
 * six shuifeiE values.
 */
package com.qc.iot.scene.analysis.biz.n035

/**
 * 站点信息
 *
 */
class D1 {

    var chargPerson: String? = null
    var shuifeiE3: String? = null
    var shuifeiE2: String? = null
    var shuifeiE1: String? = null
    var installImage:String? = null
    var latitude: String? = null
    var shuifeiE6: String? = null
    var longitude: String? = null
    var address: String? = null
    var shuifeiE7: String? = null
    var shuifeiE8: String? = null
}
