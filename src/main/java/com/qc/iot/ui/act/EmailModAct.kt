package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.App
import com.qc.iot.module.IUserModule
import com.qc.iot.widget.FormView
import com.qcloud.iot.databinding.Act005Binding
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.MaskUtils
import app.common.base.core.ext.isVisible
import app.common.base.core.ext.swapViews
import app.user.UserSession
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.common.lib.util.orDefault
import app.module.base.ModuleCallback
import org.json.JSONObject

class EmailModAct : ThmAct<Act005Binding, Vm>() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EmailModAct::class.java)
    }

    class Vm : ThmVm() {

        var uid: String? = null

        val userModule: IUserModule by lazy { getModule(IUserModule::class.java) }

        val picCodeLiveData: MutableLiveData<TypedResult<String?>> by lazy { MutableLiveData() }

        val emailCodeLiveData: MutableLiveData<TypedResult<String?>> by lazy { MutableLiveData() }

        val stepLiveData: MutableLiveData<Result> by lazy { MutableLiveData() }

        fun requestPicCode() {
            userModule.getPicCodeByVerifyMobile().enqueue(object : ModuleCallback<BaseResponse<App.PictureVerifyCode>> {
                override fun onSuccess(t: BaseResponse<App.PictureVerifyCode>) {
                    picCodeLiveData.value = TypedResult.success(t.data?.vcodeImage.orDefault())
                }

                override fun onError(code: Int, message: String) {
                    // On an expired token nothing is posted, so the form gets neither an image nor
                    // an error message.
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    picCodeLiveData.value = TypedResult.error(ErrorInfo(code = code, prompt = message))
                }
            })
        }

        fun sendEmailCode(value: String, code1: String, uid: String? = null) {
            userModule.getSmsVerifyCode1WithDefaults(code = code1, target = value, uid = uid)
                    .enqueue(object : ModuleCallback<BaseResponse<JSONObject?>> {
                        override fun onSuccess(t: BaseResponse<JSONObject?>) {
                            // Success carries the address the code was sent to.
                            emailCodeLiveData.value = TypedResult.success(value)
                        }

                        override fun onError(code: Int, message: String) {
                            if (TokenUtils.handleTokenExpired(code)) {
                                return
                            }
                            emailCodeLiveData.value = TypedResult.error(ErrorInfo(code = code, prompt = message))
                        }
                    })
        }

        fun verifySmsCode(code2: String) {
            val call = userModule.checkSmsVerifyCode1WithDefaults(smsCode = code2, success = true)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<App.SmsVerifyCode>> {
                override fun onSuccess(t: BaseResponse<App.SmsVerifyCode>) {
                    hideLoading()
                    // Kept for step 2. It is passed to the new-email code request and to
                    // changeEmail2, where a null uid becomes the orDefault value.
                    uid = t.data?.uid
                    stepLiveData.value = Result.success()
                }

                override fun onError(code: Int, message: String) {
                    // Loading is hidden before the token check so an expired session does not
                    // leave the spinner showing. In that case no result is posted and the observer
                    // never runs.
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    stepLiveData.value = Result.error(ErrorInfo(code = code, prompt = message))
                }
            })
        }

        fun changeEmail2(email: String, code2: String) {
            val call = userModule.changeEmail(email, uid.orDefault(), code2)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any?>> {
                override fun onSuccess(t: BaseResponse<Any?>) {
                    hideLoading()
                    stepLiveData.value = Result.success()
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    stepLiveData.value = Result.error(ErrorInfo(code = code, prompt = message))
                }
            })
        }
    }

    /**
     * Read once when the activity is created. Step 1 always sends to this stored address, which is
     * shown masked and cannot be edited.
     */
    private val email: String = UserSession.getInstance().userInfo?.email.orDefault()

    override fun initView() {
        val binding = binding
        binding.toolbar.title = "安全邮箱"
        binding.stepView.setStep1Title("验证原邮箱")
        binding.stepView.setStep2Title("验证新邮箱")
        val formView1: FormView = binding.step1View
        formView1.valueView.text = MaskUtils.maskEmail(email)
        formView1.valueViewEnable = false
        formView1.code2View.hint = "请输入邮箱验证码"
        formView1.listener = object : FormView.Listener {
            override fun onRequest() {
                viewModel.requestPicCode()
            }

            override fun onConfirm() {
                // No uid is passed here, because the uid only exists after step 1 is verified.
                viewModel.sendEmailCode(email, formView1.code1View.text.toString())
            }
        }
        formView1.requestCode()

        val formView2: FormView = binding.step2View
        formView2.valueView.hint = "请输入新邮箱"
        formView2.code2View.hint = "请输入邮箱验证码"
        formView2.listener = object : FormView.Listener {

            override fun onRequest() {
                viewModel.requestPicCode()
            }

            override fun onConfirm() {
                viewModel.sendEmailCode(formView2.valueView.text.toString(), formView2.code1View.text.toString(), viewModel.uid)
            }
        }

        binding.button.setOnClickListener {
            when (binding.stepView.step) {
                1 -> {
                    if (binding.step1View.isInputValid()) {
                        viewModel.verifySmsCode(binding.step1View.code2View.text.toString())
                    }
                    return@setOnClickListener
                }
                2 -> {
                    if (binding.step2View.isInputValid()) {
                        viewModel.changeEmail2(binding.step2View.valueView.text.toString(), binding.step2View.code2View.text.toString())
                    }
                    return@setOnClickListener
                }
                // Step 3 is reached only after a successful change, when the button reads "完成";
                // pressing it closes the screen.
                3 -> {
                    finish()
                    return@setOnClickListener
                }
            }
        }
        // Both forms share one picture-code LiveData. Each result goes to whichever form is
        // currently visible.
        viewModel.picCodeLiveData.observe(this) { result ->
            if (binding.step1View.isVisible()) {
                binding.step1View.setPreviewImage(result.isSuccess, result.data)
            } else if (binding.step2View.isVisible()) {
                binding.step2View.setPreviewImage(result.isSuccess, result.data)
            }
            if (!result.isSuccess) {
                showMessage(result.errorMessage(this))
            }
        }
        viewModel.emailCodeLiveData.observe(this) { result ->
            if (binding.step1View.isVisible()) {
                binding.step1View.startCountdown(result.isSuccess)
            } else if (binding.step2View.isVisible()) {
                binding.step2View.startCountdown(result.isSuccess)
            }
            if (!result.isSuccess) {
                showMessage(result.errorMessage(this))
            }
        }
        // Both verifySmsCode and changeEmail2 post to this one LiveData. The same success Result
        // means "original email verified" or "email changed", depending on stepView.step when it
        // arrives.
        viewModel.stepLiveData.observe(this) { result ->
            handleVerifyResult(result)
        }
    }

    fun handleVerifyResult(result: Result) {
        if (!result.isSuccess) {
            showMessage(result.errorMessage(this))
        } else {
            val binding = binding
            // The step is read when the result arrives, not when the request was sent, so the step
            // must not change while a request is pending.
            when (binding.stepView.step) {
                1 -> {
                    // The step advances only after the swap completes, and then the second form
                    // requests its own code.
                    binding.step1View.swapViews(binding.step2View) {
                        binding.stepView.nextStep()
                        binding.step2View.requestCode()
                    }
                }
                2 -> {
                    val userSession = UserSession.getInstance()
                    val userInfo = userSession.userInfo
                    // The typed new address is written back, and the object is reassigned to the
                    // session so later reads see it. With no userInfo, null is assigned back.
                    userInfo?.email = binding.step2View.valueView.text.toString()
                    userSession.userInfo = userInfo
                    binding.step2View.swapViews(binding.step3View) {
                        binding.stepView.nextStep()
                        binding.button.textView?.text = "完成"
                    }
                }
            }
        }
    }


}
