package com.qcloud.iot.beans

/**
 * A command a device channel of the scene factory offers.
 */
class CmdOptionBean {
    var code: String? = null
    var name: String? = null
}
