/*
 * Data model that Gson converts to and from the JSON handled by ConfigActivity, using these
 * property names as keys.
 */
package com.qc.iot.scene.configuration.biz.n025

import com.qc.iot.scene.configuration.entity.DipAngleConfig

class Param {

    var config1: Boolean = false
    var config2: List<DipAngleConfig>? = null
    var config3: Config3? = null
    var config7: String? = null

}
