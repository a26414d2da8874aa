/*
 * Five nullable string fields with no logic, filled by Gson when nested in the n022 Param.
 */
package com.qc.iot.scene.configuration.biz.n022

class Config {
    var cheliangnixing: String? = null
    var snapDomain: String? = null
    var snapType: String? = null
    var videoDomain: String? = null
    var videoType: String? = null
}
