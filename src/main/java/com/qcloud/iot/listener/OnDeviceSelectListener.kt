package com.qcloud.iot.listener

import com.qcloud.iot.beans.TemplateDeviceBean

/** Told which device was picked in a device selector. */
interface OnDeviceSelectListener {
    fun onDeviceSelect(bean: TemplateDeviceBean)
}
