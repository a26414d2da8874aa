/*
 * Runs a two-step flow to change the account's email. Step one verifies the current address with a
 * picture code and an emailed code. Step two sends codes to a new address and submits it, then a
 * completion view is shown. Vm makes the module calls and posts outcomes to three LiveData that
 * the activity observes. The uid returned by step one is kept in Vm and passed to the step-two
 * calls, so verifySmsCode must succeed before changeEmail2 is useful. The stepView's current step
 * decides both what the button does and how a success is handled.
 */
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
import ui.ext.maskEmail
import com.qc.iot.widget.swapViews
import app.user.UserSession
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.module.base.ModuleCallback
import org.json.JSONObject

class EmailModAct : ThmAct<Act005Binding, EmailModAct.Vm>() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EmailModAct::class.java)
    }

    class Vm : ThmVm() {

        /**
         * Null until verifySmsCode succeeds, and still null if that response carries no uid; step
         * two reads it for sendEmailCode and changeEmail2.
         */
        var uid: String? = null

        val userModule: IUserModule by lazy { obtain(IUserModule::class.java) }

        /**
         * Both forms share this stream; the activity sends each result to whichever form is
         * currently shown.
         */
        val picCodeLiveData: MutableLiveData<TypedResult<String?>> by lazy { MutableLiveData() }

        val emailCodeLiveData: MutableLiveData<TypedResult<String?>> by lazy { MutableLiveData() }

        /**
         * Shared by verifySmsCode and changeEmail2, so a success only has meaning together with
         * the stepView's current step when the observer runs.
         */
        val stepLiveData: MutableLiveData<Result> by lazy { MutableLiveData() }

        fun requestPicCode() {
            userModule.getPicCodeByVerifyMobile().enqueue(object : ModuleCallback<BaseResponse<App.PictureVerifyCode>> {
                override fun onSuccess(t: BaseResponse<App.PictureVerifyCode>) {
                    picCodeLiveData.value = TypedResult.success(t.data?.vcodeImage.orDefault())
                }

                override fun onError(code: Int, message: String) {
                    // When the token-expiry handler takes the code, nothing is posted, so the form
                    // gets no image and no message is shown.
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    picCodeLiveData.value = TypedResult.failure(ErrorInfo(code = code, prompt = message))
                }
            })
        }

        fun sendEmailCode(value: String, code1: String, uid: String? = null) {
            userModule.getSmsVerifyCode1(code1, email = value, uid = uid)
                    .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                        override fun onSuccess(t: BaseResponse<JSONObject>) {
                            // The success value is the address the code was sent to, not anything
                            // from the response body.
                            emailCodeLiveData.value = TypedResult.success(value)
                        }

                        override fun onError(code: Int, message: String) {
                            if (TokenUtils.handleTokenExpired(code)) {
                                return
                            }
                            emailCodeLiveData.value = TypedResult.failure(ErrorInfo(code = code, prompt = message))
                        }
                    })
        }

        fun verifySmsCode(code2: String) {
            // hideLoading runs in both callbacks before the token check, so the spinner is cleared
            // even when the error is swallowed.
            val call = userModule.checkSmsVerifyCode1(code2, flag2 = true)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<App.SmsVerifyCode>> {
                override fun onSuccess(t: BaseResponse<App.SmsVerifyCode>) {
                    hideLoading()
                    uid = t.data?.uid
                    stepLiveData.value = Result.success()
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    stepLiveData.value = Result.failure(ErrorInfo(code = code, prompt = message))
                }
            })
        }

        fun changeEmail2(email: String, code2: String) {
            // If step one never stored a uid, orDefault substitutes its default rather than
            // passing null.
            val call = userModule.changeEmail(email, uid.orDefault(), code2)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    stepLiveData.value = Result.success()
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    stepLiveData.value = Result.failure(ErrorInfo(code = code, prompt = message))
                }
            })
        }
    }

    /**
     * Read once when the activity is constructed; a later session change is not reflected here.
     */
    private val email: String = UserSession.getInstance().getUserInfo()?.email.orDefault()

    override fun initView() {
        val binding = binding
        binding.toolbar.setTitle("安全邮箱")
        binding.stepView.setStep1Title("验证原邮箱")
        binding.stepView.setStep2Title("验证新邮箱")
        val formView1: FormView = binding.formView1
        // The field shows a masked copy and is disabled, so step one always sends the code to the
        // stored address, never to the field's text.
        formView1.valueView.setText(email.maskEmail())
        formView1.setValueViewEnable(false)
        formView1.code2View.hint = "请输入邮箱验证码"
        formView1.setListener(object : FormView.Listener {
            override fun onRequest() {
                viewModel.requestPicCode()
            }

            override fun onConfirm() {
                viewModel.sendEmailCode(email, formView1.code1View.text.toString())
            }
        })
        formView1.requestCode()

        val formView2: FormView = binding.formView2
        formView2.valueView.hint = "请输入新邮箱"
        formView2.code2View.hint = "请输入邮箱验证码"
        formView2.setListener(object : FormView.Listener {

            override fun onRequest() {
                viewModel.requestPicCode()
            }

            override fun onConfirm() {
                // Passes the uid obtained in step one along with the new address.
                viewModel.sendEmailCode(formView2.valueView.text.toString(), formView2.code1View.text.toString(), viewModel.uid)
            }
        })

        binding.button.setOnClickListener {
            // Step 1 checks the old-email code, step 2 submits the new email, and step 3 closes
            // the screen. If a form's input is invalid, nothing is sent.
            when (binding.stepView.step) {
                1 -> {
                    if (binding.formView1.isInputValid()) {
                        viewModel.verifySmsCode(binding.formView1.code2View.text.toString())
                    }
                    return@setOnClickListener
                }
                2 -> {
                    if (binding.formView2.isInputValid()) {
                        viewModel.changeEmail2(binding.formView2.valueView.text.toString(), binding.formView2.code2View.text.toString())
                    }
                    return@setOnClickListener
                }
                3 -> {
                    finish()
                    return@setOnClickListener
                }
            }
        }
        // formView1 is checked first, so while both are shown the image goes only to formView1.
        viewModel.picCodeLiveData.observe(this) { result ->
            if (binding.formView1.isShown) {
                binding.formView1.setPreviewImage(result.isSuccess, result.data)
            } else if (binding.formView2.isShown) {
                binding.formView2.setPreviewImage(result.isSuccess, result.data)
            }
            if (!result.isSuccess) {
                showMessage(result.getErrorMessage(this))
            }
        }
        // A failed send still calls startCountdown with false, letting the form reset as well as
        // show the error.
        viewModel.emailCodeLiveData.observe(this) { result ->
            if (binding.formView1.isShown) {
                binding.formView1.startCountdown(result.isSuccess)
            } else if (binding.formView2.isShown) {
                binding.formView2.startCountdown(result.isSuccess)
            }
            if (!result.isSuccess) {
                showMessage(result.getErrorMessage(this))
            }
        }
        viewModel.stepLiveData.observe(this) { result ->
            handleVerifyResult(result)
        }
    }

    /**
     * Reacts to stepLiveData. On failure it only shows the error and stays on the current step.
     * After a step-1 success, it swaps to the second form, advances the step and starts that
     * form's code request. After a step-2 success, it saves the new address into the session user
     * info, swaps to the completion text and relabels the button so the next tap finishes.
     */
    fun handleVerifyResult(result: Result) {
        if (!result.isSuccess) {
            showMessage(result.getErrorMessage(this))
        } else {
            val binding = binding
            when (binding.stepView.step) {
                1 -> {
                    binding.formView1.swapViews(binding.formView2) {
                        // The step advances only inside the swap callback, so the step read by the
                        // button and this handler changes only after the swap runs.
                        binding.stepView.nextStep()
                        binding.formView2.requestCode()
                    }
                }
                2 -> {
                    val userSession = UserSession.getInstance()
                    val userInfo = userSession.getUserInfo()
                    // The session copy is updated from the field text, so later reads of the
                    // user's email see the new address without reloading it.
                    userInfo?.email = binding.formView2.valueView.text.toString()
                    userSession.setUserInfo(userInfo)
                    binding.formView2.swapViews(binding.textView) {
                        binding.stepView.nextStep()
                        binding.button.textView?.text = "完成"
                    }
                }
            }
        }
    }


}
