/*
 * Describes one attribute of a command and is Java-serializable; name, value and valueName read as
 * empty strings when unset, while the other string fields stay nullable.
 */
package com.qcloud.iot.beans

import java.io.Serializable

class CmdAttrBean : Serializable {
    companion object {
        /**
         * Fixed serialization version; changing it stops previously serialized instances from
         * deserializing.
         */
        private const val serialVersionUID = 5956L
    }
    var attrSeq = 0
    var isRequired = 0
    var label: String? = null
    var len = 0

    var name: String? = null
        get() = if (field == null) "" else field
    var remarks: String? = null
    var type: String? = null
    var value: String? = null
        get() = if (field == null) "" else field

    var valueName: String? = null
        get() = if (field == null) "" else field


    var attrTag = 1


    var listValue: List<LabelValueBean> = arrayListOf()
}
