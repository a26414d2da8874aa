package com.qc.iot.scene.digital.entity

/**
 * 定时
 */
class Time(var sTime: String = "",
           var eTime: String = "") {
}
