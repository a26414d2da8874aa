/*
 * Runs the login screen, checking the typed account and password and sending them through the
 * nested view model. A login click validates the input and the privacy checkbox, shows a loading
 * dialog and calls Vm.login. The password is hashed before the request, and the callback stores
 * the token, account, permissions and companies. The callback then publishes the result through
 * loginData, or an error through loadResLiveData. The activity observes both to hide the loading
 * dialog and then opens the main screen, offers a password reset, or shows the error message.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.text.Selection
import android.text.Spannable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.entity.Company
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qc.iot.entity.User
import com.qc.iot.module.IUserModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActLoginBinding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import app.device.EditNameDialog
import app.helper.MaxDevicesConfig
import app.helper2.StringUtils
import app.module.base.ModuleCallback
import app.user.UserSession
import app.util2.HashUtils
import app.util2.PreferenceHelper
import app.util2.ScreenUtils
import app.util2.StringUtils as TextChecker
import app.util2.TokenManager
import ui.ext.createDialog
import ui.ext.createSolidBackground
import ui.ext.setLightStatusBar
import ui.ext.setTransparentStatusBar
import timber.log.Timber

/**
 * 登录
 *
 */
class LoginAct : BaseActivity<LoginAct.Vm>() {

    /**
     * Inflated on first access; initLayout makes its root the content view, so every view touched
     * in initViews belongs to that hierarchy.
     */
    private val binding by lazy { ActLoginBinding.inflate(layoutInflater) }
    /**
     * Set only by checkInput and read by the login click right after it, so checkInput must run
     * before viewModel.login for these to hold the current, trimmed text.
     */
    private var username: String = ""
    private var password: String = ""

    /**
     * 是否同意隐私政策
     */
    var agreed = false

    /**
     * 是否显示密码
     */
    private var passwordVisible = false

    /**
     * 获取布局资源ID
     */
    override val layoutRes: Int
        get() = R.layout.act_login
    override fun initViewModel(): Class<Vm> = Vm::class.java

    /**
     * 初始化布局
     */
    override fun initLayout() {
        setContentView(binding.root)
    }

    /**
     * 初始化
     */
    override fun initViews() {
        // 设置透明状态栏和浅色状态栏
        setTransparentStatusBar()
        setLightStatusBar()

        // 动态设置分割线高度，充满上方状态栏
        binding.loginDivider.run {
            val lp: ViewGroup.LayoutParams = layoutParams
            // Gives the divider the status bar's height so content starts below the transparent
            // status bar instead of under it.
            lp.height = ScreenUtils.getStatusBarHeight(this@LoginAct)
            layoutParams = lp
        }

        binding.ivLogo.setOnClickListener {
            EditNameDialog(this@LoginAct).show()
        }


        binding.edtLoginAccountInput.setBackground(createSolidBackground())

        // 填充上次输入的用户名
        val account = PreferenceHelper.getString("user_account")
        // Prefills the account saved as user_account by a previous successful login; the cursor
        // goes to the end, or to 0 if the value is null.
        if (TextChecker.isNotBlank(account)) {
            binding.edtLoginAccountInput.setText(account)
            binding.edtLoginAccountInput.setSelection(account?.length ?: 0)
        }

        binding.llLoginFormContainer.setBackground(
            createSolidBackground()
        )


        binding.ivLoginPasswordVisible.setOnClickListener {
            togglePasswordVisibility()
        }

        // agreed only changes through this listener, so the agreement text's click below updates
        // it by toggling the checkbox.
        binding.agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            agreed = isChecked
        }
        binding.agreementText.setOnClickListener {
            binding.agreementCheckBox.run { setChecked(!isChecked) }
        }
        binding.forgotPasswordText.setOnClickListener {
            openForgetPassword()
        }

        binding.helpText.setOnClickListener {
            PrivacyAct.start(this)
        }

        binding.loginButton.setOnClickListener {
            if (checkInput()) {
                // With valid input but no agreement, no request is sent and only the privacy
                // dialog appears.
                if (agreed) {
                    showLoadingDialog()
                    viewModel.login(username, password)
                } else {
                    showPrivacyDialog()
                }
            }
        }


        val w: Int = ScreenUtils.getScreenWidth(this)
        val h: Int = ScreenUtils.getScreenHeight(this)
        val density = resources.displayMetrics.density
        val densityDpi = resources.displayMetrics.densityDpi

        val dp16 = resources.getDimension(R.dimen.dp_16)
        val dp16_1 = resources.getDimensionPixelSize(R.dimen.dp_16)
        val dp16_2 = resources.getDimensionPixelOffset(R.dimen.dp_16)
        // Manual dp-to-pixel rounding, logged next to the resource values for comparison: with
        // density 2.75, 16 × 2.75 = 44, plus 0.5 gives 44.5, truncated to 44.
        val dp16_3 = (16 * density + 0.5f).toInt()

        Timber.tag("testing")
            .d("screenWidth $w, screenHeight $h, density $density, densityDpi $densityDpi")
        Timber.tag("testing").d("x16 $dp16 $dp16_1 $dp16_2 $dp16_3")
    }

    /**
     * 检查输入 用户名和密码
     */
    fun checkInput(): Boolean {
        // Null text becomes an empty string and surrounding spaces are dropped, so an input of
        // only spaces counts as blank.
        username = binding.edtLoginAccountInput.text?.toString()?.trim() ?: ""
        password = binding.edtLoginPasswordInput.text?.toString()?.trim() ?: ""
        if (TextChecker.isBlank(username)) {
            showToastRes(R.string.input_username)
            return false
        }
        if (TextChecker.isBlank(password)) {
            showToastRes(R.string.input_password)
            return false
        }
        return true
    }

    /**
     * 密码显隐开关
     */
    fun togglePasswordVisibility() {
        val editText = binding.edtLoginPasswordInput
        val icon = binding.ivLoginPasswordVisible
        // Chosen from the state before it flips: when hidden, the plain-text method is applied and
        // the show icon set, and then passwordVisible becomes true.
        editText.transformationMethod = if (passwordVisible)
            PasswordTransformationMethod.getInstance()
        else
            HideReturnsTransformationMethod.getInstance()

        icon.setImageDrawable(
            androidx.core.content.ContextCompat.getDrawable(this, if (passwordVisible) R.mipmap.icon_password_hide else R.mipmap.icon_password_show)
        )

        passwordVisible = !passwordVisible

        // 立即刷新绘制
        editText.postInvalidate()

        // 恢复光标位置
        val text = editText.text
        if (text is Spannable) {
            // Moves the cursor to the end of the text, keeping it there after the transformation
            // method is swapped.
            Selection.setSelection(text, text.length)
        }


    }

    /**
     * 打开忘记密码界面
     */
    fun openForgetPassword() {
        PwForget1Act.start(this)
    }

    /**
     * 显示隐私协议弹框
     */
    fun showPrivacyDialog() {
        createDialog()
            .setContent("请先阅读并同意示例科技《隐私政策》")
            .show()
    }


    /**
     * 显示重置密码弹框
     */
    fun showResetPasswordDialog(account: String, password: String) {
        val content = getString(R.string.tip_reset_password)
        // On confirm, opens PwModify1Act with the account and password given to this method plus a
        // true flag; dismissing the dialog leaves the user on this screen.
        createDialog()
            .setContent(content)
            .setConfirmListener {
                PwModify1Act.start(this@LoginAct, account, password, true)
            }
            .show()
    }

    /**
     * 绑定通用事件
     */
    override fun onViewModelBound() {
        super.onViewModelBound()
        viewModel.run {
            // Fires after the callback has saved the session data; hideLoading must come first
            // because every branch either shows a dialog or leaves the screen.
            loginData.observe(this@LoginAct) {
                hideLoading()
                // When isDefault is 1, the mobile and idUser values (empty if null) go to the
                // reset dialog instead of opening MainAct, and the activity stays open.
                if (it.isDefault == 1) {
                    showResetPasswordDialog(it.mobile ?: "", it.idUser ?: "")
                } else {
                    showToast("登录成功")
                    MainAct.launch(this@LoginAct, 0)
                    finish()
                }
            }
        }
        viewModel.run {
            // Receives both callback errors and the empty-data case; the message text comes from
            // the bean itself.
            loadResLiveData.observe(this@LoginAct) {
                hideLoading()
                showToast(it.getMessage(this@LoginAct))
            }
        }
    }

    /**
     * VM
     */
    class Vm : ThemeViewModel() {
        private val userModule = obtain(IUserModule::class.java)
        val loginData = MutableLiveData<User.Login>()
        fun login(account: String, password: String) {
            // The password is hashed and passed through StringUtils.orDefault, so the plain text
            // is never handed to userModule.login.
            userModule.login(account, StringUtils.orDefault(HashUtils.hash(password)))
                .enqueue(LoginVmLoginCallback(account, this@Vm))


        }

        /**
         * Keeps the raw account so onSuccess can save it for the next prefill.
         */
        class LoginVmLoginCallback(private val account: String, private val vm: Vm) :
            ModuleCallback<BaseResponse<User.Login>> {
            override fun onError(code: Int, message: String) {
                // postValue lets this be called off the main thread; the activity observer hides
                // the loading dialog and shows the message.
                vm.loadResLiveData.postValue(
                    LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
                )
            }

            override fun onSuccess(t: BaseResponse<User.Login>) {
                val userSession = UserSession.getInstance()

                // A response without data is reported as a failure, through the same
                // loadResLiveData path as onError.
                if (t.data != null) {

                    // The map device limit is only changed when the response carries one;
                    // otherwise the earlier setting stays.
                    t.data?.mDevMaxNumOnMap?.let {
                        MaxDevicesConfig.instance.setMaxDevicesOnMap(it)
                    }

                    TokenManager.saveToken(t.data?.token ?: "")
                    PreferenceHelper.putString(
                        "target_id",
                        t.data?.id ?: ""
                    )
                    // 保存登录账号
                    PreferenceHelper.putString("user_account", account)

                    // 保存用户权限
                    userSession.setUserPermission(t.data?.permission ?: false)
                    // Marked as agent only when operationTarget is exactly 1; null or any other
                    // value gives false.
                    userSession.setAgent(t.data?.operationTarget == 1)

                    PreferenceHelper.putString(
                        "login_target",
                        t.data?.loginTarget ?: ""
                    )

                    val companyList = t.data?.companyList ?: emptyList()
                    userSession.saveCompanyList(companyList)

                    // Picks the current company: with a list, the first entry whose name equals
                    // companyName, e.g. "B" in [A, B] gives B. If nothing matches, null is saved.
                    // With an empty list, a Company with an empty id and that name is built.
                    val companyName = StringUtils.orDefault(t.data?.companyName)
                    var company: Company? = null
                    if (companyList.isNotEmpty()) {
                        for (c in companyList) {
                            if (companyName == c.companyName) {
                                company = c
                                break
                            }
                        }
                    } else {
                        company = Company().apply {
                            companyId = ""
                            this.companyName = companyName
                        }
                    }
                    userSession.saveCurrentCompany(company)

                    // 放到最后执行
                    vm.loginData.setValue(t.data!!)
                } else {
                    vm.loadResLiveData.postValue(
                        LoadResBean.builder()
                            .isHandle(true)
                            .message("登录失败")
                            .build()
                    )
                }
            }
        }
    }

    companion object {
        /**
         * 启动界面
         */
        fun start(context: Context) {
            // Starts the screen without extra flags, so whatever activities are already on the
            // stack stay there.
            context.startActivity(Intent(context, LoginAct::class.java))
        }
    }

}
