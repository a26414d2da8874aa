/*
 * Carries out the user-account calls declared by IUserModule over IUserApi: each method puts its
 * arguments into a new map under the api's key names and returns that call's Observable unchanged.
 * getRule sends no map at all, and loadUserInfo, getPicCodeByVerifyMobile, logout and listCarNo
 * send empty ones. resetPassword is the only method that branches, choosing between two endpoints
 * and two key sets.
 */
package com.qcloud.iot.module.impl

import com.qc.iot.entity.App
import com.qc.iot.entity.User
import com.qc.iot.basic.entity.UserInfo
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import com.qcloud.iot.net.IUserApi
import app.module.base.BaseModule
import app.network.ApiFactory

import io.reactivex.Observable

import java.util.HashMap

import org.json.JSONObject

class UserModuleImpl : BaseModule() {

    /**
     * Built once per instance; the methods keep no other state, so they can run in any order.
     */
    private val mApi: IUserApi = ApiFactory.instance().create(IUserApi::class.java)

    fun checkSmsVerifyCode1(smsCode: String, mobile: String): Observable<BaseResponse<App.SmsVerifyCode>> {
        val map = HashMap<String, Any>()
        map["smsCode"] = smsCode
        map["mobile"] = mobile
        return mApi.checkSmsVerifyCode1(map)
    }

    /**
     * The first check goes by mobile, this one by user, sending the idUser argument under the key
     * userId.
     */
    fun checkSmsVerifyCode2(smsCode: String, idUser: String): Observable<BaseResponse<App.SmsVerifyCode>> {
        val map = HashMap<String, Any>()
        map["smsCode"] = smsCode
        map["userId"] = idUser
        return mApi.checkSmsVerifyCode2(map)
    }

    fun checkVersion(version: Int, type: Int): Observable<BaseResponse<App.Version>> {
        val map = HashMap<String, Any>()
        map["version"] = version
        map["type"] = type
        return mApi.checkVersion(map)
    }

    fun editUserHead(photo: String): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["photo"] = photo
        return mApi.editUserHead(map)
    }

    fun getCodeByVerifyMobile(mobile: String, picCode: String): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["mobile"] = mobile
        map["picCode"] = picCode
        return mApi.getCodeByVerifyMobile(map)
    }

    fun getRule(): Observable<BaseResponse<App.PwRule>> {
        return mApi.getRule()
    }

    /**
     * mobile is sent as newMobile here, unlike getSmsVerifyCode2 and getCodeByVerifyMobile, which
     * send it as mobile.
     */
    fun getSmsVerifyCode1(picCode: String, mobile: String): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["picCode"] = picCode
        map["newMobile"] = mobile
        return mApi.getSmsVerifyCode1(map)
    }

    fun getSmsVerifyCode2(picCode: String, mobile: String, idUser: String): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["picCode"] = picCode
        map["mobile"] = mobile
        map["userId"] = idUser
        return mApi.getSmsVerifyCode2(map)
    }

    fun getUserAccountByMobile(mobile: String): Observable<BaseResponse<ReturnDataBean<User.Account>>> {
        val map = HashMap<String, Any>()
        map["mobile"] = mobile
        return mApi.getUserAccountByMobile(map)
    }

    /**
     * No user id is passed; the request map is empty.
     */
    fun loadUserInfo(): Observable<BaseResponse<UserInfo>> {
        val map = HashMap<String, Any>()
        return mApi.loadUserInfo(map)
    }

    fun getPicCodeByVerifyMobile(): Observable<BaseResponse<App.PictureVerifyCode>> {
        val map = HashMap<String, Any>()
        return mApi.getPicCodeByVerifyMobile(map)
    }

    fun login(account: String, password: String): Observable<BaseResponse<User.Login>> {
        val map = HashMap<String, Any>()
        // account and password go out as given; nothing is changed here.
        map["account"] = account
        map["password"] = password
        return mApi.login(map)
    }

    fun logout(): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        return mApi.logout(map)
    }

    fun resetPassword(type: Int, mobile: String, userId: String, uid: String, pwd: String): Observable<BaseResponse<User.Account>> {
        val map = HashMap<String, Any>()
        // uid goes with both branches, as it is put in before the type is checked.
        map["uid"] = uid
        // For example type 1 sends uid, mobile, userId and pwd to forgetPassword; type 2 sends uid
        // and newPassWord=pwd to changePassword, and mobile and userId are not sent.
        return if (type == 1) {
            map["mobile"] = mobile
            map["userId"] = userId
            map["pwd"] = pwd
            mApi.forgetPassword(map)
        } else {
            map["newPassWord"] = pwd
            mApi.changePassword(map)
        }
    }

    fun resetUserInfo(name: String, mobile: String, smsCode: String, uid: String): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["name"] = name
        map["mobile"] = mobile
        map["smsCode"] = smsCode
        map["uid"] = uid
        return mApi.resetUserInfo(map)
    }

    /**
     * Sends mobile, userId and smsCode together, where the two check methods each send only one of
     * mobile or userId.
     */
    fun verifySmsCode(mobile: String, userId: String, smsCode: String): Observable<BaseResponse<App.SmsVerifyCode>> {
        val map = HashMap<String, Any>()
        map["mobile"] = mobile
        map["userId"] = userId
        map["smsCode"] = smsCode
        return mApi.verifySmsCode(map)
    }

    /**
     * Asked with an empty map, so no filter or page keys go out.
     */
    fun listCarNo(): Observable<BaseResponse<com.qcloud.iot.beans.CarNoBean>> = mApi.listCarNo(HashMap())
}
