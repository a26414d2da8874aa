/*
 * Lets a user edit their name and mobile number after verification, starting from the original
 * mobile, name and verify id passed in the start intent. While the mobile text matches the
 * original, the SMS code row stays hidden and submission needs only a name. A changed number needs
 * a valid format, the picture code and an SMS code. A picture code is fetched on open and on every
 * tap of the image, with a spinning placeholder shown meanwhile; a successful SMS send starts a
 * 60-second countdown on the get-code button, and a successful reset opens ResetSuccessActivity
 * and closes this screen.
 */
package com.qcloud.iot.ui.user.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.AppApplication
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.user.viewmodel.ResetInfoVMImpl
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.widget.customview.ClearEditText
import app.util2.ImageUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import app.util2.StringUtils
import app.util2.PhoneUtils
import java.util.concurrent.TimeUnit

class ResetInfoActivity : BaseActivity<ResetInfoVMImpl>() {

    companion object {
        /**
         * The three extras are read back in initView under the same keys; a missing extra becomes
         * an empty string there.
         */
        fun start(context: Context, mobile: String, name: String, verifyUid: String) {
            val intent = Intent(context, ResetInfoActivity::class.java)
            intent.putExtra("MOBILE", mobile)
            intent.putExtra("NAME", name)
            intent.putExtra("VERIFY_UID", verifyUid)
            context.startActivity(intent)
        }
    }

    /** 原手机号 */
    private var initialMobile = ""
    private var name = ""
    /**
     * mobile and picCode are refreshed by checkMobileInput, and name, mobile and verifyCode by
     * checkResetInput, right before each request that sends them.
     */
    private var mobile = ""
    private var picCode = ""
    private var verifyCode = ""

    /**
     * Holds the countdown subscription; null or disposed means no countdown is running, which
     * startCountdown checks before starting one.
     */
    private var countdownDisposable: DisposableObserver<Long>? = null
    /**
     * Taken from the iv_loading image in initViews; that drawable must be an AnimationDrawable or
     * the cast there throws.
     */
    private var loadingAnimation: AnimationDrawable? = null

    override fun initView() {
        name = intent?.getStringExtra("NAME") ?: ""
        initialMobile = intent?.getStringExtra("MOBILE") ?: ""
        // The verify id goes straight onto the view model rather than into a field here, and it is
        // set before initViews issues its first request.
        viewModel?.idUser = intent?.getStringExtra("VERIFY_UID") ?: ""
        initViews()
    }

    override fun initData() {
        super.initData()
        viewModel?.picCodeResult?.observe(this) { onPicCodeResult(it) }
        viewModel?.smsSendResult?.observe(this) { onSendCodeResult(it) }
        viewModel?.resetResult?.observe(this) { onResetResult(it) }
    }

    /**
     * Stopping the countdown here ends the interval subscription so it no longer writes to the
     * button after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopCountdown()
        loadingAnimation?.stop()
    }

    override fun getLayoutId(): Int = R.layout.activity_reset_info

    override fun getViewModelClass(): Class<ResetInfoVMImpl> = ResetInfoVMImpl::class.java

    /**
     * 初始化输入框
     */
    private fun initViews() {
        if (StringUtils.isNotEmpty(name)) {
            findViewById<ClearEditText>(R.id.et_name)!!.apply {
                setText(name)
                setSelection(name.length)
            }
        }
        findViewById<ClearEditText>(R.id.et_mobile)!!.apply {
            setText(initialMobile)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val mobile = s?.toString()?.trim() ?: ""
                    // 未改绑定手机，验证码输入框设置为不可见
                    if (StringUtils.isEquals(mobile, initialMobile)) {
                        // Typing the original number back hides the row again, matching
                        // checkResetInput, which skips the code checks in that case.
                        this@ResetInfoActivity.findViewById<LinearLayout>(R.id.layout_verify_code)!!.visibility = View.GONE
                    } else {
                        this@ResetInfoActivity.findViewById<LinearLayout>(R.id.layout_verify_code)!!.visibility = View.VISIBLE
                    }
                }

            })
        }
        loadingAnimation = findViewById<AppCompatImageView>(R.id.iv_loading)!!.drawable as AnimationDrawable
        findViewById<AppCompatImageView>(R.id.iv_pic_code)!!.setOnClickListener { onPicCodeClick(it) }
        // The spinner is shown before the first picture code request; onPicCodeResult switches
        // back to the image whatever the outcome.
        showLoading(false)
        viewModel?.fetchPicCode()
        findViewById<AppCompatTextView>(R.id.btn_get_code)!!.setOnClickListener { onGetCodeClick(it) }

        findViewById<AppCompatTextView>(R.id.btn_confirm)!!.setOnClickListener { onConfirmClick(it) }
    }

    private fun onPicCodeResult(bean: LoadResBean) {
        showLoading(true)
        // On success the message text is passed to ImageUtils.decodeBitmap as the image; an empty
        // message falls back to the default picture, and a failure shows the message as a toast
        // before showing the default picture too.
        if (bean.isHandle) {
            if (StringUtils.isNotEmpty(bean.getMessage(this))) {
                findViewById<AppCompatImageView>(R.id.iv_pic_code)!!
                    .setImageBitmap(ImageUtils.decodeBitmap(bean.getMessage(this)))
            } else {
                findViewById<AppCompatImageView>(R.id.iv_pic_code)!!.setImageResource(R.drawable.ic_pic_code_default)
            }
        } else {
            showToastMsg(bean.getMessage(this))
            findViewById<AppCompatImageView>(R.id.iv_pic_code)!!.setImageResource(R.drawable.ic_pic_code_default)
        }
    }

    private fun onSendCodeResult(bean: LoadResBean) {
        dismissLoading()
        showToastMsg(bean.getMessage(this))
        // The message is shown for both outcomes, but the countdown starts only when the send
        // succeeded.
        if (bean.isHandle) {
            startCountdown()
        }
    }

    private fun onResetResult(bean: LoadResBean) {
        dismissLoading()
        showToastMsg(bean.getMessage(this))
        if (bean.isHandle) {
            // Code 3 is passed to ResetSuccessActivity with an empty string, then
            // AppApplication.config is asked to finish VerifyMobileActivity before this screen
            // finishes.
            ResetSuccessActivity.start(this, 3, "")
            AppApplication.config.finishActivitiesOf(VerifyMobileActivity::class.java)
            finish()
        }
    }

    /**
     * true stops and hides the spinner and shows the picture; false does the reverse and starts
     * the animation after the views switch.
     */
    private fun showLoading(isShowPic: Boolean) {
        if (isShowPic) {
            loadingAnimation?.stop()
            findViewById<AppCompatImageView>(R.id.iv_loading)!!.visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_pic_code)!!.visibility = View.VISIBLE
        } else {
            findViewById<AppCompatImageView>(R.id.iv_loading)!!.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.iv_pic_code)!!.visibility = View.GONE
            loadingAnimation?.start()
        }
    }

    private fun startCountdown() {
        // While a countdown runs, a second successful send only logs a debug line, so the timer is
        // never restarted or doubled.
        if (countdownDisposable == null || countdownDisposable!!.isDisposed) {
            findViewById<AppCompatTextView>(R.id.btn_get_code)!!.isEnabled = false
            countdownDisposable = object : DisposableObserver<Long>() {
                // Fires right after the 60th tick, about 60 seconds in, and resets the button
                // through stopCountdown.
                override fun onComplete() {
                    stopCountdown()
                }

                // On error the button is re-enabled and its label reset directly, without going
                // through stopCountdown.
                override fun onError(t: Throwable) {
                    findViewById<AppCompatTextView>(R.id.btn_get_code)!!.isEnabled = true
                    findViewById<AppCompatTextView>(R.id.btn_get_code)!!.text = getString(R.string.get_code)
                }

                override fun onNext(t: Long) {
                    run {
                        findViewById<AppCompatTextView>(R.id.btn_get_code)!!.text =
                            String.format(getString(R.string.btn_get_code_after), 60 - t)
                    }
                }
            }
            Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countdownDisposable!!)
        } else {
            timber.log.Timber.d("getCodeThread has init ")
        }
    }

    private fun stopCountdown() {
        // The button is reset before the dispose check, so the label is restored even when the
        // subscription is already over.
        findViewById<AppCompatTextView>(R.id.btn_get_code)!!.isEnabled = true
        findViewById<AppCompatTextView>(R.id.btn_get_code)!!.text = getString(R.string.get_code)
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
        }
    }

    /**
     * 刷新图形验证码
     */
    private fun onPicCodeClick(view: View) {
        showLoading(false)
        viewModel?.fetchPicCode()
    }

    /**
     * 获取验证码
     */
    private fun onGetCodeClick(view: View) {
        // checkMobileInput also stores mobile and picCode, which are the values sent here.
        if (checkMobileInput()) {
            showLoadingDefault()
            viewModel?.sendSmsCode(
                mobile,
                picCode
            )
        }
    }

    /**
     * 提交
     */
    private fun onConfirmClick(view: View) {
        if (checkResetInput()) {
            showLoadingDefault()
            // When the mobile is unchanged, verifyCode is whatever the hidden field holds,
            // possibly empty.
            viewModel?.resetUserInfo(name, mobile, verifyCode)
        }
    }

    /**
     * 检查姓名、手机号和验证码输入
     */
    private fun checkResetInput(): Boolean {
        name = findViewById<ClearEditText>(R.id.et_name)!!.text?.toString()?.trim() ?: ""
        mobile = findViewById<ClearEditText>(R.id.et_mobile)!!.text?.toString()?.trim() ?: ""
        verifyCode = findViewById<AppCompatEditText>(R.id.et_verify_code)!!.text?.toString()?.trim() ?: ""
        if (StringUtils.isEmpty(name)) {
            showToastRes(R.string.toast_name_hint)
            return false
        }
        // An unchanged number is accepted with only a name, so neither the picture code nor the
        // SMS code is needed; since both sides are compared after trimming, editing the number and
        // typing the original back also counts as unchanged.
        if (StringUtils.isEquals(initialMobile, mobile)) return true
        // A changed number must pass the full phone and picture-code checks, which read mobile
        // from the field again.
        if (!checkMobileInput()) return false
        if (StringUtils.isEmpty(verifyCode)) {
            showToastRes(R.string.toast_mobile_verify_code_hint)
            return false
        }
        return true
    }

    /**
     * 校验图型验证码手机号输入格式
     */
    private fun checkMobileInput(): Boolean {
        mobile = findViewById<ClearEditText>(R.id.et_mobile)!!.text?.toString()?.trim() ?: ""
        picCode = findViewById<AppCompatEditText>(R.id.et_pic_code)!!.text?.toString()?.trim() ?: ""
        if (StringUtils.isEmpty(mobile)) {
            showToastRes(R.string.toast_phone_hint)
            return false
        }
        // Checks run in order: empty number, then format via PhoneUtils.isValidPhone, then the
        // picture code; the first failure shows its toast and stops.
        if (!PhoneUtils.isValidPhone(mobile)) {
            showToastRes(R.string.toast_phone_error)
            return false
        }
        if (StringUtils.isEmpty(picCode)) {
            showToastRes(R.string.toast_pic_verify_code_hint)
            return false
        }
        return true
    }
}
