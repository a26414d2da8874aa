/*
 * Gson model whose renamed fields map installImage to thumbnail, waterH to param1, wSpeed to
 * param2 and chargPerson to person; the rest keep their own names.
 */
package com.qc.iot.scene.analysis.biz.n025

import com.google.gson.annotations.SerializedName

class D1 {
    var latitude: String? = null

    var longitude: String? = null

    @SerializedName("installImage")
    var thumbnail: String? = null

    var address: String? = null

    @SerializedName("waterH")
    var param1: String? = null // 参数1

    @SerializedName("wSpeed")
    var param2: String? = null // 参数2

    @SerializedName("chargPerson")
    var person: String? = null
}
