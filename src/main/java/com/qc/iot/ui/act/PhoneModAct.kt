/*
 * Drives a three-step flow for replacing the account's mobile number. The user first proves the
 * current number with an image captcha and an SMS code, then proves a new number the same way, and
 * finally sees a completion view. The activity wires two FormViews to the nested view model, whose
 * network callbacks post into three LiveData streams that the activity observes. The uid returned
 * when the old number is verified is kept in the view model and sent with the new-number SMS
 * request and the final change call, so step one has to succeed before step two can work.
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
import com.qcloud.iot.databinding.Act006Binding
import com.qcloud.qclib.beans.BaseResponse
import app.util2.PhoneUtils
import com.qc.iot.widget.swapViews
import app.user.UserSession
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.module.base.ModuleCallback
import org.json.JSONObject

class PhoneModAct : ThmAct<Act006Binding, PhoneModAct.Vm>() {

    override fun initView() {
        with(binding) {
            toolbar.setTitle("安全手机")
            stepView.setStep1Title("验证原手机号")
            stepView.setStep2Title("验证新手机号")
            firstFormView.apply {
                // Shows the stored number masked and locks the field, so the step-one SMS always
                // targets the session's number rather than anything typed.
                valueView.setText(PhoneUtils.maskPhone(mobile))
                setValueViewEnable(false)
                code2View.hint = "请输入短信验证码"
                setListener(object : FormView.Listener {
                    override fun onRequest() {
                        viewModel.loadPictureCode()
                    }

                    override fun onConfirm() {
                        // Sends the unmasked stored number, not the masked text shown in
                        // valueView.
                        viewModel.sendSmsCode(mobile, code1View.text.toString())
                    }
                })
                // Only the first form fetches a captcha on start; the second one fetches its own
                // when it is swapped in after step one succeeds.
                requestCode()
            }
            secondFormView.apply {
                valueView.hint = "请输入新手机号"
                code2View.hint = "请输入短信验证码"
                setListener(object : FormView.Listener {
                    override fun onRequest() {
                        viewModel.loadPictureCode()
                    }

                    override fun onConfirm() {
                        // uid stays null here until verifySmsCode has succeeded, so this request
                        // only carries it once step one is done.
                        viewModel.sendSmsCode(
                            valueView.text.toString(),
                            code1View.text.toString(),
                            viewModel.uid
                        )
                    }
                })
            }
            // One button serves every step, branching on the step view's current step; step 3 only
            // closes the screen.
            button.setOnClickListener {
                when (stepView.step) {
                    1 -> {
                        // 校验第一步表单
                        if (firstFormView.isInputValid()) viewModel.verifySmsCode(firstFormView.code2View.text.toString())
                    }
                    2 -> {
                        // 校验第二步表单
                        if (secondFormView.isInputValid()) viewModel.changePhone2(
                            secondFormView.valueView.text.toString(),
                            secondFormView.code2View.text.toString(),
                        )
                    }
                    3 -> finish()
                }
            }
            // Both forms share one captcha stream, so the result goes to whichever form is
            // visible; an error message is shown even if neither form is visible.
            viewModel.pictureCodeLiveData.observe(this@PhoneModAct) { result ->
                when {
                    firstFormView.isShown -> firstFormView.setPreviewImage(
                        result.isSuccess,
                        result.data
                    )
                    secondFormView.isShown -> secondFormView.setPreviewImage(
                        result.isSuccess,
                        result.data
                    )
                }
                if (result.isSuccess.not()) showMessage(result.getErrorMessage(this@PhoneModAct))
            }
            viewModel.codeLiveData.observe(this@PhoneModAct) { result ->
                when {
                    // The countdown call receives the success flag, and the mobile number carried
                    // in a successful result is not used here.
                    firstFormView.isShown -> firstFormView.startCountdown(result.isSuccess)
                    secondFormView.isShown -> secondFormView.startCountdown(result.isSuccess)
                }
                if (result.isSuccess.not()) showMessage(result.getErrorMessage(this@PhoneModAct))
            }
            viewModel.stepLiveData.observe(this@PhoneModAct) { result ->
                handleStepResult(result)
            }
        }
    }

    /**
     * Reads stepView.step before advancing it, so a success is applied to the step that produced
     * it. On failure the flow stays on the current step. On step 1 the forms swap and a captcha is
     * fetched for the new number. On step 2 the session's user info takes the new number, the
     * result view appears, and the button becomes "完成".
     */
    fun handleStepResult(result: Result) {
        if (result.isSuccess.not()) {
            showMessage(result.getErrorMessage(this@PhoneModAct))
            return
        }

        with(binding) {
            when (stepView.step) {
                1 -> {
                    firstFormView.swapViews(secondFormView) {
                        stepView.nextStep()
                        secondFormView.requestCode()
                    }
                }
                2 -> {
                    UserSession.getInstance().apply {
                        // If the session has no user info, the safe call yields null and null is
                        // what gets stored.
                        setUserInfo(getUserInfo()?.apply { mobile = secondFormView.valueView.text.toString() })
                    }
                    secondFormView.swapViews(textView) {
                        stepView.nextStep()
                        button.textView?.text = "完成"
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Carries no extras; the current number is read from UserSession instead.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PhoneModAct::class.java)
        }
    }

    class Vm : ThmVm() {

        /**
         * Resolved on first use, so no module lookup happens until the first request.
         */
        private val userModule: IUserModule by lazy { obtain(IUserModule::class.java) }

        // 原手机号短信校验后返回的 uid
        var uid: String? = null

        val pictureCodeLiveData: MutableLiveData<TypedResult<String>> by lazy { MutableLiveData() }
        fun loadPictureCode() {
            userModule.getPicCodeByVerifyMobile().enqueue(
                object : ModuleCallback<BaseResponse<App.PictureVerifyCode>> {
                    override fun onSuccess(t: BaseResponse<App.PictureVerifyCode>) {
                        val code = t.data?.vcodeImage
                        // A missing image is replaced by orDefault's fallback and still reported
                        // as success.
                        pictureCodeLiveData.value = TypedResult.success(code.orDefault())
                    }

                    override fun onError(code: Int, message: String) {
                        // When the token-expiry handler takes the error, nothing is posted, so the
                        // form receives no result for this request.
                        if (TokenUtils.handleTokenExpired(code)) return
                        pictureCodeLiveData.value = TypedResult.failure(ErrorInfo(code, message))
                    }
                })
        }

        /**
         * 发送短信验证码
         * @param mobile 手机号
         * @param imgCode 图形验证码
         * @param uid 原手机号校验返回的 uid
         */
        val codeLiveData: MutableLiveData<TypedResult<String>> by lazy { MutableLiveData() }
        fun sendSmsCode(mobile: String, imgCode: String, uid: String? = null) {
            userModule.getSmsVerifyCode1(imgCode, mobile, uid = uid).enqueue(
                object : ModuleCallback<BaseResponse<JSONObject>> {
                    override fun onSuccess(t: BaseResponse<JSONObject>) {
                        // Success echoes the number the code was sent to.
                        codeLiveData.value = TypedResult.success(mobile)
                    }

                    override fun onError(code: Int, message: String) {
                        if (TokenUtils.handleTokenExpired(code)) return
                        codeLiveData.value = TypedResult.failure(ErrorInfo(code, message))
                    }
                }
            )
        }

        /**
         * 校验短信验证码
         */
        val stepLiveData: MutableLiveData<Result> by lazy { MutableLiveData() }
        fun verifySmsCode(code2: String) {
            showLoading()
            userModule.checkSmsVerifyCode1(code2, true).enqueue(
                object : ModuleCallback<BaseResponse<App.SmsVerifyCode>> {
                    override fun onSuccess(t: BaseResponse<App.SmsVerifyCode>) {
                        // Loading is hidden before any other step, so the spinner is also cleared
                        // on the token-expired path.
                        hideLoading()
                        // May store null if the response has no data, and step two would then send
                        // orDefault's fallback.
                        uid = t.data?.uid
                        stepLiveData.value = Result.success()
                    }

                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        if (TokenUtils.handleTokenExpired(code)) return
                        stepLiveData.value = Result.failure(ErrorInfo(code, message))
                    }
                })
        }

        // 修改手机号二
        fun changePhone2(phone: String, code2: String) {
            showLoading()
            // Depends on uid from step one; without it, orDefault's fallback is sent.
            userModule.changePhone(phone, uid.orDefault(), code2).enqueue(
                object : ModuleCallback<BaseResponse<Any>> {
                    override fun onSuccess(t: BaseResponse<Any>) {
                        hideLoading()
                        // Shares stepLiveData with verifySmsCode; the activity tells the two apart
                        // only by the current step.
                        stepLiveData.value = Result.success()
                    }

                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        if (TokenUtils.handleTokenExpired(code)) return
                        stepLiveData.value = Result.failure(ErrorInfo(code, message))
                    }
                }
            )
        }

    }

    /**
     * Captured once when the activity is constructed, so the session update in handleStepResult
     * does not change this value.
     */
    private val mobile = UserSession.getInstance().getUserInfo()?.mobile.orDefault()
}
