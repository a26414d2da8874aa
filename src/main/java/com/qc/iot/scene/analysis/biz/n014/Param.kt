/*
 * Holds one n014 device record parsed by Gson. The SerializedName annotations map JSON keys such
 * as wSpeed, waterH, chargPerson and installImage onto these property names. The other properties
 * use their own names as keys.
 */
package com.qc.iot.scene.analysis.biz.n014

import com.google.gson.annotations.SerializedName

class Param {
    /**
     * 流速
     */
    @SerializedName("wSpeed")
    var speed: String? = null

    /**
     * 流量
     */
    var flow: String? = null

    /**
     * 水位 cm
     */
    @SerializedName("waterH")
    var waterLevel: String? = null

    /**
     * 负责人
     */
    @SerializedName("chargPerson")
    var admin: String? = null

    /**
     * 缩略图
     */
    @SerializedName("installImage")
    var thumbnail: String? = null

    /**
     * 名称
     */
    var name: String? = null

    /**
     * 地址
     */
    var address: String? = null
    var longitude: String? = null
    var latitude: String? = null
}
