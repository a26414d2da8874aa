/*
 * Responds to a device picked in the popup: stores it as the fragment's current option and shows
 * its name. It then reloads element and device data, clears chartDevList and notifies the fragment
 * through onDeviceChange.
 */
package com.qcloud.iot.ui.data.widget

import androidx.appcompat.widget.AppCompatTextView

import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.listener.OnDeviceSelectListener

/**
 * [DeviceSelectListener]
 *
 * @see [Dev005AnalFrag.onDeviceChange]
 * @see [Dev005AnalFrag.ViewModel.curDevOption]
 */
internal class DeviceSelectListener(
    private val factory: DeviceSelectorFactory,
) : OnDeviceSelectListener {

    override fun onDeviceSelect(bean: TemplateDeviceBean) {
        val frag = factory.frag
        // If mViewModel is null the option is not stored, but the text update and reloads below
        // still run.
        frag.mViewModel?.curDevOption = bean
        (frag.view?.findViewById<AppCompatTextView>(R.id.tv_device_name))?.text = bean.name.valid()
        frag.loadElement()
        frag.loadDeviceInfo()
        frag.chartDevList.clear()
        frag.onDeviceChange(bean)
    }

}
