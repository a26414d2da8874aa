/*
 * Builds the device-selection popup over the fragment's device option list and routes a pick back
 * into the fragment. A pick updates the view model and the device name label, reloads element,
 * device info and pre-alarm data, clears the chart device list, and only then reports the change.
 */
package com.qcloud.iot.ui.data.widget

import androidx.appcompat.widget.AppCompatTextView
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.listener.OnDeviceSelectListener
import com.qcloud.iot.widgets.pop.SelectDeviceWithChildPop

internal class DevSelectorPopFactory(private val frag: Dev006AnalFrag) : () -> SelectDeviceWithChildPop {
    override fun invoke(): SelectDeviceWithChildPop {
        // requireContext throws IllegalStateException if the fragment is not attached, so invoke
        // this only while it is.
        return SelectDeviceWithChildPop(frag.requireContext(), frag.mDevOptionList).apply {
            onDeviceSelectListener = object : OnDeviceSelectListener {
                override fun onDeviceSelect(bean: TemplateDeviceBean) {
                    frag.mViewModel?.curDevOption = bean
                    frag.view?.findViewById<AppCompatTextView>(R.id.tvDevName)?.text = bean.name.valid()
                    frag.loadElement()
                    frag.loadDeviceInfo()
                    frag.loadPreAlarm()
                    /** 清除已选轴下数据 */
                    frag.chartDevList.clear()
                    frag.onDeviceChange(bean)
                }
            }
        }
    }
}
