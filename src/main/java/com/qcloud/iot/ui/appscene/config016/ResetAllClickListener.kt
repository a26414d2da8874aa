/*
 * Toggles the first reset switch on ConfigAty, keeping the switch image level and configAty.mOn1
 * in step. Switching off happens at once: level 0 and mOn1 false. Switching on needs confirmation.
 * A dialog warns that the device restarts. Its positive button, through ResetAllConfirmCallback,
 * sets level 1 and mOn1 true. Its negative button leaves both off.
 */
package com.qcloud.iot.ui.appscene.config016

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog

/**
 * configAty and switch1 are public because ResetAllConfirmCallback reads them through this
 * listener.
 */
class ResetAllClickListener(val configAty: ConfigAty, val switch1: AppCompatImageView, private val aty: ConfigAty) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (configAty.mOn1) {
            switch1.setImageLevel(0)
            configAty.mOn1 = false
        } else {
            // With cancelable and canceledOnTouchOutside both false, the user must press one of
            // the two buttons to close the dialog.
            MaterialDialog.Builder(aty)
                    .titleColorRes(R.color.colorTitle)
                    .contentColorRes(R.color.colorSubTitle)
                    .title("温馨提示")
                    .content("确定要全部恢复出厂设置（设备会重启）？")
                    .negativeText("取消")
                    .positiveText("确定")
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .onPositive(
                        ResetAllConfirmCallback(this)
                    )
                    .onNegative(
                        ResetAllCancelCallback()
                    )
                    .show()
        }
    }
}
