package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData as p

import com.qc.iot.basic.entity.Resp
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Option
import com.qc.iot.entity.Scene
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.iot.module.ISceneModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean

import lib.common.base.listener.RequestListener
import lib.common.base.net.callback.ApiCallback
import app.callback.FileUploader
import lib.upload.core.file.impl.FileUploaderImpl

import org.json.JSONObject

class AddSceneVMImpl : ThemeViewModel() {

    private val sceneModule = createModule(ISceneModule::class.java)
    /**
     * Unlike the two modules, the uploader is built directly instead of through createModule.
     */
    private val fileUploader: FileUploader = FileUploaderImpl()
    private val deviceModule = createModule(IDeviceModule::class.java)


    val sceneDetailLiveData = p<Scene.Detail>()

    val deviceModeLiveData = p<MutableList<Option.O3>>()

    val regionListLiveData = p<MutableList<Option.Region1>>()

    /**
     * 上传图片结果
     */
    val loadResultLiveData = p<LoadResBean>()

    /**
     * This is kept apart from loadResultLiveData, so save outcomes are never mixed with upload
     * outcomes of the same bean type.
     */
    val saveResultLiveData = p<LoadResBean>()


    /**
     * Set this before loadSceneDetail or saveScene. It is sent exactly as it is.
     */
    var sceneId: String = ""
    //上传文件Id
    var uploadId: String = ""


    fun uploadFile(file: String) {
        fileUploader.upload(file, object : RequestListener<ReturnDataBean<Resp.Upload>> {

            override fun onAccept(acceptStr: String) {
            }

            override fun onProgress(bean: ProgressBean) {
            }

            override fun onSuccess(t: ReturnDataBean<Resp.Upload>?) {
                // A null bean or an empty list counts as failure. Only the first item of the list
                // is read.
                if (t != null && !t.list.isNullOrEmpty()) {
                    uploadId = t.list!![0].id ?: ""
                    loadResultLiveData.m(LoadResBean.builder().isHandle(true).message(t.list!![0].url ?: "").build())
                } else {
                    loadResultLiveData.m(LoadResBean.builder().isHandle(false).message("上传失败").build())
                }
            }

            override fun onFailure(message: String) {
                loadResultLiveData.m(LoadResBean.builder().isHandle(false).message(message).build())
            }

            override fun onComplete(completeMsg: String) {
            }

        })
    }

    //加载场景区域列表
    fun loadRegions() {
        sceneModule
                .getSceneArea()
                .subscribe(object : ApiCallback<BaseResponse<Scene.RegionList>>() {
                    override fun onSuccess(response: BaseResponse<Scene.RegionList>) {
                        // A missing payload gives an empty list, so observers always receive a
                        // list. On failure only a toast is raised.
                        regionListLiveData.m(response.data?.communityList ?: mutableListOf())
                    }

                    override fun onFailure(code: Int, message: String) {
                        toastLiveData.m(message)
                    }
                })
    }

    fun loadSceneDetail() {
        sceneModule.detail(sceneId).subscribe(object : ApiCallback<BaseResponse<Scene.Detail>>() {
            override fun onSuccess(response: BaseResponse<Scene.Detail>) {
                // A successful call with no data is reported as a handled load error with fixed
                // text.
                if (response.data != null) {
                    sceneDetailLiveData.m(response.data)
                } else {
                    loadErrorLiveData.m(LoadResBean.builder().isHandle(true).message("加载失败").build())
                }
            }

            override fun onFailure(code: Int, message: String) {
                loadErrorLiveData.m(LoadResBean.builder().isHandle(true).message(message).build())
            }
        })
    }

    fun loadDeviceModes() {
        deviceModule.deviceMode.subscribe(object : ApiCallback<BaseResponse<ReturnDataBean<Option.O3>>>() {
            override fun onSuccess(response: BaseResponse<ReturnDataBean<Option.O3>>) {
                // A missing payload becomes an empty list. A failure sends nothing to
                // deviceModeLiveData.
                deviceModeLiveData.m(response.data?.list ?: mutableListOf())
            }

            override fun onFailure(errcode: Int, message: String) {
                toastLiveData.m(message)
            }
        })
    }


    fun saveScene(isEdit: Boolean, name: String, deviceNumber: String, deviceArea: String, iconKey: String, status: Int) {
        sceneModule.save(isEdit, sceneId, name, deviceNumber, deviceArea, iconKey, status).subscribe(object : ApiCallback<BaseResponse<JSONObject>>() {

            override fun onFailure(code: Int, message: String) {
                saveResultLiveData.m(LoadResBean.builder().isHandle(false).message(message).build())
            }

            override fun onSuccess(response: BaseResponse<JSONObject>) {
                saveResultLiveData.m(LoadResBean.builder().isHandle(true).message(if (isEdit) "修改成功" else "保存成功").build())
            }
        })
    }


}
