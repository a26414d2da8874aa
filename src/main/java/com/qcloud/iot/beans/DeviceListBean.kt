package com.qcloud.iot.beans

class DeviceListBean {
    /**
     * Null until assigned, so readers must handle both null and an empty list.
     */
    var deviceList: List<MapDeviceBean>? = null
}
