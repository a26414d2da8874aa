/*
 * Configuration carried as JSON; it adds the region, under its serialized key, to the fields of
 * BusinessConfig.
 */
package com.qc.iot.scene.configuration.biz.n001

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {

    // <归属区域>
    @SerializedName("hequshijuefenxiChangsuo")
    var region: String? = null
}
