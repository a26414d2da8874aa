/*
 * n011 business configuration whose base part is read and written in JSON under the key
 * baseConfig.
 */
package com.qc.iot.scene.configuration.biz.n011

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    @SerializedName("baseConfig")
    var base: Base = Base()
    var customConfig: Custom = Custom()
}
