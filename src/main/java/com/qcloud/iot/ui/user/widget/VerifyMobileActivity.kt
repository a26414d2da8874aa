/*
 * Runs a two-step phone check, first an image code and then an SMS code, and then opens a
 * password-reset or info-reset screen. The TYPE extra picks the mode. Type 1 lets the user type a
 * number and pick an account from a list fetched per number and cached. Other types take the
 * number from the intent and show it masked and locked. The check chain checkVerifyCode →
 * checkPicCode → checkMobile copies the field text into properties, and the send and verify calls
 * read those properties. View-model results come back through the LiveData observers set in
 * initData, which close the loading dialog and move the flow on.
 */
package com.qcloud.iot.ui.user.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.Option
import com.qcloud.iot.R
import com.qcloud.iot.ui.user.viewmodel.VerifyMobileVMImpl
import com.qcloud.qclib.beans.LoadResBean
import io.reactivex.observers.DisposableObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_verify_mobile.*
import app.helper2.orDefault
import com.qcloud.iot.widgets.pop.AccountPicker
import app.util2.ImageUtils
import app.util2.PhoneUtils
import app.util2.StringUtils
import java.util.concurrent.TimeUnit

class VerifyMobileActivity : BaseActivity<VerifyMobileVMImpl>() {

    /**
     * Activity跳转辅助
     */
    companion object {
        /**
         * Puts all four values into extras. When account is null the USER extra is null, and later
         * reads treat that as no preset account.
         */
        fun start(context: Context, type: Int, mobile: String, name: String, account: String? = null) {
            val intent = Intent(context, VerifyMobileActivity::class.java).apply {
                putExtra("TYPE", type)
                putExtra("MOBILE", mobile)
                putExtra("NAME", name)
                putExtra("USER", account)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Type 1 picks an account from a list, type 3 ends in ResetInfoActivity, and type 2 uses the
     * intent number with an optional USER. For any other value, onGetCodeClick sends nothing
     * because its when has no else branch.
     */
    private var type: Int = 1           // 操作类型
    /**
     * For types other than 1 this keeps the raw intent number. The field shows only the masked
     * form, and checkPicCode skips checkMobile for those types, so the masked text never
     * overwrites it.
     */
    private var mobile = ""             // 手机号
    private var name = ""               // 姓名
    /**
     * Holds the keyStr of the chosen option, not its label. Any edit of the number field clears
     * it.
     */
    private var account = ""            // 用户名
    private var picCode = ""            // 图形验证码
    private var verifyCode = ""         // 验证码

    private var picker: AccountPicker? = null         // 用户账号选择器
    private var countdownObserver: DisposableObserver<Long>? = null  // 60s倒计时
    private var loadingAnimation: AnimationDrawable? = null     // 验证码加载动画
    /**
     * Only non-empty lists are stored, so an empty result is fetched again on the next tap.
     */
    private val accountOptions = HashMap<String, List<Option.O2>>() // 账号选项，按手机号缓存

    override fun getLayoutId(): Int = R.layout.activity_verify_mobile

    override fun getViewModelClass(): Class<VerifyMobileVMImpl> = VerifyMobileVMImpl::class.java

    override fun initView() {
        // Falls back to 1 when the extra or the intent is missing.
        type = intent?.getIntExtra("TYPE", type) ?: type
        name = intent?.getStringExtra("NAME") ?: ""

        initViews()

        // Shows the spinner until onPicCodeLoaded swaps in the image.
        setPicCodeLoading(false)
        viewModel?.fetchPicCode()
    }

    override fun initData() {
        super.initData()
        viewModel?.accountOptions?.observe(this) { onAccountsLoaded(it) }
        viewModel?.stringLiveData?.observe(this) { onAccountsError(it) }
        viewModel?.picCodeResult?.observe(this) { onPicCodeLoaded(it) }
        viewModel?.smsResult?.observe(this) { onSendCodeResult(it) }
        viewModel?.verifyResult?.observe(this) { onVerifyResult(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        resetCountdown()
        loadingAnimation?.stop()
    }

    //================================================= extra functions ==============================================================//
    private fun initViews() {
        // Only type 1 shows the account row and keeps the number editable.
        if (type == 1) {
            tv_content.setText(R.string.user_verify_user_tips)
            layout_account.visibility = View.VISIBLE
        } else {
            if (type == 3) {
                tv_content.setText(R.string.user_verify_parent_tips)
            } else {
                tv_content.setText(R.string.user_verify_user_tips)
            }
            layout_account.visibility = View.GONE
            mobile = intent?.getStringExtra("MOBILE") ?: ""
            if (StringUtils.isNotEmpty(mobile)) {
                val phone = PhoneUtils.maskPhone(mobile) ?: ""
                et_mobile.setText(phone)
                et_mobile.setSelection(phone.length)
                // Locked so the masked text cannot be edited into a different number.
                et_mobile.isEnabled = false
            }
        }

        // The cast requires the layout's loading image to be an AnimationDrawable.
        loadingAnimation = iv_loading.drawable as AnimationDrawable
        loadingAnimation?.start()

        iv_pic_code.setOnClickListener { onPicCodeClick(it) }
        et_mobile?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The chosen account belongs to the previous number, so it is cleared whenever an
                // edit changes the text, at any length.
                if (before != 0 || count != 0) {
                    account = ""
                    tv_account.text = ""
                }
            }
        })
        tv_account.setOnClickListener { onAccountClick(it) }
        btn_get_code.setOnClickListener { onGetCodeClick(it) }
        btn_next.setOnClickListener { onNextClick(it) }
    }

    /**
     * Has a side effect: it stores the trimmed field text in mobile, which the caller then uses as
     * a request argument and cache key.
     */
    private fun checkMobile(): Boolean {
        // 手机号校验
        mobile = et_mobile.text?.toString()?.trim() ?: ""
        if (StringUtils.isEmpty(mobile)) {
            showToastRes(R.string.user_verify_mobile_empty_tips)
            return false
        } else if (!PhoneUtils.isValidPhone(mobile)) {
            showToastRes(R.string.user_input_mobile_format_error)
            return false
        }
        return true
    }

    /**
     * Checks in this order and stops at the first failure with one toast: number (type 1), chosen
     * account (type 1), then image code. picCode is read before the checks so it is up to date
     * even when a check fails.
     */
    private fun checkPicCode(): Boolean {
        picCode = et_pic_code.text?.toString()?.trim() ?: ""
        if (type == 1 && !checkMobile()) {
            return false
        }
        if (type == 1 && StringUtils.isEmpty(account)) {
            showToastRes(R.string.user_select_account)
            return false
        }
        if (StringUtils.isEmpty(picCode)) {
            showToastRes(R.string.user_verify_pic_empty_tips)
            return false
        }
        return true
    }

    /**
     * Runs every earlier check too, so Next cannot skip the number, account or image-code rules.
     */
    private fun checkVerifyCode(): Boolean {
        verifyCode = et_verify_code.text?.toString()?.trim() ?: ""
        if (!checkPicCode()) {
            return false
        }
        if (StringUtils.isEmpty(verifyCode)) {
            showToastRes(R.string.user_verify_code_empty_tips)
            return false
        }
        return true
    }

    //================================================= handle view events ==============================================================//
    /**
     * 获取图形验证码，等待图形验证码数据返回后再显示
     */
    private fun onPicCodeClick(v: View) {
        setPicCodeLoading(false)
        viewModel?.fetchPicCode()
    }

    /**
     * 通过手机号查询账号列表，有缓存时直接显示，否则等待结果返回到回调函数中处理
     */
    private fun onAccountClick(v: View) {
        if (checkMobile()) {
            // Keyed by the trimmed number that checkMobile just stored.
            val cache = accountOptions[mobile]
            if (cache.isNullOrEmpty()) {
                showLoadingDefault()
                viewModel?.loadAccountsByMobile(mobile)
            } else {
                showAccountPicker(cache)
            }
        }
    }

    /**
     * 发送短信验证码：
     *      1. 手机号必须
     *      2. 账号用户账号，
     *      3. 图形验证码必须
     */
    private fun onGetCodeClick(v: View) {
        if (checkPicCode()) {
            showLoadingDefault()
            // Type 2 with a non-empty USER extra sends the account-bound code, like type 1.
            // Without it, type 2 sends the plain code.
            when(type) {
                1 -> viewModel?.sendIdSmsCode(picCode, mobile, account)
                2 -> {
                    val user = intent?.getStringExtra("USER")
                    if (user.isNullOrEmpty()) {
                        viewModel?.sendSmsCode(picCode, mobile)
                    } else {
                        viewModel?.sendIdSmsCode(picCode, mobile, user)
                    }
                }
                3 -> viewModel?.sendSmsCode(picCode, mobile)
            }
        }
    }

    /**
     * 下一步操作
     */
    private fun onNextClick(v: View) {
        if (checkVerifyCode()) {
            showLoadingDefault()
            var user = account
            // The account row is hidden for types 2 and 3, so account stays empty there and the
            // USER extra is used instead.
            if (user.isEmpty()) user = intent?.getStringExtra("USER").orDefault()
            viewModel?.fetchRuleAndVerify(type, user, mobile, verifyCode)
        }
    }

    /**
     * isShowPic为true时显示图形验证码，否则显示加载动画
     */
    private fun setPicCodeLoading(isShowPic: Boolean) {
        if (isShowPic) {
            loadingAnimation?.stop()
            iv_loading.visibility = View.GONE
            iv_pic_code.visibility = View.VISIBLE
        } else {
            iv_loading.visibility = View.VISIBLE
            iv_pic_code.visibility = View.GONE
            loadingAnimation?.start()
        }
    }

    private fun startCountdown() {
        // Stops a second timer from starting while one is still ticking.
        if (countdownObserver != null && !countdownObserver!!.isDisposed) {
            timber.log.Timber.d("getCodeThread has init ")
            return
        }
        // The button stays off until the countdown completes, errors, or is reset.
        btn_get_code.isEnabled = false
        countdownObserver = object : DisposableObserver<Long>() {
            override fun onComplete() {
                resetCountdown()
            }

            override fun onError(t: Throwable) {
                btn_get_code.isEnabled = true
                btn_get_code.text = getString(R.string.user_base_verify_code)
            }

            // interval emits 0, 1, 2…, so t=0 shows 60 and t=59 shows 1. take(60) then completes
            // the stream, and onComplete restores the button.
            override fun onNext(t: Long) {
                run {
                    btn_get_code.text = String.format(getString(R.string.btn_get_code_after),
                            60 - t)
                }
            }
        }
        // Results are observed on the main thread, so the observer can update the button text.
        Observable.interval(1, TimeUnit.SECONDS).take(60).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(countdownObserver!!)
    }

    /**
     * Also called from onDestroy. Disposing the observer stops any further ticks from touching the
     * button.
     */
    private fun resetCountdown() {
        btn_get_code.isEnabled = true
        btn_get_code.text = getString(R.string.user_base_verify_code)
        if (countdownObserver != null && !countdownObserver!!.isDisposed) {
            countdownObserver!!.dispose()
        }
    }

    private fun showAccountPicker(data: List<Option.O2>) {
        // The picker is built once and reused. Its data, selection and listener are set fresh on
        // every show.
        if (picker == null) {
            picker = AccountPicker(this, data)
            picker?.setTitle(R.string.user_select_account)
        }
        picker?.setData(data)
        picker?.setSelected(account)
        picker?.setOnItemClickListener(object : AccountPicker.OnItemClickListener {
            override fun onItemClick(bean: Option.O2) {
                // A null key becomes empty, which checkPicCode rejects as no account chosen.
                account = bean.keyStr ?: ""
                tv_account.text = bean.label
            }
        })
        picker?.showAtLocation(tv_account, Gravity.BOTTOM, 0, 0)
    }

    //================================================= viewModel -> view ==============================================================//
    /**
     * 用户账号查询结果
     */
    private fun onAccountsLoaded(list: List<Option.O2>) {
        dismissLoading()
        // An empty list is neither cached nor shown.
        if (list.isEmpty()) {
            showToastMsg("暂无用户账号可选")
        } else {
            // Stored under the number that was current when the lookup started.
            accountOptions[mobile] = list
            showAccountPicker(list)
        }
    }

    private fun onAccountsError(error: String) {
        dismissLoading()
        showToastMsg(error)
    }

    /**
     * 获取新的图形验证码后显示
     */
    private fun onPicCodeLoaded(result: LoadResBean) {
        // The spinner is hidden whether the request worked or failed. On failure, or when there is
        // no message, the launcher icon is shown in place of the code.
        setPicCodeLoading(true)

        if (result.isHandle) {
            if (StringUtils.isNotEmpty(result.getMessage(this))) {
                // On success the message text itself is passed to ImageUtils.decodeBitmap to get
                // the image.
                iv_pic_code.setImageBitmap(ImageUtils.decodeBitmap(result.getMessage(this)))
            } else {
                iv_pic_code.setImageResource(R.mipmap.ic_launcher)
            }
        } else {
            showToastMsg(result.getMessage(this))
            iv_pic_code.setImageResource(R.mipmap.ic_launcher)
        }
    }

    /**
     * 开始获取短信的结果
     */
    private fun onSendCodeResult(result: LoadResBean) {
        dismissLoading()
        // The message is shown for both outcomes, but the countdown starts only on success.
        showToastMsg(result.getMessage(this))
        if (result.isHandle) {
            startCountdown()
        }
    }

    /**
     * 短信验证码校验结果
     */
    private fun onVerifyResult(result: LoadResBean) {
        dismissLoading()
        if (result.isHandle) {
            when(type) {
                // Type 3 passes the result message on to the info-reset screen.
                3 -> {
                    // 信息核对
                    ResetInfoActivity.start(this, mobile, name, result.getMessage(this))
                }
                else -> {
                    // 类型1、2
                    var user = account
                    // Same fallback as onNextClick, so the next screen gets the same account that
                    // was verified.
                    if (user.isEmpty()) user = intent?.getStringExtra("USER").orDefault()
                    // A non-empty account forces type 1. For example, type 2 with USER "abc"
                    // passes 1, while type 2 with no USER passes 2. The typed SMS code and the
                    // view model's pwRule are passed on as well.
                    ResetPasswordActivity.start(this, if (user.isEmpty()) type else 1,
                            mobile, user, result.getMessage(this), et_verify_code.text.toString(), viewModel?.pwRule)
                }
            }
        } else {
            showToastMsg(result.getMessage(this))
        }
    }
}
