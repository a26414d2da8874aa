/*
 * Backs the mobile-verification screen. It loads picture codes, sends SMS codes either by mobile
 * alone or by mobile plus user id, lists the accounts bound to a mobile, and verifies an entered
 * SMS code. Verification first fetches the password rule into pwRule and then picks a check by
 * type; the result arrives in verifyResult through VerifyCodeOneCallback or VerifyCodeTwoCallback.
 * Each request writes a LoadResBean to its own LiveData, with isHandle true on success and false
 * on error. The exception is loadAccountsByMobile, which sends failures to the inherited
 * stringLiveData.
 */
package com.qcloud.iot.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.App
import com.qc.iot.entity.Option
import com.qc.iot.entity.User
import com.qcloud.iot.module.IUserModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import app.module.base.ModuleCallback
import org.json.JSONObject

class VerifyMobileVMImpl : ThemeViewModel() {

    private val userModule = obtain(IUserModule::class.java)

    val accountOptions = MutableLiveData<List<Option.O2>>()
    val picCodeResult = MutableLiveData<LoadResBean>()
    val smsResult = MutableLiveData<LoadResBean>()
    val verifyResult = MutableLiveData<LoadResBean>()
    /**
     * Null until getRule succeeds. It is assigned before the code check starts, so it already
     * holds the response data (possibly null) when any check result arrives.
     */
    var pwRule: App.PwRule? = null

    fun fetchRuleAndVerify(type: Int?, idUser: String, mobile: String, smsCode: String) {
        userModule.getRule().enqueue(object : ModuleCallback<BaseResponse<App.PwRule>> {
            override fun onSuccess(t: BaseResponse<App.PwRule>) {
                pwRule = t.data
                verifyByType(type, idUser, mobile, smsCode)
            }

            override fun onError(code: Int, message: String) {
                // A failed rule fetch stops the flow: no code check is made, and a fixed retry
                // message replaces the server message.
                verifyResult.setValue(LoadResBean.builder().isHandle(false).message("验证失败，请稍后重试").build())
            }
        })
    }

    private fun verifyByType(type: Int?, idUser: String, mobile: String, smsCode: String) {
        val verifyCodeOneCallback = fun() {
            userModule.checkSmsVerifyCode1(smsCode, mobile)
                .enqueue(VerifyCodeOneCallback(this))
        }
        val verify2 = fun() {
            userModule.checkSmsVerifyCode2(smsCode, idUser)
                .enqueue(VerifyCodeTwoCallback(this))
        }
        // Type 1 always uses the id-based check. Type 2 uses the id-based check only when idUser
        // is non-empty and the mobile-based check otherwise. Null or any other type uses the
        // mobile-based check. For example, type 2 with an empty idUser calls
        // checkSmsVerifyCode1(smsCode, mobile).
        when (type) {
            1 -> verify2()
            2 -> if (idUser.isEmpty()) {
                verifyCodeOneCallback()
            } else {
                verify2()
            }
            else -> verifyCodeOneCallback()
        }
    }

    fun fetchPicCode() {
        userModule.getPicCodeByVerifyMobile()
            .enqueue(object : ModuleCallback<BaseResponse<App.PictureVerifyCode>> {
                override fun onSuccess(t: BaseResponse<App.PictureVerifyCode>) {
                    // message carries vcodeImage, or an empty string when data is null.
                    picCodeResult.setValue(LoadResBean.builder().isHandle(true).message(t.data?.vcodeImage ?: "").build())
                }

                override fun onError(code: Int, message: String) {
                    picCodeResult.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                }
            })
    }

    fun sendSmsCode(picCode: String, mobile: String) {
        userModule.getSmsVerifyCode1(picCode,mobile)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onError(code: Int, message: String) {
                    smsResult.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                }

                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    smsResult.setValue(LoadResBean.builder().isHandle(true).message("短信验证码已发送到手机" + mobile).build())
                }
            })
    }


    /**
     * Reports into smsResult the same way sendSmsCode does, but the request also carries idUser.
     */
    fun sendIdSmsCode(picCode: String, mobile: String, idUser: String) {
        userModule.getSmsVerifyCode2(picCode,mobile, idUser)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onError(code: Int, message: String) {
                    smsResult.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                }

                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    smsResult.setValue(LoadResBean.builder().isHandle(true).message("短信验证码已发送到手机" + mobile).build())
                }
            })
    }

    fun loadAccountsByMobile(mobile: String) {
        userModule.getUserAccountByMobile(mobile)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<User.Account>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<User.Account>>) {
                    val opt2keys = ArrayList<Option.O2>()
                    // Null data or a null list yields an empty option list. Each account must
                    // convert to a non-null Option.O2, because the !! throws otherwise.
                    for (account in t.data?.list ?: ArrayList()) {
                        opt2keys.add(account.transformKeyValue()!!)
                    }
                    accountOptions.setValue(opt2keys)
                }

                override fun onError(code: Int, message: String) {
                    stringLiveData.setValue(message)
                }
            })
    }

}
