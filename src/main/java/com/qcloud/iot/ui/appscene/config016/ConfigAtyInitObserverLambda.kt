package com.qcloud.iot.ui.appscene.config016

import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import app.util2.StringUtils

/**
 * 多选设备确认后，更新已选设备列表并显示设备名称
 */
class ConfigAtyInitObserverLambda(
    private val observer: ConfigAtyInitObserver,
    private val dataList: List<SceneDto.DeviceItem>
) : (List<TemplateDeviceBean>) -> Unit {
    /**
     * Builds a fresh list on every confirm, so earlier picks are replaced rather than added to.
     */
    override fun invoke(devices: List<TemplateDeviceBean>) {
        val tempList = ArrayList<SceneDto.DeviceItem>(0)
        tempList.addAll(devices.map {
            // Every confirmed device gets selected set to true, with deviceName taken from its name and deviceSn
            // from its serial number.
            SceneDto.DeviceItem().also { data ->
                data.selected = true
                data.deviceName = it.name
                data.deviceSn = it.deviceSn
            }
        })
        observer.configAty.mDevOptList = tempList
        val mDeviceSelector = observer.aty.findViewById<AppCompatTextView>(R.id.lcp16p1v5)
        // Devices whose deviceName is null are skipped; names "A" and "B" show as "A, B".
        mDeviceSelector?.text = StringUtils.join(tempList.mapNotNull {
            it.deviceName
        }, ", ")
    }
}
