/*
 * Shows a picture-source dialog when invoked, and starts either the camera or the photo album
 * through ImageSelectUtil, depending on the user's choice.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.iot.widgets.dialog.PicSrcDialog
import com.qcloud.qclib.imageselect.utils.ImageSelectUtil
import app.util2.ScreenUtils

class PicSrcDialogAction(
    private val owner: AllowListAty,
    private val aty: AllowListAty
):() -> Unit {
    override fun invoke() {
        showDialog()
    }

    private fun showDialog() {
        // The screen width is read once, before the dialog opens, and both pickers reuse it.
        var ww = ScreenUtils.getScreenWidth(aty)

        PicSrcDialog(aty).apply {
            // Camera and album pass the same request code, crop flag, rectangle type and width;
            // only the image source differs.
            mOnCameraClickListener = {
                ImageSelectUtil.startCamera(aty, 122, true, ImageSelectUtil.RECT_TYPE, ww)
            }

            mOnAlbumClickListener = {
                ImageSelectUtil.openPhoto(aty, 122, true, ImageSelectUtil.RECT_TYPE, ww)
            }
        }.show()
    }

}
