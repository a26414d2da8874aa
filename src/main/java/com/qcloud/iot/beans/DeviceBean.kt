/*
 * Carries one device's display fields. Most string getters turn a stored null into an empty
 * string, so callers can read them as text without null checks.
 */
package com.qcloud.iot.beans

class DeviceBean {

    //地址
    var address: String? = null
        get() = field ?: ""

    var chargPerson: String? = null
        get() = field ?: ""
    var chargPersonPhone: String? = null
        get() = field ?: ""
    var communityName: String? = null
        get() = field ?: ""

    var csq: Int = 0
    var customButtons: List<Any>? = null

    //设备链接状态
    var deviceConnectionStatus: String? = null
        get() = field ?: ""

    var deviceConnectionStatusKey: Int = 0

    //设备编号
    var deviceSn: String? = null
        get() = field ?: ""

    //电量
    var electric: Int = 0
        get() = field

    /**
     * Computed on each read from electric, e.g. 85 becomes "85%".
     */
    val electricStr get() = "$electric%"

    var hasWarn: Int = 0

    /**
     * Unlike most strings here, id, installImage and workStatusIcon have no fallback and can read
     * as null.
     */
    var id: String? = null

    var installImage: String? = null

    var lastCollectTime: String? = null
        get() = field ?: ""

    var name: String? = null
        get() = field ?: ""

    //有告警，警告内容
    var personWarnContent: String? = null
        get() = field ?: ""

    var workStatusIcon: String? = null

    var workStatusStr: String? = null
        get() = field ?: ""

    /**
     * Defaults to 1 rather than 0, unlike the other Int fields.
     */
    var workStatus: Int = 1

    /**
     * These default coordinates stay in place until a value is assigned.
     */
    var longitude: Double = 113.58258
    var latitude: Double = 22.377544
}
