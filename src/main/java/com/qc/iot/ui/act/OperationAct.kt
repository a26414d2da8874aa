/*
 * Shows a menu screen with a titled toolbar over a white panel and three option rows. Each row
 * gets a colour icon and a label, and tapping it opens another screen through an intent built by
 * Navigator.
 */
package com.qc.iot.ui.act

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.file.picker.Navigator
import ui.ext.createSolidBackground
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Act001Binding

/**
 * 管理与开发入口界面
 */
class OperationAct : ThmAct<Act001Binding, ThmVm>() {
    override fun initView() {

        binding.apply {
            toolbar.setTitle("管理与开发")

            linearLayout.background = this@OperationAct.createSolidBackground(Color.WHITE)

            // The icon is loaded from a colour resource, so each option shows a plain block of
            // colour rather than an image.
            option1.setIcon(ContextCompat.getDrawable(this@OperationAct, R.color.holo_yellow_dark))
                .setLabel("公司运营")
                .setOnClickListener {
                    // Each option starts its screen with startActivity and expects no result back,
                    // so this screen stays open under it.
                    startActivity (Navigator.buildCompOpeIntent(this@OperationAct))
                }

            option2.setIcon(ContextCompat.getDrawable(this@OperationAct, R.color.holo_green_dark))
                .setLabel("物模型")
                .setOnClickListener {
                    startActivity(Navigator.buildThinModIntent(this@OperationAct))

                }

            option3.setIcon(ContextCompat.getDrawable(this@OperationAct, R.color.holo_orange_dark))
                .setLabel("运维中心")
                .setOnClickListener {
                    startActivity(Navigator.buildDevGrpMngIntent(this@OperationAct))
                }
        }
    }


}
