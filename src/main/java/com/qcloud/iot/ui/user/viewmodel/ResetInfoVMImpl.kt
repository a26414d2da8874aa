/*
 * Backs the user-info reset screen. It fetches a picture code, sends an SMS code to a mobile once
 * the picture code is entered, and submits the new name and mobile with that SMS code. Each
 * request reports to its own LiveData as a LoadResBean: isHandle is true on success and false on
 * error, and on error the message carries the server text. resetUserInfo does not take idUser as a
 * parameter; it reads the idUser field, so the caller must set that field first.
 */
package com.qcloud.iot.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.App
import com.qcloud.iot.module.IUserModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import app.module.base.ModuleCallback
import org.json.JSONObject

class ResetInfoVMImpl : ThemeViewModel() {

    private val userModule = obtain(IUserModule::class.java)

    val picCodeResult = MutableLiveData<LoadResBean>()
    val smsSendResult = MutableLiveData<LoadResBean>()
    val resetResult = MutableLiveData<LoadResBean>()

    var idUser: String = ""

    fun sendSmsCode(mobile: String, picCode: String) {
        userModule.getSmsVerifyCode1(picCode,mobile)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    // The success text ends with the mobile number the code was sent to.
                    smsSendResult.setValue(LoadResBean.builder().isHandle(true).message("短信验证码已发送到手机" + mobile).build())
                }

                override fun onError(code: Int, message: String) {
                    smsSendResult.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                }
            })
    }

    fun fetchPicCode() {
        userModule.getPicCodeByVerifyMobile()
            .enqueue(object : ModuleCallback<BaseResponse<App.PictureVerifyCode>> {
                override fun onSuccess(t: BaseResponse<App.PictureVerifyCode>) {
                    // On success, message carries vcodeImage rather than readable text, and it is
                    // an empty string when data is null.
                    picCodeResult.setValue(LoadResBean.builder().isHandle(true).message(t.data?.vcodeImage ?: "").build())
                }

                override fun onError(code: Int, message: String) {
                    picCodeResult.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                }
            })
    }

    fun resetUserInfo(name: String, mobile: String, smsCode: String) {
        // The idUser sent here is the field's current value, which starts as an empty string.
        userModule.resetUserInfo(name, mobile, smsCode,idUser)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    resetResult.setValue(LoadResBean.builder().isHandle(true).message("修改成功").build())
                }

                override fun onError(code: Int, message: String) {
                    resetResult.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                }
            })
    }
}
