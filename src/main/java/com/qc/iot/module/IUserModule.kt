/*
 * Declares the user account operations bound to UserModuleImpl. These cover login and logout,
 * profile edits, password reset, email and phone changes, version checks, and SMS or picture
 * codes. Each returns a ModuleCall over a BaseResponse, typed as JSONObject or Any where no body
 * type is declared. Password reset is split into two steps: resetPw1 carries the SMS code and
 * token, and resetPw2 sends only the mobile and password.
 */
package com.qc.iot.module

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.basic.entity.UserInfo
import com.qc.iot.entity.App
import com.qc.iot.entity.User
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import org.json.JSONObject

/**
 * 用户模块
 */
@ModuleBinding(UserModuleImpl::class)
interface IUserModule : ModuleMarker {
    /**
     * 登录
     */
    fun login(account: String, password: String): ModuleCall<BaseResponse<User.Login>>

    /**
     * 退出登录
     */
    fun logout(): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 扫码登录
     */
    fun pcLogin(token: String): ModuleCall<BaseResponse<Any>>

    /**
     * 加载用户信息
     */
    fun loadUserInfo(): ModuleCall<BaseResponse<UserInfo>>

    /**
     * 重设用户信息
     */
    fun resetUserInfo(
        name: String, sex: String,
        head: String, token: String
    ): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 根据手机登号码获取用户账号信息
     */
    fun getUserAccountByMobile(mobile: String): ModuleCall<BaseResponse<ReturnDataBean<User.Account>>>

    /**
     * Requires a token alongside the mobile.
     */
    fun getCodeByVerifyMobile(
        mobile: String, token: String
    ): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 重置密码
     *
     * 第1步
     */
    fun resetPw1(
        mobile: String, code: String,
        password: String, token: String
    ): ModuleCall<BaseResponse<User.Account>>

    /**
     * 重置密码
     *
     * 第2步
     */
    fun resetPw2(
        mobile: String, password: String
    ): ModuleCall<BaseResponse<User.Account>>

    /**
     * 绑定邮箱
     */
    fun bindEmail(
        email: String, code: String
    ): ModuleCall<BaseResponse<Any>>

    /**
     * Takes the same parameters as bindEmail, an email and a code.
     */
    fun unbindEmail(
        email: String, code: String
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 更改邮箱
     */
    fun changeEmail(
        email: String, code: String, newEmail: String
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 更改电话
     */
    fun changePhone(
        email: String, code: String, newEmail: String
    ): ModuleCall<BaseResponse<Any>>

    /**
     * 获取版本说明
     */
    fun checkVersion(
        appId: String, versionCode: Int
    ): ModuleCall<BaseResponse<App.Version>>

    /**
     * 获取图片验证码
     */
    fun getPicCodeByVerifyMobile(): ModuleCall<BaseResponse<App.PictureVerifyCode>>

    /**
     * 检查短信验证码合法性
     */
    fun checkSmsVerifyCode1(
        mobile: String,
        flag1: Boolean = false,
        flag2: Boolean = false
    ): ModuleCall<BaseResponse<App.SmsVerifyCode>>

    /**
     * token is nullable here. verifySmsCode has the same parameters and return type, but its token
     * is non-null.
     */
    fun checkSmsVerifyCode2(
        mobile: String, code: String, token: String?
    ): ModuleCall<BaseResponse<App.SmsVerifyCode>>

    /**
     * 获取短信验证码
     */
    fun getSmsVerifyCode1(
        picCode: String,
        mobile: String? = null,
        email: String? = null,
        uid: String? = null
    ): ModuleCall<BaseResponse<JSONObject>>

    /**
     * Unlike getSmsVerifyCode1, mobile and token are required, and a type string replaces the
     * picture code.
     */
    fun getSmsVerifyCode2(
        mobile: String, token: String,
        type: String
    ): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 修改用户密码设置规则
     */
    fun getRule(): ModuleCall<BaseResponse<App.PwRule>>

    /**
     * 设置姓名
     */
    fun editName(name: String): ModuleCall<BaseResponse<Any>>

    /**
     * 设置性别
     */
    fun editSex(sex: String): ModuleCall<BaseResponse<Any>>

    /**
     * 设置头像
     */
    fun editUserHead(head: String): ModuleCall<BaseResponse<JSONObject>>

    /**
     * Matches checkSmsVerifyCode2, except that token cannot be null.
     */
    fun verifySmsCode(
        mobile: String, code: String, token: String
    ): ModuleCall<BaseResponse<App.SmsVerifyCode>>
}
