package com.qcloud.iot.beans

import app.util2.StringUtils

/**
 * WeatherBean
 */
class WeatherBean {
    var weather: String? = null// 天气
    var temperature: String? = null// 温度，去掉℃
        get() = StringUtils.replaceAll(field ?: "", "℃", "")
    var rainfall: String? = null// 降水量
    var visibility: String? = null// 能见度
    var icon: String? = null// 图标地址
    var sense: String? = null// 体感
    var pressure: String? = null// 压力
    var dewPoint: String? = null// 露点
    var observedTime: String? = null// 返回的当前时间
    var speed: String? = null// 风速
    var cloud: String? = null// 云图
    var direction: String? = null// 风向
    var level: String? = null// 风力
}
