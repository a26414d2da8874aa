/*
 * Runs the account login screen: it restores the last saved account name, lets the user toggle
 * password visibility and accept the privacy terms, and sends the trimmed credentials to
 * LoginVMImpl. A login click first validates both inputs into the account and password fields,
 * then either asks for agreement or shows loading and calls login. Results come back through the
 * view model's observed streams. A login that needs a bound phone opens a confirm dialog leading
 * to VerifyMobileActivity, any other success registers the push alias and opens MainActivity, and
 * errors end the loading state with a toast.
 */
package com.qcloud.iot.ui.user.widget

import android.content.Context
import android.content.Intent
import android.text.Selection
import android.text.Spannable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.User
import com.qcloud.iot.R
import com.qcloud.iot.ui.main.widget.MainActivity
import com.qcloud.iot.ui.main.widget.PrivacyActivity
import com.qcloud.iot.ui.user.viewmodel.LoginVMImpl
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.widget.customview.ClearEditText
import app.util2.PreferenceHelper
import app.util2.StringUtils
import app.push.PushFacade
import qpush.util.PushLog
import app.dialog.selector.CommonDialog
import ui.ext.createDialog
import app.util2.ScreenUtils

class LoginActivity : BaseActivity<LoginVMImpl>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /** 密码是否可见 */
    private var passwordVisible = false

    /** 协议是否勾选 */
    private var agreed = false

    /**
     * Filled by checkInput on every login click and read right after by onLoginClick, so it holds
     * the trimmed text of the latest attempt.
     */
    private var account = ""
    /**
     * Trimmed before use, so a password made only of spaces counts as empty and is rejected.
     */
    private var password = ""

    override fun initView() {
        initViews()
        // The view with id btn_back opens the help dialog rather than closing the screen.
        findViewById<View?>(R.id.btn_back)?.setOnClickListener { onHelpClick(it) }
    }

    override fun initData() {
        super.initData()
        // Observers are bound to this activity's lifecycle; a successful login result arrives
        // here, while every value on loadResLiveData below is handled as an error.
        viewModel?.getLoginResult()?.observe(this) { onLoginResult(it) }
        viewModel?.loadResLiveData?.observe(this) { onLoginError(it) }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getViewModelClass(): Class<LoginVMImpl> = LoginVMImpl::class.java

    private fun initViews() {
        findViewById<View?>(R.id.main)?.apply {
            val params = layoutParams
            // Pins the root view's height to the full screen height reported by ScreenUtils.
            params.height = ScreenUtils.getScreenHeight(this@LoginActivity)
            layoutParams = params
        }
        // This local value shadows the account field; it only pre-fills the input with the value
        // stored under the user_account preference, and the field itself is set later by
        // checkInput.
        val account = PreferenceHelper.getString("user_account")
        if (StringUtils.isNotEmpty(account)) {
            findViewById<ClearEditText>(R.id.et_account)!!.apply {
                setText(account as CharSequence)
                // Puts the cursor after the restored text; the fallback to 0 covers a null
                // preference value.
                setSelection(account?.length ?: 0)
            }
        }
        findViewById<AppCompatImageView>(R.id.iv_see)!!.setOnClickListener { onPasswordEyeClick(it) }
        findViewById<AppCompatCheckBox>(R.id.cb_agree)!!.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreeChanged(
                buttonView,
                isChecked
            )
        }
        findViewById<AppCompatTextView>(R.id.btn_forget_password)!!.setOnClickListener { onForgetPasswordClick(it) }
        findViewById<AppCompatTextView>(R.id.btn_login)!!.setOnClickListener { onLoginClick(it) }
        findViewById<AppCompatTextView>(R.id.btn_privacy_policy)!!.setOnClickListener { onPrivacyClick(it) }
    }

    private fun onPasswordEyeClick(view: View) {
        togglePasswordVisibility()
    }

    /**
     * 密码框的小眼睛
     */
    private fun togglePasswordVisibility() {
        // Image level 1 on the eye icon marks plain text and level 0 marks masked text, so the
        // icon and the field stay in step with passwordVisible.
        if (!passwordVisible) {
            findViewById<AppCompatEditText>(R.id.et_password)!!.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            findViewById<AppCompatImageView>(R.id.iv_see)!!.setImageLevel(1)
        } else {// 否则隐藏密码
            findViewById<AppCompatEditText>(R.id.et_password)!!.transformationMethod =
                PasswordTransformationMethod.getInstance()
            findViewById<AppCompatImageView>(R.id.iv_see)!!.setImageLevel(0)
        }
        passwordVisible = !passwordVisible

        findViewById<AppCompatEditText>(R.id.et_password)!!.postInvalidate()
        // 切换后将EditText光标置于末尾
        val charSequence: CharSequence? = findViewById<AppCompatEditText>(R.id.et_password)!!.text
        // Selection.setSelection needs a Spannable, so the cursor move is skipped for any other
        // text type; an empty field puts the cursor at 0.
        if (charSequence is Spannable) {
            Selection.setSelection(charSequence, charSequence.length)
        }
    }

    /**
     * 是否同意隐私协议
     */
    private fun onAgreeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        agreed = isChecked
    }

    /**
     * 忘记密码
     */
    private fun onForgetPasswordClick(view: View) {
        openVerifyMobile(1, "")
    }

    /**
     * 登录
     */
    private fun onLoginClick(view: View) {
        // Input is checked before agreement, so an empty field gets its toast even when the terms
        // are not yet accepted.
        if (checkInput()) {
            if (agreed) {
                showLoadingDefault()
                // The loading shown here is dismissed in both onLoginResult and onLoginError.
                viewModel?.login(account, password)
            } else {
                showPrivacyDialog()
            }
        }
    }

    /**
     * 隐私政策
     */
    private fun onPrivacyClick(view: View) {
        PrivacyActivity.start(this)
    }

    /**
     * 登录帮助
     */
    private fun onHelpClick(view: View) {
        CommonDialog(this).show()
    }

    private fun checkInput(): Boolean {
        account = findViewById<ClearEditText>(R.id.et_account)!!.text?.toString()?.trim() ?: ""
        password = findViewById<AppCompatEditText>(R.id.et_password)!!.text?.toString()?.trim() ?: ""
        if (StringUtils.isEmpty(account)) {
            showToastRes(R.string.toast_account_hint)
            return false
        }
        if (StringUtils.isEmpty(password)) {
            showToastRes(R.string.toast_password_hint)
            return false
        }
        return true
    }

    /**
     * 登录结果回调
     */
    private fun onLoginResult(result: User.Login) {
        dismissLoading()
        // An isDefault value of 1 sends the user through phone binding instead of into the app; a
        // null mobile is passed on as an empty string.
        if (result.isDefault == 1) {
            showMobileConfirm(result.mobile ?: "", result.idUser)
        } else {
            showToastMsg("登录成功")
            // 初始化消息推送的别名
            setPushAlias(result.id ?: "")
            // After MainActivity starts, finish closes the login screen.
            MainActivity.start(this, 0)
            finish()
        }
    }

    /**
     * 错误结果回调
     */
    private fun onLoginError(result: LoadResBean) {
        dismissLoading()
        showToastMsg(result.getMessage(this))
    }

    /**
     * 设置推送别名
     */
    private fun setPushAlias(alias: String) {
        val message = "登录成功, 设置推送别名 $alias"
        PushLog.debug(this, message)
        PushFacade.getInstance().setAlias(this, alias)
    }

    /**
     * 弹出隐私协议弹窗
     */
    private fun showPrivacyDialog() {
        createDialog().setContent("请先阅读并同意星河科技《隐私政策》").show()
    }

    /**
     * 弹出绑定手机Dialog
     */
    private fun showMobileConfirm(phone: String, idUser: String?) {
        createDialog().setContent(getString(R.string.dialog_set_bind_phone))
            .setConfirmListener {
                // Type 2 opens the verification page for binding and carries the user's id; the
                // forgot-password path uses type 1 with no phone and no id.
                openVerifyMobile(2, phone, idUser)
            }
            .show()
    }

    /**
     * 打开手机号验证页
     */
    private fun openVerifyMobile(type: Int, phone: String, idUser: String? = null) {
        // The fourth argument is always an empty string from this screen.
        VerifyMobileActivity.start(this, type, phone, "", idUser)
    }
}
