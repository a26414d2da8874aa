/*
 * Supplies an empty TemplateDeviceBean list, created with zero initial capacity, as a new instance
 * per call.
 */
package com.qcloud.iot.ui.data.scene020

import com.qcloud.iot.beans.TemplateDeviceBean

/**
 * 设备树
 */
internal object DevOptListInitializer : () -> ArrayList<TemplateDeviceBean> {

    override fun invoke(): ArrayList<TemplateDeviceBean> {
        return ArrayList(0)
    }

}
