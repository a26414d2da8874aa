/*
 * Gson model of one entry that maps createDate to date and cameraImage to thumbnail.
 */
package com.qc.iot.scene.analysis.biz.n039

import com.google.gson.annotations.SerializedName

class D2 {
    @SerializedName("createDate")
    var date: String? = null

    @SerializedName("cameraImage")
    var thumbnail: String? = null
}
