/*
 * Shuizhi2 configuration payload that adds a Base settings object, serialized under baseConfig, to
 * the BusinessConfig fields.
 */
package com.qc.iot.scene.configuration.biz.n031

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param: BusinessConfig() {
    /**
     * 配置项
     */
    @SerializedName("baseConfig")
    var base : Base = Base()
}
