/*
 * Runs the second step of a profile edit, in which the user changes the account name and mobile
 * number and proves a new number with a picture code and then an SMS code. Views run the
 * validation helpers, then call one of three Vm methods. Each Vm method enqueues a module call and
 * posts its outcome to a LiveData, which onViewModelBound routes back to a handler here. The
 * mobile, name and uid extras passed through start are read again on every access and sent with
 * the requests. A 60-second countdown locks the SMS button after each send, and a successful save
 * opens the third step and closes the step-one screens.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView
import app.helper2.dispose
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.util2.ImageUtils
import app.util2.PhoneUtils
import androidx.lifecycle.MutableLiveData
import com.qc.iot.AppApplication
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qc.iot.entity.App
import com.qc.iot.module.IUserModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActUserInfoModify2Binding
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import ui.ext.createSolidBackground
import ui.ext.setGone
import ui.ext.setVisible
import java.util.concurrent.TimeUnit

class UserInfoModify2Act : BaseActivity<UserInfoModify2Act.Vm>() {
    override val layoutRes: Int
        get() = R.layout.act_user_info_modify_2
    /**
     * The binding is inflated on first access, and setContentView in initLayout attaches this same
     * instance, so the views read later are the ones on screen.
     */
    private val bindingLazy = lazy { ActUserInfoModify2Binding.inflate(layoutInflater) }
    private val mBinding: ActUserInfoModify2Binding
        get() = bindingLazy.value
    /**
     * Holds secondImage's frame animation, assigned in initViews; setLoading starts and stops it,
     * and onDestroy stops it.
     */
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * The active countdown observer, replaced by each startCountdown and disposed by
     * resetVerifyButton.
     */
    private var countdownSubscriber: DisposableObserver<Long>? = null

    override fun initLayout() {
        setContentView(mBinding.root)
    }

    override fun initViews() {
        mBinding.run {
            toolbar.setTitle("修改资料")
            stepView.step = 2
            stepView.setStep2Title("修改资料")
            fourthEdit.background = this@UserInfoModify2Act.createSolidBackground()
            // A non-empty name prefills the account field, with the cursor placed after its last
            // character.
            nameExtra.takeIf { it.isNotEmpty() }?.let {
                fourthEdit.setText(it)
                fourthEdit.setSelection(it.length)
            }
            thirdEdit.background = this@UserInfoModify2Act.createSolidBackground()
            // The number is filled in before the watcher below is attached, so the watcher does
            // not run for it and thirdLayout keeps its layout-defined visibility until the user
            // edits the field.
            mobileExtra.let { thirdEdit.setText(it) }
            thirdEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace is trimmed, so padding the original number with spaces still
                    // counts as unchanged and keeps the SMS row hidden.
                    val phone = s?.toString()?.trim() ?: ""
                    val layout = thirdLayout
                    // The SMS code is only needed when the mobile number is changed
                    when (phone == mobileExtra) {
                        true -> layout.setGone()
                        false -> layout.setVisible()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            firstLayout.background = this@UserInfoModify2Act.createSolidBackground()
            val imageDrawable = secondImage.drawable
            // The cast throws if secondImage's drawable is not an AnimationDrawable, so the layout
            // must supply one.
            loadingAnimation = imageDrawable as AnimationDrawable
            // Tapping the picture code image fetches a fresh code.
            firstImage.setOnClickListener { requestPicCode() }
            secondLayout.background = this@UserInfoModify2Act.createSolidBackground()
            titleView.setOnClickListener { submitSmsRequest() }
            button.setOnClickListener { submitResetRequest() }
        }
        // The first picture code is requested as soon as the views are set up.
        requestPicCode()
    }

    override fun initViewModel() = Vm::class.java
    override fun onViewModelBound() {
        super.onViewModelBound()
        viewModel.run {
            // The observers are bound to this activity's lifecycle, so a result posted while the
            // screen is stopped arrives when it becomes active again.
            picCodeLiveData?.observe(this@UserInfoModify2Act) { showPicCode(it) }
            smsCodeLiveData?.observe(this@UserInfoModify2Act) { onSmsSent(it) }
            resetResultLiveData?.observe(this@UserInfoModify2Act) { onResetDone(it) }
        }
    }

    /**
     * These getters re-read the intent or the view on every call, so validation and requests
     * always use the current text. A missing extra reads as an empty string.
     */
    private val uidExtra: String
        get() = intent?.getStringExtra("uid") ?: ""
    private val picCodeText: String
        get() = mBinding.firstEdit.text.toString().trim()
    private val mobileExtra: String
        get() = intent?.getStringExtra("mobile") ?: ""
    private val nameExtra: String
        get() = intent?.getStringExtra("name") ?: ""
    private val phoneText: String
        get() = mBinding.thirdEdit.text.toString().trim()
    private val accountName: String
        get() = mBinding.fourthEdit.text.toString().trim()
    private val smsCodeText: String
        get() = mBinding.secondEdit.text.toString().trim()

    /**
     * Checks, in order, that the number is non-empty, passes PhoneUtils and has a picture code
     * beside it. It shows a message and returns false at the first failure, and the SMS request
     * needs all three checks to pass.
     */
    private fun isPhoneInputValid(): Boolean {
        val phone = phoneText
        when {
            phone.isEmpty() -> {
                showMessage("请输入您的手机号码")
                return false
            }

            !PhoneUtils.isValidPhone(phone) -> {
                showMessage("请输入正确的手机号码")
                return false
            }

            picCodeText.isEmpty() -> {
                showMessage("请您输入图片验证码")
                return false
            }
        }
        return true
    }

    /**
     * Requires an account name, and when the number differs from the original it also runs
     * isPhoneInputValid and requires an SMS code. For example, a filled name with an unchanged
     * number returns true without looking at either code.
     */
    private fun isResetInputValid(): Boolean {
        val account = accountName
        when {
            account.isEmpty() -> {
                showMessage("请输入你的账号名称")
                return false
            }

            // An unchanged mobile number needs no verification
            phoneText == mobileExtra -> return true
            !isPhoneInputValid() -> return false
            smsCodeText.isEmpty() -> {
                showMessage("请您输入短信验证码")
                return false
            }
        }
        return true
    }

    /**
     * Passing false starts the animation and shows secondImage in place of the code, and passing
     * true stops it and shows firstImage again. requestPicCode passes false before a fetch, and
     * showPicCode passes true when the result arrives.
     */
    private fun setLoading(loading: Boolean) {
        mBinding.run {
            when (loading) {
                true -> {
                    loadingAnimation?.stop()
                    secondImage.setGone()
                    firstImage.setVisible()
                }

                false -> {
                    loadingAnimation?.start()
                    secondImage.setVisible()
                    firstImage.setGone()
                }
            }
        }
    }

    private fun requestPicCode() {
        setLoading(false)
        viewModel.fetchPicCode()
    }

    private fun showPicCode(result: TypedResult<String>) {
        setLoading(true)
        mBinding.firstImage.let {
            when {
                result.isSuccess -> {
                    // Any exception while decoding the image string falls back to the placeholder
                    // drawable instead of the picture.
                    val data = result.data.orDefault()
                    try {
                        it.setImageBitmap(ImageUtils.decodeBitmap(data))
                    } catch (e: Exception) {
                        it.setImageResource(R.drawable.ic_loading)
                    }
                }

                else -> {
                    showMessage(result.getErrorMessage(this))
                    it.setImageResource(R.drawable.ic_loading)
                }
            }
        }
    }

    private fun submitSmsRequest() {
        if (!isPhoneInputValid()) {
            return
        }
        // hideLoading in onSmsSent closes this indicator once the Vm posts a result.
        showLoading()
        viewModel.sendSmsCode(phoneText, picCodeText, uidExtra)
    }

    private fun onSmsSent(result: TypedResult<String>) {
        hideLoading()
        when {
            result.isSuccess -> {
                // result.data is the mobile number that sendSmsCode posted, appended to the
                // confirmation text.
                showMessage("短信验证码已发送到手机" + result.data.orDefault())
                startCountdown()
            }

            else -> showMessage(result.getErrorMessage(this))
        }
    }

    private fun startCountdown() {
        // Disposing the previous observer first keeps two countdowns from writing to the button at
        // once.
        countdownSubscriber.dispose()
        val view = mBinding.titleView
        view.isEnabled = false
        countdownSubscriber = CountdownSubscriber(view, this)
        // interval emits 0, 1 and so on, starting one second after subscribe. take(60) stops after
        // the value 59 and then completes, about 60 seconds later.
        Observable.interval(1, TimeUnit.SECONDS)
            .take(60)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(countdownSubscriber!!)
    }

    private fun resetVerifyButton() {
        val view = mBinding.titleView
        view.isEnabled = true
        view.text = "获取验证码"
        // Disposing here also stops a running countdown when this is called from onDestroy.
        countdownSubscriber.dispose()
    }

    private class CountdownSubscriber(
        private val view: AppCompatTextView,
        private val act: UserInfoModify2Act
    ) :
        DisposableObserver<Long>() {
        override fun onNext(t: Long) {
            val str = "%s后重发"
            // Shows the seconds left: the first tick, t = 0, gives 60, and the last tick, t = 59,
            // gives 1.
            t?.let { view.text = String.format(str, (60 - it).toString()) }
        }

        /**
         * Restores the button's enabled state and text, as resetVerifyButton does.
         */
        override fun onError(t: Throwable) {
            view.let {
                it.isEnabled = true
                it.text = "获取验证码"
            }
        }

        override fun onComplete() {
            // Completion after the 60th tick re-enables the button through the activity, which
            // also disposes this observer.
            act.resetVerifyButton()
        }
    }

    private fun submitResetRequest() {
        if (!isResetInputValid()) {
            return
        }
        showLoading()
        viewModel.resetUserInfo2(accountName, phoneText, smsCodeText, uidExtra)
    }

    /**
     * Takes a plain Result rather than a TypedResult, because a reset returns no data.
     */
    private fun onResetDone(result: Result) {
        hideLoading()
        when {
            !result.isSuccess -> {
                showMessage(result.getErrorMessage(this))
            }

            else -> {
                showMessage("修改成功")
                // Opens the third step and closes any open UserInfoModify1Act screens through the
                // app config, then finishes this one.
                UserInfoModify3Act.start(this)
                AppApplication.config.finishActivitiesOf(
                    UserInfoModify1Act::class.java
                )
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the countdown so its observer stops updating the view once the activity is
        // destroyed.
        resetVerifyButton()
        loadingAnimation?.stop()
    }

    /**
     * Holds the user module and three result streams, and each method reports only through its
     * LiveData. postValue lets the module callbacks post from any thread.
     */
    class Vm : ThemeViewModel() {
        /**
         * obtain resolves the user module once, on the first use by any method.
         */
        private val userModuleLazy = lazy { obtain(IUserModule::class.java) }
        val userModule get() = userModuleLazy.value
        private val picCodeLiveDataLazy = lazy { MutableLiveData<TypedResult<String>>() }
        val picCodeLiveData get() = picCodeLiveDataLazy.value
        private val smsCodeLiveDataLazy = lazy { MutableLiveData<TypedResult<String>>() }
        val smsCodeLiveData get() = smsCodeLiveDataLazy.value
        private val resetResultLiveDataLazy = lazy { MutableLiveData<Result>() }
        val resetResultLiveData get() = resetResultLiveDataLazy.value

        fun fetchPicCode() {
            val call = userModule.getPicCodeByVerifyMobile()
            call.enqueue(object : ModuleCallback<BaseResponse<App.PictureVerifyCode>> {
                override fun onError(code: Int, message: String) {
                    when {
                        // When handleTokenExpired() returns true for the code, nothing is posted
                        // and the activity's observer is not called.
                        code.handleTokenExpired() -> {}
                        else -> picCodeLiveData?.postValue(TypedResult.failure(ErrorInfo(code, message)))
                    }
                }

                override fun onSuccess(t: BaseResponse<App.PictureVerifyCode>) {
                    // Only the vcodeImage string is passed on, and a missing data body or field
                    // becomes orDefault's value.
                    picCodeLiveData?.postValue(TypedResult.success(t.data?.vcodeImage.orDefault()))
                }
            })
        }

        fun sendSmsCode(mobile: String, code: String, uid: String) {
            // Here code is the picture code text, which the callback's own code parameter below
            // shadows.
            val call = userModule.getSmsVerifyCode1(code, mobile, uid = uid)
            call.enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onError(code: Int, message: String) {
                    when {
                        code.handleTokenExpired() -> {}
                        else -> smsCodeLiveData?.postValue(TypedResult.failure(ErrorInfo(code, message)))
                    }
                }

                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    // The mobile number, not the response body, is posted so the activity can show
                    // where the SMS went.
                    smsCodeLiveData?.postValue(TypedResult.success(mobile))
                }
            })
        }

        fun resetUserInfo2(
            name: String,
            mobile: String,
            code: String,
            uid: String
        ) {
            // Sends the current field values. With an unchanged number, code may be empty, because
            // the activity skips the SMS check in that case.
            val call = userModule.resetUserInfo(name, mobile, code, uid)
            call.enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onError(code: Int, message: String) {
                    when {
                        code.handleTokenExpired() -> {}
                        else -> {
                            val error = ErrorInfo(code, message)
                            // A failure carries the error so getErrorMessage can show it, while a
                            // success posts a bare Result(true).
                            resetResultLiveData?.postValue(Result(false, error))
                        }
                    }
                }

                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    resetResultLiveData?.postValue(Result(true))
                }
            })
        }
    }

    companion object {
        /**
         * The extra keys must match the ones read by the uidExtra, mobileExtra and nameExtra
         * getters.
         */
        fun start(context: Context, mobile: String, name: String, uid: String) {
            Intent(context, UserInfoModify2Act::class.java).run {
                putExtra("mobile", mobile)
                putExtra("name", name)
                putExtra("uid", uid)
                context.startActivity(this)
            }
        }
    }
}
