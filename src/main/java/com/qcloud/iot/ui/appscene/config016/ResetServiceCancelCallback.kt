/*
 * Negative-button callback for the custom service reset dialog. It does nothing, so the switch
 * image and mOn2 stay off.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.qcloud.qclib.materialdesign.enums.DialogAction

/**
 * 恢复定制服务恢复出厂设置Switch取消
 */
class ResetServiceCancelCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    }
}
