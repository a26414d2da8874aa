/*
 * Element serves as a key-value option: element becomes its key and elementDesc its value, each
 * passed through StringUtils.orDefault. isSelect is a mutable selection flag.
 */
package com.qc.iot.scene.analysis.entity

import app.helper2.StringUtils
import app.ui.contract.KeyValuePair

class Option {
    /**
     * 要素选项
     */
    class Element : KeyValuePair {
        var element: String? = null
        var elementDesc: String? = null

        var isSelect: Boolean = false

        override val key: Any
            get() = StringUtils.orDefault(element)

        override val value: String
            get() = StringUtils.orDefault(elementDesc)
    }
}
