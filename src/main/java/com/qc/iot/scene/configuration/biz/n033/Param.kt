/*
 * Temperature configuration payload that extends BusinessConfig. Its Base object holds the three
 * editable values as strings and is serialized under baseConfig.
 */
package com.qc.iot.scene.configuration.biz.n033

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param: BusinessConfig() {
    /**
     * 配置项
     */
    @SerializedName("baseConfig")
    var base = Base()

    /**
     * Every field stays null until it is parsed or set.
     */
    class Base {
        // 温度上限
        var Templimit: String? = null

        // 心跳频率
        var Heartbeattime: String? = null

        // 报警间隔
        var Alarmtime: String? = null
    }
}
