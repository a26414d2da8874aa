/*
 * Business configuration carrying this package's Config, which starts with its defaults.
 */
package com.qc.iot.scene.configuration.biz.n041

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
  var baseConfig: Config = Config()
}
