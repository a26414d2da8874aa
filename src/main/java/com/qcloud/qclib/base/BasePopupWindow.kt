package com.qcloud.qclib.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup window over the layout getViewId() names (inflated into mView before the subclass's init runs), with the
 * enter/exit animation style getAnimId() names, closed by a touch outside.
 */
abstract class BasePopupWindow(protected val mContext: Context) : PopupWindow(mContext) {
    protected val mView: View? = LayoutInflater.from(mContext).inflate(getViewId(), null)
    /** The activity the popup was made with (its window's decor view sizes the slide-in pops). */
    protected val mActivity: Activity
        get() = mContext as Activity
    private var viewClick: OnPopWindowViewClick? = null

    /** The listener subclasses hand their views' clicks to. */
    val onPopWindowViewClick: OnPopWindowViewClick?
        get() = viewClick

    init {
        contentView = mView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val anim = getAnimId()
        if (anim != 0) animationStyle = anim
    }

    abstract fun getViewId(): Int

    open fun getAnimId(): Int = 0

    fun setOnPopWindowViewClick(listener: OnPopWindowViewClick?) {
        viewClick = listener
    }

    interface OnPopWindowViewClick {
        fun onViewClick(view: View)
    }
}
