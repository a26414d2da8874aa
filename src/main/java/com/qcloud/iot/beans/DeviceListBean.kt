package com.qcloud.iot.beans

import com.qc.iot.entity.Device.MapData as MapDeviceBean

class DeviceListBean {
    /**
     * Null until assigned, so readers must handle both null and an empty list.
     */
    var deviceList: List<MapDeviceBean>? = null
}
