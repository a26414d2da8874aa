/*
 * Gson model that reads createDate into date and cameraImage into thumbnail.
 */
package com.qc.iot.scene.analysis.biz.n037

import com.google.gson.annotations.SerializedName

class D2 {
    @SerializedName("createDate")
    var date: String? = null
    @SerializedName("cameraImage")
    var thumbnail: String? = null
}
