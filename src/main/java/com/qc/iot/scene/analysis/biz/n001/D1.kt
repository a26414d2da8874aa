/*
 * Holds one device record parsed by Gson. @SerializedName maps the server keys waterH, rain,
 * installImage and chargPerson onto generically named fields. param3 is matched by its own name.
 */
package com.qc.iot.scene.analysis.biz.n001

import com.google.gson.annotations.SerializedName

/**
 * Gson Data Entity
 */
class D1 {
    var longitude: String? = null
    var latitude: String? = null
    var address: String? = null

    @SerializedName("waterH")
    var param1: String? = null // 积水深度

    @SerializedName("rain")
    var param2: String? = null

    var param3: String? = null

    @SerializedName("installImage")
    var thumbnail: String? = null

    @SerializedName("chargPerson")
    var person: String? = null // 设备负责人
}
