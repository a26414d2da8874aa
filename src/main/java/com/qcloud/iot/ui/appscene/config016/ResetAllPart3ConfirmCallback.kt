/*
 * Positive-button callback of the mOn3 reset dialog. It reaches the switch view and ConfigAty
 * through the click listener's public fields and marks the switch on with image level 1 and mOn3
 * true.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.qcloud.qclib.materialdesign.enums.DialogAction

/**
 * 全部重置恢复出厂设置Switch确认
 */
class ResetAllPart3ConfirmCallback(private val clickListener: ResetAllPart3ClickListener) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        clickListener.switch1.setImageLevel(1)
        clickListener.configAty.mOn3 = true
    }
}
