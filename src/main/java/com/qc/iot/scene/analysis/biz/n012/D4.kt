/*
 * A Gson model of one image record: its URL and creation time.
 */
package com.qc.iot.scene.analysis.biz.n012

import com.google.gson.annotations.SerializedName

class D4 {
    @SerializedName("cameraImage")
    var url: String? = null
    @SerializedName("createDate")
    var time: String? = null
}
