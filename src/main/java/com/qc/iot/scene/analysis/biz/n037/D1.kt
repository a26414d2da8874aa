/*
 * Gson model whose fields are all nullable strings; speed, thumbnail and admin read the JSON keys
 * wSpeed, installImage and chargPerson, and the other fields read keys that match their names.
 */
package com.qc.iot.scene.analysis.biz.n037

import com.google.gson.annotations.SerializedName

class D1 {
    var address: String? = null
    @SerializedName("wSpeed")
    var speed: String? = null
    @SerializedName("installImage")
    var thumbnail: String? = null
    @SerializedName("chargPerson")
    var admin: String? = null
    var longitude: String? = null
    var latitude: String? = null

    var volume: String? = null
    var volumeReal: String? = null
    var height: String? = null

    var waterH: String? = null
}
