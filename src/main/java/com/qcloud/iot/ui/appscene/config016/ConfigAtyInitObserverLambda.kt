package com.qcloud.iot.ui.appscene.config016

import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import app.util2.StringUtils as StringUtil

/**
 * 多选设备确认后，更新已选设备列表并显示设备名称
 */
class ConfigAtyInitObserverLambda(
    private val observer: ConfigAtyInitObserver,
    private val dataList: List<SceneDto.I3>
) : (List<TemplateDeviceBean>) -> Unit {
    /**
     * Builds a fresh list on every confirm, so earlier picks are replaced rather than added to.
     */
    override fun invoke(devices: List<TemplateDeviceBean>) {
        val tempList = ArrayList<SceneDto.I3>(0)
        tempList.addAll(devices.map {
            // Every confirmed device gets MP3 set to true, with MP2 taken from its name and MP1
            // from its serial number.
            SceneDto.I3().also { data ->
                data.MP3 = true
                data.MP2 = it.name
                data.MP1 = it.deviceSn
            }
        })
        observer.configAty.mDevOptList = tempList
        val mDeviceSelector = observer.aty.findViewById<AppCompatTextView>(R.id.lcp16p1v5)
        // Devices whose MP2 is null are skipped; names "A" and "B" show as "A, B".
        mDeviceSelector?.text = StringUtil.join(tempList.mapNotNull {
            it.MP2
        }, ", ")
    }
}
