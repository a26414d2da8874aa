/*
 * Config payload for this screen. region and base use fixed JSON names, while the other fields use
 * their own names; every object field starts out as an empty instance.
 */
package com.qc.iot.scene.configuration.biz.n030

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    @SerializedName(value = "shenyajiChangsuo")
    var region: String? = null

    @SerializedName(value = "shenyajiChangsuoConfig")
    var base: Base = Base()

    var deviceConfig: Location = Location()

    var customConfig: Custom = Custom()

}
