/*
 * Mutable holder pairing string x-axis labels with integer y-axis values.
 */
package com.qcloud.iot.beans

class XYAxisBean {
    var count: Int = 0//数量
    var xAxis: List<String>? = null
    var yAxis: List<Int>? = null
    var tag: String? = null
}
