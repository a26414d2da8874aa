/*
 * Base part of the n012 settings, where each list starts with one default entry rather than null
 * or empty.
 */
package com.qc.iot.scene.configuration.biz.n012

import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.entity.WaterLevelConfig

class BaseConfig {
    var config1:List<DipAngleConfig>? = mutableListOf(DipAngleConfig())
    var config2: List<WaterLevelConfig>? = mutableListOf(WaterLevelConfig())
}
