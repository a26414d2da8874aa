/*
 * Nullable string holder for an address, coordinates, a person in charge, an image reference and
 * four chongqingE values, all null until they are set.
 */
package com.qc.iot.scene.analysis.biz.n033

/**
 * 设备安装信息
 */
class D1 {
    var address: String? = null
    var longitude: String? = null
    var latitude: String? = null
    var chargPerson: String? = null
    var chongqingE1: String? = null
    var chongqingE2: String? = null
    var chongqingE3: String? = null
    var chongqingE13: String? = null
    var installImage: String? = null
}
