/*
 * Shows the about screen: initView sets both logo images to drawable level 3 and makes the
 * privacy-policy button open PrivacyActivity. Other screens open it through the companion's shared
 * launcher, which starts it with an explicit intent. The layout and view-model class are supplied
 * through the two overrides that BaseActivity requires.
 */
package com.qcloud.iot.ui.mine.widget

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.main.widget.PrivacyActivity
import com.qcloud.iot.ui.mine.viewmodel.AboutUsVMImpl

class AboutUsActivity : BaseActivity<AboutUsVMImpl>() {

    override fun initView() {
        // setImageLevel passes 3 to each image's drawable, which a level-list drawable uses to
        // choose its variant; UpdateActivity sets the same level on the same two view ids.
        findViewById<AppCompatImageView>(R.id.iv_logo)!!.setImageLevel(3)
        findViewById<AppCompatImageView>(R.id.iv_logo_name)!!.setImageLevel(3)

        findViewById<AppCompatTextView>(R.id.btn_privacy_policy)!!.setOnClickListener {
            PrivacyActivity.start(this)
        }
    }

    override fun getLayoutId(): Int = 2131558428

    override fun getViewModelClass(): Class<AboutUsVMImpl> = AboutUsVMImpl::class.java

    class AboutUsLauncher {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, AboutUsActivity::class.java))
        }
    }

    companion object {
        val launcher: AboutUsLauncher = AboutUsLauncher()
    }
}
