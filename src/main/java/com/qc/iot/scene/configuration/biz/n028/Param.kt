/*
 * BusinessConfig plus a non-null baseConfig that starts as a fresh BaseConfig.
 */
package com.qc.iot.scene.configuration.biz.n028

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    var baseConfig: BaseConfig = BaseConfig()
}
