/*
 * Gson model of one image record: cameraImage maps to url, createDate to time.
 */
package com.qc.iot.scene.analysis.biz.n027

import com.google.gson.annotations.SerializedName

class D4 {
    @SerializedName("cameraImage")
    var url: String? = null

    @SerializedName("createDate")
    var time: String? = null
}
