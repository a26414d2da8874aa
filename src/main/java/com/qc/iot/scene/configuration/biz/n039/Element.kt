/*
 * Option entry that gives element as its KeyValuePair key and elementDesc as its value, each
 * passed through orDefault.
 */
package com.qc.iot.scene.configuration.biz.n039

import app.ui.contract.KeyValuePair
import app.helper2.orDefault

class Element(
    var element: String? = null,
    var elementDesc: String? = null
) : KeyValuePair {

    override val key: Any
        get() = element.orDefault()

    override val value: String
        get() = elementDesc.orDefault()

}
