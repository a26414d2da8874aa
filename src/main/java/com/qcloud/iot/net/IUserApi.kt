/*
 * Declares the account calls: login, logout, profile and photo changes, password change, and the
 * forgotten-password steps. It also declares SMS and picture codes, the version check, the
 * password rule and the plate list. Each call posts a query map except getRule, which takes none.
 */
package com.qcloud.iot.net

import com.qc.iot.entity.User.Account
import com.qcloud.iot.beans.CarNoBean
import com.qc.iot.entity.User.Login
import com.qc.iot.entity.App.PictureVerifyCode
import com.qc.iot.basic.entity.UserInfo
import com.qc.iot.entity.App.SmsVerifyCode
import com.qc.iot.entity.App.Version
import com.qc.iot.entity.App.PwRule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import java.util.HashMap
import org.json.JSONObject
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IUserApi {
    @POST("app/account/login")
    fun login(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Login>>

    @POST("app/account/updatePhoto")
    fun editUserHead(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/account/logout")
    fun logout(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/account/getUserInfo")
    fun loadUserInfo(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<UserInfo>>

    @POST("app/account/changeUserInfo")
    fun resetUserInfo(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**
     * Returns the updated Account. forgetPassword below returns the same Account type from its
     * setPwd path.
     */
    @POST("app/account/updatePassWord")
    fun changePassword(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Account>>

    /**
     * The empty deprecation message gives call sites a warning but names no replacement.
     * checkSmsVerifyCode1 and checkSmsVerifyCode2 return the same SmsVerifyCode type.
     */
    @Deprecated("")
    @POST("app/account/checkSmsCode")
    fun verifySmsCode(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SmsVerifyCode>>

    /**
     * The suffix 2 marks the NoLogin paths and the suffix 1 marks the WithLogin paths, for both
     * checking and sending SMS codes.
     */
    @POST("app/sms/checkSmsCodeNoLogin")
    fun checkSmsVerifyCode2(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SmsVerifyCode>>

    @POST("app/sms/checkSmsCodeWithLogin")
    fun checkSmsVerifyCode1(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SmsVerifyCode>>

    @POST("app/sms/sendSmsCodeNoLogin")
    fun getSmsVerifyCode2(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/sms/sendSmsCodeWithLogin")
    fun getSmsVerifyCode1(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/forgetPassword/setPwd")
    fun forgetPassword(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Account>>

    /**
     * Returns the matching accounts as a paged ReturnDataBean, so more than one Account may come
     * back.
     */
    @POST("app/forgetPassword/getMobileUser")
    fun getUserAccountByMobile(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Account>>>

    @POST("app/forgetPassword/sendForgetPassword")
    fun getCodeByVerifyMobile(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**
     * Returns a PictureVerifyCode from the getCodePic path. The sendForgetPassword call above it
     * replies with a JSONObject.
     */
    @POST("app/forgetPassword/getCodePic")
    fun getPicCodeByVerifyMobile(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<PictureVerifyCode>>

    @POST("app/appVersion/index")
    fun checkVersion(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Version>>

    /**
     * Takes no parameters and uses the console/ prefix, like IDeviceApi.getRegionOpt.
     */
    @POST("console/user/getPwdRule")
    fun getRule(): Observable<BaseResponse<PwRule>>

    /**
     * Shares the app/kakou/stat prefix with the 008 config call in IOptionApi and returns one
     * CarNoBean.
     */
    @POST("app/kakou/stat/showPlateList")
    fun listCarNo(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<CarNoBean>>
}
