/*
 * Pairs an angle reading with its level, both kept as strings.
 */
package com.qcloud.iot.beans

class AngleLevelBean {
    /**
     * 角度
     */
    var angle: String? = null

    /**
     * 等级
     */
    var level: String? = null
}
