/*
 * Toggles the custom service reset switch on ConfigAty, keeping the switch2 image level and
 * configAty.mOn2 in step. Switching off happens at once: level 0 and mOn2 false. Switching on
 * needs confirmation in a dialog. Its positive button, through ResetServiceConfirmCallback, sets
 * level 1 and mOn2 true. Its negative button leaves both off.
 */
package com.qcloud.iot.ui.appscene.config016

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog

/**
 * configAty and switch2 are public because ResetServiceConfirmCallback reads them through this
 * listener.
 */
class ResetServiceClickListener(val configAty: ConfigAty, val switch2: AppCompatImageView, private val aty: ConfigAty) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (configAty.mOn2) {
            switch2.setImageLevel(0)
            configAty.mOn2 = false
        } else {
            // With cancelable and canceledOnTouchOutside both false, the user must press one of
            // the two buttons to close the dialog.
            MaterialDialog.Builder(aty)
                    .titleColorRes(R.color.colorTitle)
                    .contentColorRes(R.color.colorSubTitle)
                    .title("温馨提示")
                    .content("确定要恢复定制服务的出厂设置？")
                    .negativeText("取消")
                    .positiveText("确定")
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .onPositive(
                        ResetServiceConfirmCallback(this)
                    )
                    .onNegative(
                        ResetServiceCancelCallback()
                    )
                    .show()
        }
    }
}
