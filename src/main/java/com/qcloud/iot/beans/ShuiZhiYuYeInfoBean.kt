/*
 * One monitored reading with a name, unit and direction flag; each string getter turns null into
 * empty text.
 */
package com.qcloud.iot.beans

class ShuiZhiYuYeInfoBean {

    /**
     * val  待监控值
     * name 显示名称
     * unit 单位
     */
    var `val`: String? = null
        get() = if (field == null) "" else field

    var name: String? = null
        get() = if (field == null) "" else field

    var unit: String? = null
        get() = if (field == null) "" else field


    //1表示上升 -1表示下降
    var updown = 0

    /**
     * For name pH, value 7 and a null unit, this gives pH：7 with a full-width colon.
     */
    fun getContent(): String {
        return "$name：${`val`}$unit"
    }
}
