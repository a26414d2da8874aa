/*
 * Each invocation returns a new empty ArrayList of TemplateDeviceBean, created with initial
 * capacity zero.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.beans.TemplateDeviceBean

internal object DevOptionListFactory : () -> ArrayList<TemplateDeviceBean> {
    override fun invoke(): ArrayList<TemplateDeviceBean> = ArrayList(0)
}
