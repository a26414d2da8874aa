/*
 * Extends BusinessConfig with a config object stored under the JSON key baseConfig, which starts
 * as a new CloudVideoPlayParam.Config.
 */
package com.qc.iot.scene.configuration.biz.n034

import com.google.gson.annotations.SerializedName
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    @SerializedName("baseConfig")
    var config = CloudVideoPlayParam.Config()
}
