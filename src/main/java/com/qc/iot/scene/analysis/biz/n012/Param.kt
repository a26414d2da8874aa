/*
 * Holds device details bound by Gson, where admin and thumbnail read the JSON fields chargPerson
 * and installImage and the rest use their own names.
 */
package com.qc.iot.scene.analysis.biz.n012

import com.google.gson.annotations.SerializedName

class Param {
    var xfsMpa: String? = null

    @SerializedName("chargPerson")
    var admin: String? = null

    @SerializedName("installImage")
    var thumbnail: String? = null

    var address: String? = null

    var latitude: String? = null

    var longitude: String? = null
}
