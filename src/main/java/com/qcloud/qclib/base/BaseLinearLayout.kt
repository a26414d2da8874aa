package com.qcloud.qclib.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

abstract class BaseLinearLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so it is already set when initView reads it.
     */
    @JvmField var mContext: Context = mContext
    var mView: View? = null
    private var viewClick: OnViewClickListener? = null//点击

    /** The listener subclasses hand their views' clicks to. */
    val onViewClickListener: OnViewClickListener?
        get() = viewClick

    init {
        // This runs inside the superclass constructor, before subclass properties are initialized.
        // getViewId and the hooks below must not rely on subclass fields.
        // The temporary LinearLayout only supplies layout params for the root. attachToRoot is
        // false, and addView below replaces those params anyway.
        mView = LayoutInflater.from(mContext).inflate(getViewId(), LinearLayout(mContext), false)
        addView(mView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initView()
        initViewAndData()
        bindClickListeners()
    }

    fun interface OnViewClickListener {
        fun onViewClick(view: View)
    }

    fun setOnViewClickListener(listener: OnViewClickListener?) {
        viewClick = listener
    }

    /** view初始装载完成: the subclasses' hooks, run in this order once the layout is added */
    open fun initView() {}

    open fun initViewAndData() {}

    open fun bindClickListeners() {}

    /** 获取View的id */
    abstract fun getViewId(): Int
}
