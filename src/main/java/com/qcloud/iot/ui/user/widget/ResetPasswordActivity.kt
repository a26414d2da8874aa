/*
 * Collects a new password twice, checks it against an optional password rule from the launch
 * intent, and hands it to the view model with the SMS code and user id. start packs the extras,
 * and initView copies them into the view model and the rule field. submit validates the input and
 * calls resetPassword. The answer comes back through resultLiveData, which initData observes:
 * success opens ResetSuccessActivity, and anything else shows the message.
 */
package com.qcloud.iot.ui.user.widget

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.App
import com.qcloud.iot.R
import com.qcloud.iot.ui.user.viewmodel.ResetPasswordVMImpl
import com.qcloud.qclib.beans.LoadResBean
import java.math.BigDecimal

/**
 * 设置新密码: the step after the SMS check of VerifyMobileActivity; sends the new password through ResetPasswordVMImpl and
 * opens ResetSuccessActivity.
 */
class ResetPasswordActivity : BaseActivity<ResetPasswordVMImpl>() {

    companion object {
        fun start(context: Context, type: Int, mobile: String, account: String, uid: String, smsCode: String, rule: App.PwRule?) {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("MOBILE", mobile)
            intent.putExtra("ACCOUNT", account)
            intent.putExtra("UID", uid)
            intent.putExtra("SMS_CODE", smsCode)
            // The rule goes in as a Parcelable extra, which initView reads back with
            // getParcelableExtra; a null rule lets checkPasswordRule accept any non-empty matching
            // input.
            intent.putExtra("RULE", rule)
            context.startActivity(intent)
        }
    }

    private var rule: App.PwRule? = null

    override fun getLayoutId(): Int = R.layout.activity_reset_password

    override fun getViewModelClass(): Class<ResetPasswordVMImpl> = ResetPasswordVMImpl::class.java

    override fun initView() {
        rule = intent.getParcelableExtra("RULE")
        viewModel?.apply {
            // step falls back to 1 when the extra is absent; it is later passed to
            // ResetSuccessActivity as the type that picks its headline.
            step = intent.getIntExtra("TYPE", 1)
            mobile = intent.getStringExtra("MOBILE") ?: ""
            idUser = intent.getStringExtra("UID") ?: ""
            smsCode = intent.getStringExtra("SMS_CODE") ?: ""
        }
        findViewById<AppCompatTextView>(R.id.tv_content)?.text = rule?.prompt ?: ""
        bindSee(R.id.iv_see, R.id.et_password)
        bindSee(R.id.iv_see_again, R.id.et_password_again)
        findViewById<AppCompatTextView>(R.id.btn_confirm)?.setOnClickListener { submit() }
    }

    override fun initData() {
        super.initData()
        viewModel?.resultLiveData?.observe(this) { onResetResult(it) }
    }

    private fun bindSee(iconId: Int, inputId: Int) {
        findViewById<AppCompatImageView>(iconId)?.setOnClickListener {
            val input = findViewById<AppCompatEditText>(inputId) ?: return@setOnClickListener
            // visible is true while the text is still masked, so this tap reveals it and sets icon
            // level 1; a second tap masks it again with level 0.
            val visible = input.transformationMethod is PasswordTransformationMethod
            input.transformationMethod =
                if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            (it as AppCompatImageView).setImageLevel(if (visible) 1 else 0)
            // Puts the cursor back at the end of the text after the transformation is switched.
            input.setSelection(input.text?.length ?: 0)
        }
    }

    private fun submit() {
        val pwd = findViewById<AppCompatEditText>(R.id.et_password)?.text?.toString()?.trim() ?: ""
        val again = findViewById<AppCompatEditText>(R.id.et_password_again)?.text?.toString()?.trim() ?: ""
        // The checks run in order: empty, then mismatch, then the rule. For example, "Abc1"
        // against "Abc2" reports the mismatch before any rule is tried; an empty error string
        // means the input passed.
        val error = when {
            pwd.isEmpty() -> getString(R.string.toast_new_password_hint)
            pwd != again -> getString(R.string.toast_password_not_same)
            else -> checkPasswordRule(pwd)
        }
        if (error.isNotEmpty()) {
            showToastMsg(error)
            return
        }
        showLoadingDefault()
        // smsCode and idUser were copied from the launch intent in initView and are empty strings
        // when those extras were missing.
        viewModel?.resetPassword(pwd, viewModel?.smsCode ?: "", viewModel?.idUser ?: "")
    }

    /** The first rule of the server's password rule that the input breaks, or "" when it keeps them all. */
    private fun checkPasswordRule(input: String): String {
        // Without a rule set, every password that got this far is accepted.
        val limits = rule?.rule ?: return ""
        try {
            // rule1 is the minimum length as decimal text. Empty or non-numeric text throws inside
            // BigDecimal and is caught, so the length check is skipped; "6.5" becomes 6 through
            // toInt.
            val minLength = BigDecimal(limits.rule1 ?: "").toInt()
            if (input.length < minLength) return "新密码长度需大于等于$minLength"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Rules 2 to 5 apply only when their flag is exactly "1", and they are tested as upper
        // case, lower case, special, digit; the first one broken is returned.
        if ("1" == limits.rule2 && input.none { it.isUpperCase() }) return "新密码需含有大写字母"
        if ("1" == limits.rule3 && input.none { it.isLowerCase() }) return "新密码需含有小写字母"
        // A special character is any character that is neither a letter nor a digit, so "Abc123"
        // fails this rule.
        if ("1" == limits.rule4 && input.all { it.isLetterOrDigit() }) return "新密码需含有特殊字符"
        if ("1" == limits.rule5 && input.none { it.isDigit() }) return "新密码需含有数字"
        return ""
    }

    private fun onResetResult(result: LoadResBean) {
        dismissLoading()
        // On success, the result's message is shown on the success screen as its content line, and
        // finish removes this screen so back does not return to it.
        if (result.isHandle) {
            ResetSuccessActivity.start(this, viewModel?.step ?: 1, result.getMessage(this))
            finish()
        } else {
            showToastMsg(result.getMessage(this))
        }
    }
}
