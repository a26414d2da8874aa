/*
 * A business config with two extra fields, stored under the JSON keys shuizhiBaseConfig and
 * shuizhiChangsuo.
 */
package com.qc.iot.scene.configuration.biz.n020

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    @SerializedName("shuizhiBaseConfig")
    var base: Any? = null

    @SerializedName("shuizhiChangsuo")
    var region: String? = null
}
