package com.qc.iot.scene.configuration.biz.n038

import app.helper2.StringUtils
import app.ui.contract.KeyValuePair

class Element(
    var element: String? = null,
    var elementDesc: String? = null) : KeyValuePair {
    /**
     * Null fields go through StringUtils.orDefault, so the non-null return types hold.
     */
    override val key: Any
        get() = StringUtils.orDefault(element)

    override val value: String
        get() = StringUtils.orDefault(elementDesc)

}
