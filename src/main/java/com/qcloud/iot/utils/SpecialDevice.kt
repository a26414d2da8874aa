package com.qcloud.iot.utils

import com.qcloud.iot.beans.DeviceBean
import com.qcloud.iot.beans.DeviceInfoBean
import com.qcloud.iot.business.LiveBroadcastDevice
import com.qcloud.iot.listener.ISpecialDevice

/** The special part of the device card, or null for a plain device. */
fun DeviceInfoBean.getSpecialDevice(): ISpecialDevice? =
    if (LiveBroadcastDevice.isSpecialDevice(this)) LiveBroadcastDevice(device1 = this) else null

/** The special part of a device row, or null for a plain device. */
fun getSpecialDevice(device: DeviceBean): ISpecialDevice? =
    if (LiveBroadcastDevice.isSpecialDevice(device)) LiveBroadcastDevice(device2 = device) else null
