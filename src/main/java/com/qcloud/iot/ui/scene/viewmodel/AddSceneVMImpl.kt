/*
 * Backs the add or edit scene screen. It uploads an image, loads the scene being edited, the
 * region list and the device modes, and saves the scene. An upload stores the returned file id in
 * uploadId and reports the image URL on loadResultLiveData. A save reports on saveResultLiveData,
 * so the two outcomes never share a channel. sceneId must be set before loadSceneDetail, and
 * before saveScene when editing.
 */
package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qc.support.entity.Resp.Files
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Option
import com.qc.iot.entity.Scene
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.iot.module.ISceneModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean

import app.net.callback.NetListener
import com.qcloud.qclib.base.module.ModuleCallback
import app.callback.FileUploader
import app.upload.ImageUploader

import org.json.JSONObject

class AddSceneVMImpl : ThemeViewModel() {

    private val sceneModule = obtain(ISceneModule::class.java)
    /**
     * The uploader is created directly here, while both modules are obtained by their interface
     * class.
     */
    private val fileUploader: FileUploader = ImageUploader()
    private val deviceModule = obtain(IDeviceModule::class.java)


    val sceneDetailLiveData = MutableLiveData<Scene.Detail>()

    val deviceModeLiveData = MutableLiveData<MutableList<Option.O3>>()

    val regionListLiveData = MutableLiveData<MutableList<Option.Region1>>()

    /**
     * 上传图片结果
     */
    val loadResultLiveData = MutableLiveData<LoadResBean>()

    val saveResultLiveData = MutableLiveData<LoadResBean>()


    var sceneId: String = ""
    //上传文件Id
    var uploadId: String = ""


    /**
     * Results go out with postValue, which LiveData accepts from any thread, unlike the setValue
     * used by the other methods. onStart, onProgress and onComplete do nothing.
     */
    fun uploadFile(file: String) {
        fileUploader.upload(file, object : NetListener<Files> {

            override fun onStart(acceptStr: String) {
            }

            override fun onProgress(bean: ProgressBean) {
            }

            override fun onSuccess(t: Files?) {
                // Only the first uploaded file counts. For a list [{id "f1", url "u1"}, …],
                // uploadId becomes "f1" and the message carries "u1". A null id or url becomes an
                // empty string.
                if (t != null && !t.list.isNullOrEmpty()) {
                    uploadId = t.list!![0].id ?: ""
                    loadResultLiveData.postValue(LoadResBean.builder().isHandle(true).message(t.list!![0].url ?: "").build())
                } else {
                    // A null result or an empty list counts as a failed upload, and uploadId keeps
                    // its earlier value.
                    loadResultLiveData.postValue(LoadResBean.builder().isHandle(false).message("上传失败").build())
                }
            }

            override fun onError(message: String) {
                loadResultLiveData.postValue(LoadResBean.builder().isHandle(false).message(message).build())
            }

            override fun onComplete(completeMsg: String) {
            }

        })
    }

    //加载场景区域列表
    fun loadRegions() {
        sceneModule
                .getSceneArea()
                .enqueue(object : ModuleCallback<BaseResponse<Scene.RegionList>>() {
                    override fun onSuccess(response: BaseResponse<Scene.RegionList>) {
                        // A missing body or community list gives an empty list, so observers
                        // always receive a non-null list.
                        regionListLiveData.setValue(response.data?.communityList ?: mutableListOf())
                    }

                    override fun onError(code: Int, message: String) {
                        // Load failures are sent as plain text on the inherited stringLiveData,
                        // not as a LoadResBean.
                        stringLiveData.setValue(message)
                    }
                })
    }

    /**
     * Null data is reported like an error on loadResLiveData with isHandle(true), and
     * sceneDetailLiveData keeps its old value.
     */
    fun loadSceneDetail() {
        sceneModule.detail(sceneId).enqueue(object : ModuleCallback<BaseResponse<Scene.Detail>>() {
            override fun onSuccess(response: BaseResponse<Scene.Detail>) {
                if (response.data != null) {
                    sceneDetailLiveData.setValue(response.data)
                } else {
                    loadResLiveData.setValue(LoadResBean.builder().isHandle(true).message("加载失败").build())
                }
            }

            override fun onError(code: Int, message: String) {
                loadResLiveData.setValue(LoadResBean.builder().isHandle(true).message(message).build())
            }
        })
    }

    fun loadDeviceModes() {
        deviceModule.getDeviceMode().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.O3>>>() {
            override fun onSuccess(response: BaseResponse<ReturnDataBean<Option.O3>>) {
                // The returned list is copied into a mutable list; missing data gives an empty
                // one.
                deviceModeLiveData.setValue(response.data?.list?.toMutableList() ?: mutableListOf())
            }

            override fun onError(errcode: Int, message: String) {
                stringLiveData.setValue(message)
            }
        })
    }


    /**
     * isEdit selects both the request mode and the success text. The outcome goes to
     * saveResultLiveData, with isHandle(true) on success and isHandle(false) on error.
     */
    fun saveScene(isEdit: Boolean, name: String, deviceNumber: String, deviceArea: String, iconKey: String, status: Int) {
        sceneModule.save(isEdit, sceneId, name, deviceNumber, deviceArea, iconKey, status).enqueue(object : ModuleCallback<BaseResponse<JSONObject>>() {

            override fun onError(code: Int, message: String) {
                saveResultLiveData.setValue(LoadResBean.builder().isHandle(false).message(message).build())
            }

            override fun onSuccess(response: BaseResponse<JSONObject>) {
                saveResultLiveData.setValue(LoadResBean.builder().isHandle(true).message(if (isEdit) "修改成功" else "保存成功").build())
            }
        })
    }


}
