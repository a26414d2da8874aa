package com.qcloud.iot.beans

/**
 * An element (reading) a device channel of the scene factory offers for rule conditions.
 */
class ElementOptionBean {
    var key: String? = null
    var name: String? = null
    var unit: String? = null
}
