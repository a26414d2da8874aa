/*
 * Gson model of a monitoring point: location strings, address, install photo, three readings read
 * from disN, disE and disU into param1 to param3, and the person in charge.
 */
package com.qc.iot.scene.analysis.biz.n028

import com.google.gson.annotations.SerializedName

class D1 {
    var longitude: String? = null
    var latitude: String? = null
    var address: String? = null

    /**
     * 监测点照片
     */
    @SerializedName("installImage")
    var thumbnail: String? = null

    @SerializedName("disN")
    var param1: String? = null

    @SerializedName("disE")
    var param2: String? = null

    @SerializedName("disU")
    var param3: String? = null

    /**
     * 测点负责人
     */
    @SerializedName("chargPerson")
    var person: String? = null
}
