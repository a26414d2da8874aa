/*
 * Shows the last step of the forgot-password flow after a successful reset and sends the user to
 * log in again. Pressing the action button clears the stored token, closes MainAct instances and
 * this page, and opens LoginAct.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import app.util2.TokenManager
import com.qc.iot.AppApplication
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActPwForget3Binding

// 忘记密码-跳转登录页面

/**
 * 忘记密码-提示去登录页面
 */
class PwForget3Act : BaseActivity<ThemeViewModel>() {

    /**
     * 页面布局
     */
    private val binding by lazy { ActPwForget3Binding.inflate(layoutInflater) }

    override val layoutRes: Int = R.layout.act_pw_forget_3

    companion object {
        /**
         * 启动页面【该页面在密码修改成功后启动】
         * @param context 上下文
         */
        fun start(context: Context) {
            val intent = Intent(context, PwForget3Act::class.java)
            context.startActivity(intent)
        }
    }

    override fun initLayout() = setContentView(binding.root)

    override fun initViews() {
        binding.toolbar.setTitle("忘记密码")
        binding.stepView.setStep2Title("修改密码")
        binding.stepView.step = 3

        // The token is cleared before LoginAct opens, so the new login does not reuse the old
        // session.
        binding.actionButton.setOnClickListener {
            TokenManager.clearToken()
            AppApplication.config.finishActivitiesOf(MainAct::class.java)
            LoginAct.start(this)
            finish()
        }
    }

    override fun initViewModel(): Class<ThemeViewModel> = ThemeViewModel::class.java

}
