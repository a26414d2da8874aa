/*
 * Runs the first step of a password change. The user enters a picture captcha and requests an SMS
 * code for the mobile passed in the launch intent. Once that code is entered and checks out, the
 * user moves on to PwModify2Act with a PwParam. The activity hands every request to its nested Vm,
 * which calls IUserModule and posts each outcome as a TypedResult into one of three LiveData
 * streams; onViewModelBound wires these to onPicCodeResult, onSendCodeResult and onVerifyResult.
 * The "firstLogin" extra decides which user-module endpoints are used for both sending and
 * checking the code. A 60-second RxJava countdown disables the send button between requests.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qc.iot.entity.App
import com.qc.iot.entity.PwParam
import com.qc.iot.module.IUserModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActPwModify1Binding
import com.qcloud.qclib.beans.BaseResponse
import app.viewmodel.ControllerViewModel
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.handleTokenExpired
import app.helper2.dispose
import app.helper2.orDefault
import ui.ext.createSolidBackground
import ui.ext.setGone
import ui.ext.setVisible
import app.module.base.ModuleCallback
import app.util2.ImageUtils
import app.util2.PhoneUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class PwModify1Act : BaseActivity<PwModify1Act.Vm>() {

    companion object {
        /**
         * getMobileInput, getUserInput and isFirstLogin read these extras back under the same
         * keys. A null mobile or user comes back as an empty string.
         */
        fun start(
            context: Context,
            mobile: String? = null,
            user: String? = null,
            isFirstLogin: Boolean = false
        ) {
            context.startActivity(Intent(context, PwModify1Act::class.java).apply {
                putExtra("mobile", mobile)
                putExtra("user", user)
                putExtra("firstLogin", isFirstLogin)
            })
        }
    }

    /**
     * Taken from clearNewIcon's drawable in setupViews and null until then, so the ?. calls on it
     * do nothing before setup.
     */
    private var animation: AnimationDrawable? = null
    private val binding: ActPwModify1Binding by lazy { ActPwModify1Binding.inflate(layoutInflater) }
    /**
     * The running countdown's observer. It is disposed before being replaced in startCountDown,
     * and again on destroy.
     */
    private var countDownObserver: CountDownObserver? = null

    override fun initViewModel(): Class<Vm> = Vm::class.java

    override val layoutRes: Int = R.layout.act_pw_modify1

    override fun initLayout() {
        // The first access to binding inflates it lazily here, and every view is then reached
        // through binding.
        setContentView(binding.root)
    }

    override fun initViews() {
        // setupViews must run first because it assigns animation, which refreshPicCode starts
        // while the captcha loads.
        setupViews()
        refreshPicCode()
    }

    override fun onViewModelBound() {
        super.onViewModelBound()
        // The observers follow this activity's lifecycle, so a result posted while the activity is
        // stopped is delivered when it is started again.
        viewModel.picCodeLiveData.observe(this, ::onPicCodeResult)
        viewModel.smsCodeLiveData.observe(this, ::onSendCodeResult)
        viewModel.resultLiveData.observe(this, ::onVerifyResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the countdown observer from writing to titleText and calling back
        // into this finished activity.
        resetCodeButton()
        animation?.stop()
    }

    private fun resetCodeButton() {
        binding.titleText.isEnabled = true
        binding.titleText.text = "获取验证码"
        countDownObserver.dispose()
    }

    private fun onPicCodeResult(result: TypedResult<String>) {
        // Passing true ends the loading state on success and on failure alike, so the image view
        // is shown either way.
        setPicCodeLoading(true)
        val codeView = binding.clearOldIcon
        if (result.isSuccess) {
            val data = result.data.orDefault()
            try {
                // If decoding throws, the default picture is shown, just as for a failed request.
                codeView.setImageBitmap(ImageUtils.decodeBitmap(data))
            } catch (e: Exception) {
                codeView.setImageResource(R.mipmap.default_pic)
            }
        } else {
            showMessage(result.getErrorMessage(this))
            codeView.setImageResource(R.mipmap.default_pic)
        }
    }

    private fun onSendCodeResult(result: TypedResult<String>) {
        hideLoading()
        if (result.isSuccess) {
            // The success value is the unmasked mobile that Vm.verifyCode was given, appended to
            // the message.
            showMessage("短信验证码已发送到手机" + result.data.orDefault())
            startCountDown()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    private fun onVerifyResult(result: TypedResult<String>) {
        hideLoading()
        // On failure the user stays on this step and may submit again.
        if (!result.isSuccess) {
            showMessage(result.getErrorMessage(this))
            return
        }
        // Argument order must match PwParam's constructor. User and mobile come from the intent
        // and the SMS code from its field. The uid comes from the check result, and pwRule was
        // stored by Vm just before the check ran.
        val param = PwParam(
            getUserInput(),
            getMobileInput(),
            getSmsCodeInput(),
            result.data.orDefault(),
            viewModel.pwRule,
            isFirstLogin()
        )
        PwModify2Act.start(this, param)
    }

    // Shows the picture code once loaded, otherwise the loading animation
    private fun setPicCodeLoading(isFinished: Boolean) {
        if (isFinished) {
            animation?.stop()
            binding.clearNewIcon.setGone()
            binding.clearOldIcon.setVisible()
        } else {
            animation?.start()
            binding.clearNewIcon.setVisible()
            binding.clearOldIcon.setGone()
        }
    }

    /**
     * A missing intent also yields false.
     */
    private fun isFirstLogin(): Boolean = intent?.getBooleanExtra("firstLogin", false) ?: false

    /**
     * In this layout oldPasswordInput holds the picture captcha and newPasswordInput holds the SMS
     * code. Both are trimmed, so whitespace-only input counts as empty.
     */
    private fun getPicCodeInput(): String = binding.oldPasswordInput.text.toString().trim()

    private fun getSmsCodeInput(): String = binding.newPasswordInput.text.toString().trim()

    /**
     * Requests always take the mobile from this extra, never from the text of
     * confirmPasswordInput.
     */
    private fun getMobileInput(): String = intent?.getStringExtra("mobile") ?: ""

    private fun getUserInput(): String = intent?.getStringExtra("user") ?: ""

    private fun setupViews() = with(binding) {
        toolbar.setTitle("修改密码")
        stepView.step = 1
        stepView.setStep2Title("重置密码")
        confirmPasswordInput.background = this@PwModify1Act.createSolidBackground()
        // When a mobile was passed, the field shows it masked with the cursor at the end and is
        // disabled. When none was passed, the field stays editable, but its text is not read.
        getMobileInput().also {
            if (it.isNotEmpty()) {
                val mobile = PhoneUtils.maskPhone(it).orEmpty()
                confirmPasswordInput.setText(mobile)
                confirmPasswordInput.setSelection(mobile.length)
                confirmPasswordInput.isEnabled = false
            }
        }
        newPasswordRow.background = this@PwModify1Act.createSolidBackground()
        // The cast throws if clearNewIcon's drawable is not an AnimationDrawable, so the layout
        // must supply one.
        animation = clearNewIcon.drawable as AnimationDrawable
        // Tapping the captcha image requests a new one.
        clearOldIcon.setOnClickListener { refreshPicCode() }
        confirmPasswordRow.background = this@PwModify1Act.createSolidBackground()
        // titleText serves as the send-code button and also as the countdown label.
        titleText.setOnClickListener { sendSmsCode() }
        submitButton.setOnClickListener { submitNext() }
    }

    private fun refreshPicCode() {
        setPicCodeLoading(false)
        viewModel.requestPicCode()
    }

    private fun sendSmsCode() {
        if (!isPicCodeValid()) return
        showLoading()
        // The loading shown here is hidden in onSendCodeResult once smsCodeLiveData receives a
        // result.
        viewModel.verifyCode(getPicCodeInput(), getMobileInput(), getUserInput(), isFirstLogin())
    }

    private fun submitNext() {
        if (!isSmsCodeValid()) return
        showLoading()
        // First-login users are checked with the user name and verify type "1", other users
        // through the send-path check.
        if (isFirstLogin()) {
            viewModel.fetchRuleForCheck(getUserInput(), getSmsCodeInput(), "1")
        } else viewModel.fetchRuleForSend(getMobileInput(), getSmsCodeInput())
    }

    private fun isPicCodeValid(): Boolean = when {
        // showMessage runs for its side effect, and run turns the branch into false.
        getPicCodeInput().isEmpty() -> showMessage("请您输入图片验证码").run { false }
        else -> true
    }

    private fun isSmsCodeValid(): Boolean = when {
        // The picture code is checked first, so an empty captcha field blocks submission with its
        // own message before the SMS code is looked at.
        !isPicCodeValid() -> false
        getSmsCodeInput().isEmpty() -> showMessage("请您输入短信验证码").run { false }
        else -> true
    }

    private fun startCountDown() {
        // Disposing the previous observer first keeps two countdowns from writing to the label at
        // once.
        countDownObserver.dispose()
        binding.titleText.isEnabled = false
        countDownObserver = CountDownObserver(binding.titleText, this)
        // interval waits one second and then emits 0, 1, …, 59 a second apart, and take(60)
        // completes after the 60th item. The label therefore reads 60 down to 1, and onComplete
        // re-enables the button about 60 seconds after the send. During the first second the
        // button is disabled but still shows its old text.
        Observable.interval(1L, TimeUnit.SECONDS)
            .take(60L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(countDownObserver!!)
    }

    /**
     * Keeps a reference to the activity until it is disposed, which resetCodeButton does when the
     * countdown completes and on destroy.
     */
    class CountDownObserver(
        private val view: AppCompatTextView,
        private val act: PwModify1Act
    ) : DisposableObserver<Long>() {

        override fun onComplete() {
            act.resetCodeButton()
        }

        override fun onNext(t: Long) {
            if (t != null) {
                // t runs from 0 to 59, so d runs from 60 to 1. For example, t = 15 gives a label
                // starting with 45.
                val d = 60 - t
                view.text = String.format("%s后重发", d.toString())
            }
        }

        /**
         * On error the label text and enabled state are restored here directly, without going
         * through resetCodeButton.
         */
        override fun onError(e: Throwable) {
            view.isEnabled = true
            view.text = "获取验证码"
        }
    }

    /**
     * Owns the network calls. Each public method posts one result to its LiveData, except when an
     * error is handled as an expired token.
     */
    class Vm : ThemeViewModel() {

        private val userModule by lazy { obtain(IUserModule::class.java) }
        val picCodeLiveData by lazy { MutableLiveData<TypedResult<String>>() }
        val smsCodeLiveData by lazy { MutableLiveData<TypedResult<String>>() }
        val resultLiveData by lazy { MutableLiveData<TypedResult<String>>() }
        /**
         * Set from the rule response just before the SMS check starts, and read by the activity
         * when it builds PwParam. It is null if the response carried no data.
         */
        var pwRule: App.PwRule? = null

        fun requestPicCode() {
            userModule.getPicCodeByVerifyMobile().enqueue(PicCodeCallback(null, {
                // postValue hands the value to the main thread, and only the latest value posted
                // before delivery is seen. A missing body still counts as success, carrying the
                // orDefault value.
                picCodeLiveData.postValue(TypedResult.success(it?.vcodeImage.orDefault()))
            }, {
                picCodeLiveData.postValue(TypedResult.failure(it))
            }))
        }

        fun verifyCode(picCode: String, mobile: String, user: String, isFirstLogin: Boolean) {
            // Both branches post the requested mobile as the success value, not anything from the
            // response.
            if (isFirstLogin) {
                userModule.getSmsVerifyCode2(picCode, mobile, user).enqueue(
                    VerifyCode2Callback(
                        null,
                        { smsCodeLiveData.postValue(TypedResult.success(mobile)) },
                        { smsCodeLiveData.postValue(TypedResult.failure(it)) })
                )
            } else {
                userModule.getSmsVerifyCode1(picCode, mobile).enqueue(
                    SendCodeCallback(
                        null,
                        { smsCodeLiveData.postValue(TypedResult.success(mobile)) },
                        { smsCodeLiveData.postValue(TypedResult.failure(it)) })
                )
            }
        }

        fun fetchRuleForSend(mobile: String, smsCode: String) {
            // The rule is fetched before the code check, so pwRule is already set when
            // resultLiveData reports success. If the rule request fails, a failure is posted and
            // the check is skipped.
            userModule.getRule().enqueue(RuleCallback(null, {
                pwRule = it
                // Inside this handler, the nested lambda's it is the check response, not the rule,
                // and its uid becomes the success value.
                userModule.checkSmsVerifyCode1(smsCode, true).enqueue(
                    SmsVerifyCallback(
                        null,
                        { resultLiveData.postValue(TypedResult.success(it?.uid.orDefault())) },
                        { resultLiveData.postValue(TypedResult.failure(it)) })
                )
            }, {
                resultLiveData.postValue(TypedResult.failure(it))
            }))
        }

        fun fetchRuleForCheck(user: String, smsCode: String, verifyType: String) {
            // Same two-step order as fetchRuleForSend, but the check goes through the first-login
            // endpoint with user and verifyType.
            userModule.getRule().enqueue(CheckRuleCallback(null, {
                pwRule = it
                userModule.checkSmsVerifyCode2(smsCode, user, verifyType).enqueue(
                    CheckVerifyCallback(
                        null,
                        { resultLiveData.postValue(TypedResult.success(it?.uid.orDefault())) },
                        { resultLiveData.postValue(TypedResult.failure(it)) })
                )
            }, {
                resultLiveData.postValue(TypedResult.failure(it))
            }))
        }

        /**
         * Every callback in this Vm has the same shape: hide the controller's loading, then call
         * the matching handler. Each one is built with a null controller, so the hide call does
         * nothing and the activity hides its own loading from the observers.
         */
        class PicCodeCallback(
            private val controller: ControllerViewModel?,
            private val successHandler: (App.PictureVerifyCode?) -> Unit,
            private val errorHandler: (errorInfo: ErrorInfo) -> Unit
        ) : ModuleCallback<BaseResponse<App.PictureVerifyCode>> {

            override fun onSuccess(response: BaseResponse<App.PictureVerifyCode>) {
                controller?.hideLoading()
                successHandler(response.data)
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                controller?.hideLoading()
                // When the code is treated as an expired token, no handler runs. No result then
                // reaches the LiveData, and any loading the activity showed is left as it is.
                if (code.handleTokenExpired()) return
                errorHandler(ErrorInfo(code, message))
            }
        }

        /**
         * Used for the first-login SMS send. The JSON payload it passes on is ignored by
         * verifyCode's handler.
         */
        class VerifyCode2Callback(
            private val controller: ControllerViewModel?,
            private val successHandler: (JSONObject?) -> Unit,
            private val errorHandler: (errorInfo: ErrorInfo) -> Unit
        ) : ModuleCallback<BaseResponse<JSONObject>> {

            override fun onSuccess(response: BaseResponse<JSONObject>) {
                controller?.hideLoading()
                successHandler(response.data)
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                controller?.hideLoading()
                if (code.handleTokenExpired()) return
                errorHandler(ErrorInfo(code, message))
            }
        }

        /**
         * Used for the SMS send when the user is not logging in for the first time, with the same
         * error handling as the others.
         */
        class SendCodeCallback(
            private val controller: ControllerViewModel?,
            private val successHandler: (JSONObject?) -> Unit,
            private val errorHandler: (errorInfo: ErrorInfo) -> Unit
        ) : ModuleCallback<BaseResponse<JSONObject>> {

            override fun onSuccess(response: BaseResponse<JSONObject>) {
                controller?.hideLoading()
                successHandler(response.data)
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                controller?.hideLoading()
                if (code.handleTokenExpired()) return
                errorHandler(ErrorInfo(code, message))
            }
        }

        /**
         * Delivers the password rule on the send path; CheckRuleCallback does the same on the
         * first-login path.
         */
        class RuleCallback(
            private val controller: ControllerViewModel?,
            private val successHandler: (App.PwRule?) -> Unit,
            private val errorHandler: (errorInfo: ErrorInfo) -> Unit
        ) : ModuleCallback<BaseResponse<App.PwRule>> {

            override fun onSuccess(response: BaseResponse<App.PwRule>) {
                controller?.hideLoading()
                successHandler(response.data)
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                controller?.hideLoading()
                if (code.handleTokenExpired()) return
                errorHandler(ErrorInfo(code, message))
            }
        }

        /**
         * Delivers the SMS check response whose uid the handler posts as the success value.
         */
        class SmsVerifyCallback(
            private val controller: ControllerViewModel?,
            private val successHandler: (App.SmsVerifyCode?) -> Unit,
            private val errorHandler: (errorInfo: ErrorInfo) -> Unit
        ) : ModuleCallback<BaseResponse<App.SmsVerifyCode>> {

            override fun onSuccess(response: BaseResponse<App.SmsVerifyCode>) {
                controller?.hideLoading()
                successHandler(response.data)
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                controller?.hideLoading()
                if (code.handleTokenExpired()) return
                errorHandler(ErrorInfo(code, message))
            }
        }

        class CheckRuleCallback(
            private val controller: ControllerViewModel?,
            private val successHandler: (App.PwRule?) -> Unit,
            private val errorHandler: (errorInfo: ErrorInfo) -> Unit
        ) : ModuleCallback<BaseResponse<App.PwRule>> {

            override fun onSuccess(response: BaseResponse<App.PwRule>) {
                controller?.hideLoading()
                successHandler(response.data)
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                controller?.hideLoading()
                if (code.handleTokenExpired()) return
                errorHandler(ErrorInfo(code, message))
            }
        }

        /**
         * The first-login counterpart of SmsVerifyCallback, feeding the same resultLiveData.
         */
        class CheckVerifyCallback(
            private val controller: ControllerViewModel?,
            private val successHandler: (App.SmsVerifyCode?) -> Unit,
            private val errorHandler: (errorInfo: ErrorInfo) -> Unit
        ) : ModuleCallback<BaseResponse<App.SmsVerifyCode>> {

            override fun onSuccess(response: BaseResponse<App.SmsVerifyCode>) {
                controller?.hideLoading()
                successHandler(response.data)
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                controller?.hideLoading()
                if (code.handleTokenExpired()) return
                errorHandler(ErrorInfo(code, message))
            }
        }
    }
}
