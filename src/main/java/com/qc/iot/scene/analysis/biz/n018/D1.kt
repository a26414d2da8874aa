/*
 * Gson-mapped record of one gauge's readings and install details; every field is a nullable
 * string, and four JSON keys (waterH, wSpeed, installImage, chargPerson) are mapped onto
 * differently named properties.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.google.gson.annotations.SerializedName

class D1 {
    /**水位*/
    @SerializedName("waterH")
    var waterLevel: String? = null

    /**流速*/
    @SerializedName("wSpeed")
    var speed: String? = null

    /**安装图片*/
    @SerializedName("installImage")
    var thumbnail: String? = null

    /**安装位置*/
    var address: String? = null

    /**负责人*/
    @SerializedName("chargPerson")
    var admin: String? = null

    /**经度*/
    var longitude: String? = null

    /**纬度*/
    var latitude: String? = null
}
