/*
 * Serializable option with swapped roles: getKey returns value, while getValue and getOption both
 * return the label, which reads as an empty string when unset.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.listener.IOption
import java.io.Serializable

class LabelValueBean : IOption, Serializable {

    companion object {
        /**
         * Fixed id for Java serialization; changing it makes earlier serialized instances fail to
         * deserialize.
         */
        private const val serialVersionUID = 6956L
    }
    private var label: String? = null
    private var value: String? = null

    fun setLabel(label: String?) {
        this.label = label
    }

    fun getLabel(): String {
        return label ?: ""
    }

    fun setValue(value: String?) {
        this.value = value
    }

    override fun getKey(): Any? {
        return value
    }

    override fun getValue(): String? {
        return getLabel()
    }

    override fun getOption(): Any? {
        return getLabel()
    }
}
