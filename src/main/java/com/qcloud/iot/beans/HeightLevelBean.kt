package com.qcloud.iot.beans

/**
 * A warning level and the height that raises it, as the scene config stores them.
 */
class HeightLevelBean {
    var height: String? = null
    var level: String? = null
}
