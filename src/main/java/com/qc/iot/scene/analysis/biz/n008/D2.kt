/*
 * Gson model where JSON "val" fills waterLevel and "updown" fills upDown; the rest map by name.
 */
package com.qc.iot.scene.analysis.biz.n008

import com.google.gson.annotations.SerializedName

class D2 {
    var key : String? = null
    var name : String? = null
    var unit : String? = null
    @SerializedName("val")
    var waterLevel : String? = null
    @SerializedName("updown")
    var upDown : String? = null
}
