/*
 * Gson model reading createDate into date and cameraImage into thumbnail.
 */
package com.qc.iot.scene.analysis.biz.n025

import com.google.gson.annotations.SerializedName

class D2 {
    @SerializedName("createDate")
    var date: String? = null

    @SerializedName("cameraImage")
    var thumbnail: String? = null
}
