/*
 * Wraps a data factor's code and description as a key/value pair for selection lists.
 */
package com.qc.iot.scene.digital.entity

import app.ui.contract.KeyValuePair
import app.helper2.orDefault

/**
 * 数据因子
 */
class ElementOpt(var element: String? = null,
                 var elementDesc: String? = null) : KeyValuePair {
    /**
     * Both getters fall back through orDefault, so a null field never yields a null key or value.
     */
    override val key: Any get() = element.orDefault()
    override val value get() = elementDesc.orDefault()
}
