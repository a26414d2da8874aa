/*
 * Device position for the weather station overview, held as latitude and longitude strings.
 */
package com.qc.iot.scene.analysis.biz.n005

/**
 * 气象站概况（当前气象数据）：设备位置
 */
class D1 {
    var latitude: String? = null
    var longitude: String? = null
}
