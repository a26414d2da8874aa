/*
 * Gson-mapped record. The SerializedName annotations read JSON fields such as warnDate,
 * chargPerson and picUrl into shorter property names, while name and address keep their own names.
 */
package com.qc.iot.scene.analysis.biz.n024

import com.google.gson.annotations.SerializedName

class D2 {
    var name: String? = null
    var address: String? = null

    @SerializedName("warnDate")
    var date: String? = null

    @SerializedName("chargPerson")
    var person: String? = null

    @SerializedName("chargPersonPhone")
    var phone: String? = null

    @SerializedName("communityName")
    var community: String? = null

    @SerializedName("picUrl")
    var thumbnail: String? = null

}
