/*
 * Gson model where "image1" fills thumbnail and "elementDatas" fills list with D2 entries; the
 * other fields map by name.
 */
package com.qc.iot.scene.analysis.biz.n008

import com.google.gson.annotations.SerializedName

class D1 {
    @SerializedName("image1")
    var thumbnail : String? = null
    var longitude : String? = null
    var latitude : String? = null
    var name : String? = null
    @SerializedName("elementDatas")
    var list : List<D2>? = null
}
