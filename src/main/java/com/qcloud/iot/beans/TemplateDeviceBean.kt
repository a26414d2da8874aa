package com.qcloud.iot.beans

import android.os.Bundle

/**
 * 场景里面使用的设备
 */
class TemplateDeviceBean {
    var id: String? = null// 设备表ID，即SN
    var sceneConfig: String? = null// 条件类型规则
    /**
     * The getters turn null into "", so deviceLabelName and name never read as null.
     */
    var deviceLabelName: String? = null
        get() = if (field == null) "" else field
    var name: String? = null
        get() = if (field == null) "" else field

    var isSelect: Boolean = false// 是否是选中 true 选中 false 没选中
    var hasWarn: Int = 0// 是否有告警
    var deviceSn: String? = null// 设备表ID，即SN
    var children: List<TemplateDeviceBean>? = null// 子设备
    var isSelectMultiple: Boolean = false// 是否是多选 true 是多选 false 否则单选

    /**
     * Defaults to 1, meaning not a child.
     */
    var isChild: Int = 1// 是否是子设备 1 否 2 老的子设备 3 获取设备的子设备


    @Transient var extra: Bundle? = null
}
