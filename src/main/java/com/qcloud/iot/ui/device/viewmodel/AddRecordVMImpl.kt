/*
 * Loads a device's alarm info, saves a handling record and uploads an image, each through an
 * asynchronous call whose outcome lands in LiveData. loadDeviceAlarm reads the page and deviceSn
 * fields, so both must be set before it is called. saveRecord uses the page field but takes its
 * serial number as a parameter. Alarm results go to alarmInfo or loadResLiveData, save results go
 * to loadState, and upload results go to uploadResult or stringLiveData.
 */
package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.entity.Resp
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import app.callback.FileUploader
import app.upload.ImageUploader
import com.qcloud.qclib.beans.ApiResult
import com.qcloud.qclib.base.module.ModuleCallback
import app.net.callback.NetListener
import com.qc.support.entity.Resp.Files
import timber.log.Timber
import org.json.JSONObject

class AddRecordVMImpl : ThemeViewModel() {
    private val deviceModule: IDeviceModule = obtain(IDeviceModule::class.java)
    private val uploader: FileUploader = ImageUploader()

    val alarmInfo: MutableLiveData<Device.Alarm.Info> = MutableLiveData()
    val uploadResult: MutableLiveData<ApiResult<Resp.Upload>> = MutableLiveData()
    val loadState: MutableLiveData<LoadResBean> = MutableLiveData()
    /**
     * Starts at 1 and is sent with both the alarm query and the save request. Nothing in this
     * class changes it.
     */
    var page: Int = 1
    var deviceSn: String = ""

    fun loadDeviceAlarm() {
        deviceModule.getDeviceInAlarm(page, deviceSn).enqueue(object : ModuleCallback<BaseResponse<Device.Alarm.Info>>() {
            override fun onError(code: Int, message: String) {
                val loadResult = LoadResBean
                    .builder()
                    .isHandle(true)
                    .message(message)
                    .build()
                // Errors are marked as handled and share loadResLiveData with the empty-data case
                // below.
                this@AddRecordVMImpl.loadResLiveData.value = loadResult
            }

            override fun onSuccess(t: BaseResponse<Device.Alarm.Info>) {
                val info = t.data
                // A success with null data is reported as the no-record message instead of
                // updating alarmInfo.
                if (info != null) {
                    alarmInfo.value = info
                } else {
                    loadResLiveData.value = LoadResBean
                        .builder()
                        .isHandle(true)
                        .message(R.string.device_no_recorder)
                        .build()
                }
            }
        })
    }

    fun saveRecord(deviceSn: String, handleMark: String, image: String) {
        // The deviceSn parameter shadows the field of the same name, so the field is not read
        // here.
        val call = deviceModule.saveAlarm(page, deviceSn, handleMark, image)
        call.enqueue(object : ModuleCallback<BaseResponse<JSONObject>>() {
            override fun onError(code: Int, message: String) {
                // isHandle tells the outcomes apart on loadState: false for a failed save carrying
                // the server message, true for success.
                val state = LoadResBean
                    .builder()
                    .isHandle(false)
                    .message(message)
                    .build()
                loadState.value = state
            }

            override fun onSuccess(t: BaseResponse<JSONObject>) {
                val state = LoadResBean
                    .builder()
                    .isHandle(true)
                    .message(R.string.device_save_success)
                    .build()
                loadState.value = state
            }

        })
    }

    fun uploadFile(filePath: String) {
        uploader.upload(filePath, object : NetListener<Files> {
            override fun onStart(acceptStr: String) {
                Timber.d("onAccept: $acceptStr")
            }

            override fun onComplete(completeMsg: String) {
                Timber.d("onComplete: $completeMsg")
            }

            override fun onError(message: String) {
                Timber.d(message)
                // Upload failures reach observers only as message text on stringLiveData, not
                // through uploadResult.
                stringLiveData.value = message
            }

            override fun onProgress(bean: ProgressBean) {
                Timber.d("total: ${bean.total}, progress: ${bean.progress}")
            }

            override fun onSuccess(bean: Files?) {
                val upload = bean?.list ?: emptyList()
                // Only the first uploaded file is kept. Two returned files yield an Upload built
                // from the first one's id and url, and a null bean or an empty list yields
                // ApiResult(false, null).
                val tmp = if (upload.isNotEmpty()) upload[0].let { Resp.Upload(it.id, it.url) } else null
                // postValue can be called from a background thread, and observers are notified on
                // the main thread.
                uploadResult.postValue(ApiResult(tmp != null, tmp))
            }

        })
    }
}
