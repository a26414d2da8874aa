/*
 * Extends BusinessConfig with a base section, serialized as baseConfig, and a customConfig
 * section. Both start filled, so absent JSON keys keep these default instances.
 */
package com.qc.iot.scene.configuration.biz.n013

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    @SerializedName(value="baseConfig")
    var base = Base()
    var customConfig = Custom()
}
