/*
 * Gson-mapped image entry whose JSON keys cameraImage and createDate fill thumbnail and date.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.google.gson.annotations.SerializedName

class D2 {
    @SerializedName("cameraImage")
    var thumbnail: String? = null

    @SerializedName("createDate")
    var date: String? = null
}
