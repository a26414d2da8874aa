package com.qcloud.iot.beans

/**
 * A warning level and the reading that raises it, as the scene config stores them.
 */
class DataLevelBean {
    var data: String? = null
    var level: String? = null
}
