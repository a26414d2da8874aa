/*
 * Opens a WhiteListCreateDialog filled with the tapped row's SceneDto.PersonInfo. Saving shows
 * loading and sends an edit with the device SN and the row position. Upload lets the user pick a
 * camera or album image. The open dialog is held in outer.aty.mCreateDialog until it is dismissed.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.iot.widgets.dialog.PicSrcDialog
import com.qcloud.qclib.imageselect.utils.ImageSelectUtil
import app.util2.ScreenUtils

internal class EditItemClick(
        private val adapter: ListAdapter2,
        private val outer: ListAdapterFactory,
        private val aty: AllowListAty
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // Throws ClassCastException if the row at this position is not a SceneDto.PersonInfo.
        val info = adapter.mList[position] as SceneDto.PersonInfo
        val dialog = WhiteListCreateDialog(aty).apply {
            mOnSaveClickListener = {
                outer.aty.startLoadingDialog()
                outer.aty.mViewModel?.edit(outer.aty.mDeviceSn, it, position)
            }


            mOnUploadClickListener = {
                val width = ScreenUtils.getScreenWidth(aty)
                PicSrcDialog(aty).apply {
                    // Camera and album both use request code 122, so the result handler cannot
                    // tell them apart by code.
                    mOnCameraClickListener = {
                        ImageSelectUtil.startCamera(aty, 122, true, ImageSelectUtil.RECT_TYPE, width)
                    }
                    mOnAlbumClickListener = {
                        ImageSelectUtil.openPhoto(aty, 122, true, ImageSelectUtil.RECT_TYPE, width)
                    }
                    show()
                }
            }

            setOnDismissListener {
                outer.aty.mCreateDialog = null
            }
        }.apply {
            reset(info)
            show()
        }

        // Assigned only after show(), so mCreateDialog refers to a dialog that is already on
        // screen.
        outer.aty.mCreateDialog = dialog
    }
}
