/*
 * Holds one device's serial, type logo and license plate, all nullable.
 */
package com.qc.iot.scene.analysis.biz.n020

class DeviceInfo(
    var sn: String? = null,   //设备SN
    var logo: String? = null, //设备类型logo
    var licensePlate: String? = null //车牌
)
