/*
 * Opens and closes a player's video stream and reports through booleanLiveData whether playback
 * can go ahead. openStream either posts true at once or asks deviceModule to open the stream and
 * keeps the returned liveId. closeStream needs that id, so it only sends a request after a
 * successful open.
 */
package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Media
import com.qc.iot.entity.ThirdSn
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.ApiResult
import app.helper2.orDefault
import timber.log.Timber

class PlayerVMImpl : ThemeViewModel() {

    val deviceModule: IDeviceModule by lazy { obtain(IDeviceModule::class.java) }

    val booleanLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private val thirdSnLiveData: MutableLiveData<ApiResult<ThirdSn>> by lazy { MutableLiveData<ApiResult<ThirdSn>>() }

    /**
     * Set by a successful open. It is cleared by closeStream, so a second close does nothing.
     */
    private var liveId: String? = null

    fun openStream(param: CloudVideoPlayParam) {
        // On this branch no open request is made and liveId is left as it was.
        if (param.isQcPlatform()) {
            booleanLiveData.postValue(true)
        } else {
            deviceModule.videoStreamOpen(param.getUrl().orDefault())
                .enqueue(object : ModuleCallback<BaseResponse<Media.VideoStreamOpenResp>>() {

                    override fun onError(code: Int, msg: String) {
                        booleanLiveData.postValue(false)
                    }

                    override fun onSuccess(response: BaseResponse<Media.VideoStreamOpenResp>) {
                        // This can be null when the response has no data, yet true is still posted
                        // and a later closeStream returns early.
                        liveId = response.data?.liveId
                        Timber.d("live id $liveId")
                        booleanLiveData.postValue(true)
                    }
                })
        }
    }

    fun closeStream() {
        val id = liveId
        if (id == null || id.isEmpty()) {
            return
        }
        // The id is cleared before the request is sent, so it is dropped even if closing fails,
        // and nothing retries it.
        liveId = null
        deviceModule.videoStreamClose(id)
            .enqueue(object : ModuleCallback<BaseResponse<Any>>() {

                override fun onError(code: Int, msg: String) {
                    Timber.w("stream close fail, $code $msg")
                }

                override fun onSuccess(response: BaseResponse<Any>) {
                    Timber.d("stream close success")
                }
            })
    }
}
