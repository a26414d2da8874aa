/*
 * Sends the reset-password request for the current step. The request uses the mobile, smsCode and
 * idUser held on the view model, plus the password after HashUtils.encrypt and defaultIfNull. The
 * result arrives through ResetPasswordCallback in resultLiveData.
 */
package com.qcloud.iot.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qcloud.iot.module.IUserModule
import com.qcloud.qclib.beans.LoadResBean
import app.helper2.StringUtils.orDefault as defaultIfNull
import app.util2.HashUtils

class ResetPasswordVMImpl : ThemeViewModel() {

    private val userModule = obtain(IUserModule::class.java)

    val resultLiveData = MutableLiveData<LoadResBean>()

    /**
     * step starts at 1; only 1 and 2 send a request, and any other value makes resetPassword do
     * nothing.
     */
    var step: Int = 1

    var mobile: String = ""
    var idUser: String = ""
    var smsCode: String = ""

    fun resetPassword(pwd: String, smsCode: String, idUser: String) {
        when (step) {
            1 -> {

                userModule.resetPassword(step,mobile,this.smsCode,this.idUser,defaultIfNull(HashUtils.encrypt(pwd)))
                    .enqueue(ResetPasswordCallback(this))
            }
            2 -> {
                userModule.resetPassword(step,mobile,this.smsCode,this.idUser,defaultIfNull(HashUtils.encrypt(pwd)))
                    .enqueue(ResetPasswordCallback(this))
            }
        }
    }

}
