/*
 * Gson record with a creation date and a camera image reference, both nullable strings.
 */
package com.qc.iot.scene.analysis.biz.n028

import com.google.gson.annotations.SerializedName

class D2 {
    @SerializedName("createDate")
    var date: String? = null

    @SerializedName("cameraImage")
    var thumbnail: String? = null
}
