/*
 * Holds device fields: three angle values, address, coordinates, and two fields Gson maps from
 * chargPerson and installImage.
 */
package com.qc.iot.scene.analysis.biz.n040

import com.google.gson.annotations.SerializedName

class D1 {

    var AngleX0: String? = null

    var AngleY0: String? = null

    var AngleZ0: String? = null

    var address: String? = null

    var latitude: String? = null

    var longitude: String? = null

    @SerializedName("chargPerson")
    var admin: String? = null

    @SerializedName("installImage")
    var thumbnail: String? = null
}
