package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData as p

import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Option
import com.qc.iot.entity.Scene
import com.qcloud.iot.module.ISceneModule
import com.qcloud.qclib.beans.BaseResponse

import lib.common.base.net.callback.ApiCallback

class SelectRuleVMImpl : ThemeViewModel() {
    private val sceneModule = createModule(ISceneModule::class.java)


    val deviceTypeOptionsLiveData = p<MutableList<Option.ID>>()

    val deviceOptionsLiveData = p<MutableList<Option.ID>>()

    /**
     * This scopes both the device-type list and the device list. Set it before either load.
     */
    var sceneId: String = ""

    fun loadDeviceTypes() {
        sceneModule.listDeviceType(sceneId).subscribe(object : ApiCallback<BaseResponse<Scene.Device.Type>>() {
            override fun onSuccess(response: BaseResponse<Scene.Device.Type>) {
                // A missing payload gives an empty list. A failure only raises a toast, and
                // deviceTypeOptionsLiveData gets nothing.
                deviceTypeOptionsLiveData.m(response.data?.deviceTypes ?: mutableListOf())
            }

            override fun onFailure(code: Int, message: String) {
                toastLiveData.m(message)
            }
        })
    }

    /**
     * typeId is sent as it is alongside sceneId. The results are read from personSelects.
     */
    fun loadDevices(typeId: String) {
        sceneModule.listDevice(sceneId, typeId).subscribe(object : ApiCallback<BaseResponse<Scene.Device.List>>() {
            override fun onSuccess(response: BaseResponse<Scene.Device.List>) {
                deviceOptionsLiveData.m(response.data?.personSelects ?: mutableListOf())
            }

            override fun onFailure(code: Int, message: String) {
                toastLiveData.m(message)
            }
        })
    }
}
