/*
 * Gson model in which every field is a nullable string filled by field name, except person and
 * thumbnail, which are read from the keys chargPerson and installImage.
 */
package com.qc.iot.scene.analysis.biz.n039

import com.google.gson.annotations.SerializedName

class D1 {
    var AngleX: String? = null

    var AngleX0: String? = null

    var AngleY: String? = null

    var AngleY0: String? = null

    var AddspeedX: String? = null
    var AddspeedY: String? = null
    var AddspeedZ: String? = null

    var AngleZ0: String? = null

    @SerializedName("chargPerson")
    var person: String? = null
    var longitude: String? = null
    var latitude: String? = null
    @SerializedName("installImage")
    var thumbnail: String? = null
    var address: String? = null
}
