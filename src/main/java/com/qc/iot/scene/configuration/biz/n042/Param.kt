/*
 * Business configuration carrying this package's Config plus an optional config7 string, which is
 * null by default.
 */
package com.qc.iot.scene.configuration.biz.n042

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
  var baseConfig: Config = Config()

  var config7: String? = null
}
