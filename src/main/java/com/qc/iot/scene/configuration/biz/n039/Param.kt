/*
 * Business configuration that adds a baseConfig, created with Config defaults.
 */
package com.qc.iot.scene.configuration.biz.n039

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {

    /**
     * 设备配置
     */
    var baseConfig: Config = Config()

}
