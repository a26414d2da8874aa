/*
 * Reports a reset-password response into ResetPasswordVMImpl.resultLiveData. Success sets isHandle
 * true with the returned account as message, or an empty string if data is null; error sets
 * isHandle false with the server message.
 */
package com.qcloud.iot.ui.user.viewmodel

import com.qc.iot.entity.User
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import app.module.base.ModuleCallback

class ResetPasswordCallback(private val impl:ResetPasswordVMImpl) : ModuleCallback<BaseResponse<User.Account>> {

    override fun onSuccess(t: BaseResponse<User.Account>) {
        impl.resultLiveData.setValue(LoadResBean.builder().isHandle(true).message(t.data?.account ?: "").build())
    }

    override fun onError(code: Int, message: String) {
        impl.resultLiveData.setValue(LoadResBean.builder().isHandle(false).message(message).build())
    }

}
