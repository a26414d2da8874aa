/*
 * Positive-button callback of the custom service reset dialog. It reaches switch2 and ConfigAty
 * through the click listener's public fields and marks the switch on with image level 1 and mOn2
 * true.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.qcloud.qclib.materialdesign.enums.DialogAction

/**
 * 恢复定制服务恢复出厂设置Switch确认
 */
class ResetServiceConfirmCallback(private val clickListener: ResetServiceClickListener) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        clickListener.switch2.setImageLevel(1)
        clickListener.configAty.mOn2 = true
    }
}
