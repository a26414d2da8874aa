/*
 * Second stage of a device load: on success it pairs the first device item from the earlier list
 * response with the returned nodes in a Dev005.Dto6 and posts it to mDevInfoResp; on failure it
 * sets a fixed message in chartError.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.beans.Dev005
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse

internal class DeviceDetailCallback(
    private val outer: DeviceInfoCallback,
    private val first: Dev005.Dto4.Item,
) : ModuleCallback<BaseResponse<Dev005.Dto5>>() {
    override fun onSuccess(t: BaseResponse<Dev005.Dto5>) {
        val one = first
        val rep = outer.model.mDevInfoResp
        val res = Dev005.Dto6().apply {
            data1 = one
            // Missing data or null nodes become an empty list, so the posted object never carries
            // null here.
            data2 = t.data?.nodes ?: emptyList()
        }
        rep.postValue(res)
    }

    override fun onError(status: Int, message: String) {
        outer.model.chartError.value = "获取当前设备数据失败"
    }

}
