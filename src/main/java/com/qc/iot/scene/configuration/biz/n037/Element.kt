/*
 * Option list whose Opt entries expose element as the key and elementDesc as the value, each
 * passed through orDefault.
 */
package com.qc.iot.scene.configuration.biz.n037

import app.helper2.orDefault
import app.ui.contract.KeyValuePair

class Element {

	var list: List<Opt>? = null

	class Opt : KeyValuePair {

		var element: String? = null
		var elementDesc: String? = null

		override val value: String get() = elementDesc.orDefault()

		override val key: Any get() = element.orDefault()
	}
}
