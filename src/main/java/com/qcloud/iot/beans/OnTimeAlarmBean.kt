/*
 * Holds one alarm record with place, responsible person, date parts, coordinates, warning text,
 * image and handling values. Most string fields read back as empty when unset; warnMsg is private
 * and reached through getWarnMsg and setWarnMsg.
 */
package com.qcloud.iot.beans

class OnTimeAlarmBean {
    var name: String? = null
        get() = field ?: ""
    var communityName: String? = null
        get() = field ?: ""
    var chargPerson: String? = null
        get() = field ?: ""
    var chargPersonPhone: String? = null
        get() = field ?: ""
    var warnDate: String? = null
        get() = field ?: ""
    var month: String? = null
        get() = field ?: ""
    var day: String? = null
        get() = field ?: ""
    var time: String? = null
        get() = field ?: ""
    var longitude = 0.0
    var latitude = 0.0
    var selfWarnMessage: String? = null
        get() = field ?: ""
    private var warnMsg: String? = null
    var handleResult = 0
    var warnImage: String? = null

    var isNormal: Int? = null

    var isSelfNormal: Int? = null
    var personId: String? = null

    // Falls back to the self warn message when no warn message is set
    fun getWarnMsg(): String {
        // With warnMsg null and selfWarnMessage "low battery", the result is "low battery"; an
        // empty warnMsg is not null, so it is returned as is without fallback.
        var warnMsg = this.warnMsg
        if (warnMsg == null) {
            warnMsg = selfWarnMessage
        }
        return if (warnMsg == null) {
            ""
        } else warnMsg
    }

    fun setWarnMsg(warnMsg: String?) {
        this.warnMsg = warnMsg
    }
}
