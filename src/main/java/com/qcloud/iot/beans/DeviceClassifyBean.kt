/*
 * Groups a device's first-level classification with its second-level type, and the name and sim
 * getters turn null into an empty string.
 */
package com.qcloud.iot.beans

class DeviceClassifyBean {
    var deviceId: String? = null
    var deviceClassifyId: String? = null//设备分类id（一级）
    var deviceClassifyName: String? = null//设备分类名（一级）
        get() = field ?: ""
    var deviceTypeId: String? = null//二级
    var deviceTypeName: String? = null//二级
        get() = field ?: ""
    var sim: String? = null
        get() = field ?: ""

    var deviceSn: String? = null
}
