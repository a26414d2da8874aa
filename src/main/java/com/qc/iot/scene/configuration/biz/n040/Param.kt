/*
 * Business configuration that adds this package's Config, which starts with its defaults.
 */
package com.qc.iot.scene.configuration.biz.n040

import com.qc.iot.scene.configuration.entity.BusinessConfig

/**
 * 业务配置参数实体
 */
class Param : BusinessConfig() {
  var baseConfig: Config = Config()
}
