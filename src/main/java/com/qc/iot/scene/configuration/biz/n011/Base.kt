/*
 * Holds the base settings of this scene: tilt-angle and water-level threshold lists, plus untyped
 * stored values that typed properties coerce on read, so a missing flow direction reads as 1.
 */
package com.qc.iot.scene.configuration.biz.n011

import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.entity.WaterLevelConfig
import app.util.toFloatOrDefault
import app.util.toIntegerOrDefault

class Base {
    /**
     * Tilt-angle thresholds, filled from the first form list by ConfigActivity.
     */
    var config1: List<DipAngleConfig>? = null
    /**
     * Water-level thresholds, filled from the second form list.
     */
    var config2: List<WaterLevelConfig>? = null
    private var config3: Any? = null//流向
    private var config4: Any? = null
    var config7: String? = null
    private var jinggai3Dgyj: Any? = null//反水警告

    var flowDirection: Int?
        get() = config3.toIntegerOrDefault(1)
        set(value) {
            config3 = value
        }

    var backflowWarning: Int?
        get() = jinggai3Dgyj.toIntegerOrDefault()
        set(value) {
            jinggai3Dgyj = value
        }

    var radius: Float?
        get() = config4.toFloatOrDefault()
        set(value) {
            config4 = value
        }
}
