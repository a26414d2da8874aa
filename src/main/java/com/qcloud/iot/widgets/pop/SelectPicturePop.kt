/*
 * Shows a popup offering camera, album and cancel actions. Camera and album clicks pass the
 * clicked view to onPopWindowViewClick, so the receiver can tell the two apart by the view, and
 * then close the popup. Cancel only closes it.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.qclib.base.BasePopupWindow
import app.util2.ScreenUtils

class SelectPicturePop(context: Context) : BasePopupWindow(context) {

    init {
        // Integer arithmetic: on a 1080 px wide screen this gives 1080 * 4 / 5 = 864 px.
        // Multiplying first avoids losing precision in the division.
        width = ScreenUtils.getScreenWidth(mContext) * 4 / 5
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }

    private fun initView() {
        val cameraBtn = mView?.findViewById<AppCompatTextView>(R.id.btn_camera)
        cameraBtn?.setOnClickListener {
            // With no listener set, the popup still closes.
            this.onPopWindowViewClick?.onViewClick(it)
            this.dismiss()
        }
        val albumBtn = mView?.findViewById<AppCompatTextView>(R.id.btn_album)
        albumBtn?.setOnClickListener {
            this.onPopWindowViewClick?.onViewClick(it)
            this.dismiss()
        }
        val cancel = mView?.findViewById<AppCompatTextView>(R.id.btn_cancel)
        cancel?.setOnClickListener {
            this.dismiss()
        }
    }

    override fun getViewId(): Int {
        return R.layout.pop_select_picture
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }
}
