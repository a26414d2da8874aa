/*
 * Error page with an icon, a message and a retry button, added to an EmptyLayout when it is
 * constructed. Values missing from the error config fall back to a built-in message, retry label
 * and icon. display switches this page on by first asking the layout to hide all of its pages, and
 * setPage and the retry listener change the page afterwards.
 */
package app.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.contract.RetryableBannerView
import com.qc.support.R
import com.qc.support.widget.EmptyLayout

/**
 * Building an instance inflates the page and adds it to mViewGroup at once, so each construction
 * adds another child.
 */
class ButtonEmptyView(private val mProperty: EmptyLayout.StyleProperty, private val mViewGroup: EmptyLayout) : RetryableBannerView {

    private lateinit var mRootView: View
    private var mIvIcon: AppCompatImageView? = null
    private var mTvContent: AppCompatTextView? = null
    private var mBtnRetry: AppCompatButton? = null

    init {
        initViews()
    }

    fun initViews() {
        val config = mProperty.errorConfig
        val context = mViewGroup.context
        mRootView = LayoutInflater.from(context).inflate(R.layout.sup_widget_n002, mViewGroup, false)
        mViewGroup.addView(mRootView)

        mIvIcon = mRootView.findViewById(R.id.sp_wgt2_v1)
        mTvContent = mRootView.findViewById(R.id.sp_wgt2_v2)
        mBtnRetry = mRootView.findViewById(R.id.sp_wgt2_v3)

        // A null placeholder, prompt or retry text in the config falls back to the defaults below.
        mIvIcon?.setImageResource(config.placeholder ?: getDefaultIcon())
        mTvContent?.text = config.prompt ?: getDefaultMessage(context)
        mBtnRetry?.text = config.retryText ?: getRetryText(context)

        // A null or non-positive minimum height leaves the layout's own height in place.
        val minHeight = mProperty.layoutMinHeight ?: 0
        if (minHeight > 0) {
            mRootView.minimumHeight = minHeight
        }
    }

    override fun display(message: String?, visible: Boolean) {
        val rootView = this.mRootView
        if (visible) {
            // Every page in the group is hidden first, so this page ends up as the only visible
            // one.
            mViewGroup.hideAllLayouts()
            // A null or empty message keeps the text already shown, such as the configured prompt.
            if (!message.isNullOrEmpty()) {
                setMessage(message)
            }
            rootView.visibility = View.VISIBLE
        } else {
            rootView.visibility = View.GONE
        }
    }

    override fun setPage(iconRes: Int) {
        mIvIcon?.setImageResource(iconRes)
    }

    fun setMessage(message: String) {
        mTvContent?.text = message
    }

    /**
     * Passing null clears the retry click handler.
     */
    override fun setOnRetryButtonClickListener(listener: View.OnClickListener?) {
        mBtnRetry?.setOnClickListener(listener)
    }

    fun getDefaultMessage(context: Context): String = "未知错误"

    fun getRetryText(context: Context): String = "点击重试"

    @DrawableRes
    fun getDefaultIcon(): Int = com.qcloud.qclib.R.mipmap.icon_no_data
}
