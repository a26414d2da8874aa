package com.qcloud.iot.beans

/**
 * A risk level and the area it applies to, as the scene config stores them.
 */
class AreaLevelBean {
    var area: String? = null
    var level: String? = null
}
