/*
 * Gson-mapped record with all-nullable String fields. Where a @SerializedName is present, it sets
 * the JSON key instead of the property name.
 */
package com.qc.iot.scene.analysis.biz.n019

import com.google.gson.annotations.SerializedName

class D1 {

    @SerializedName(value = "licensePlate")
    var licensePlateNumber: String? = null
    @SerializedName(value = "mountName")
    var checkpoint: String? = null
    var captureTime: String? = null
    /**
     * This field and CarSubBrand have no annotation, so the JSON key must match the capitalised
     * property name exactly.
     */
    var CarPreBrand: String? = null
    var CarSubBrand: String? = null
    var longitude: String? = null
    var latitude: String? = null
    //安装地点
    var address: String? = null
    //安装方向
    @SerializedName(value = "mountStatus")
    var direction: String? = null
    @SerializedName(value = "chargPerson")
    var admin: String? = null
    @SerializedName(value = "installImage")
    var thumbnail: String? = null
}
