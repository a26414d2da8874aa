/*
 * Holds one reading: a name, a unit and a value, each read as empty when null, plus the updown
 * flag.
 */
package com.qcloud.iot.beans

/**
 * WsgwszInfoBean
 */
class WsgwszInfoBean {

    var name: String? = null// 名称
        get() = if (field == null) "" else field
    var unit: String? = null// 单位
        get() = if (field == null) "" else field
    var `val`: String? = null// 数字
        get() = if (field == null) "" else field
    var updown: Int = 0// 1上升 2下降

    /**
     * Joins the parts with a full-width colon and no spaces, e.g. name 温度, val 25, unit ℃ gives
     * 温度：25℃.
     */
    fun getContent(): String {
        return name + "：" + `val` + unit
    }
}
