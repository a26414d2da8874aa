package app.api2

import com.qc.iot.basic.entity.UserInfo
import com.qc.iot.entity.App
import com.qc.iot.entity.User
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap
import org.json.JSONObject

/** 账号接口Api类 */
interface AccountApi {

    /** 登录接口  app/account/login*/
    @POST("app/account/login")
    fun login(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<User.Login>>

    /** 发送验证码接口（未登录） */
    @POST("app/sms/sendSmsCodeNoLogin")
    fun sendSmsCodeNoLogin(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** 验证短信验证码 */
    @POST("app/sms/checkSmsCodeNoLogin")
    fun checkSmsCodeNoLogin(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<App.SmsVerifyCode>>

    /** 发送登陆短信验证码接口 */
    @POST("app/sms/sendSmsCodeWithLogin")
    fun sendSmsCodeWithLogin(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** 验证登陆短信验证码 */
    @POST("app/sms/checkSmsCodeWithLogin")
    fun checkSmsCodeWithLogin(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<App.SmsVerifyCode>>

    /**  退出登陆接口  app/account/logout*/
    @POST("app/account/logout")
    fun logout(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**  更新密码接口  app/account/updatePassWord*/
    @POST("app/account/updatePassWord")
    fun updatePassword(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<User.Account>>

    /** 修改用户信息 */
    @POST("app/account/changeUserInfo")
    fun changeUserInfo(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** 更新头像 */
    @POST("app/account/updatePhoto")
    fun updatePhoto(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** 获取App版本信息 */
    @POST("app/appVersion/index")
    fun getAppVersion(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<App.Version>>

    /** 忘记密码获取手机用户信息  */
    @POST("app/forgetPassword/getMobileUser")
    fun getMobileUser(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<User.Account>>>

    /** 获取密码规则 */
    @POST("console/user/getPwdRule")
    fun getRule(): Observable<BaseResponse<App.PwRule>>

    /*** 获取图片验证码 */
    @POST("app/forgetPassword/getCodePic")
    fun getCodePicture(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<App.PictureVerifyCode>>

    /**  发送忘记密码-短信或邮箱信息 */
    @POST("app/forgetPassword/sendForgetPassword")
    fun sendForgetPassword(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** PC端扫码登录的接口 */
    @POST("app/account/scanAppAuthCode")
    fun pcLogin(@Query("appAuthCode") appAuthCode:String): Observable<BaseResponse<Any>>

    /**  修改昵称接口 */
    @POST("app/account/updateUserName")
    fun editName(@Query("name") name: String): Observable<BaseResponse<Any>>

    /**  修改性别接口 */
    @POST("app/account/updateGender")
    fun editSex(@Query("gender") gender: String): Observable<BaseResponse<Any>>

    /**  验证并设置新密码接口  app/forgetPassword/setPwd*/
    @POST("app/forgetPassword/setPwd")
    fun setPassword(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<User.Account>>

    /**  获取用户信息接口  app/account/getUserInfo*/
    @POST("app/account/getUserInfo")
    fun getUserInfo(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<UserInfo>>

    /** 验证短信验证码 */
    @POST("app/account/checkSmsCode")
    fun checkSmsCode(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<App.SmsVerifyCode>>

    /** 更换手机号 */
    @POST("app/account/changeUserInfo")
    fun changePhone(@Query("mobile") mobile: String,
                    @Query("uid") uid: String,
                    @Query("smsCode") smsCode: String): Observable<BaseResponse<Any>>

    /** 绑定邮箱接口 */
    @POST("app/account/updateUserEmail")
    fun bindEmail(@Query("email") email: String,
                  @Query("smsCode") smsCode: String): Observable<BaseResponse<Any>>

    /** 解绑邮箱 */
    @POST("app/account/unbandUserEmail")
    fun unbindEmail(@Query("email") email: String,
                    @Query("smsCode") smsCode: String): Observable<BaseResponse<Any>>

    /** 更换邮箱 */
    @POST("app/account/changeUserInfo")
    fun changeEmail(@Query("email") email: String,
                    @Query("uid") uid: String,
                    @Query("smsCode") smsCode: String): Observable<BaseResponse<Any>>
}
