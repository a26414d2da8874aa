/*
 * Empty-data page for an EmptyLayout. It reuses the error page's layout with the retry button
 * hidden, filling the icon and message from the empty config or from defaults. Constructing it
 * adds the view to the layout. display shows it after hiding the other pages and always overwrites
 * the message.
 */
package app.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.contract.RetryableDialogView
import com.qc.support.R
import com.qc.support.widget.EmptyLayout

class TextEmptyView(private val mProperty: EmptyLayout.StyleProperty, private val mViewGroup: EmptyLayout) : RetryableDialogView {

    private lateinit var mRootView: View
    private var mIvIcon: AppCompatImageView? = null
    private var mTvContent: AppCompatTextView? = null

    init {
        initViews()
    }

    fun initViews() {
        val config = mProperty.emptyConfig
        val context = mViewGroup.context
        mRootView = LayoutInflater.from(context).inflate(R.layout.sup_widget_n002, mViewGroup, false)
        mViewGroup.addView(mRootView)

        mIvIcon = mRootView.findViewById(R.id.sp_wgt2_v1)
        mTvContent = mRootView.findViewById(R.id.sp_wgt2_v2)
        // The layout is shared with the error page, so its button is hidden here.
        mRootView.findViewById<View>(R.id.sp_wgt2_v3)?.visibility = View.GONE

        mIvIcon?.setImageResource(config.placeholder ?: getDefaultIcon())
        mTvContent?.text = config.prompt ?: getDefaultMessage(context)

        val minHeight = mProperty.layoutMinHeight ?: 0
        if (minHeight > 0) {
            mRootView.minimumHeight = minHeight
        }
    }

    override fun display(message: String?, visible: Boolean) {
        val rootView = this.mRootView
        if (visible) {
            mViewGroup.hideAllLayouts()
            // Unlike the error page, a null or empty message replaces the text with an empty
            // string instead of keeping the prompt.
            setMessage(message ?: "")
            rootView.visibility = View.VISIBLE
        } else {
            rootView.visibility = View.GONE
        }
    }

    /**
     * Replaces the icon set from the config or default.
     */
    override fun setPage(iconRes: Int) {
        mIvIcon?.setImageResource(iconRes)
    }

    fun setMessage(message: String) {
        mTvContent?.text = message
    }

    fun getDefaultMessage(context: Context): String = "暂无数据"

    @DrawableRes
    fun getDefaultIcon(): Int = com.qcloud.qclib.R.mipmap.icon_no_data

    override fun setOnRetryButtonClickListener(listener: View.OnClickListener?) {

    }
}
