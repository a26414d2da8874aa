/*
 * Holds a device location and two image fields that Gson reads from the JSON keys image1 and
 * image2.
 */
package com.qc.iot.scene.analysis.biz.n009

import com.google.gson.annotations.SerializedName

class Param {
    var longitude: String? = null
    var latitude: String? = null
    @SerializedName("image1")
    var thumbnail1: String? = null
    @SerializedName("image2")
    var thumbnail2: String? = null
}
