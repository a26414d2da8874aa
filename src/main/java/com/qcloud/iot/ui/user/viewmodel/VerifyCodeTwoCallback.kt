/*
 * Posts the result of checkSmsVerifyCode2 into VerifyMobileVMImpl.verifyResult. Success sets
 * isHandle true with the returned uid as message, or an empty string when data is null; error sets
 * isHandle false with the server message.
 */
package com.qcloud.iot.ui.user.viewmodel

import com.qc.iot.entity.App
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import app.module.base.ModuleCallback

class VerifyCodeTwoCallback(private val impl: VerifyMobileVMImpl) : ModuleCallback<BaseResponse<App.SmsVerifyCode>> {

    override fun onSuccess(t: BaseResponse<App.SmsVerifyCode>) {
        val data = t.data
        impl.verifyResult.setValue(LoadResBean.builder().isHandle(true).message(data?.uid ?: "").build())
    }

    override fun onError(code: Int, message: String) {
        impl.verifyResult.setValue(LoadResBean.builder().isHandle(false).message(message).build())
    }

}
