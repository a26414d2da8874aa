/*
 * Holds device details bound by Gson, where thumbnail, admin and angle read installImage,
 * chargPerson and angleWarn, and every field is a nullable String.
 */
package com.qc.iot.scene.analysis.biz.n013

import com.google.gson.annotations.SerializedName

class Param {
    // 地址
    var address: String? = null

    // 安装图
    @SerializedName("installImage")
    var thumbnail: String? = null

    // 负责人
    @SerializedName("chargPerson")
    var admin: String? = null

    // 设备状态
    var status: String? = null

    // 角度告警
    @SerializedName("angleWarn")
    var angle: String? = null

    var latitude: String? = null

    var longitude: String? = null
}
