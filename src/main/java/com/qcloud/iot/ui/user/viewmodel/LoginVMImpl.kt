/*
 * Starts a login through IUserModule and exposes loginResult, which LoginCallback fills on
 * success; errors go to the inherited loadResLiveData.
 */
package com.qcloud.iot.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.User
import com.qcloud.iot.module.IUserModule
import app.helper2.StringUtils.orDefault as defaultIfNull
import app.util2.HashUtils

class LoginVMImpl : ThemeViewModel() {

    private val userModule = obtain(IUserModule::class.java)
    private val loginResult = MutableLiveData<User.Login>()

    fun getLoginResult(): MutableLiveData<User.Login> = loginResult

    fun login(account: String, password: String) {
        // The password is sent only after passing through HashUtils.encrypt and defaultIfNull.
        userModule.login(account, defaultIfNull(HashUtils.encrypt(password))).enqueue(LoginCallback(account,this))
    }
}
