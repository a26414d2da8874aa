/*
 * Handles the device list response by taking its first result and then requesting dev005Api9 for
 * model.deviceSn. It chains DeviceDetailCallback and passes itself, so that callback reaches the
 * same model. An empty list sets chartError, and a failed request copies the server message into
 * deviceError.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.beans.Dev005
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse

internal class DeviceInfoCallback(
    val model: Dev005AnalFrag.ViewModel,
) : ModuleCallback<BaseResponse<Dev005.Dto4>>() {
    override fun onSuccess(t: BaseResponse<Dev005.Dto4>) {
        val list = t.data?.results
        // Only index 0 is used; any further results are ignored.
        val item = if (list.isNullOrEmpty()) null else list[0]
        if (null != item) {
            val call = model.mModule.dev005Api9(model.deviceSn)
            call.enqueue(DeviceDetailCallback(this, item))
        } else {
            model.chartError.value = "获取当前设备数据失败"
        }
    }

    override fun onError(status: Int, message: String) {
        model.deviceError.value = message
    }

}
