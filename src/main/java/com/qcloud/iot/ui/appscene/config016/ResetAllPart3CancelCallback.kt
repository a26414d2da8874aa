/*
 * Negative-button callback for the mOn3 reset dialog. It does nothing, so the switch image and
 * mOn3 stay off.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.qcloud.qclib.materialdesign.enums.DialogAction

/**
 * 全部重置恢复出厂设置Switch取消
 */
class ResetAllPart3CancelCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    }
}
