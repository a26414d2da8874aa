/*
 * Shows the signed-in user's account page: a header with avatar, name and masked phone, then rows
 * for password, security phone and security email. Each property getter rereads UserSession, so
 * values stay current without a local cache. initView builds the header and the password row once,
 * and onResume rebinds the phone and email rows every time the page returns. Email clicks either
 * start binding or open a two-option dialog for change or unbind.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.qc.iot.basic.entity.UserInfo
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Act002Binding
import app.user.UserSession
import app.dialog.selector.OptionDialog
import ui.ext.maskBankCard
import ui.ext.maskEmail
import app.model.pair.StringPair

// 个人中心页面，显示账号信息和管理功能
class AccountAct : ThmAct<Act002Binding, AccountAct.Vm>() {
    // PageData
    private val userInfo: UserInfo?
        get() = UserSession.getInstance().getUserInfo()
    /**
     * Reread from the session on each access and returned unmasked; masking happens in
     * bindEmailItem.
     */
    private val email: String?
        // Email 显示为原格式
        get() {
            return this.userInfo?.email
        }
    /**
     * Null when the session has no user or no mobile; otherwise masked with the bank-card mask.
     */
    private val maskedMobile: String?
        // Mobile 显示模糊处理
        get() {
            val mobile1 = this.userInfo?.mobile
            return if (mobile1 != null) mobile1.maskBankCard() else null
        }

    override fun initView() {
        // This snapshot is taken once for the initial header. The password click rereads the
        // session when tapped.
        val userInfo = userInfo

        binding.toolbar.setTitle("个人中心")
        binding.accountView
            .setAvatarUrl(userInfo?.photo)
            .setName(userInfo?.name)
            .setPhone(this.maskedMobile)
            .setOnClickListener { v -> onInfoClick(v) }
        // 账号密码
        binding.blockView1
            .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_app_lock))
            .setSubtitle("账号密码")
            .setTitle("已设置")
            .setOnClickListener { v -> onPasswordClick(this.userInfo, v) }
        // Pull-to-refresh is disabled; updates come only from onResume.
        binding.refreshLayout.setRefreshEnabled(false)
    }


    /**
     * This runs after returning from the phone, email or info screens, so changed values show
     * without reopening the page.
     */
    override fun onResume() {
        super.onResume()
        // 更新手机号和 Email
        this.bindPhoneItem()
        this.bindEmailItem()
        // 更新用户信息
        binding.accountView.setName(userInfo?.name).setAvatarUrl(userInfo?.photo)
    }

    private fun bindEmailItem() {
        // The email is captured once per bind, and the click handler below uses this copy until
        // the next onResume.
        val email = email

        // 安全邮箱
        val emailTitle = if (email.isNullOrEmpty()) "未绑定" else email.maskEmail()
        // Both null and empty email use the prompt colour and the "未绑定" title, matching the branch
        // above.
        val s: Int =
            if (email.isNullOrEmpty()) ContextCompat.getColor(this, R.color.color_prompt_text) else ContextCompat.getColor(this, R.color.color_text)

        binding.blockView3
            .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_app_account))
            .setSubtitle("安全邮箱")
            .setTitle(emailTitle)
            .setTitleColor(s)
            .setOnClickListener { view -> onEmailClick(email, view) }
    }

    private fun bindPhoneItem() {
        val mobile = this.maskedMobile
        // 更新 Mobile 显示
        binding.accountView.setPhone(mobile)

        // 安全手机
        val s = if (mobile.isNullOrEmpty()) "未绑定" else mobile
        val s2: Int =
            if (mobile.isNullOrEmpty()) ContextCompat.getColor(this, R.color.color_prompt_text) else ContextCompat.getColor(this, R.color.color_text)

        binding.blockView2
            .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_app_smartphone))
            .setSubtitle("安全手机")
            .setTitle(s)
            .setTitleColor(s2)
            .setOnClickListener { view -> onPhoneClick(view) }
    }

    // Action
    fun openInfo() {
        startActivity(Intent(this, InfoAct::class.java))
    }

    // Event
    private fun onInfoClick(view: View) {
        this.openInfo()
    }

    private fun onPasswordClick(userInfo: UserInfo?, view: View) {
        // Receives the raw mobile, not the masked form shown on screen.
        PwModify1Act.start(
            this,
            userInfo?.mobile,
            userInfo?.name
        )
    }

    private fun onEmailClick(email: String?, view: View) {
        // 未绑定直接绑定
        if (email.isNullOrEmpty()) {
            startActivity(EmailAct.newIntent(this, true))
        } else {
            // 修改或解绑
            val dialog = OptionDialog(this)
            dialog.setOptions(
                listOf(
                    StringPair("1", "修改邮箱"),
                    StringPair("2", "解绑邮箱")
                )
            )
            dialog.setOnSelectListener { item ->
                if ("1" == item.key) {
                    startActivity(EmailModAct.createIntent(this))
                } else if ("2" == item.key) {
                    startActivity(EmailAct.newIntent(this, false))
                }
            }
            dialog.show()
        }
    }

    private fun onPhoneClick(view: View) {
        startActivity(PhoneModAct.createIntent(this))
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, AccountAct::class.java)
        }

    }

    // Vm
    class Vm: ThmVm()
}
