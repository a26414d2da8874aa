/*
 * Adapts an element code and its description to KeyValuePair, passing each nullable field through
 * StringUtils.orDefault to get the key and value.
 */
package com.qc.iot.scene.configuration.biz.n041

import app.helper2.StringUtils
import app.ui.contract.KeyValuePair

class Element(
    var element: String? = null,
    var elementDesc: String? = null
) :
	KeyValuePair {

	override val key: Any
		get() = StringUtils.orDefault(element)

	override val value: String
		get() = StringUtils.orDefault(elementDesc)

}
