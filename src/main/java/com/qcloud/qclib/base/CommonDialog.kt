/*
 * Base dialog whose subclasses supply a layout id and set up their views. The constructor shows
 * that layout and sizes the window to seven-eighths of the screen width with wrapped height. It
 * centres the window, clears the background and title divider, turns off cancel on outside touch
 * and then calls initDialog.
 */
package com.qcloud.qclib.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.util2.ScreenUtils

abstract class CommonDialog(val mContext: Context) : Dialog(mContext) {
    abstract fun getViewId(): Int
    var onDialogBtnClickListener: OnDialogBtnClickListener? = null

    interface OnDialogBtnClickListener {
        fun onBtnClick(view: View)
    }

    /**
     * 初始化界面逻辑及控件
     */
    abstract fun initDialog()

    /**
     * getViewId and initDialog are called from this superclass init, before any subclass property
     * initializers run, so implementations must not rely on their own fields being set yet.
     */
    init {
        setContentView(getViewId())
        val lp = this.window?.attributes
        // For a screen width of 1080 this gives 1080 * 7 / 8 = 945.
        lp?.width = ScreenUtils.getScreenWidth(mContext) * 7 / 8//设置宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER//设置对话框的内容位于水平竖直方向的中间
        this.window?.attributes = lp
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        try {
            val divierId = context.resources.getIdentifier("android:id/titleDivider", null, null)
            val divier = findViewById<View>(divierId)
            divier?.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.setCanceledOnTouchOutside(false)
        initDialog()
    }
}
