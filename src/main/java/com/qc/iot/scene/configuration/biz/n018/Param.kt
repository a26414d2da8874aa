/*
 * Holds the switch flag (0 or 1) and text choice under fixed JSON keys.
 */
package com.qc.iot.scene.configuration.biz.n018

import com.google.gson.annotations.SerializedName

class Param {
    @SerializedName("zousitouduOnOff")
    var p0 = 0

    @SerializedName("zousitouduGsfd")
    var p2: String? = null
}
