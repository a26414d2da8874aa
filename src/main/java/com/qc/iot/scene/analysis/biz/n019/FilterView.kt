/*
 * Filter bar that lets the user pick devices from a DeviceSelector popup. The selector is created
 * on first need, from mParam.mDeviceOpt or from the list given to selectDefaultDevice, and then
 * reused. The first option it reports is forwarded to selectDevice. When there are no device
 * options, the bar either requests them or shows a toast, depending on allowRequest.
 */
package com.qc.iot.scene.analysis.biz.n019

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import app.ui.contract.KeyValuePair

internal class FilterView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : com.qc.iot.scene.analysis.widget.style1.FilterView(context, attributeSet, defStyleAttr) {

    var mDeviceSelector: DeviceSelector? = null

    override fun showDeviceSelector(allowRequest: Boolean) {
        if (!isClickEventEnabled) return
        val currentDeviceList = mParam.mDeviceOpt
        if (currentDeviceList.isEmpty()) {
            timber.log.Timber.d("没有可选择的设备选项")
            if (allowRequest) {
                requestDevices()
            } else {
                showToast("暂无可选设备")
            }
            return
        }
        // Created only once. Later changes to mParam.mDeviceOpt do not reach an existing selector
        // from here.
        if (mDeviceSelector == null) {
            initSelector(currentDeviceList)
        }
        val selector: PopupWindow? = mDeviceSelector
        if (selector != null) {
            // 弹窗显示在页面内容根视图的底部
            val host: Any = context
            // Any context that is not an Activity leaves group null, and the popup is not shown.
            val group = when (host) {
                is Activity -> host.findViewById<View>(android.R.id.content) as? ViewGroup
                is Fragment -> host.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                else -> null
            }
            group?.getChildAt(0)?.let { selector.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
        }
    }

    fun initSelector(data: List<KeyValuePair>) {
        val selector = DeviceSelector(context)
        selector.setTitle("请选择")
        // A new selector starts with no options, so this fills it with the given data.
        if (selector.getOpts().isEmpty()) {
            selector.refreshOpts(data)
        }
        selector.setOnOptsChangeListener {
            // Only the first entry is used. DeviceSelector's confirm button sends one MultiOption
            // that holds the whole selection.
            if (it.isNotEmpty()) {
                selectDevice(it[0])
            }
        }
        mDeviceSelector = selector
    }

    /**
     * Treats the whole list as the default selection. All items are marked checked once the
     * selector's adapter exists, and the combined option is reported with false as the second
     * argument and returned.
     */
    override fun selectDefaultDevice(dataList: List<KeyValuePair>): KeyValuePair {
        val selection = MultiOption(dataList)
        if (mDeviceSelector == null) {
            initSelector(dataList)
        }
        mDeviceSelector?.setCheckedOpts(dataList)
        onDeviceOptChange(selection, false)
        return selection
    }
}
