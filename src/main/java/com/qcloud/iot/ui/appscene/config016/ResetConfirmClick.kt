package com.qcloud.iot.ui.appscene.config016

import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog

/**
 * 短信提醒该用户重录数据
 */
internal class ResetConfirmClick(
        private val outer: ListAdapterFactory,
        private val aty: AllowListAty
) : Function2<Int, SceneDto.PersonInfo, Unit> {
    /**
     * Nothing is sent until the user confirms. Only then does loading start and the notify request
     * go out with the device SN, name and phone.
     */
    override fun invoke(position: Int, item: SceneDto.PersonInfo) {
        MaterialDialog.Builder(aty)
                .title(R.string.tip_title)
                .titleColorRes(R.color.colorTitle)
                .contentColorRes(R.color.colorTitle)
                .content("确定短信提醒该用户重录数据？")
                .negativeText(R.string.btn_cancel)
                .positiveText("确定")
                .onPositive { _, _ ->
                    outer.aty.startLoadingDialog()
                    outer.aty.mViewModel?.notify(outer.aty.mDeviceSn, item.personName.valid(), item.phone.valid())
                }.show()
    }
}
