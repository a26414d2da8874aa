/*
 * Wraps a nullable list of MapData entries for one device list.
 */
package com.qcloud.iot.beans

import com.qc.iot.entity.Device.MapData

class DeviceListBean {
    var deviceList: List<MapData>? = null
}
