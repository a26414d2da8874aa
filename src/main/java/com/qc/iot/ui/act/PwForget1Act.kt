/*
 * Drives the first step of a password reset. The user enters a phone number or email and picks one
 * of the accounts tied to it. They then type the code from a fetched captcha image, request an
 * SMS/email code and submit that code. The activity reads its inputs from the binding and calls
 * the nested Vm, which runs the IUserModule requests and posts each outcome to one of four
 * LiveData streams that the activity observes. Vm also caches account lists per input and keeps
 * the password rule fetched during submission, which the activity passes to PwForget2Act together
 * with the entered values.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import app.module.base.ModuleCallback
import app.util2.ImageUtils
import app.util2.StringUtils
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.dispose
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.dialog.selector.OptionDialog
import ui.ext.createSolidBackground
import ui.ext.setGone
import ui.ext.setVisible
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qc.iot.entity.App
import com.qc.iot.entity.Option
import com.qc.iot.entity.PwParam
import com.qc.iot.entity.User
import com.qc.iot.module.IUserModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActPwForget1Binding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class PwForget1Act : BaseActivity<PwForget1Act.Vm>() {

    override val layoutRes: Int = R.layout.act_pw_forget_1

    /**
     * Lazily inflated and set as the content view in initLayout, so every binding access below
     * refers to that view tree.
     */
    private val binding: ActPwForget1Binding by lazy {
        ActPwForget1Binding.inflate(layoutInflater)
    }

    /**
     * Created on first use; a selection stores the option key as the chosen account (through
     * orDefault when the key is not a String) and shows the option's label in hintText.
     */
    private val accountPicker: OptionDialog by lazy {
        OptionDialog(this).apply {
            setOnSelectListener {
                account = (it.key as? String).orDefault()
                binding.hintText.text = it.value
            }
        }
    }

    /**
     * Holds the running resend countdown so a new countdown or onDestroy can dispose it.
     */
    private var countdownSubscription: DisposableObserver<Long>? = null
    /**
     * Frame animation taken from togglePasswordIcon in setupViews; it runs while a captcha image
     * is loading and stops when the image arrives or the screen is destroyed.
     */
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * Key of the account chosen in the picker; submitSmsVerify and submitStep1 refuse to proceed
     * while it is empty.
     */
    private var account = ""

    override fun initViewModel(): Class<Vm> {
        return Vm::class.java
    }

    override fun initLayout() {
        setContentView(binding.root)
    }


    private fun setupViews() {
        binding.run {
            toolbar.setTitle("忘记密码")
            stepView.step = 1
            stepView.setStep2Title("修改密码")

            // 手机号
            passwordInput.background = this@PwForget1Act.createSolidBackground()
            passwordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val content = s?.toString()?.trim() ?: ""
                    // Whenever the trimmed input becomes exactly 10 characters, the chosen account
                    // and its label are cleared, forcing a new pick; e.g. typing the tenth digit
                    // resets the selection, while 9 or 11 characters leave it alone.
                    if (content.length == 10) {
                        account = ""
                        hintText.text = ""
                    }
                }

            })

            // 用户账号
            phoneRow.setVisible()
            phoneRow.background = this@PwForget1Act.createSolidBackground()
            // Tapping the label loads accounts for the current input, or reopens the picker
            // straight from the cache.
            hintText.setOnClickListener { queryAccounts() }

            // 图片验证码
            codeRow.background = this@PwForget1Act.createSolidBackground()
            // The cast requires togglePasswordIcon to hold an AnimationDrawable; any other
            // drawable throws here.
            loadingAnimation = togglePasswordIcon.drawable as AnimationDrawable
            // clearPhoneIcon displays the captcha image, and tapping it fetches a new one.
            clearPhoneIcon.setOnClickListener { requestPicCode() }

            // 短信验证码
            passwordRow.background = this@PwForget1Act.createSolidBackground()
            // titleText serves as the send-code button and also shows the countdown text.
            titleText.setOnClickListener { submitSmsVerify() }

            nextButton.setOnClickListener { submitStep1() }
        }
    }

    override fun onViewModelBound() {
        super.onViewModelBound()
        val vm = viewModel
        // Each Vm stream has exactly one handler; all except the captcha handler end the loading
        // state started by showLoading.
        vm.accountListLiveData.observe(this) { this.onAccountsLoaded(it) }
        vm.picCodeLiveData.observe(this) { this.onPicCodeLoaded(it) }
        vm.smsLiveData.observe(this) {
            this.onSmsSent(it)
        }
        vm.stepLiveData.observe(this) { this.onSmsVerified(it) }
    }

    private fun onAccountsLoaded(c: TypedResult<List<Option.O2>>) {
        hideLoading()
        // A null data list is treated as empty, which shows the no-accounts message instead of the
        // picker.
        val list = c.data ?: emptyList()
        if (list.isEmpty()) {
            showMessage("暂无用户账号可选")
        } else {
            showAccountPicker(list)
        }
    }

    private fun onPicCodeLoaded(c: TypedResult<String?>) {
        // Passing true stops the spinner and shows the image view again, whether the request
        // succeeded or failed.
        toggleLoading(true)
        binding.clearPhoneIcon.run {
            if (c.isSuccess) {
                val picCode = c.data.orDefault()
                try {
                    // The captcha arrives as the vcodeImage string, which ImageUtils decodes into
                    // a bitmap.
                    setImageBitmap(ImageUtils.decodeBitmap(picCode))
                } catch (e: Exception) {
                    // If the image cannot be decoded, the refresh icon is shown instead. Tapping
                    // clearPhoneIcon requests a new image.
                    setImageResource(R.mipmap.ic_refresh_pic_code)
                }

            } else {
                showMessage(c.getErrorMessage(this@PwForget1Act))
                setImageResource(R.mipmap.ic_refresh_pic_code)
            }
        }
    }

    private fun onSmsSent(c: TypedResult<String?>) {
        hideLoading()
        if (c.isSuccess) {
            showMessage("验证码已发送")
            // Only a successful send locks the button into the countdown.
            startCountdown()
        } else {
            showMessage(c.getErrorMessage(this))
            // On failure the typed captcha code (held in phoneInput) is cleared and a fresh image
            // is requested, so the retry needs the new image's code.
            binding.phoneInput.setText("")
            requestPicCode()
        }
    }

    private fun onSmsVerified(c: TypedResult<String?>) {
        hideLoading()
        if (!c.isSuccess) {
            showMessage(c.getErrorMessage(this))
            return
        }
        // Bundles the chosen account, the entered phone/email, the SMS code, the uid returned by
        // the code check and the password rule stored by Vm for the second step.
        val param = PwParam(
            account,
            getAccountInput(),
            getSmsCode(),
            c.data.orDefault(),
            viewModel.pwRule
        )
        PwForget2Act.start(this, param)
    }


    override fun initViews() {
        setupViews()
        // A captcha is requested as soon as the views are set up, so an image is loading before
        // the first send.
        requestPicCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops interval ticks from updating the button after destruction.
        resetCountdown()
        loadingAnimation?.stop()
    }

    private fun requestPicCode() {
        // Shows the spinner in place of the image until onPicCodeLoaded swaps them back.
        toggleLoading(false)
        viewModel.requestPicCode()
    }

    private fun queryAccounts() {
        val phone = getPhoneOrEmail()
        // getPhoneOrEmail has already shown a prompt when it returns null.
        if (phone.isNullOrEmpty()) return
        // The cache is used only when a non-empty list was stored for this exact trimmed input; an
        // input that previously returned nothing is queried again on every tap.
        val userList = viewModel.accountCache[phone] ?: emptyList()
        if (userList.isEmpty()) {
            showLoading()
            viewModel.queryAccounts(phone)
        } else {
            showAccountPicker(userList)
        }
    }

    private fun submitSmsVerify() {
        // Requires the phone/email, a chosen account and a captcha code, and reports the first one
        // that is missing.
        if (validateAccountAndPicCode().not()) {
            return
        }
        showLoading()
        // Arguments go in the order captcha code, phone/email, account key, matching
        // Vm.verifySmsCode(code1, mobile, user).
        viewModel.verifySmsCode(getPicCode(), getAccountInput(), account)
    }


    /**
     * step-1.点击下一步
     * step-2.校验规则
     * step-3.跳转第二页
     */
    private fun submitStep1() {
        if (!validateAll()) return
        showLoading()
        val accountType = if (getAccountInput().contains("@")) "2" else "1"
        // The selected account key, not the typed phone/email, is passed as the user for the code
        // check.
        viewModel.verifySmsAndFetchRule(account, getSmsCode(), accountType)
    }


    private fun showAccountPicker(list: List<Option.O2>) {
        accountPicker.run {
            setOptions(list)
            // Preselects the option whose key equals the current account, or none when nothing
            // matches.
            select(list.firstOrNull { it.key == account })
            show()
        }
    }


    //<editor-fold desc="验证码发送60s倒计时">
    private fun startCountdown() {
        // Any earlier countdown is disposed first, so the previous interval stops before the new
        // one starts.
        countdownSubscription.dispose()

        binding.titleText.run {
            isEnabled = false
            countdownSubscription = object : DisposableObserver<Long>() {
                override fun onComplete() {
                    resetCountdown()
                }

                // Errors only restore the button's enabled state and label.
                override fun onError(t: Throwable) {
                    isEnabled = true
                    text = "获取验证码"
                }

                override fun onNext(t: Long) {
                    t?.let {
                        // interval emits 0 through 59, one value per second, so the label counts
                        // from 60 down to 1; e.g. the first tick (0) after one second shows
                        // "60后重发".
                        val remaining = (60 - it).toString()
                        text = String.format("%s后重发", remaining)
                    }
                }
            }.also {
                // take(60) ends the stream after 60 ticks, which triggers onComplete and
                // re-enables the button.
                Observable.interval(1, TimeUnit.SECONDS)
                    .take(60)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it)
            }
        }
    }

    private fun resetCountdown() {
        binding.titleText.run {
            isEnabled = true
            text = "获取验证码"
        }
        // When called from onDestroy, this stops a countdown that is still running.
        countdownSubscription.dispose()
    }
    //</editor-fold>


    //<editor-fold desc="工具方法">

    private fun getPicCode(): String {
        // The captcha code is read from phoneInput.
        return binding.phoneInput.text.toString().trim()
    }

    private fun getSmsCode(): String {
        return binding.codeInput.text.toString().trim()
    }

    private fun getPhoneOrEmail(): String? {
        val inString = getAccountInput()
        if (StringUtils.isEmpty(inString)) {
            showMessage("请输入手机号码/邮箱")
            return null
        }
        return inString
    }

    private fun getAccountInput(): String {
        // The phone/email is read from passwordInput.
        return binding.passwordInput.text.toString().trim()
    }

    /**
     * true means loading has finished (animation stopped, image shown); false shows the animation
     * in the image's place.
     */
    private fun toggleLoading(loading: Boolean) {
        if (loading) {
            loadingAnimation?.stop()
            binding.togglePasswordIcon.setGone()
            binding.clearPhoneIcon.setVisible()
        } else {
            loadingAnimation?.start()
            binding.togglePasswordIcon.setVisible()
            binding.clearPhoneIcon.setGone()
        }
    }

    /**
     * Checks run in the order phone/email, chosen account, captcha, then SMS code, and the first
     * failure stops with its message.
     */
    private fun validateAll(): Boolean {
        if (!validateAccountAndPicCode()) return false
        if (getSmsCode().isEmpty()) {
            showMessage("请输入短信/邮箱验证码")
            return false
        }
        return true
    }

    private fun validateAccountAndPicCode(): Boolean {
        val phoneEmail = getPhoneOrEmail()
        if (phoneEmail.isNullOrEmpty()) return false
        if (account.isEmpty()) {
            showMessage("请选择用户账号")
            return false
        }
        val picCode = getPicCode()
        if (picCode.isEmpty()) {
            showMessage("请输入图片验证码")
            return false
        }
        return true
    }
    //</editor-fold>

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PwForget1Act::class.java))
        }
    }


    /**
     * Results from the IUserModule callbacks reach the activity only through postValue, which
     * delivers each value on the main thread.
     */
    class Vm : ThemeViewModel() {

        private val userModule: IUserModule by lazy {
            obtain(IUserModule::class.java)
        }

        /**
         * Maps an exact phone/email string to the account options last loaded for it; entries are
         * overwritten by queryAccounts and never removed here.
         */
        val accountCache: HashMap<String, List<Option.O2>> by lazy { hashMapOf() }
        val accountListLiveData: MutableLiveData<TypedResult<List<Option.O2>>> by lazy { MutableLiveData() }
        val picCodeLiveData: MutableLiveData<TypedResult<String?>> by lazy { MutableLiveData() }
        val smsLiveData: MutableLiveData<TypedResult<String?>> by lazy { MutableLiveData() }
        val stepLiveData: MutableLiveData<TypedResult<String?>> by lazy { MutableLiveData() }

        /**
         * Set when getRule succeeds during verifySmsAndFetchRule, and read by the activity once
         * stepLiveData reports success.
         */
        var pwRule: App.PwRule? = null


        /**
         * 获取密码规则
         *  Step1 : 获取密码规则
         *  Step2 : 校验验证码
         */
        fun verifySmsAndFetchRule(user: String, smsCode: String, type: String?) {
            // The rule request runs first, and the code check is enqueued only from its success
            // callback, so a rule failure posts that error and no code check is sent.
            userModule.getRule().enqueue(object : ModuleCallback<BaseResponse<App.PwRule>> {
                override fun onError(code: Int, message: String) {
                    // When handleTokenExpired returns true, the error is consumed and nothing is
                    // posted; the other callbacks below follow the same pattern.
                    if (code.handleTokenExpired()) return
                    stepLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<App.PwRule>) {
                    pwRule = response.data

                    userModule.checkSmsVerifyCode2(smsCode, user, type).enqueue(
                        object : ModuleCallback<BaseResponse<App.SmsVerifyCode>> {
                            override fun onError(code: Int, message: String) {
                                if (code.handleTokenExpired()) return
                                stepLiveData.postValue(
                                    TypedResult.failure(
                                        ErrorInfo(
                                            code,
                                            message
                                        )
                                    )
                                )
                            }

                            override fun onSuccess(response: BaseResponse<App.SmsVerifyCode>) {
                                // Success carries the uid from the check, or the orDefault
                                // fallback when data or uid is null.
                                stepLiveData.postValue(TypedResult.success(response.data?.uid.orDefault()))
                            }
                        }
                    )
                }
            })
        }


        /**
         * 获取图形验证码
         */
        fun requestPicCode() {
            userModule.getPicCodeByVerifyMobile().enqueue(object :
                ModuleCallback<BaseResponse<App.PictureVerifyCode>> {
                override fun onError(code: Int, message: String) {
                    if (code.handleTokenExpired()) return
                    picCodeLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<App.PictureVerifyCode>) {
                    picCodeLiveData.postValue(
                        TypedResult.success(
                            response.data?.vcodeImage.orDefault()
                        )
                    )
                }
            })
        }


        /**
         * 发送验证码
         */
        fun verifySmsCode(code1: String, mobile: String, user: String) {
            userModule.getSmsVerifyCode2(code1, mobile, user)
                .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                    override fun onError(code: Int, message: String) {
                        if (code.handleTokenExpired()) return
                        smsLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                    }

                    override fun onSuccess(response: BaseResponse<JSONObject>) {
                        // Success posts back the mobile argument, and the response body is not
                        // read.
                        smsLiveData.postValue(TypedResult.success(mobile))
                    }
                })
        }


        /**
         * 按手机号/邮箱查询可选的用户账号,结果会缓存
         */
        fun queryAccounts(mobile: String) {
            userModule.getUserAccountByMobile(mobile)
                .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<User.Account>>> {
                    override fun onError(code: Int, message: String) {
                        if (code.handleTokenExpired()) return
                        accountListLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                    }

                    override fun onSuccess(response: BaseResponse<ReturnDataBean<User.Account>>) {
                        val data = response.data
                        val list = data?.let {
                            // Items whose transformKeyValue returns null are dropped, and a
                            // missing data object or list becomes an empty list.
                            data.list?.mapNotNull { item ->
                                item.transformKeyValue()
                            }
                        } ?: emptyList()
                        // The list is cached even when empty, but the activity's queryAccounts
                        // ignores empty cache entries.
                        accountCache[mobile] = list
                        accountListLiveData.postValue(TypedResult.success(list))
                    }
                })
        }
    }
}
