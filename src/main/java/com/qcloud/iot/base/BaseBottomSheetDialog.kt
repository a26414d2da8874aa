/*
 * Base bottom sheet dialog. onCreate inflates the subclass layout from getViewId, allows
 * cancelling by back press and outside touch, and widens the window to full width. It then clears
 * the sheet container's background and calls initDialog last, so subclasses can look up views in
 * mView.
 */
package com.qcloud.iot.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qcloud.iot.R

abstract class BaseBottomSheetDialog(protected val mContext: Context) : BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle) {

    var onDialogBtnClickListener: OnDialogBtnClickListener? = null
    var mView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A throwaway LinearLayout with attachToRoot false lets the root's layout params resolve
        // without attaching the view.
        mView = LayoutInflater.from(mContext).inflate(getViewId(), LinearLayout(mContext), false)
        setContentView(mView!!)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val window = this.window
        if (window != null) {
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            val bottomSheet = window
                    .findViewById<View>(com.qcloud.iot.R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        initDialog()
    }

    abstract fun getViewId(): Int

    abstract fun initDialog()

    /**
     * Hook for subclasses to report button clicks. onDialogBtnClickListener stays null unless a
     * caller sets it.
     */
    interface OnDialogBtnClickListener {
        fun onBtnClick(view: View)
    }
}
