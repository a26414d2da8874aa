/*
 * Asks the user module whether a newer build exists and publishes the outcome on updateState. The
 * result is a success carrying the download URL, or a failed result with no data when there is no
 * update, no URL or a request error.
 */
package com.qcloud.iot.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.App
import com.qcloud.iot.module.IUserModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.ApiResult

class LauncherVMImpl : ThemeViewModel() {
    private val userModule = obtain(IUserModule::class.java)
    val updateState = MutableLiveData<ApiResult<String>>()

    //****************************
    // 方法
    //****************************

    /**
     * 检查更新
     */
    fun checkUpdate(versionCode: Int) {
        userModule.checkVersion(versionCode, 3)
            .enqueue(object : ModuleCallback<BaseResponse<App.Version>>() {
                override fun onSuccess(t: BaseResponse<App.Version>) {
                    // An update flag without a URL counts as no update, so a successful result
                    // always carries a non-null URL.
                    if (t.data?.isUpdate == true && t.data?.url != null) {
                        updateState.setValue(ApiResult(true, t.data?.url))
                    } else {
                        updateState.setValue(ApiResult(false))
                    }
                }

                override fun onError(code: Int, message: String) {
                    updateState.setValue(ApiResult(false))
                }
            })
    }
}
