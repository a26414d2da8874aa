/*
 * Builds request parameters for account operations and passes each set to one AccountApi proxy.
 * The operations cover login, logout, profile, verification codes, passwords, email and phone
 * binding, and version checks. Each method returns the API's Observable without subscribing or
 * transforming it, so callers own threading, subscription and error handling. Most methods fill a
 * fresh HashMap with the server's field names and call one mApi method. A few pass raw arguments
 * instead. No state is kept between calls apart from the shared proxy. Every code-sending method
 * takes a picCode, and getPicCodeByVerifyMobile is the only method here that fetches a picture
 * code.
 */
package com.qc.iot.module

import com.qc.iot.basic.entity.UserInfo
import com.qc.iot.entity.App
import com.qc.iot.entity.User
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import app.module.base.BaseModule
import app.network.ApiFactory
import app.api2.AccountApi
import org.json.JSONObject

/**
 *  Module functions for the user account
 */
class UserModuleImpl : BaseModule() {
    /**
     * Created once per instance when the module is constructed, and shared by every request method
     * below.
     */
    private val mApi = ApiFactory.getInstance().create(AccountApi::class.java)

    /**
     * User login
     */
    fun login(account: String, password: String): Observable<BaseResponse<User.Login>> {
        // The keys are the server's field names, and the map is sent as built, with no hashing or
        // trimming here.
        val map = HashMap<String, Any>()
        map["account"] = account
        map["password"] = password
        return mApi.login(map)
    }

    /**
     * User logout
     */
    fun logout(): Observable<BaseResponse<JSONObject>> {
        // Sends an empty parameter map, so the request carries no fields of its own.
        val map = HashMap<String, Any>()
        return mApi.logout(map)
    }

    /**
     * Load user info
     */
    fun loadUserInfo() : Observable<BaseResponse<UserInfo>> {
        val map = HashMap<String,Any>()
        return mApi.getUserInfo(map)
    }

    /**
     * Get Sms Verify Code 1
     */
    fun getSmsVerifyCode1(picCode: String,
                         newMobile: String?, newEmail: String?,
                         uid: String?): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String,Any>()
        map["picCode"] = picCode
        // Mobile takes priority over email: if both are given, only newMobile is sent with smsType
        // 1. If neither is given, no smsType key is sent at all. smsType is sent as an Int here,
        // while checkSmsVerifyCode1 sends the strings "1" and "2".
        if (!newMobile.isNullOrEmpty()) {
            map["newMobile"] = newMobile
            map["smsType"] = 1
        } else if (!newEmail.isNullOrEmpty()) {
            map["newEmail"] = newEmail
            map["smsType"] = 2
        }
        // uid is added only when it is non-empty; otherwise the key is left out.
        if (!uid.isNullOrEmpty()) {
            map["uid"] = uid
        }
        return mApi.sendSmsCodeWithLogin(map)
    }

    /**
     * Check SMS Verify Code (request with login)
     */
    fun checkSmsVerifyCode1(smsCode: String,
                            isType1: Boolean = false,
                            isType2: Boolean = false) : Observable<BaseResponse<App.SmsVerifyCode>> {
        val map = HashMap<String,Any>()
        map["smsCode"] = smsCode
        // The two flags are checked in order, so when both are true, isType2 overwrites the value
        // and "2" is sent. When both are false, the smsType key is omitted.
        if (isType1) {
            map["smsType"] = "1"
        }
        if (isType2) {
            map["smsType"] = "2"
        }
        return mApi.checkSmsCodeWithLogin(map)
    }

    /**
     * Get Sms Verify Code 2
     */
    fun getSmsVerifyCode2(picCode: String,
                         mobile: String, idUser: String): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String,Any>()
        map["picCode"] = picCode
        map["mobile"] = mobile
        map["userId"] = idUser
        map["smsType"] = if (mobile.contains("@")) 2 else 1
        return mApi.sendSmsCodeNoLogin(map)
    }

    /**
     * Check SMS Verify Code (without login)
     */
    fun checkSmsVerifyCode2(smsCode: String,
                            idUser: String,
                            smsType: String? = null) : Observable<BaseResponse<App.SmsVerifyCode>> {
        val map = HashMap<String,Any>()
        map["smsCode"] = smsCode
        map["userId"] = idUser
        // smsType is sent only when it is non-null, and an empty string is still sent as "".
        smsType?.let {
            map["smsType"] = it
        }
        return mApi.checkSmsCodeNoLogin(map)
    }

    /**
     * 发送验证码
     */
    fun getCodeByVerifyMobile(mobile: String,
                              picCode: String ): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String,Any>()
        map["mobile"] = mobile
        map["picCode"] = picCode
        return mApi.sendForgetPassword(map)
    }

    /**
     * 获取图片验证码
     */
    fun getPicCodeByVerifyMobile(): Observable<BaseResponse<App.PictureVerifyCode>> {
        val map = HashMap<String,Any>()
        return mApi.getCodePicture(map)
    }

    /**
     * 设置新的密码
     */
    fun resetPw2(uid: String, pwd: String): Observable<BaseResponse<User.Account>> {
        // Sends the new password under "newPassWord" through updatePassword, whereas resetPw1
        // sends it under "pwd" through setPassword.
        val map = HashMap<String,Any>()
        map["uid"] = uid
        map["newPassWord"] = pwd
        return mApi.updatePassword(map)
    }
    /**
     * 获取密码规则
     */
    fun getRule(): Observable<BaseResponse<App.PwRule>> {
        // Takes no parameters and returns the server's password rule as App.PwRule.
        return mApi.getRule()
    }

    /**
     * 修改密码
     */
    fun resetPw1(mobile: String, user: String, uid:String, pwd: String): Observable<BaseResponse<User.Account>> {
        // Sends uid, mobile and userId together with the password, so all four must be supplied.
        val map = HashMap<String,Any>()
        map["uid"] = uid
        map["mobile"] = mobile
        map["userId"] = user
        map["pwd"] = pwd
        return mApi.setPassword(map)
    }


    /**
     * 根据手机号获取账号
     */
    fun getUserAccountByMobile(mobile: String): Observable<BaseResponse<ReturnDataBean<User.Account>>> {
        val map = HashMap<String,Any>()
        map["mobile"] =  mobile
        return mApi.getMobileUser(map)
    }

    /**
     * 修改个人信息
     */
    fun resetUserInfo(name: String, mobile: String,smsCode: String,
                      uid: String ): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String,Any>()
        map["name"] = name
        map["mobile"] = mobile
        map["smsCode"] = smsCode
        map["uid"] = uid
        return mApi.changeUserInfo(map)
    }


    /**
     * 修改个人信息--更换头像
     */
    fun editUserHead(photo:String):Observable<BaseResponse<JSONObject>>{
        var  map= HashMap<String,Any>()
        map["photo"]=photo
        return mApi.updatePhoto(map)
    }

    /**
     * 修改个人信息--修改名字
     */
    fun editName(name: String): Observable<BaseResponse<Any>> {
        // editName, editSex, pcLogin and the email and phone methods pass their arguments straight
        // to mApi instead of through a map.
        return  mApi.editName(name)
    }

    /**
     * 修改个人信息--修改性别
     */
    fun editSex(sex: String):Observable<BaseResponse<Any>>{
        return  mApi.editSex(sex)
    }

    /**
     * 验证SMS
     */
    fun verifySmsCode(mobile: String, userId: String, smsCode: String): Observable<BaseResponse<App.SmsVerifyCode>> {
        val map = HashMap<String,Any>()
        map["mobile"] = mobile
        map["userId"] = userId
        map["smsCode"] = smsCode
        return mApi.checkSmsCode(map)
    }

    /**
     * 查验app版本
     */
    fun checkVersion(version: String, type: Int): Observable<BaseResponse<App.Version>> {
        val map = HashMap<String,Any>()
        map["version"] = version
        // type is stored as an Int, so it is sent as a number, not a string.
        map["type"] = type
        return mApi.getAppVersion(map)
    }

    /**
     * PC端登录
     */
    fun pcLogin(code: String):Observable<BaseResponse<Any>>{
        return  mApi.pcLogin(code)
    }

    /**
     * 修改邮箱
     */
    fun changeEmail(email:String,uid:String,smsCode:String): Observable<BaseResponse<Any>> {
        return mApi.changeEmail(email,uid, smsCode)
    }

    /**
     * 修改手机号
     */
    fun changePhone(phone:String,uid:String,smsCode:String): Observable<BaseResponse<Any>> {
        return mApi.changePhone(phone,uid, smsCode)
    }

    /**
     * 绑定邮箱
     */
    fun bindEmail(email: String, smsCode:String) : Observable<BaseResponse<Any>>{
        return mApi.bindEmail(email, smsCode)
    }

    /**
     * 解绑邮箱
     */
    fun unbindEmail(email: String, smsCode:String) : Observable<BaseResponse<Any>>{
        return mApi.unbindEmail(email, smsCode)
    }


}
