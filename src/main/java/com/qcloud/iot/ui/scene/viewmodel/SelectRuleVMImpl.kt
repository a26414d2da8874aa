/*
 * Loads option lists for building a rule: the device types in a scene, then the devices of one
 * type. sceneId must be set before either call, and loadDevices also takes a type id. Errors are
 * sent as plain text on the inherited stringLiveData.
 */
package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Option
import com.qc.iot.entity.Scene
import com.qcloud.iot.module.ISceneModule
import com.qcloud.qclib.beans.BaseResponse

import com.qcloud.qclib.base.module.ModuleCallback

class SelectRuleVMImpl : ThemeViewModel() {
    private val sceneModule = obtain(ISceneModule::class.java)


    val deviceTypeOptionsLiveData = MutableLiveData<MutableList<Option.ID>>()

    val deviceOptionsLiveData = MutableLiveData<MutableList<Option.ID>>()

    var sceneId: String = ""

    fun loadDeviceTypes() {
        sceneModule.listDeviceType(sceneId).enqueue(object : ModuleCallback<BaseResponse<Scene.Device.Type>>() {
            override fun onSuccess(response: BaseResponse<Scene.Device.Type>) {
                // A missing body or list gives an empty list, so observers never receive null.
                deviceTypeOptionsLiveData.setValue(response.data?.deviceTypes ?: mutableListOf())
            }

            override fun onError(code: Int, message: String) {
                stringLiveData.setValue(message)
            }
        })
    }

    fun loadDevices(typeId: String) {
        sceneModule.listDevice(sceneId, typeId).enqueue(object : ModuleCallback<BaseResponse<Scene.Device.List>>() {
            override fun onSuccess(response: BaseResponse<Scene.Device.List>) {
                // The devices come from the personSelects field of the response, with the same
                // empty-list fallback as the type list.
                deviceOptionsLiveData.setValue(response.data?.personSelects ?: mutableListOf())
            }

            override fun onError(code: Int, message: String) {
                stringLiveData.setValue(message)
            }
        })
    }
}
