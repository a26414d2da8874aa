/*
 * Configuration payload that adds default BaseConfig and AdConfig sections to the BusinessConfig
 * fields.
 */
package com.qc.iot.scene.configuration.biz.n037

import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {

	var baseConfig = BaseConfig()
	var adConfig = AdConfig()
}
