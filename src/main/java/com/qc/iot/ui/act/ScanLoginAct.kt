/*
 * Confirms a scanned login code after the user agrees. The code arrives in the "code" extra, and
 * pressing the button makes Vm.login send it through the user module's pcLogin call. The outcome
 * is posted to loginResult, which the activity observes: on success it shows a message and closes,
 * otherwise it shows the error. Token-expired errors post nothing.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.module.base.ModuleCallback
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.module.IUserModule
import com.qcloud.iot.databinding.ActScanLoginBinding
import com.qcloud.qclib.beans.BaseResponse

class ScanLoginAct : ThmAct<ActScanLoginBinding, ScanLoginAct.Vm>() {
    companion object {
        fun newIntent(context: Context, code: String?): Intent {
            return Intent(context, ScanLoginAct::class.java)
                .putExtra("code", code)
        }
    }

    override fun initView() {
        // The observer is registered before any click, so every result posted by the Vm reaches
        // it.
        viewModel.loginResult.observe(this) { result ->
            if (result.isSuccess) {
                showMessage("登录成功")
                finish()
            } else {
                showMessage(result.getErrorMessage(this))
            }
        }

        binding.toolbar.setTitle("扫码登录")

        binding.button.setOnClickListener {
            // The extra is read on each click. A null code is passed on and replaced by orDefault
            // inside login.
            viewModel.login(intent?.getStringExtra("code"))
        }

        binding.secondButton.setOnClickListener { finish() }
    }

    class Vm : ThmVm() {
        /**
         * The module is looked up on the first login call.
         */
        private val userModule by lazy { obtain(IUserModule::class.java) }
        val loginResult by lazy { MutableLiveData<Result>() }
        fun login(code: String?) {
            userModule.pcLogin(code.orDefault())
                .apply {
                    // Loading is shown before enqueue, and both callbacks hide it.
                    showLoading()
                }.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        // When handleTokenExpired returns true, no Result is posted, so no error
                        // message appears.
                        if (handleTokenExpired(code)) return
                        loginResult.value = Result(false, ErrorInfo(code, message))
                    }

                    override fun onSuccess(t: BaseResponse<Any>) {
                        hideLoading()
                        loginResult.value = Result(true)
                    }
                })

        }
    }

}
