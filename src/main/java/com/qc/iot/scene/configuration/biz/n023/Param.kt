/*
 * Holder for the dip-angle config: config1 is the selected check-box index (default 0) and config2
 * the level/angle list (default null).
 */
package com.qc.iot.scene.configuration.biz.n023

import com.qc.iot.scene.configuration.entity.DipAngleConfig

class Param {
    var config1: Int = 0
    var config2: List<DipAngleConfig>? = null
}
