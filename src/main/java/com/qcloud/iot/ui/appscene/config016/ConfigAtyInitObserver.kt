/*
 * Handles the result of a device list request for the ConfigAty scene page. On success with
 * devices, it builds a multi-select device popup, fills it with the returned items, stores it in
 * configAty.mDevOptSelector and shows it at the bottom of the screen. Confirming a selection is
 * handed to ConfigAtyInitObserverLambda, which writes mDevOptList and the selector text. Empty
 * results and failures only close the loading dialog and show a toast.
 */
package com.qcloud.iot.ui.appscene.config016

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.widgets.pop.SelectMultipleDevicePop

/**
 * 获取设备列表观察者
 */
class ConfigAtyInitObserver(val configAty: ConfigAty, val aty: ConfigAty) : Observer<ValueResp<List<SceneDto.DeviceItem>>> {
    override fun onChanged(t: ValueResp<List<SceneDto.DeviceItem>>) {
        // Stopped before any branch, so the loading dialog ends on success, on an empty result and
        // on failure alike.
        configAty.stopLoadingDialog()
        if (t.success) {
            val dataList = t.resp
            if (dataList.isNullOrEmpty()) {
                configAty.showToast("所属区域暂无设备")
            } else {
                configAty.mDevOptSelector = SelectMultipleDevicePop(
                        aty,
                        ArrayList(0),
                        true
                ).also {
                    // deviceName becomes the name and deviceSn the serial number, the reverse of the mapping
                    // used when a selection is confirmed.
                    it.refreshList(dataList.map { data ->
                        TemplateDeviceBean().also { dev ->
                            dev.name = data.deviceName
                            dev.deviceSn = data.deviceSn
                        }
                    })
                    it.setOnMultipleSelectConfirmListener(
                            ConfigAtyInitObserverLambda(
                                    this,
                                    dataList
                            )
                    )

                }.apply {
                    // The parent is the window's content root, reached directly for an Activity or
                    // through a Fragment's activity. Any other host, a missing content root, or a
                    // root with no child leaves the popup built and stored in mDevOptSelector but
                    // not shown.
                    val host: Any = aty
                    val parent = if (host is Activity) {
                        host.findViewById<View>(android.R.id.content) as? ViewGroup
                    } else if (host is Fragment) {
                        host.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                    } else {
                        null
                    }
                    parent?.let {
                        val anchor = it.getChildAt(0)
                        anchor?.let { overlay ->
                            showAtLocation(overlay, Gravity.BOTTOM, 0, 0)
                        }
                    }
                }
            }
        } else {
            // A null error falls back to the fixed failure text.
            configAty.showToast(t.error ?: "获取失败")
        }
    }
}
