/*
 * Configuration payload that adds a default Config, as baseConfig, to the BusinessConfig fields.
 */
package com.qc.iot.scene.configuration.biz.n035

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {

	var baseConfig = Config()
}
