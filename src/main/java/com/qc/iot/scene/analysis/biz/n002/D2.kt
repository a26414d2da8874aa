/*
 * Nullable record filled by Gson. thumbnail is read from the JSON key picUrl, and every other
 * field from its own name.
 */
package com.qc.iot.scene.analysis.biz.n002

import com.google.gson.annotations.SerializedName

class D2{
    var address: String? = null
    var communityName: String? = null
    var name: String? = null
    @SerializedName("picUrl")
    var thumbnail:String?=null
    var alarmType: String? = null
    var deviceLabelName: String? = null
    var warnDate: String? = null
}
