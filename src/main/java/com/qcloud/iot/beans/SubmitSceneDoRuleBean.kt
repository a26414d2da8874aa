/*
 * Describes an action rule of a scene: one device, given by ID, type and sn, with a list of
 * commands. Each command holds its own list of attribute values, and every reference starts null.
 */
package com.qcloud.iot.beans

/**
 * 场景执行点类型的规则
 */
class SubmitSceneDoRuleBean {

    var deviceId: String? = null// 设备ID
    var deviceTypeId: String? = null// 设备类型ID
    var sn: String? = null// 设备表ID
    var deviceName: String? = null// 设备名称
    var deviceTypeName: String? = null// 设备类型名称

    var cmds: List<CmdVO>? = null

    class CmdVO {
        var attrIndex: Int = 0
        var name: String? = null// 表格名称
        var cmd: String? = null// 命令属性
        var attrs: List<CmdAttrVO>? = null// 命令属性值数组
    }

    class CmdAttrVO {
        var type: String? = null
        var name: Any? = null
        var attr: Int = 1
        var label: String? = null
        /**
         * Backticks are needed because val is a Kotlin keyword.
         */
        var `val`: String? = null
    }
}
