/*
 * Holds four optional string settings, k1 to k4, all null until set or deserialised.
 */
package com.qc.iot.scene.configuration.biz.n037

class AdConfig {

	var k1: String? = null
	var k2: String? = null
	var k3: String? = null
	var k4: String? = null

}
