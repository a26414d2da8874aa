/*
 * Wraps a device record and its info record as two nullable inner objects, plus top-level
 * coordinates. Both nested classes are inner, so each instance is tied to an outer DeviceInfoBean
 * and can only be created through one. Coordinates appear at three levels with the same defaults,
 * and each copy is independent of the others.
 */
package com.qcloud.iot.beans

class DeviceInfoBean {
    var device: DeviceVO? = null

    var deviceInfo: InfoVO? = null

    var longitude: Double = 113.58258
    var latitude: Double = 22.377544

    inner class DeviceVO {

        var id: String? = null
        /**
         * The getter substitutes an empty string for null, while sim and id have no such fallback.
         */
        var deviceSn: String? = null

            get() = field ?: ""

        var sim: String? = null
        var csq: Int = 0
        var electric: Int = 0
        /**
         * Computed on each read, e.g. electric 60 gives "60%".
         */
        val electricStr get() = "$electric%"

        var lastCollectTime: String? = null
            get() = field ?: ""

        var longitude: Double = 113.58258

        var latitude: Double = 22.377544

        var status: Int = 0
    }

    inner class InfoVO() {
        var id: String? = null

        var deviceId: String? = null

        var deviceSn: String? = null


        var name: String? = null
            get() = field ?: ""

        var address: String? = null
            get() = field ?: ""
        var chargPerson: String? = null
            get() = field ?: ""
        var chargPersonPhone: String? = null
            get() = field ?: ""

        var communityName: String? = null
            get() = field ?: ""

        var deviceClassifyName: String? = null

        var deviceTypeName: String? = null

        var deviceConnectionStatusKey: Int = 0

        var deviceConnectionStatus: String? = null
            get() {
                return field ?: ""
            }

        var installImage: String? = null
        var installImageUrl: String? = null
        var longitude: Double = 113.58258
        var latitude: Double = 22.377544
        var workStatusIcon: String? = null
        var workStatus: Int = 1
        var workStatusStr: String? = null
            get() = field ?: ""
        /**
         * hasWarn and personWarnContent are separate fields, and nothing here keeps them
         * consistent.
         */
        var hasWarn: Int = 0
        var personWarnContent: String? = null//有告警的时候，可以显示告警内容
            get() = field ?: ""
        var customButtons: List<Any>? = null
    }
}
