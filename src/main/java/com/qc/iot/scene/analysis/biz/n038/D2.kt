/*
 * Gson bean for one camera image, holding its image reference and creation date.
 */
package com.qc.iot.scene.analysis.biz.n038

import com.google.gson.annotations.SerializedName

class D2 {
    @SerializedName("cameraImage")
    var thumbnail: String? = null

    @SerializedName("createDate")
    var date: String? = null
}
