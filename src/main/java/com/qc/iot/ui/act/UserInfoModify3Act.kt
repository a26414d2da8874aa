/*
 * Shows the third and last step of the profile-change flow. It inflates its view binding, marks
 * the step indicator as step 3 and closes the screen when the button is pressed. It holds no state
 * of its own and is opened through the companion start helper.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent

import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActUserInfoModify3Binding

/**
 * 修改资料 第三步
 */
class UserInfoModify3Act : BaseActivity<ThemeViewModel>() {


    /**
     * Inflated once, on first access; initLayout attaches this same instance as the content view,
     * so the views set up in initViews are the ones on screen.
     */
    private val bindingLazy = lazy { ActUserInfoModify3Binding.inflate(layoutInflater) }

    private val binding get() = bindingLazy.value

    override fun initLayout() {
        setContentView(binding.root)
    }

    override val layoutRes: Int
        get() = R.layout.act_user_info_modify_3

    override fun initViews() {

        binding.toolbar.setTitle("修改资料")
        binding.stepView.step = 3
        binding.stepView.setStep2Title("修改资料")

        binding.button.setOnClickListener {
            finish()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoModify3Act::class.java))
        }
    }

    override fun initViewModel(): Class<ThemeViewModel> {
        return ThemeViewModel::class.java
    }
}
