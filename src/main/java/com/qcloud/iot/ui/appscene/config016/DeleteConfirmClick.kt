package com.qcloud.iot.ui.appscene.config016

import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog

/**
 * 删除用户
 */
internal class DeleteConfirmClick(
        private val outer: ListAdapterFactory,
        private val aty: AllowListAty
) : Function2<Int, SceneDto.PersonInfo, Unit>{
    /**
     * Nothing is sent until the user confirms. The delete request carries the device SN, the
     * item's idCard and its list position.
     */
    override fun invoke(position: Int, item: SceneDto.PersonInfo) {
        MaterialDialog.Builder(aty)
                .title(R.string.tip_title)
                .titleColorRes(R.color.colorTitle)
                .contentColorRes(R.color.colorTitle)
                .content("确定要删除白名单吗？")
                .negativeText(R.string.btn_cancel)
                .positiveText("确定")
                .onPositive { _, _ ->
                    outer.aty.startLoadingDialog()
                    outer.aty.mViewModel?.delete(outer.aty.mDeviceSn, item.idCard.valid(), position)
                }.show()
    }
}
