/*
 * Serialized form state: config1 holds angle-level rows, config7 the form view value.
 */
package com.qc.iot.scene.configuration.biz.n009

import com.qc.iot.scene.configuration.entity.DipAngleConfig

class Param {

    var config7: String? = null

    var config1: List<DipAngleConfig>? = arrayListOf(DipAngleConfig())  // 倾角预警配置

}
