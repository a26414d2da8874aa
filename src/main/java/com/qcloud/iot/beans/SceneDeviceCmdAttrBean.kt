/*
 * Describes the attributes of a command that a scene can send to a device. attrs lists VO entries,
 * and each VO is Serializable so it can be passed as a whole. The getters make name, value and
 * valueName read as empty strings instead of null.
 */
package com.qcloud.iot.beans

import java.io.Serializable

/**
 * 场景中控制设备的命令属性类
 */
class SceneDeviceCmdAttrBean {
    class VO : Serializable {
        companion object {
            private const val serialVersionUID = 5956L
        }

        var name: String? = null // 域名
            get() = field ?: ""
        var label: String? = null // "单位为摄氏度",
        var attrSeq: Int = 0
        var type: String? = null // "float",
        var attrTag = 1  // 不可写1,+可写3-
        var remarks: String? = null
        var len: Int = 0
        var value: String? = null // 初始值
            get() = field ?: ""
        var isRequired: Int = 0
        var valueName: String? = null // 两级联动
            get() = field ?: ""
        /**
         * Starts as an empty list, not null, so it can be iterated without a check.
         */
        var listValue: List<LabelValueBean> = ArrayList()
    }

    var attrs: List<VO>? = null
}
