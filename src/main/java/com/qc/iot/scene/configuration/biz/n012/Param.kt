/*
 * Full n012 business configuration, pairing base and custom settings that each start with
 * defaults.
 */
package com.qc.iot.scene.configuration.biz.n012

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    var baseConfig: BaseConfig = BaseConfig()
    var customConfig: CustomConfig = CustomConfig()
}
