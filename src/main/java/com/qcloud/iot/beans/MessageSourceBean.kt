/*
 * Identifies a message source by device id, device serial and an integer source code.
 */
package com.qcloud.iot.beans

class MessageSourceBean {
    var deviceId: String? = null
    var deviceSn: String? = null
    var source = 0
}
