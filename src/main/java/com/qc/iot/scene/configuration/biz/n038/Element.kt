package com.qc.iot.scene.configuration.biz.n038

import app.helper2.StringHelper
import app.ui.contract.KeyValuePair

class Element(
    var element: String? = null,
    var elementDesc: String? = null) : KeyValuePair {
    /**
     * Null fields go through StringHelper.orDefault, so the non-null return types hold.
     */
    override fun getKey(): Any {
        return StringHelper.orDefault(element);
    }

    override fun getValue(): String {
        return StringHelper.orDefault(elementDesc);
    }

}
