/*
 * Chart axis data: string x labels and untyped y values.
 */
package com.qcloud.iot.beans

class AxisDto {
    var yAxis: List<Any>? = null
    var xAxis: MutableList<String>? = null
}
