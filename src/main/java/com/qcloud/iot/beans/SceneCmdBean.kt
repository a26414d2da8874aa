package com.qcloud.iot.beans

import java.io.Serializable

/**
 * One command of a scene rule's action, as the scene factory reads it from the rule's doContent.
 */
class SceneCmdBean : Serializable {
    var sn: String? = null
    var cmd: String? = null
    var name: String? = null
    var attrIndex: Int = 0
    var attrs: MutableList<CmdAttrBean>? = null
}
