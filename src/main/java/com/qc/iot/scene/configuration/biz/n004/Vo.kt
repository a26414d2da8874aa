/*
 * One row of the list returned by Module2.getList, filled in by Gson using the SerializedName
 * keys. The ryType and status fields are matched by their own property names.
 */
package com.qc.iot.scene.configuration.biz.n004

import com.google.gson.annotations.SerializedName

class Vo {
    @SerializedName("customId")
    var mP1: String? = null
    @SerializedName("name")
    var mP2: String? = null
    @SerializedName("idCard")
    var mP3: String? = null
    @SerializedName("picURI")
    var mP4: String? = null
    @SerializedName("belong")
    var mP5: String? = null
    @SerializedName("time")
    var mP6: String? = null
    @SerializedName("phone")
    var mP7: String? = null
    var ryType: String? = null
    var status: String? = null
}
