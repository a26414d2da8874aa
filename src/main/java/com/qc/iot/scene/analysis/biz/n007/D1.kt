/*
 * Holds one site's readings as strings, most paired with an Int level, plus expected and real
 * levels, latitude and longitude strings and two image strings; Gson reads the JSON keys image1,
 * image2 and shuizhiRateType into the differently named properties.
 */
package com.qc.iot.scene.analysis.biz.n007

import com.google.gson.annotations.SerializedName

/**
 * Measured values of a monitoring site with their levels, position and images.
 */
class D1 {
    var adLevel: Int? = null
    var hxxyl: String? = null
    var hxxylLevel: Int? = null
    var ph: String? = null
    var phLevel: Int? = null
    var ad: String? = null
    var expectLevel: Int? = null
    var realLevel: Int? = null
    var yhhydw: String? = null
    var yhhydwLevel: Int? = null
    var rjy: String? = null

    var tmd: String? = null
    var tmdLevel: Int? = null

    var rjyLevel: Int? = null
    var latitude: String? = null
    var longitude: String? = null

    @SerializedName("image1")
    var thumbnail1 : String? = null
    @SerializedName("image2")
    var thumbnail2 : String? = null

    @SerializedName("shuizhiRateType")
    var rateType : Int? = null
}
