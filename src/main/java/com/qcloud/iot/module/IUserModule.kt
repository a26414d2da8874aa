/*
 * Declares the user-account operations (sign-in and sign-out, picture and SMS codes, password
 * reset, profile edits, version check and a plate list), each returning a ModuleCall around its
 * response type. The annotation names UserModuleImpl, which has a method with the same name,
 * parameters and response type for every one declared here, returned there as an Observable.
 */
package com.qcloud.iot.module

import com.qc.iot.entity.App
import com.qc.iot.entity.User
import com.qc.iot.basic.entity.UserInfo
import com.qcloud.iot.module.impl.UserModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import app.module.base.ModuleCall
import app.module.base.ModuleBinding
import app.module.base.ModuleMarker

import org.json.JSONObject

@ModuleBinding(UserModuleImpl::class)
interface IUserModule : ModuleMarker {

    fun checkSmsVerifyCode1(smsCode: String, mobile: String): ModuleCall<BaseResponse<App.SmsVerifyCode>>

    fun checkSmsVerifyCode2(smsCode: String, idUser: String): ModuleCall<BaseResponse<App.SmsVerifyCode>>

    fun editUserHead(photo: String): ModuleCall<BaseResponse<JSONObject>>

    fun getCodeByVerifyMobile(mobile: String, picCode: String): ModuleCall<BaseResponse<JSONObject>>

    fun getRule(): ModuleCall<BaseResponse<App.PwRule>>

    /**
     * The implementation sends mobile under the key newMobile, while getSmsVerifyCode2 sends it as
     * mobile together with userId.
     */
    fun getSmsVerifyCode1(picCode: String, mobile: String): ModuleCall<BaseResponse<JSONObject>>

    fun getSmsVerifyCode2(picCode: String, mobile: String, idUser: String): ModuleCall<BaseResponse<JSONObject>>

    fun getUserAccountByMobile(mobile: String): ModuleCall<BaseResponse<ReturnDataBean<User.Account>>>

    fun loadUserInfo(): ModuleCall<BaseResponse<UserInfo>>

    fun getPicCodeByVerifyMobile(): ModuleCall<BaseResponse<App.PictureVerifyCode>>

    fun login(account: String, password: String): ModuleCall<BaseResponse<User.Login>>

    fun logout(): ModuleCall<BaseResponse<JSONObject>>

    /**
     * type 1 takes the forgotten-password path and uses mobile, userId and pwd; any other type
     * changes the password and uses only uid and pwd.
     */
    fun resetPassword(type: Int, mobile: String, userId: String, uid: String, pwd: String): ModuleCall<BaseResponse<User.Account>>

    fun resetUserInfo(name: String, mobile: String, smsCode: String, uid: String): ModuleCall<BaseResponse<JSONObject>>

    fun verifySmsCode(mobile: String, userId: String, smsCode: String): ModuleCall<BaseResponse<App.SmsVerifyCode>>

    fun checkVersion(version: Int, type: Int): ModuleCall<BaseResponse<App.Version>>

    /** 卡口车牌列表 */
    fun listCarNo(): ModuleCall<BaseResponse<com.qcloud.iot.beans.CarNoBean>>
}
