/*
 * Holds weather values as nullable strings filled by deserialization. Only temperature changes on
 * read, through a custom getter.
 */
package com.qc.iot.entity

import app.util2.StringUtils

class Weather {
    var weather: String? = null
    var icon // 图片
            : String? = null
    var temperature // 氣溫攝氏度
            : String? = null
        get() {
            // Null becomes "" first, then StringUtils.replaceAll is asked to replace "℃" with
            // nothing, so the unit sign is stripped from what callers read; the stored field keeps
            // it.
            return StringUtils.replaceAll(field ?: "", "℃", "")
        }
    var cloud //雲層狀況
            : String? = null
    var rainfall //雨量
            : String? = null
    var dewPoint //露點溫度
            : String? = null
    var pressure //氣壓
            : String? = null
    var direction //風向
            : String? = null
    var speed //風速
            : String? = null
    var sense //感覺
            : String? = null
    var level //風力
            : String? = null
    var observedTime //觀測時段
            : String? = null
    var visibility //能見度
            : String? = null

}
