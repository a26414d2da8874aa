/*
 * Handles the login response for LoginVMImpl. An error posts the server message with isHandle
 * false to loadResLiveData. A success with data first writes the token, id, typed account,
 * permission, agent flag, login target and company list to TokenManager, PreferenceHelper and
 * UserSession, and then sets getLoginResult(). Observers of that result can therefore already read
 * the stored values. A success with null data posts a fixed failure message with isHandle true
 * instead.
 */
package com.qcloud.iot.ui.user.viewmodel

import com.qc.iot.basic.entity.Company
import com.qc.iot.entity.User
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import app.helper2.StringUtils.orDefault as defaultIfNull
import app.helper.MaxDevicesConfig
import app.user.UserSession
import app.module.base.ModuleCallback
import app.util2.PreferenceHelper
import app.util2.TokenManager

/**
 * account is saved exactly as the user typed it; it is not taken from the response.
 */
class LoginCallback(private val account: String,private val impl: LoginVMImpl) : ModuleCallback<BaseResponse<User.Login>> {

    override fun onError(code: Int, message: String) {
        impl.loadResLiveData.setValue(LoadResBean.builder().isHandle(false).message(message).build())
    }

    override fun onSuccess(t: BaseResponse<User.Login>) {
        val userSession = UserSession.getInstance()
        if (t.data != null) {
            //地图上最大设备数量单独保存
            val mDevMaxNumOnMap = t.data?.mDevMaxNumOnMap
            if (mDevMaxNumOnMap != null) {
                MaxDevicesConfig.instance.setMaxDevicesOnMap(mDevMaxNumOnMap)
            }
            TokenManager.saveToken(t.data?.token ?: "")
            PreferenceHelper.putString("target_id", t.data?.id ?: "")

            PreferenceHelper.putString("user_account", account)
            userSession.setUserPermission(t.data?.permission ?: false)
            // An operationTarget of 1 marks the session as agent; null or any other value clears
            // it.
            userSession.setAgent(t.data?.operationTarget == 1)
            PreferenceHelper.putString("login_target", t.data?.loginTarget ?: "")

            val companys = t.data?.companyList ?: emptyList()
            userSession.saveCompanyList(companys)
            val name = defaultIfNull(t.data?.companyName)
            // When companies exist, the current company is the first one whose name equals
            // companyName, or null if none matches. An empty list instead yields a placeholder
            // Company with an empty id and that name.
            val oCompany = if (companys.isNotEmpty()) {
                companys.firstOrNull { name == it.companyName }
            } else {
                Company().apply {
                    companyId = ""
                    companyName = name
                }
            }
            userSession.saveCurrentCompany(oCompany)
            impl.getLoginResult().setValue(t.data!!)
        } else {
            impl.loadResLiveData.setValue(LoadResBean.builder().isHandle(true).message("登录失败").build())
        }
    }

}
