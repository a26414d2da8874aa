/*
 * Adds region, config7, a Base section and a Custom section to BusinessConfig. Region and base
 * take the JSON keys chenjiangweiyiChangsuo and chenjiangweiyiBaseConfig.
 */
package com.qc.iot.scene.configuration.biz.n014

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {

    @SerializedName(value="chenjiangweiyiChangsuo")
    var region: String? = null

    var config7: String? = null

    @SerializedName(value="chenjiangweiyiBaseConfig")
    var base = Base()

    var customConfig = Custom()
}
