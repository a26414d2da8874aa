/*
 * Shows the about screen with a fixed toolbar title and opens the privacy policy screen from its
 * button.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qc.iot.basic.widget.ThmToolbar
import com.qcloud.iot.R

class AboutAct: BaseActivity<ThemeViewModel>() {
    override val layoutRes: Int = R.layout.act_about

    override fun initViewModel(): Class<ThemeViewModel> {
        return ThemeViewModel::class.java
    }

    override fun initViews() {
        val toolbar = findViewById<ThmToolbar>(R.id.toolbar)
        // Both lookups use !!, so a layout without toolbar or btn_privacy_policy fails here with
        // an exception.
        toolbar!!.setTitle("关于我们")
        findViewById<View>(R.id.btn_privacy_policy)!!
            .setOnClickListener { v -> openPrivacy(v) }
    }

    private fun openPrivacy(view: View) {
        PrivacyAct.start(this)
    }

    companion object {
        fun start(context: Context) {
            // The intent carries no extras or flags; the screen needs no input.
            val intent = Intent(context, AboutAct::class.java)
            context.startActivity(intent)
        }
    }

}
