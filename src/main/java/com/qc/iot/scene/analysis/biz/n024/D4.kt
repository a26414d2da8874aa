package com.qc.iot.scene.analysis.biz.n024

import com.google.gson.annotations.SerializedName

/**
 * Gson record that maps JSON createDate to time and cameraImage to url.
 */
class D4 {
    @SerializedName("createDate")
    var time: String? = null

    @SerializedName("cameraImage")
    var url: String? = null

}
