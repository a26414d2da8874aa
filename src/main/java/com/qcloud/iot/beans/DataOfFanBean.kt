/*
 * Holds fan chart entries as name and float value pairs; VO is inner, so creating one needs a
 * DataOfFanBean instance.
 */
package com.qcloud.iot.beans

class DataOfFanBean {
    var bingData: MutableList<VO>? = null

    inner class VO {
        var name: String? = null
        var value: Float = 0.0f
    }
}
