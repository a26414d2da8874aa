/*
 * Each call returns a new empty ArrayList of TemplateDeviceBean, so every holder gets its own
 * device-option list.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.beans.TemplateDeviceBean

import java.util.ArrayList

import kotlin.jvm.functions.Function0

internal object DeviceOptionListFactory : Function0<ArrayList<TemplateDeviceBean>> {
    override fun invoke(): ArrayList<TemplateDeviceBean> {
        return arrayListOf()
    }
}
