package com.qc.iot.scene.configuration.biz.n037

import lib.iot.kit.ext.orDefault
import app.ui.contract.KeyValuePair

class Element {

	var list: List<Opt>? = null

	/**
	 * The key comes from element and the value from elementDesc, both passed through orDefault.
	 */
	class Opt : KeyValuePair {

		var element: String? = null
		var elementDesc: String? = null

		override fun getValue(): String? = elementDesc.orDefault()

		override fun getKey(): String? = element.orDefault()
	}
}
