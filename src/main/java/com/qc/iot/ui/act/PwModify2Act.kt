/*
 * Second step of a password change: the user types the new password twice, the first field is
 * checked live against rules carried in the PwParam extra, and a valid password is hashed and sent
 * to one of two user-module calls. Control runs from submit through validateInput to
 * Vm.resetPassword, whose callback posts a TypedResult to resultLiveData. The observer registered
 * in onViewModelBound hands that result to handleResetResult. On success it opens step three and
 * closes this screen and any PwModify1Act.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.module.base.ModuleCallback
import app.util2.HashUtils
import app.util2.StringUtils
import app.helper.containsDigit
import app.helper.containsLowercase
import app.helper.containsSpecialChar
import app.helper.containsUppercase
import ui.ext.createSolidBackground
import ui.ext.setGone
import ui.ext.setVisible
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.viewmodel.ControllerViewModel
import androidx.lifecycle.MutableLiveData
import com.qc.iot.AppApplication
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qc.iot.entity.PwParam
import com.qc.iot.entity.User
import com.qc.iot.module.IUserModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActPwModify2Binding
import com.qcloud.qclib.beans.BaseResponse
import java.math.BigDecimal

/**
 * Reads its PwParam from the launching Intent, so it should be opened through start rather than a
 * bare Intent.
 */
class PwModify2Act : BaseActivity<PwModify2Act.Vm>() {

    companion object {
        private const val KEY_PARAM = "param"

        fun start(context: Context, param: PwParam) {
            val intent = Intent(context, PwModify2Act::class.java)
            intent.putExtra(KEY_PARAM, param)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        ActPwModify2Binding.inflate(layoutInflater)
    }
    private val param: PwParam by lazy {
        // Without the extra an empty PwParam is used, so rule is whatever its defaults give and a
        // null rule skips every password check.
        intent?.getParcelableExtra<PwParam>(KEY_PARAM) ?: PwParam()
    }

    override val layoutRes: Int = R.layout.act_pw_modify2
    override fun initViewModel(): Class<Vm> = Vm::class.java

    /**
     * Visibility state for the two inputs, replaced by the value showTextTwo returns on each icon
     * tap.
     */
    private var visible1 = false
    private var visible2 = false

    override fun initLayout() {
        setContentView(binding.root)
    }

    override fun initViews() {
        binding.toolbar.setTitle("修改密码")
        binding.stepView.setStep2Title("重置密码")
        binding.stepView.step = 2

        //显示密码规则提示
        val rule = param.rule
        if (rule != null) {
            val tips = rule.prompt
            // The tip views stay hidden unless the prompt is non-null and non-empty.
            if (tips != null && tips.isNotEmpty()) {
                binding.cleanIcon.setVisible()
                binding.typeText.setVisible()
                binding.typeText.text = tips
            }
        }

        binding.codeRow.background = createSolidBackground()
        // Only the first field is watched, so tipText always reflects the rule check of the first
        // password and never the second.
        binding.smsCodeInput.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                showError(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.passwordRow.background = createSolidBackground()
        binding.deleteIcon.setOnClickListener {
            visible1 = showTextTwo(binding.smsCodeInput, binding.deleteIcon, visible1)
        }
        binding.showPasswordIcon.setOnClickListener {
            visible2 = showTextTwo(binding.newPasswordInput, binding.showPasswordIcon, visible2)
        }

        binding.submitButton.setOnClickListener {
            submit()
        }
    }

    private fun getPwOne(): String {
        return binding.smsCodeInput.text.toString().trim()
    }

    private fun getPwTwo(): String {
        return binding.newPasswordInput.text.toString().trim()
    }

    /**
     * Checks run in order (first empty, second empty, mismatch) and the first failure shows a
     * message and stops the rest.
     */
    private fun validateInput(): Boolean {
        val pwOne = getPwOne()
        val pwTwo = getPwTwo()
        if (pwOne.isEmpty()) {
            showMessage("请输入您的新密码")
            return false
        }
        if (pwTwo.isEmpty()) {
            showMessage("请您再次输入密码")
            return false
        }
        if (pwOne != pwTwo) {
            showMessage("两次密码输入不一致")
            return false
        }
        // A visible tipText means checkPasswordRule found a violation, so submission is blocked
        // with no extra message because the rule text is already on screen.
        return binding.tipText.visibility != View.VISIBLE
    }

    private fun showError(pwOne: String) {
        val showError = binding.tipText
        // An empty field hides the error rather than reporting rule failures, leaving the empty
        // case to validateInput.
        if (pwOne.isEmpty()) {
            showError.setGone()
            return
        }
        val message = checkPasswordRule(pwOne)
        if (message.isEmpty()) {
            showError.setGone()
        } else {
            showError.text = message
            showError.setVisible()
        }
    }

    /**
     * A true flag means the text is currently plain, so it is masked again; false unmasks it. For
     * example, visible1 false unmasks the first field, shows the close icon and returns true.
     */
    private fun showTextTwo(input: EditText, image: ImageView, visible: Boolean): Boolean {
        //设置密码可见性
        val tranform = if (visible) PasswordTransformationMethod.getInstance()
        else HideReturnsTransformationMethod.getInstance()
        input.transformationMethod = tranform
        //设置图标
        val id = if (visible) R.drawable.ic_open_visibility_password
        else R.drawable.ic_close_visibility_password
        image.setImageDrawable(ContextCompat.getDrawable(this, id))
        //触发更新
        input.postInvalidate()
        val content = input.text
        // Resetting the transformation can move the cursor, so it is put back at the end when the
        // text is spannable.
        if (content is Spannable) {
            //光标放置尾部
            Selection.setSelection(content, content.length)
        }
        return !visible
    }

    /**
     * Returns the first violated rule as a message, or an empty string when all pass or there is
     * no rule.
     */
    private fun checkPasswordRule(pwOne: String): String {
        val rule = param.rule
        val limits = rule?.rule
        if (limits != null) {
            try {
                // The minimum length goes through BigDecimal so a value like "8.0" still gives 8;
                // with "8", a 3-character password returns the length message.
                val ruleOne = BigDecimal(limits.rule1.orDefault()).toInt()
                if (pwOne.length < ruleOne) {
                    return "新密码长度需大于等于$ruleOne"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each character-class rule is on only when its value is exactly "1"; any other value,
            // including null, turns it off.
            val ruleTwo = "1" == limits.rule2
            if (ruleTwo && !pwOne.containsUppercase()) {
                return "新密码需含有大写字母"
            }
            val ruleThree = "1" == limits.rule3
            if (ruleThree && !pwOne.containsLowercase()) {
                return "新密码需含有小写字母"
            }
            val ruleFour = "1" == limits.rule4
            if (ruleFour && !pwOne.containsSpecialChar()) {
                return "新密码需含有特殊字符"
            }
            val ruleFive = "1" == limits.rule5
            if (ruleFive && !pwOne.containsDigit()) {
                return "新密码需含有数字"
            }
            return ""
        }
        return ""
    }

    private fun submit() {
        if (!validateInput()) {
            return
        }
        // Loading is hidden in handleResetResult when the observed result arrives.
        showLoading()
        // After validateInput both fields are equal, so the first one's value is what gets sent.
        val pw = getPwOne()
        viewModel.resetPassword(param, pw)
    }

    private fun handleResetResult(result: Result) {
        hideLoading()
        if (!result.isSuccess) {
            showMessage(result.getErrorMessage(this))
            return
        }
        showMessage("密码修改成功，请重新登录")
        // Step three is started before this screen and PwModify1Act are finished, so the back
        // stack is not left empty.
        PwModify3Act.start(this)
        AppApplication.config.finishActivitiesOf(PwModify1Act::class.java)
        finish()
    }

    override fun onViewModelBound() {
        super.onViewModelBound()
        //绑定结果回调
        viewModel.resultLiveData.observe(this) {
            handleResetResult(it)
        }
    }

    /**
     * Chooses the reset call and turns its callback into a TypedResult on resultLiveData.
     */
    class Vm : ThemeViewModel() {
        private val userModule by lazy {
            obtain(IUserModule::class.java)
        }

        val resultLiveData: MutableLiveData<TypedResult<String>> by lazy { MutableLiveData<TypedResult<String>>() }

        fun resetPassword(param: PwParam, pw: String) {
            // A first login sends mobile, user and uid along with the hash; otherwise only uid and
            // the hash are sent.
            if (param.firstLogin) {
                //首次登录
                val call = userModule.resetPw1(param.mobile, param.user,
                    param.uid, HashUtils.encrypt(pw).orDefault())
                call.enqueue(object : ResetCallback({
                    //返回账号
                    resultLiveData.postValue(TypedResult.success(it?.account.orDefault()))
                }, {
                    resultLiveData.postValue(TypedResult.failure(it))
                }) {})
            } else {
                //非首次登录 重置密码
                val call = userModule.resetPw2(param.uid, HashUtils.encrypt(pw).orDefault())
                call.enqueue(object : ResetCallback({
                    //返回账号
                    resultLiveData.postValue(TypedResult.success(it?.account.orDefault()))
                }, {
                    resultLiveData.postValue(TypedResult.failure(it))
                }) {})
            }
        }

        /**
         * Adapts the module callback to two lambdas: success gets the response's data, which may
         * be null, and failure gets the code and message wrapped in ErrorInfo.
         */
        private open class ResetCallback(
            private val success: (account: User.Account?) -> Unit,
            private val failure: (Error: ErrorInfo) -> Unit,
            private val controller: ControllerViewModel? = null
        ) : ModuleCallback<BaseResponse<User.Account>> {
            override fun onSuccess(response: BaseResponse<User.Account>) {
                controller?.hideLoading()
                success.invoke(response.data)
            }

            override fun onError(code: Int, message: String) {
                controller?.hideLoading()
                // When handleTokenExpired returns true, failure is not called, so nothing is
                // posted to resultLiveData.
                if (code.handleTokenExpired()) {
                    return
                }
                failure.invoke(ErrorInfo(code, message))
            }
        }

    }


}
