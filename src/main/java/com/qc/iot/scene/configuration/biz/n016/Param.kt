/*
 * Holds the two string values saved in the config JSON, under the serialized names below.
 */
package com.qc.iot.scene.configuration.biz.n016

import com.google.gson.annotations.SerializedName

class Param {

    @SerializedName(value = "jiankangma1Changsuo")
    var mP1: String? = null

    @SerializedName(value = "jiankangma1ChangsuoId")
    var mP2: String? = null

}
