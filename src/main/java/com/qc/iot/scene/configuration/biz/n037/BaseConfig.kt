/*
 * Holds the optional eleswarn list of Data rows, null until set or deserialised.
 */
package com.qc.iot.scene.configuration.biz.n037

class BaseConfig {

	var eleswarn: List<Data>? = null
}
