/*
 * Drives one screen that either binds a new security email or unbinds the current one, chosen by a
 * boolean extra set through newIntent. The activity forwards form events to the nested Vm, which
 * calls the user module and posts each outcome to one of three LiveData fields that the activity
 * observes. The intended order is picture code, then email code, then bind or unbind. On success,
 * the activity writes the changed email into the shared UserSession and closes.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import ui.ext.maskEmail
import app.user.UserSession
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.App
import com.qc.iot.module.IUserModule
import com.qc.iot.widget.FormView
import com.qcloud.iot.databinding.Act004Binding
import com.qcloud.qclib.beans.BaseResponse
import org.json.JSONObject

/**
 * The screen has two modes. Bind mode takes a new address typed by the user. Unbind mode shows the
 * stored address masked and read-only.
 */
class EmailAct : ThmAct<Act004Binding, EmailAct.Vm>() {

    companion object {

        /**
         * Callers must use this factory so the "bind" extra key matches the one read by bindFlag.
         */
        fun newIntent(context: Context, bind: Boolean): Intent {
            return Intent(context, EmailAct::class.java)
                .putExtra("bind", bind)
        }

    }

    /**
     * This is false when the extra or the intent itself is missing, so any launch without
     * newIntent opens in unbind mode.
     */
    private val bindFlag by lazy {
        intent?.getBooleanExtra("bind", false) ?: false
    }

    /**
     * The address is read once from the session and cached for the activity's lifetime. Both
     * unbind and the unbind-mode code request use this value rather than the masked text in the
     * field.
     */
    private val currentEmail by lazy {
        UserSession.getInstance().getUserInfo()?.email.orDefault()
    }

    /**
     * The three observers are registered before the form starts the first picture-code request.
     */
    override fun initView() {
        viewModel.pictureCodeResult.observe(this, this::onPictureCodeResult)
        viewModel.emailCodeResult.observe(this, this::onEmailCodeResult)
        viewModel.actionResult.observe(this, this::applyActionResult)

        binding.run {
            toolbar.setTitle("安全邮箱")

            formView.run {
                valueView.setHint("请输入邮箱")
                code2View.setHint("请输入邮箱验证码")
                setListener(object : FormView.Listener {
                    override fun onRequest() {
                        viewModel.fetchPictureCode()
                    }

                    override fun onConfirm() {
                        // The email code goes to the typed address when binding. When unbinding it
                        // goes to currentEmail, because the field holds only the masked form.
                        viewModel.sendEmailCode(
                            if (bindFlag) formView.valueView.text.toString() else currentEmail,
                            formView.code1View.text.toString()
                        )
                    }

                })
                // The first picture code is requested as soon as the view is built, so the user
                // sees an image without tapping.
                requestCode()
            }

            if (bindFlag) {
                textView.text = "绑定邮箱"
                button.setOnClickListener(this@EmailAct::onBindClick)
            } else {
                formView.setHint("解绑邮箱后，用户依然可用手机号登录。" +
                        " 安全邮箱可提高账号安全性，请谨慎操作！")
                // The field is filled and disabled, so the address cannot be edited in unbind
                // mode.
                formView.valueView.setText(currentEmail.maskEmail())
                formView.setValueViewEnable(false)
                textView.text = "解绑邮箱"
                button.setOnClickListener(this@EmailAct::onUnbindClick)
            }
        }
    }

    private fun onPictureCodeResult(result: TypedResult<String>) {
        // The success flag and the image data are both passed on, letting the form decide what to
        // show on failure.
        binding.formView.setPreviewImage(result.isSuccess, result.data)
        if (result.isSuccess.not()) showMessage(result.getErrorMessage(this))
    }

    private fun onEmailCodeResult(result: TypedResult<String>) {
        // The countdown call receives the success flag. On failure an error message is also shown.
        binding.formView.startCountdown(result.isSuccess)
        if (result.isSuccess.not()) showMessage(result.getErrorMessage(this))
    }

    /**
     * Both buttons share submitForm, which picks the request from bindFlag.
     */
    private fun onBindClick(view: View) = submitForm()

    private fun onUnbindClick(view: View) = submitForm()

    /**
     * On success, the cached session user gets the new email, or null after unbinding. The user is
     * then saved back to the session so other screens see the change before this screen finishes.
     */
    private fun applyActionResult(result: Result) {
        if (result.isSuccess) {
            val userSession = UserSession.getInstance()
            val userInfo = userSession.getUserInfo()
            if (bindFlag) {
                // The email is read from the field again when the result arrives, not when the
                // form was submitted.
                userInfo?.email = binding.formView.valueView.text.toString()
                showMessage("绑定成功")
            } else {
                userInfo?.email = null
                showMessage("解绑成功")
            }
            userSession.setUserInfo(userInfo)
            finish()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    /**
     * Nothing is sent unless the form reports valid input. Unbinding passes currentEmail, so the
     * masked display text is never sent.
     */
    private fun submitForm() {
        binding.formView.run {
            if (isInputValid()) {
                if (bindFlag)
                    viewModel.bindEmail2(valueView.text.toString(), code2View.text.toString())
                else
                    viewModel.unbindEmail2(currentEmail, code2View.text.toString())
            }
        }
    }

    /**
     * Each request posts to its own LiveData. postValue is used because module callbacks may
     * arrive off the main thread.
     */
    class Vm : ThmVm() {

        val userModule by lazy { obtain(IUserModule::class.java) }
        val pictureCodeResult by lazy { MutableLiveData<TypedResult<String>>() }
        val emailCodeResult by lazy { MutableLiveData<TypedResult<String>>() }
        val actionResult by lazy { MutableLiveData<Result>() }

        fun fetchPictureCode() {
            userModule.getPicCodeByVerifyMobile().enqueue(
                object : ModuleCallback<BaseResponse<App.PictureVerifyCode>> {
                    override fun onError(code: Int, message: String) {
                        // When the token handler claims the error code, nothing is posted, so the
                        // screen gets no failure message for that request.
                        if (TokenUtils.handleTokenExpired(code)) return
                        pictureCodeResult.postValue(
                            TypedResult.failure(
                                ErrorInfo(
                                    code = code,
                                    prompt = message
                                )
                            )
                        )
                    }

                    override fun onSuccess(t: BaseResponse<App.PictureVerifyCode>) {
                        pictureCodeResult.postValue(
                            TypedResult.success(
                                t.data?.vcodeImage.orDefault()
                            )
                        )
                    }
                }
            )
        }

        fun sendEmailCode(value: String, code1: String) {
            val call = userModule.getSmsVerifyCode1(
                code1, email = value
            )
            call.enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onError(code: Int, message: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    emailCodeResult.postValue(
                        TypedResult.failure(
                            ErrorInfo(
                                code = code,
                                prompt = message
                            )
                        )
                    )
                }

                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    // On success the address the code was sent to is posted, not the response
                    // body.
                    emailCodeResult.postValue(TypedResult.success(value))
                }
            })
        }

        fun bindEmail2(email: String, smsCode: String) {
            val call = userModule.bindEmail(email, smsCode)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {

                override fun onError(code: Int, message: String) {
                    // The loading indicator is hidden before the token check, so it does not stay
                    // visible when no result is posted.
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    actionResult.postValue(
                        Result.failure(
                            ErrorInfo(
                                code = code,
                                prompt = message
                            )
                        )
                    )
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    actionResult.postValue(Result.success())
                }

            })
        }

        /**
         * This mirrors bindEmail2 but calls unbindEmail, and it posts to the same actionResult.
         * The activity uses bindFlag to tell the two success cases apart.
         */
        fun unbindEmail2(email: String, smsCode: String) {
            val call = userModule.unbindEmail(email, smsCode)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    actionResult.postValue(
                        Result.failure(
                            ErrorInfo(
                                code = code,
                                prompt = message
                            )
                        )
                    )
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    actionResult.postValue(Result.success())
                }

            })
        }

    }

}
