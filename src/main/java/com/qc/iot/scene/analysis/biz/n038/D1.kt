/*
 * Gson bean for a water-level device record. The location fields keep their JSON names, while the
 * other four fields are renamed by SerializedName.
 */
package com.qc.iot.scene.analysis.biz.n038

import com.google.gson.annotations.SerializedName

class D1 {
    var address: String? = null
    var latitude: String? = null
    var longitude: String? = null

    @SerializedName("waterH")
    var param1: String? = null

    @SerializedName("wSpeed")
    var param2: String? = null

    @SerializedName("chargPerson")
    var person: String? = null

    @SerializedName("installImage")
    var thumbnail: String? = null
}
