/*
 * Combines the BusinessConfig fields with base and custom sections, both non-null by default.
 */
package com.qc.iot.scene.configuration.biz.n015

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {
    var baseConfig: BaseConfig = BaseConfig()
    var customConfig: CustomConfig = CustomConfig()
}
