/*
 * Holds one device's details as nullable strings parsed by Gson, with the JSON keys openStatus,
 * installImage and chargPerson filling open, thumbnail and admin.
 */
package com.qc.iot.scene.analysis.biz.n003

import com.google.gson.annotations.SerializedName

class D1 {
    var latitude: String? = null
    var longitude: String? = null
    var signal: String? = null
    @SerializedName("openStatus")
    var open: String? = null
    @SerializedName("installImage")
    var thumbnail: String? = null
    @SerializedName("chargPerson")
    var admin: String? = null
    var address: String? = null
}
