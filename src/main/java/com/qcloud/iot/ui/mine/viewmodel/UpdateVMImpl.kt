/*
 * Queries the user module for version information and turns the reply into LiveData results for
 * two uses: a yes-or-no update check that carries a download URL, and a version detail lookup.
 */
package com.qcloud.iot.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.App
import com.qcloud.iot.module.IUserModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ApiResult
import app.module.base.ModuleCallback

class UpdateVMImpl : ThemeViewModel() {
    private val userModule: IUserModule = obtain(IUserModule::class.java)

    val versionState = MutableLiveData<ApiResult<App.Version>>()
    val updateUrlState = MutableLiveData<ApiResult<String>>()

    /**
     * Every path ends in updateUrlState: it is true with the URL only when data exists, isUpdate
     * is set and the URL is non-null, and false otherwise, including on a request error.
     */
    fun checkForUpdate(version: Int) {
        userModule.checkVersion(version, 3).enqueue(object :
                ModuleCallback<BaseResponse<App.Version>>
                {
                    override fun onError(code: Int, message: String) {
                        updateUrlState.setValue(ApiResult(false))
                    }

                    override fun onSuccess(t: BaseResponse<App.Version>) {
                        if (t.data == null || !t.data!!.isUpdate || t.data!!.url == null){
                            updateUrlState.setValue(ApiResult(false))
                            return
                        }
                        updateUrlState.setValue(ApiResult(true, t.data?.url))
                    }
                })

    }

    fun loadVersionInfo(version: Int) {
        userModule.checkVersion(version, 3).enqueue(object :
                ModuleCallback<BaseResponse<App.Version>> {

            override fun onError(code: Int, message: String) {
                // Errors here go to the inherited stringLiveData, so versionState never receives a
                // failure from a request error.
                stringLiveData.setValue(message)
            }


            override fun onSuccess(t: BaseResponse<App.Version>) {
                val data = t.data
                // The flag only tells whether data was present; a response without data posts
                // false with null.
                versionState.postValue(ApiResult(data != null, data))
            }
        })
    }
}
