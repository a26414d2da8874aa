package com.qcloud.iot.module

import com.qc.iot.entity.App
import com.qc.iot.entity.User
import com.qc.iot.basic.entity.UserInfo
import com.qcloud.iot.module.impl.UserModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import app.module.base.ModuleCall as ApiCall
import app.module.base.ModuleBinding as ImplementedBy
import app.module.base.ModuleMarker as Module

import org.json.JSONObject

/**
 * The annotation names UserModuleImpl as the class bound to this interface.
 */
@ImplementedBy(UserModuleImpl::class)
interface IUserModule : Module {

    fun checkSmsVerifyCode1(smsCode: String, mobile: String): ApiCall<BaseResponse<App.SmsVerifyCode>>

    fun checkSmsVerifyCode2(smsCode: String, idUser: String): ApiCall<BaseResponse<App.SmsVerifyCode>>

    fun editUserHead(photo: String): ApiCall<BaseResponse<JSONObject>>

    fun getCodeByVerifyMobile(mobile: String, picCode: String): ApiCall<BaseResponse<JSONObject>>

    fun getRule(): ApiCall<BaseResponse<App.PwRule>>

    /**
     * UserModuleImpl sends the number under the key newMobile, not mobile.
     */
    fun getSmsVerifyCode1(picCode: String, mobile: String): ApiCall<BaseResponse<JSONObject>>

    /**
     * Unlike getSmsVerifyCode1, this sends the number under mobile and adds userId.
     */
    fun getSmsVerifyCode2(picCode: String, mobile: String, idUser: String): ApiCall<BaseResponse<JSONObject>>

    fun getUserAccountByMobile(mobile: String): ApiCall<BaseResponse<ReturnDataBean<User.Account>>>

    fun loadUserInfo(): ApiCall<BaseResponse<UserInfo>>

    fun getPicCodeByVerifyMobile(): ApiCall<BaseResponse<App.PictureVerifyCode>>

    fun login(account: String, password: String): ApiCall<BaseResponse<User.Login>>

    fun logout(): ApiCall<BaseResponse<JSONObject>>

    /**
     * For type 1 all of mobile, userId, uid and pwd are sent. Any other type sends only uid and
     * pwd.
     */
    fun resetPassword(type: Int, mobile: String, userId: String, uid: String, pwd: String): ApiCall<BaseResponse<User.Account>>

    fun resetUserInfo(name: String, mobile: String, smsCode: String, uid: String): ApiCall<BaseResponse<JSONObject>>

    fun verifySmsCode(mobile: String, userId: String, smsCode: String): ApiCall<BaseResponse<App.SmsVerifyCode>>

    fun checkVersion(version: Int, type: Int): ApiCall<BaseResponse<App.Version>>

    /** 卡口车牌列表 */
    fun listCarNo(): ApiCall<BaseResponse<com.qcloud.iot.beans.CarNoBean>>
}
