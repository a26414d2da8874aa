package com.qcloud.iot.beans

/**
 * One slice of a pie chart: its name and value.
 */
class NameValueBean {
    var name: String? = null
    var value: Float = 0f
    var unit: String? = null
}
