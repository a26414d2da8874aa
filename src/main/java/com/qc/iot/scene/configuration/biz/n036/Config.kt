/*
 * Holds two optional lists, eleswarn rows and DipAngleConfig entries, both null until filled.
 */
package com.qc.iot.scene.configuration.biz.n036

import com.qc.iot.scene.configuration.entity.DipAngleConfig

class Config {

	var eleswarn: List<Data>? = null
	var config3: List<DipAngleConfig>? = null
}
