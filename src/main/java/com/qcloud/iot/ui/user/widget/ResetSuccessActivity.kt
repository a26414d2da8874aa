/*
 * Ends a reset flow. start passes a type and a text, initView picks the headline from the type and
 * shows the text under it, and the button closes the screen.
 */
package com.qcloud.iot.ui.user.widget

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.user.viewmodel.ResetSuccessVMImpl

/**
 * The end of a reset (type 1, 2: the password, 3: the phone information): says what was changed; finish closes it.
 */
class ResetSuccessActivity : BaseActivity<ResetSuccessVMImpl>() {

    companion object {
        fun start(context: Context, type: Int, account: String) {
            val intent = Intent(context, ResetSuccessActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("ACCOUNT", account)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_reset_success

    override fun getViewModelClass(): Class<ResetSuccessVMImpl> = ResetSuccessVMImpl::class.java

    override fun initView() {
        val type = intent.getIntExtra("TYPE", 1)
        findViewById<AppCompatTextView>(R.id.tv_message)?.setText(
            if (type == 3) R.string.reset_info_success else R.string.reset_password_success
        )
        // The text is whatever the caller passed; ResetPasswordActivity passes the server's result
        // message here.
        findViewById<AppCompatTextView>(R.id.tv_content)?.text = intent.getStringExtra("ACCOUNT") ?: ""
        findViewById<AppCompatTextView>(R.id.btn_finish)?.setOnClickListener { finish() }
    }
}
