/*
 * Carries the descriptive fields of a device in an alarm; every getter returns an empty string
 * instead of null, so callers need no null checks.
 */
package com.qcloud.iot.beans

class AlarmDeviceInfo {
    var name: String? = null
        get() = if (field == null) "" else field
    var deviceSn: String? = null
        get() = if (field == null) "" else field
    var communityName: String? = null
        get() = if (field == null) "" else field
    var deviceClassifyName: String? = null
        get() = if (field == null) "" else field
    var deviceTypeName: String? = null
        get() = if (field == null) "" else field
    var address: String? = null
        get() = if (field == null) "" else field
}
