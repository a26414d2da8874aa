/*
 * Holds the configuration fields that the activity serializes to JSON.
 */
package com.qc.iot.scene.configuration.biz.n026

import com.qc.iot.scene.configuration.entity.DipAngleConfig

class Param {
    var config1: Boolean = false

    var config2: List<DipAngleConfig>? = null

    var config7: String? = null
}
