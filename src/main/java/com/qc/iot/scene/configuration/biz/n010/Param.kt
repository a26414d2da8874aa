/*
 * Holds the configuration payload for this scene and extends BusinessConfig. region is serialized
 * under jinggai2Changsuo. customConfig starts as an empty Custom, so hjgc can be set without a
 * null check.
 */
package com.qc.iot.scene.configuration.biz.n010

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.entity.WaterLevelConfig

class Param : BusinessConfig() {
    @SerializedName("jinggai2Changsuo")
    var region: String? = null
    var config1: List<DipAngleConfig>? = null
    var config2: List<WaterLevelConfig>? = null
    var config7: String? = null
    var customConfig: Custom = Custom()
}
