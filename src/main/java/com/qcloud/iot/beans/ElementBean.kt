/*
 * Presents an element as a selectable option: its key is element, its shown value is elementDesc,
 * and it carries no extra option object.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.listener.IOption

class ElementBean : IOption {
    var element: String? = null
    var elementDesc: String? = null

    var isSelect = false
    override fun getKey(): Any? {
        return element
    }

    override fun getValue(): String? {
        return elementDesc
    }

    override fun getOption(): Any? {
        return null
    }
}
