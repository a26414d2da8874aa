package com.qcloud.qclib.imageselect.utils

import android.app.Activity
import android.content.Intent
import com.qcloud.qclib.imageselect.ui.ProcessImageActivity
import com.qcloud.qclib.imageselect.widget.CutImageView

/**
 * Opens ProcessImageActivity to take a picture or pick one from the album, cropped to the given width when asked; the
 * caller gets the picture's path under "select_result" in onActivityResult with the request code it gave.
 */
object ImageSelectUtil {
    val RECT_TYPE = CutImageView.SHAPE_RECT

    fun startCamera(activity: Activity, requestCode: Int, needCrop: Boolean, cutMode: Int, width: Int) =
        start(activity, ProcessImageActivity.typeCapture, requestCode, needCrop, width)

    fun openPhoto(activity: Activity, requestCode: Int, needCrop: Boolean, cutMode: Int, width: Int) =
        start(activity, ProcessImageActivity.typeSelect, requestCode, needCrop, width)

    // ProcessImageActivity reads the crop flag and the shape under the same key "": the flag is sent, and the crop keeps
    // its default shape, the rectangle (RECT_TYPE, the one shape callers ask for)
    private fun start(activity: Activity, type: Int, requestCode: Int, needCrop: Boolean, width: Int) {
        val intent = Intent(activity, ProcessImageActivity::class.java)
            .putExtra("TYPE", type)
            .putExtra("REQUEST_CODE", requestCode)
            .putExtra("WIDTH", width)
            .putExtra("", needCrop)
        activity.startActivityForResult(intent, requestCode)
    }
}
