/*
 * Chains two requests into one device info value. The first result of the first response is kept,
 * a second request by deviceSn fetches nodes, and both are posted together to mDevInfoResp as a
 * Dto6.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.beans.Dev006
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse

class DeviceResultCallback(private val viewModel: Dev006AnalFrag.ViewModel) : ModuleCallback<BaseResponse<Dev006.Dto4>>() {
    override fun onSuccess(t: BaseResponse<Dev006.Dto4>) {
        // Null data, null results or an empty list all fall through to the run branch below, which
        // sets the fixed error text.
        t.data?.results?.firstOrNull()?.let { item ->
            viewModel.mModule.dev006Api7(viewModel.deviceSn)
                    .enqueue(object : ModuleCallback<BaseResponse<Dev006.Dto5>>() {
                        // Inside this callback t is the Dto5 response; the Dto4 result survives
                        // only as item.
                        override fun onSuccess(t: BaseResponse<Dev006.Dto5>) {
                            viewModel.mDevInfoResp.postValue(Dev006.Dto6().apply {
                                data1 = item
                                // Null nodes become an empty list, so data2 is never null.
                                data2 = t.data?.nodes ?: emptyList()
                            })
                        }

                        override fun onError(status: Int, message: String) {
                            viewModel.chartError.value = "获取当前设备数据失败"
                        }
                    })
        } ?: kotlin.run {
            viewModel.chartError.value = "获取当前设备数据失败"
        }
    }

    override fun onError(status: Int, message: String) {
        // A failure of the first request reports the server message to deviceError, unlike the
        // later failures, which use chartError.
        viewModel.deviceError.value = message
    }
}
