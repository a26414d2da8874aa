/*
 * A manager choice for KeyValuePair pickers: id becomes the key and name the value, both through
 * orDefault, while sn stays mutable.
 */
package com.qc.iot.scene.configuration.biz.n037

import app.helper2.orDefault
import app.ui.contract.KeyValuePair

class Manager(
		private val id: String? = null,
		private val name: String? = null,
		var sn: String? = null
) : KeyValuePair {

	override val value: String get() = name.orDefault()

	override val key: Any get() = id.orDefault()
}
