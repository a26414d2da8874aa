/*
 * An element option whose key is the element code and whose value is its description, each passed
 * through orDefault; when isShoubu is set, Module1 queries by shoubuSn.
 */
package com.qc.iot.scene.analysis.biz.n035

import app.ui.contract.KeyValuePair
import app.helper2.orDefault

class Element : KeyValuePair {
    var element: String? = null
    var elementDesc: String? = null

    var isShoubu = false

    override val value: String
        get() = this.elementDesc.orDefault()

    override val key: String
        get() = this.element.orDefault()
}
