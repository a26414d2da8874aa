/*
 * Bottom sheet offering camera, album and cancel buttons. It sets views v1 and v2 to four fifths
 * of the screen width, and each button runs its optional callback before closing the sheet.
 */
package com.qcloud.iot.widgets.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseBottomSheetDialog
import app.util2.ScreenUtils

class PicSrcDialog(context: Context) : BaseBottomSheetDialog(context) {
    override fun getViewId(): Int = R.layout.pop_select_picture

    /**
     * Optional callbacks. A button whose callback is unset still closes the sheet.
     */
    var mOnCameraClickListener: (() -> Unit)? = null
    var mOnAlbumClickListener: (() -> Unit)? = null

    override fun initDialog() {
        //屏幕宽度的4/5
        val width = ScreenUtils.getScreenWidth(mContext) * 4 / 5
        findViewById<View?>(R.id.v1)?.apply {
            val params = layoutParams
            params.width = width
            layoutParams = params
        }
        findViewById<View?>(R.id.v2)?.apply {
            val params = layoutParams
            params.width = width
            layoutParams = params
        }

        findViewById<AppCompatTextView?>(R.id.btn_camera)?.setOnClickListener {
            mOnCameraClickListener?.invoke()
            dismiss()
        }
        findViewById<AppCompatTextView?>(R.id.btn_album)?.setOnClickListener {
            mOnAlbumClickListener?.invoke()
            dismiss()
        }
        findViewById<AppCompatTextView?>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
        }
    }

}
