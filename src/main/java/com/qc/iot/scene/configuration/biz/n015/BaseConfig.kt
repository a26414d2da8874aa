/*
 * Holds the base settings: dip-angle alarm entries, starting with one default entry, plus three
 * optional numbers edited in ConfigActivity.
 */
package com.qc.iot.scene.configuration.biz.n015

import com.qc.iot.scene.configuration.entity.DipAngleConfig

class BaseConfig {
    /**
     * 报警倾角配置
     */
    var config1: List<DipAngleConfig>? = mutableListOf(DipAngleConfig())

    var mirarenDyxx: Double? = null

    var mirarenGysx: Double? = null

    var mirarenBdyj: Double? = null
}
