package com.qc.iot.scene.configuration.biz.n037

import lib.iot.kit.ext.orDefault
import app.ui.contract.KeyValuePair

class Manager(
		private val id: String? = null,
		private val name: String? = null,
		var sn: String? = null
) : KeyValuePair {

	/**
	 * Exposes name as the value and id as the key. Both fields stay private.
	 */
	override fun getValue(): String? = name.orDefault()

	override fun getKey(): String? = id.orDefault()
}
