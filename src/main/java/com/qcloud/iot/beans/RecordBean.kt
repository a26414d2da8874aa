/*
 * Holds one alarm record's fields for display. Each property with a getter turns a stored null
 * into an empty string, so callers can concatenate or show them directly. Only handleUser, images
 * and id can still read as null.
 */
package com.qcloud.iot.beans

/**
 * RecordBean
 */
class RecordBean {
    var chargPerson: String? = null // 负责人
        get() = field ?: ""
    var communityName: String? = null // 区域
        get() = field ?: ""
    var deviceTypeName: String? = null // 设备类型
        get() = field ?: ""
    var deviceSn: String? = null // 设备编码
        get() = field ?: ""
    var day: String? = null // 告警日期
        get() = field ?: ""
    var month: String? = null // 告警时间
        get() = field ?: ""
    var time: String? = null
        get() = field ?: ""
    var handleUser: String? = null // 处理人
    var handleDate: String? = null
        get() = field ?: ""
    var name: String? = null // 告警信息
        get() = field ?: ""
    var deviceClassifyName: String? = null
        get() = field ?: ""
    var images: String? = null
    var id: String? = null
    var handleMark: String? = null // 处理详情
        get() = field ?: ""
}
