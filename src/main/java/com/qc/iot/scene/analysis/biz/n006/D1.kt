/*
 * Gson model of a device detail read by View1. @SerializedName maps the JSON names onto the
 * property names, and the unannotated fields use their JSON names unchanged.
 */
package com.qc.iot.scene.analysis.biz.n006

import com.google.gson.annotations.SerializedName

class D1 {
    @SerializedName("installImage")
    var thumbnail: String? = null
    @SerializedName("chargPerson")
    var person: String? = null
    @SerializedName("waterH")
    var waterLevel: String? = null
    @SerializedName("wSpeed")
    var speed: String? = null
    var address: String? = null
    var longitude: String? = null
    var latitude: String? = null
    var name: String? = null
}
