/*
 * Final step of the password change, shown after a successful reset. Its only action logs the user
 * out: it clears the stored token, finishes the MainAct activities through the app config, opens
 * the login screen, and then closes itself.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import app.util2.TokenManager
import com.qc.iot.AppApplication
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActPwModify3Binding

class PwModify3Act : BaseActivity<ThemeViewModel>() {



    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PwModify3Act::class.java)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        ActPwModify3Binding.inflate(layoutInflater)
    }

    override val layoutRes: Int = R.layout.act_pw_modify3
    override fun initViewModel(): Class<ThemeViewModel> = ThemeViewModel::class.java

    override fun initLayout() {
        setContentView(binding.root)
    }

    override fun initViews() {
        binding.toolbar.setTitle("修改密码")
        binding.stepView.setStep2Title("重置密码")
        binding.stepView.step = 3

        // The token is cleared before login starts, so the login screen opens with no stored
        // token.
        binding.actionButton.setOnClickListener {
            TokenManager.clearToken()
            AppApplication.config.finishActivitiesOf(MainAct::class.java)
            LoginAct.start(this)
            finish()
        }
    }


}
