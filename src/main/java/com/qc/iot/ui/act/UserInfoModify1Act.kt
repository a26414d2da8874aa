/*
 * Runs the first step of changing the account's phone number: the user proves they hold the
 * current number by solving a picture code, getting an SMS code and having it checked. Clicks call
 * the nested Vm, which runs IUserModule requests and posts each outcome as a TypedResult into one
 * of three LiveData fields. Observers set up in onViewModelBound send each result to a handler
 * that updates the views. The flow is picture code (loaded at start and on image tap), then SMS
 * send with a 60-second resend countdown, then verification, which opens UserInfoModify2Act with
 * the returned uid.
 */
package com.qc.iot.ui.act

import android.graphics.drawable.AnimationDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qc.iot.entity.App
import com.qc.iot.module.IUserModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActUserInfoModify1Binding
import com.qcloud.qclib.beans.BaseResponse
import app.helper2.dispose
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.util2.ImageUtils
import app.util2.PhoneUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import ui.ext.createSolidBackground
import ui.ext.setGone
import ui.ext.setVisible
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class UserInfoModify1Act : BaseActivity<UserInfoModify1Act.Vm>() {

    companion object

    /**
     * Holds the requests and their results; callbacks use postValue, so they may finish on any
     * thread while the activity observes on the main thread.
     */
    class Vm : ThemeViewModel() {

        /**
         * Set from the rule request that verifySmsCode makes before checking the code; stays null
         * until that request succeeds.
         */
        var pwRule: App.PwRule? = null

        private val userModule: IUserModule by lazy {
            obtain(IUserModule::class.java)
        }

        val pictureCodeResult: MutableLiveData<TypedResult<String>> by lazy {
            MutableLiveData<TypedResult<String>>()
        }

        val smsCodeResult: MutableLiveData<TypedResult<String>> by lazy {
            MutableLiveData<TypedResult<String>>()
        }

        val verifyResult: MutableLiveData<TypedResult<String>> by lazy {
            MutableLiveData<TypedResult<String>>()
        }

        fun fetchPictureCode() {
            userModule.getPicCodeByVerifyMobile().enqueue(object : ModuleCallback<BaseResponse<App.PictureVerifyCode>> {
                override fun onSuccess(result: BaseResponse<App.PictureVerifyCode>) {
                    // A missing response body or image yields the default string, which is still
                    // posted as success and reaches the decoder.
                    pictureCodeResult.postValue(TypedResult.success(result.data?.vcodeImage.orDefault()))
                }

                override fun onError(code: Int, message: String) {
                    // When handleTokenExpired returns true, nothing is posted, so the observer
                    // never sees this failure.
                    if (handleTokenExpired(code)) return
                    pictureCodeResult.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }
            })
        }

        fun sendSmsCode(pictureCode: String, mobile: String) {
            userModule.getSmsVerifyCode1(pictureCode, mobile).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(result: BaseResponse<JSONObject>) {
                    // Posts the mobile it was given rather than anything from the response, so the
                    // success message can show which number was texted.
                    smsCodeResult.postValue(TypedResult.success(mobile))
                }

                override fun onError(code: Int, message: String) {
                    if (handleTokenExpired(code)) return
                    smsCodeResult.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }
            })
        }

        fun verifySmsCode(mobile: String, smsCode: String) {
            // Two chained requests: the code is checked only after the password rule arrives, and
            // a failure of either posts a failure to verifyResult.
            userModule.getRule().enqueue(object : ModuleCallback<BaseResponse<App.PwRule>> {
                override fun onSuccess(result: BaseResponse<App.PwRule>) {
                    pwRule = result.data
                    userModule.checkSmsVerifyCode1(smsCode, true).enqueue(object : ModuleCallback<BaseResponse<App.SmsVerifyCode>> {
                        override fun onSuccess(result: BaseResponse<App.SmsVerifyCode>) {
                            verifyResult.postValue(TypedResult.success(result.data?.uid.orDefault()))
                        }

                        override fun onError(code: Int, message: String) {
                            if (handleTokenExpired(code)) return
                            verifyResult.postValue(TypedResult.failure(ErrorInfo(code, message)))
                        }
                    })
                }

                override fun onError(code: Int, message: String) {
                    if (handleTokenExpired(code)) return
                    verifyResult.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }
            })
        }
    }

    private var loadingAnimation: AnimationDrawable? = null
    /**
     * Kept so a new countdown, resetSendButton and onDestroy can dispose the running timer.
     */
    private var countDownSubscriber: DisposableObserver<Long>? = null

    override fun initLayout() {
        setContentView(binding.root)
    }

    override fun initViewModel(): Class<Vm> {
        return Vm::class.java
    }

    override val layoutRes: Int
        get() = R.layout.act_user_info_modify_1

    override fun initViews() {

        with(binding) {
            toolbar.setTitle("修改手机号")

            stepView.step = 1
            stepView.setStep1Title("验证原手机号")
            stepView.setStep2Title("验证新手机号")

            thirdEdit.background = this@UserInfoModify1Act.createSolidBackground()
            // The number comes from the intent extra; when present it is shown masked and the
            // field is locked, and the unmasked extra is what the requests send.
            val mobile = mobile
            if (mobile.isNotEmpty()) {
                val maskedMobile = PhoneUtils.maskPhone(mobile).orEmpty()
                thirdEdit.setText(maskedMobile)
                thirdEdit.setSelection(maskedMobile.length)
                thirdEdit.isEnabled = false
                thirdEdit.setTextColor(ContextCompat.getColor(this@UserInfoModify1Act, R.color.grey))
            }

            firstLayout.background = this@UserInfoModify1Act.createSolidBackground()
            // The cast throws at start if the layout's drawable for secondImage is not an
            // AnimationDrawable.
            loadingAnimation = secondImage.drawable as AnimationDrawable

            firstImage.setOnClickListener { loadPictureCode() }

            secondLayout.background = this@UserInfoModify1Act.createSolidBackground()

            titleView.setOnClickListener { sendSmsCode() }

            button.setOnClickListener { submitVerifyCode() }
        }
        
        // Fetches the first picture code as soon as the views are ready, with the spinner shown in
        // its place.
        loadPictureCode()
    }

    private fun loadPictureCode() {
        setLoading(true)
        viewModel.fetchPictureCode()
    }

    private fun sendSmsCode() {
        if (checkPictureCodeInput().not()) return
        // The loading shown here is cleared only by the result handler, once smsCodeResult
        // delivers a value.
        showLoading()
        viewModel.sendSmsCode(pictureCodeInput, mobile)
    }

    private fun submitVerifyCode() {
        // Both codes must be filled in, though only the SMS code is sent with the request.
        if (checkAllCodesInput().not()) return
        showLoading()
        viewModel.verifySmsCode(mobile, smsCodeInput)
    }

    private fun handlePictureCodeResponse(typedResult: TypedResult<String>) {
        // The spinner is hidden on every outcome before the image is swapped in.
        setLoading(false)
        val firstImageView = binding.firstImage
        if (typedResult.isSuccess) {
            val base64 = typedResult.data.orDefault()
            try {
                // A string that fails to decode, including the empty default, falls back to the
                // launcher icon instead of crashing.
                firstImageView.setImageBitmap(ImageUtils.decodeBitmap(base64))
            } catch (e: Exception) {
                firstImageView.setImageResource(R.mipmap.ic_launcher)
            }
        } else {
            showMessage(typedResult.getErrorMessage(this))
            firstImageView.setImageResource(R.mipmap.ic_launcher)
        }
    }

    private fun handleSmsSendResult(typedResult: TypedResult<String>) {
        hideLoading()
        if (typedResult.isSuccess) {
            showMessage("短信验证码已发送到手机${typedResult.data.orDefault()}")
            startCountdown()
        } else {
            showMessage(typedResult.getErrorMessage(this))
            // On failure the typed picture code is cleared and a new image is loaded, so the next
            // attempt uses a fresh code.
            binding.firstEdit.setText("")
            loadPictureCode()
        }
    }

    private fun handleSmsVerifyResult(typedResult: TypedResult<String>) {
        hideLoading()
        if (typedResult.isSuccess) {
            // Passes the uid from the check, the unmasked mobile and the name (empty if the extra
            // is missing) to the next step.
            UserInfoModify2Act.start(this, mobile, name.orEmpty(), typedResult.data.orDefault())
        } else {
            showMessage(typedResult.getErrorMessage(this))
        }
    }

    // Shows the loading animation in place of the picture code, or the other way round
    private fun setLoading(show: Boolean) {
        with(binding) {
            if (show) {
                secondImage.setVisible()
                firstImage.setGone()
                loadingAnimation?.start()
            } else {
                loadingAnimation?.stop()
                secondImage.setGone()
                firstImage.setVisible()
            }
        }
    }

    private fun checkPictureCodeInput(): Boolean {
        if (pictureCodeInput.isEmpty()) {
            showMessage("请您输入图片验证码")
            return false
        }
        return true
    }

    private fun checkAllCodesInput(): Boolean {
        // Repeats the picture-code check, so its message is shown first when both fields are
        // empty.
        if (checkPictureCodeInput().not()) return false
        if (smsCodeInput.isEmpty()) {
            showMessage("请您输入短信验证码")
            return false
        }
        return true
    }

    override fun onViewModelBound() {
        super.onViewModelBound()
        with(viewModel) {
            // The picture result is never cleared, so it shows the last image again when the
            // observer is re-registered.
            pictureCodeResult.observe(this@UserInfoModify1Act, this@UserInfoModify1Act::handlePictureCodeResponse)
            smsCodeResult.observe(this@UserInfoModify1Act, Observer<TypedResult<String>?> { r ->
                r ?: return@Observer
                // Clearing the value makes the result fire once: a re-registered observer receives
                // null and returns at once instead of showing the message again.
                smsCodeResult.value = null
                handleSmsSendResult(r)
            })
            verifyResult.observe(this@UserInfoModify1Act, Observer<TypedResult<String>?> { r ->
                r ?: return@Observer
                verifyResult.value = null
                handleSmsVerifyResult(r)
            })
        }
    }

    // 60-second countdown before the SMS code can be requested again
    private fun startCountdown() {
        // Disposes any earlier timer so two countdowns do not write to the same label.
        countDownSubscriber.dispose()
        val titleView = binding.titleView
        // The send label stays disabled until the countdown completes, errors or is reset.
        titleView.isEnabled = false
        countDownSubscriber = object : DisposableObserver<Long>() {
            override fun onComplete() {
                resetSendButton()
            }

            override fun onError(t: Throwable) {
                titleView.isEnabled = true
                titleView.text = "获取验证码"
            }

            override fun onNext(aLong: Long) {
                aLong ?: return
                // The interval emits 0 to 59, so the label reads 60 after the first second and 1
                // after the last; e.g. tick 10 shows 50.
                val seconds = 60 - aLong
                titleView.text = String.format("%s后重发", seconds.toString())
            }
        }
        // take(60) ends the stream after 60 ticks, which fires onComplete and re-enables sending.
        Observable.interval(1, TimeUnit.SECONDS)
            .take(60)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(countDownSubscriber!!)
    }

    /**
     * Used both on normal completion and on destroy; it restores the send label, then disposes the
     * timer so no later tick updates the views.
     */
    private fun resetSendButton() {
        with(binding.titleView) {
            isEnabled = true
            text = "获取验证码"
        }
        countDownSubscriber.dispose()
    }

    /**
     * Read fresh from the field on each use and trimmed, so input made only of spaces counts as
     * empty.
     */
    private val pictureCodeInput: String
        get() = binding.firstEdit.text.toString().trim()

    private val smsCodeInput: String
        get() = binding.secondEdit.text.toString().trim()

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown and the spinner animation when the screen goes away.
        resetSendButton()
        loadingAnimation?.stop()
    }

    /**
     * Inflated on first use, which happens in initLayout before any view is touched.
     */
    private val binding: ActUserInfoModify1Binding by lazy {
        ActUserInfoModify1Binding.inflate(layoutInflater)
    }

    private val mobile: String
        get() = intent?.getStringExtra("mobile").orEmpty()

    /**
     * May be null; it is turned into an empty string only when passed to the next step.
     */
    private val name: String?
        get() = intent?.getStringExtra("name")
}
