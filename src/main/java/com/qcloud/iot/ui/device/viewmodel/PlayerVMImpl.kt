package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData as p
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Media
import com.qc.iot.entity.ThirdSn
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.base.module.ModuleCallback as ApiCallback
import com.qcloud.qclib.beans.ApiResult
import app.helper2.orDefault
import timber.log.Timber as a_2

class PlayerVMImpl : ThemeViewModel() {

    val deviceModule: IDeviceModule by lazy { obtain(IDeviceModule::class.java) }

    val booleanLiveData: p<Boolean> by lazy { p<Boolean>() }

    private val thirdSnLiveData: p<ApiResult<ThirdSn>> by lazy { p<ApiResult<ThirdSn>>() }

    private var liveId: String? = null

    fun openStream(param: CloudVideoPlayParam) {
        // For the QC platform no stream is opened and liveId is left unchanged, so a later
        // closeStream only acts if an earlier open stored an id.
        if (param.isQcPlatform()) {
            booleanLiveData.postValue(true)
        } else {
            deviceModule.videoStreamOpen(param.getUrl().orDefault())
                .enqueue(object : ApiCallback<BaseResponse<Media.VideoStreamOpenResp>>() {

                    override fun onError(code: Int, msg: String) {
                        booleanLiveData.postValue(false)
                    }

                    override fun onSuccess(response: BaseResponse<Media.VideoStreamOpenResp>) {
                        // liveId becomes null when the response carries no data. True is still
                        // passed on below, but closeStream will then skip the close call.
                        liveId = response.data?.liveId
                        a_2.d("live id $liveId")
                        booleanLiveData.postValue(true)
                    }
                })
        }
    }

    fun closeStream() {
        val id = liveId
        // Nothing to close if no open succeeded or the returned id was null or empty.
        if (id == null || id.isEmpty()) {
            return
        }
        liveId = null
        deviceModule.videoStreamClose(id)
            .enqueue(object : ApiCallback<BaseResponse<Any>>() {

                override fun onError(code: Int, msg: String) {
                    a_2.w("stream close fail, $code $msg")
                }

                override fun onSuccess(response: BaseResponse<Any>) {
                    a_2.d("stream close success")
                }
            })
    }
}
