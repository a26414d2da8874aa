/*
 * Fetches option data for the config016 scene screen and publishes each result through LiveData
 * for observers. Each fetch method starts an asynchronous module call and posts a ValueResp to its
 * own LiveData. Success posts success = true with the payload, and error posts success = false
 * with the error message. The modules and LiveData objects are created lazily on first use and
 * then shared by every later call. Because postValue is used, the callbacks can complete on any
 * thread, and observers receive the value on the main thread.
 */
package com.qcloud.iot.ui.appscene.config016

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.StrListDto
import com.qcloud.iot.beans.UploadPicBean
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.module.IOptionModule
import com.qcloud.iot.module.ISceneModule
import com.qcloud.iot.module.impl.FileModuleImpl
import com.qc.iot.basic.entity.Option.Region
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class ViewModel : BaseViewModel() {
    private val iModule by lazy {
        getModule(IOptionModule::class.java)
    }

    private val mFileModule by lazy {
        FileModuleImpl()
    }

    private val iSceneModule by lazy {
        getModule(ISceneModule::class.java)
    }

    /**
     * Observers of each LiveData see only the latest posted value, so if two requests finish
     * before the main thread runs, the earlier result is never delivered.
     */
    val mOptResp by lazy {
        MutableLiveData<ValueResp<StrListDto>>()
    }

    val mUploadResp by lazy {
        MutableLiveData<UploadPicBean>()
    }

    val mDevOptResp by lazy {
        MutableLiveData<ValueResp<List<SceneDto.DeviceItem>>>()
    }

    val mRegionOptResp by lazy {
        MutableLiveData<ValueResp<List<Region>>>()
    }

    /**
     * A missing data or list on success becomes an empty list, so observers can tell an empty
     * result from a failure only by the success flag.
     */
    fun getRegionOpt(code: String) {
        iModule.getRegionOpt(code)
            .enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<Region>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<Region>>) {
                    mRegionOptResp.postValue(
                        ValueResp(
                            resp = t.data?.list ?: emptyList(),
                            success = true
                        )
                    )
                }

                // Only the message reaches observers; the status code is not carried into the
                // response.
                override fun onError(status: Int, message: String) {
                    mRegionOptResp.postValue(
                        ValueResp(
                            success = false,
                            error = message
                        )
                    )
                }
            })
    }

    /**
     * The ValueResp arguments here are positional, with the results list first and the success
     * flag second. A null data or results value is replaced with an empty list.
     */
    fun getDevOpt(place: String, sn: String) {
        iSceneModule.config016Api2(place, sn)
            .enqueue(object :
                ModuleCallback<BaseResponse<ResultsResponse<SceneDto.DeviceItem>>>() {
                override fun onSuccess(t: BaseResponse<ResultsResponse<SceneDto.DeviceItem>>) {
                    mDevOptResp.postValue(
                        ValueResp(
                            t.data?.results ?: emptyList(),
                            true
                        )
                    )
                }

                override fun onError(status: Int, message: String) {
                    mDevOptResp.postValue(
                        ValueResp(
                            success = false,
                            error = message
                        )
                    )
                }
            })
    }

    /**
     * Unlike the two list fetches, t.data is passed through unchanged, so a successful response
     * can still carry a null payload.
     */
    fun getData() {
        iModule.getConfig016Option()
            .enqueue(object : ModuleCallback<BaseResponse<StrListDto>>() {
                override fun onSuccess(t: BaseResponse<StrListDto>) {
                    mOptResp.postValue(
                        ValueResp(
                            t.data,
                            true
                        )
                    )
                }

                override fun onError(status: Int, message: String) {
                    mOptResp.postValue(
                        ValueResp(
                            success = false,
                            error = message
                        )
                    )
                }
            })
    }
}
