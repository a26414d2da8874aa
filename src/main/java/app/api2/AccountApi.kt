package app.api2

import com.qc.iot.basic.entity.UserInfo
import com.qc.iot.entity.App
import com.qc.iot.entity.User
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u
import java.util.HashMap
import org.json.JSONObject

/** 账号接口Api类 */
interface AccountApi {

    /** 登录接口  app/account/login*/
    @o("app/account/login")
    fun login(@u bodys: HashMap<String, Any>): i_2<BaseResponse<User.Login>>

    /** 发送验证码接口（未登录） */
    @o("app/sms/sendSmsCodeNoLogin")
    fun sendSmsCodeNoLogin(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** 验证短信验证码 */
    @o("app/sms/checkSmsCodeNoLogin")
    fun checkSmsCodeNoLogin(@u bodys: HashMap<String, Any>): i_2<BaseResponse<App.SmsVerifyCode>>

    /** 发送登陆短信验证码接口 */
    @o("app/sms/sendSmsCodeWithLogin")
    fun sendSmsCodeWithLogin(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** 验证登陆短信验证码 */
    @o("app/sms/checkSmsCodeWithLogin")
    fun checkSmsCodeWithLogin(@u bodys: HashMap<String, Any>): i_2<BaseResponse<App.SmsVerifyCode>>

    /**  退出登陆接口  app/account/logout*/
    @o("app/account/logout")
    fun logout(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /**  更新密码接口  app/account/updatePassWord*/
    @o("app/account/updatePassWord")
    fun updatePassword(@u bodys: HashMap<String, Any>): i_2<BaseResponse<User.Account>>

    /** 修改用户信息 */
    @o("app/account/changeUserInfo")
    fun changeUserInfo(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** 更新头像 */
    @o("app/account/updatePhoto")
    fun updatePhoto(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** 获取App版本信息 */
    @o("app/appVersion/index")
    fun getAppVersion(@u bodys: HashMap<String, Any>): i_2<BaseResponse<App.Version>>

    /** 忘记密码获取手机用户信息  */
    @o("app/forgetPassword/getMobileUser")
    fun getMobileUser(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<User.Account>>>

    /** 获取密码规则 */
    @o("console/user/getPwdRule")
    fun getRule(): i_2<BaseResponse<App.PwRule>>

    /*** 获取图片验证码 */
    @o("app/forgetPassword/getCodePic")
    fun getCodePicture(@u bodys: HashMap<String, Any>): i_2<BaseResponse<App.PictureVerifyCode>>

    /**  发送忘记密码-短信或邮箱信息 */
    @o("app/forgetPassword/sendForgetPassword")
    fun sendForgetPassword(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** PC端扫码登录的接口 */
    @o("app/account/scanAppAuthCode")
    fun pcLogin(@t("appAuthCode") appAuthCode:String): i_2<BaseResponse<Any>>

    /**  修改昵称接口 */
    @o("app/account/updateUserName")
    fun editName(@t("name") name: String): i_2<BaseResponse<Any>>

    /**  修改性别接口 */
    @o("app/account/updateGender")
    fun editSex(@t("gender") gender: String): i_2<BaseResponse<Any>>

    /**  验证并设置新密码接口  app/forgetPassword/setPwd*/
    @o("app/forgetPassword/setPwd")
    fun setPassword(@u bodys: HashMap<String, Any>): i_2<BaseResponse<User.Account>>

    /**  获取用户信息接口  app/account/getUserInfo*/
    @o("app/account/getUserInfo")
    fun getUserInfo(@u bodys: HashMap<String, Any>): i_2<BaseResponse<UserInfo>>

    /** 验证短信验证码 */
    @o("app/account/checkSmsCode")
    fun checkSmsCode(@u bodys: HashMap<String, Any>): i_2<BaseResponse<App.SmsVerifyCode>>

    /** 更换手机号 */
    @o("app/account/changeUserInfo")
    fun changePhone(@t("mobile") mobile: String,
                    @t("uid") uid: String,
                    @t("smsCode") smsCode: String): i_2<BaseResponse<Any>>

    /** 绑定邮箱接口 */
    @o("app/account/updateUserEmail")
    fun bindEmail(@t("email") email: String,
                  @t("smsCode") smsCode: String): i_2<BaseResponse<Any>>

    /** 解绑邮箱 */
    @o("app/account/unbandUserEmail")
    fun unbindEmail(@t("email") email: String,
                    @t("smsCode") smsCode: String): i_2<BaseResponse<Any>>

    /** 更换邮箱 */
    @o("app/account/changeUserInfo")
    fun changeEmail(@t("email") email: String,
                    @t("uid") uid: String,
                    @t("smsCode") smsCode: String): i_2<BaseResponse<Any>>
}
