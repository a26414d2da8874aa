/*
 * Gson-mapped record for one entry of D1's results. Each nullable string is read from the JSON key
 * named in its SerializedName annotation.
 */
package com.qc.iot.scene.analysis.biz.n011

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.analysis.entity.NoteDto

class D2 {
    @SerializedName("name")
    var mP10: String? = null

    @SerializedName("warnDate")
    var mP11: String? = null

    @SerializedName("zhenci")
    var mP12: String? = null

    /**
     * This field has no SerializedName, so Gson's default naming fills it only from a JSON key
     * literally named mP13; otherwise it stays null.
     */
    var mP13: List<NoteDto.NoteNode?>? = null

    @SerializedName("dkr")
    var mP14: String? = null

    @SerializedName("dkrwd")
    var mP15: String? = null

    @SerializedName("passText")
    var mP16: String? = null

    @SerializedName("personType")
    var mP17: String? = null

    @SerializedName("colour")
    var mP4: String? = null

    @SerializedName("deviceLabelName")
    var mP6: String? = null

    @SerializedName("hsTime")
    var mP7: String? = null

}
