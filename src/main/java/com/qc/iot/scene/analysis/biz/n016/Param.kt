/*
 * Gson-mapped device details shown by View1. Three fields are read from JSON keys that differ from
 * their names: installImage, chargPerson and wMin.
 */
package com.qc.iot.scene.analysis.biz.n016

import com.google.gson.annotations.SerializedName

class Param {
    @SerializedName("installImage")
    var thumbnail: String? = null

    var address: String? = null

    var longitude: String? = null

    var latitude: String? = null

    @SerializedName("chargPerson")
    var admin: String? = null

    @SerializedName("wMin")
    var minute: String? = null
}
