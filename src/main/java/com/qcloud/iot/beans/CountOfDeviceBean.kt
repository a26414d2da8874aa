/*
 * Holds a city's device counts for the online, offline, fixing and warning states.
 */
package com.qcloud.iot.beans

class CountOfDeviceBean {
    /**
     * 城市
     */
    var cityText: String? = null


    /**
     * Adds only online and offline, so 3 and 2 give 5; fixing and warn are not counted.
     */
    fun getDeviceNum(): Int {
        return inlineTotal + unlineTotal
    }

    /**
     * 在线设备
     */
    var inlineTotal = 0

    /**
     * 离线设备
     */
    var unlineTotal = 0

    /**
     * 维修中
     */
    var fixing = 0

    /**
     * 告警
     */
    var warn = 0
}
