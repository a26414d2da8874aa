/*
 * Describes one scene element: a named reading with an operator code. getContent joins name,
 * operator name, value and unit, with no separators, into one display string.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.enums.OptEnum
import java.io.Serializable

/**
 * SceneElementBean
 */
class SceneElementBean : Serializable {
    companion object {
        private const val serialVersionUID = 7956L
    }

    var sn: String? = null
    var key: String? = null
    var name: String? = null
        get() = field ?: ""
    var value: String? = null
        get() = field ?: ""
    var unit: String? = null
        get() = field ?: ""
    /**
     * Defaults to "0" and is resolved to a display name through OptEnum.getOptByKey.
     */
    var opt: String = "0"

    fun getOptName(): String = OptEnum.getOptByKey(opt).optName
    fun getContent(): String = "$name${getOptName()}$value$unit"
}
