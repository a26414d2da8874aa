/*
 * Collects a new password twice and sends it, hashed, to the user module to finish the
 * forgot-password flow. The PwParam from the previous screen carries the account fields sent with
 * the request and an optional rule set that is checked live as the user types into the first
 * field. Submitting runs the local checks, shows loading and calls Vm.resetPassword. Vm posts a
 * TypedResult to resultLiveData, which the activity observes, and on success the activity opens
 * the final step and closes the earlier ones.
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
import androidx.lifecycle.MutableLiveData
import app.helper.containsDigit
import app.helper.containsLowercase
import app.helper.containsSpecialChar
import app.helper.containsUppercase
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.util2.HashUtils
import app.util2.StringUtils
import app.viewmodel.ControllerViewModel
import com.qc.iot.AppApplication
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qc.iot.entity.PwParam
import com.qc.iot.entity.User
import com.qc.iot.module.IUserModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActPwForget2Binding
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.createSolidBackground
import ui.ext.setGone
import ui.ext.setVisible
import java.math.BigDecimal

/**
 * 忘记密码-设置新密码页面
 */
class PwForget2Act : BaseActivity<PwForget2Act.Vm>() {

    /**
     * 是否显示第一个密码输入框的内容
     */
    private var passwordVisible1 = false

    /**
     * 是否显示第二个密码输入框的内容
     */
    private var passwordVisible2 = false

    /**
     * 页面布局
     */
    private val binding by lazy { ActPwForget2Binding.inflate(layoutInflater) }

    /**
     * Falls back to an empty PwParam when the extra is missing, so param.rule is then null and no
     * password rule is enforced.
     */
    private val param: PwParam by lazy { intent?.getParcelableExtra<PwParam>("param") ?: PwParam() }

    override val layoutRes: Int = R.layout.act_pw_forget_2

    companion object {
        /**
         * 启动页面
         * @param context 上下文
         * @param param 上个页面传递过来的参数
         */
        fun start(context: Context, param: PwParam) {
            val intent = Intent(context, PwForget2Act::class.java)
            intent.putExtra("param", param)
            context.startActivity(intent)
        }
    }

    override fun initLayout() = setContentView(binding.root)

    override fun onViewModelBound() {
        super.onViewModelBound()
        // Observation starts once the view model exists, so each reset result from Vm reaches
        // handleResetResult on this activity's lifecycle.
        viewModel?.resultLiveData?.observe(this) { result -> handleResetResult(result) }
    }

    /**
     * 校验输入是否有效
     */
    private fun validateInput(): Boolean {
        val pw1 = getPassword1()
        val pw2 = getPassword2()
        // Checks run in order and stop at the first failure, so an empty first field is reported
        // before an empty or mismatched second one.
        if (pw1.isEmpty()) {
            showMessage("请输入您的新密码")
            return false
        }
        if (pw2.isEmpty()) {
            showMessage("请您再次输入密码")
            return false
        }
        if (pw1 != pw2) {
            showMessage("两次密码输入不一致")
            return false
        }
        // tipText is shown by showError whenever the first field breaks a rule; submission is
        // blocked without a new message because the tip already states the reason.
        if (binding.tipText.visibility == View.VISIBLE) return false
        return true
    }

    /**
     * 显示新密码不满足规则的错误信息
     * @param input 新密码
     */
    private fun showError(input: String) {
        val error = binding.tipText
        // An empty field hides the tip, so clearing the input removes a stale rule message.
        if (input.isEmpty()) {
            error.setGone()
        } else {
            val msg = checkPasswordRule(input)
            if (msg.isEmpty()) {
                error.setGone()
            } else {
                error.text = msg
                error.setVisible()
            }
        }
    }

    /**
     * 点击小眼睛时是否显示内容
     * @param editText 输入密码的输入框
     * @param imageView 小眼睛
     * @param isVisible 当前是否显示密码内容
     * @return 【true-显示密码内容】【false-显示隐亮符号】
     */
    private fun togglePasswordVisibility(
        editText: EditText,
        imageView: ImageView,
        isVisible: Boolean,
    ): Boolean {
        // isVisible is the current state: true switches to masked text with the closed-eye icon,
        // false reveals the text with the open-eye icon.
        editText.transformationMethod = if (isVisible) {
            PasswordTransformationMethod.getInstance()
        } else {
            HideReturnsTransformationMethod.getInstance()
        }

        val res = if (isVisible) R.drawable.ic_close_eye else R.drawable.ic_open_eye
        val dr = ContextCompat.getDrawable(this, res)
        imageView.setImageDrawable(dr)

        // Changing the transformation method repaints the text, and the cursor is put back at the
        // end of the text so typing continues where it left off.
        editText.postInvalidate()
        val editable = editText.text
        if (editable is Spannable) Selection.setSelection(editable, editable.length)
        // Returns the new state, which the caller stores in its passwordVisible flag.
        return !isVisible
    }

    /**
     * 获取界面输入的新密码
     */
    fun getPassword1(): String = binding.codeInput.text.toString().trim()

    /**
     * 获取用户再次输入的密码
     */
    fun getPassword2(): String = binding.newPasswordInput.text.toString().trim()

    /**
     * 校验新密码规则
     * @param input 新密码
     * @return 不满足规则的错误信息
     */
    private fun checkPasswordRule(input: String): String {
        // With no rule in the parameter every non-empty password passes and an empty string means
        // no error.
        val pwRuleData = param.rule?.rule ?: return ""

        try {
            // rule1 is the minimum length; for example "8" with input "abc1" gives 4 < 8 and the
            // length message. A value BigDecimal cannot parse is caught and only the length check
            // is skipped.
            val nMinLength = BigDecimal(pwRuleData.rule1.orDefault()).toInt()
            if (input.length < nMinLength) return "新密码长度需大于等于$nMinLength"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Rules 2 to 5 apply only when set to "1", and the first unmet one is the only message
        // returned.
        if ("1" == pwRuleData.rule2 && !input.containsUppercase()) return "新密码需含有大写字母"
        if ("1" == pwRuleData.rule3 && !input.containsLowercase()) return "新密码需含有小写字母"
        if ("1" == pwRuleData.rule4 && !input.containsSpecialChar()) return "新密码需含有特殊字符"
        if ("1" == pwRuleData.rule5 && !input.containsDigit()) return "新密码需含有数字"
        return ""
    }

    /**
     * 点击【下一步】按钮，执行重置密码操作
     */
    private fun submit() {
        if (!validateInput()) return
        // Loading stays up until handleResetResult hides it.
        showLoading()
        viewModel?.resetPassword(param, getPassword1())
    }

    /**
     * 获取重置密码的结果
     * @param result
     */
    private fun handleResetResult(result: TypedResult<String>) {
        hideLoading()
        // A failure shows the server or local error text and leaves the user on this page to
        // retry.
        if (!result.isSuccess) {
            showMessage(result.getErrorMessage(this))
            return
        }

        showMessage("密码修改成功，请重新登录")
        // Opens step 3, closes PwForget1Act instances and this page, so Back cannot return to the
        // earlier steps.
        PwForget3Act.start(this)
        AppApplication.config.finishActivitiesOf(PwForget1Act::class.java)
        finish()
    }

    override fun initViewModel(): Class<Vm> = Vm::class.java

    override fun initViews() {
        binding.toolbar.setTitle("忘记密码")
        binding.stepView.setStep2Title("修改密码")
        binding.stepView.step = 2

        // The rule prompt is shown only when the parameter supplies non-empty text.
        val prompt = param.rule?.prompt
        if (!prompt.isNullOrEmpty()) {
            binding.cleanIcon.setVisible()
            binding.typeText.setVisible()
            binding.typeText.text = prompt
        }

        binding.codeRow.background = createSolidBackground()
        // Only the first field is watched; the second is checked only by being equal to it in
        // validateInput.
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showError(s.toString())
            }
        })

        binding.passwordRow.background = createSolidBackground()

        // Each eye icon keeps its own visibility flag, so the two fields are toggled
        // independently.
        binding.deleteIcon.setOnClickListener {
            passwordVisible1 = togglePasswordVisibility(
                binding.codeInput,
                binding.deleteIcon,
                passwordVisible1
            )
        }
        binding.showPasswordIcon.setOnClickListener {
            passwordVisible2 = togglePasswordVisibility(
                binding.newPasswordInput,
                binding.showPasswordIcon,
                passwordVisible2
            )
        }
        binding.nextButton.setOnClickListener { submit() }
    }

    /**
     * viewmodel
     */
    class Vm : ThemeViewModel() {

        /**
         * 用户相关模块
         */
        val userModule: IUserModule by lazy { obtain(IUserModule::class.java) }

        /**
         * 重置密码的结果
         */
        val resultLiveData by lazy { MutableLiveData<TypedResult<String>>() }

        /**
         * 重置密码
         * @param param 跳转参数
         * @param password 新密码
         */
        fun resetPassword(param: PwParam, password: String) {
            // The password is hashed before sending; the controller is null, so the callback's
            // hideLoading calls do nothing and the activity hides loading itself.
            userModule.resetPw1(
                param.mobile,
                param.user,
                param.uid,
                HashUtils.hash(password).orDefault()
            )
                .enqueue(ResetPwCallback(null, successHandler = { account ->
                    val token = account?.account.orDefault()
                    resultLiveData.value = TypedResult.success(token)
                }, errorHandler = { errorInfo -> resultLiveData.value = TypedResult.failure(errorInfo) }))
        }

        /**
         * Vm内部类callback
         */
        class ResetPwCallback(private val controller: ControllerViewModel?, private val successHandler: (t: User.Account?) -> Unit, private val errorHandler: (e: ErrorInfo) -> Unit) : ModuleCallback<BaseResponse<User.Account>> {

            /**
             * An error code that handleTokenExpired handles returns early and is not passed to
             * errorHandler, so no result is posted.
             */
            override fun onError(code: Int, message: String) {
                controller?.hideLoading()
                if (code.handleTokenExpired()) return
                errorHandler(ErrorInfo(code, message))
            }

            /**
             * The response's data may be null; the success handler turns that into a default
             * account string.
             */
            override fun onSuccess(t: BaseResponse<User.Account>) {
                controller?.hideLoading()
                successHandler(t.data)
            }
        }
    }
}
