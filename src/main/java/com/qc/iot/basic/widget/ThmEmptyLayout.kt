/*
 * Gives EmptyLayout themed empty, error and loading states, each built by its own holder from the
 * shared StyleProperty. The parent calls the three create methods, and each holder's init inflates
 * its view and adds it to the parent at once, so building a holder already changes the view tree.
 * Calling display with visible true first calls hideAllLayouts on the parent, then sets the
 * message and shows the holder's root. Calling it with visible false only hides that root and
 * leaves the text as it was. Empty and error share one layout and differ in image, default text
 * and retry button; loading uses another layout holding an animated ThmLoadingView.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.contract.ExtendedDisplayableMessage
import app.ui.contract.LoadingIndicator
import app.ui.contract.RetryableBannerView
import app.ui.contract.RetryableDialogView
import com.qc.iot.basic.R
import com.qc.support.widget.EmptyLayout
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone

/**
 * 默认的加载中、异常、空的样式实现
 *
 * 加载中：加载图+提示文本
 * 异常：图+提示文本+重试按钮
 * 空： 图+提示文本
 */
class ThmEmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EmptyLayout(context, attrs, defStyleAttr) {

    /**
     * Called by EmptyLayout as a factory; the holder adds its inflated view to this layout in its
     * init, so each call adds another child.
     */
    override fun createEmptyDelegateLayout(): EmptyHolder {
        return EmptyHolder(mProperty, this)
    }

    /**
     * Builds the error holder, whose view is added to this layout as soon as it is constructed.
     */
    override fun createErrorDelegateLayout(): ErrorHolder {
        return ErrorHolder(mProperty, this)
    }

    /**
     * Builds the loading holder; its indicator animates only while display is called with visible
     * true.
     */
    override fun createLoadingDelegateLayout(): LoadingHolder {
        return LoadingHolder(mProperty, this)
    }

    /**
     * 空数据
     */
    class EmptyHolder(private val mProperty: EmptyLayout.StyleProperty, private val mViewGroup: EmptyLayout) : RetryableDialogView {
        /**
         * Set once in initView during init; later methods only read them.
         */
        private var rootView: View? = null
        private var messageView: AppCompatTextView? = null
        private var imageView: AppCompatImageView? = null

        init {
            initView()
        }

        /**
         * With visible true, null becomes "", which hides the text view, while "x" shows it. With
         * visible false, only the root is hidden.
         */
        override fun display(message: String?, visible: Boolean){
            val v = rootView

            if (visible) {
                // Runs before this holder's root is made visible, so its own view ends up shown
                // after all the others are hidden.
                mViewGroup.hideAllLayouts() //先隐藏所有视图
                setMessage(message ?: "")
            }
            v?.run {
                setVisibleOrGone(visible)
            }
        }

        /**
         * Replaces the placeholder image chosen in initView.
         */
        override fun setPage(@DrawableRes resId: Int) {
            imageView?.setImageResource(resId)
        }

        private fun initView() {
            val inflater: LayoutInflater = LayoutInflater.from(mViewGroup.context)
            // Passing the parent with attachToRoot false gives the view layoutParams from the
            // parent, which the height step below relies on; it is attached by hand on the next
            // line.
            val layout: View = inflater.inflate(R.layout.bs_widget009, mViewGroup, false)
            rootView = layout
            mViewGroup.addView(layout)

            val emptyConfig = mProperty.emptyConfig
            // Throws if the layout has no view with this id.
            val image = layout.findViewById<AppCompatImageView>(R.id.iv_placeholder)!!
            image.setImageResource(emptyConfig.placeholder ?: R.mipmap.bs_img005)
            imageView = image

            val content = layout.findViewById<AppCompatTextView>(R.id.tv_content)!!
            content.text = emptyConfig.prompt ?: "暂无数据"
            messageView = content

            // Looked up as optional and hidden, because the empty state offers no retry.
            val retry = layout.findViewById<View?>(R.id.bn_retry)
            retry?.setGone()

            // A null or non-positive value keeps the inflated height; 300 makes the root exactly
            // 300 px tall.
            val height = mProperty.layoutMinHeight ?: 0
            if (height > 0) {
                layout.layoutParams.height = height
                // Assigning the same params object back triggers a new layout pass, which changing
                // the field alone does not do.
                layout.layoutParams = layout.layoutParams
            }
        }

        /**
         * An empty message collapses the text view instead of leaving a blank line.
         */
        private fun setMessage(message: String) {
            messageView?.text = message
            messageView?.setVisibleOrGone(message.isNotEmpty())
        }

        override fun setOnRetryButtonClickListener(listener: View.OnClickListener?) {

        }
    }

    /**
     * 错误布局
     */
    class ErrorHolder(private val mProperty: EmptyLayout.StyleProperty, private val mViewGroup: EmptyLayout) : RetryableBannerView {
        private var rootView: View? = null
        private var messageView: AppCompatTextView? = null
        private var imageView: AppCompatImageView? = null
        /**
         * Kept so setOnRetryButtonClickListener can attach a listener after construction.
         */
        private var retryButton: ThmButton2? = null

        init {
            initView()
        }

        /**
         * Works the same way as the empty holder: null shows no text, and hiding leaves the last
         * message in place.
         */
        override fun display(message: String?, visible: Boolean) {
            val rootView: View? = rootView

            if (visible) {
                mViewGroup.hideAllLayouts() //先隐藏所有视图
                setMessage(message ?: "")
            }

            rootView?.run { setVisibleOrGone(visible) }
        }

        override fun setPage(@DrawableRes resId: Int) {
            imageView?.setImageResource(resId)
        }

        /**
         * Passes the listener to the retry button created in initView.
         */
        override fun setOnRetryButtonClickListener(listener: View.OnClickListener?){
            retryButton?.setOnClickListener(listener)
        }

        private fun initView() {
            val inflater: LayoutInflater = LayoutInflater.from(mViewGroup.context)
            val layout: View = inflater.inflate(R.layout.bs_widget009, mViewGroup, false)
            rootView = layout
            mViewGroup.addView(layout)

            val errorConfig = mProperty.errorConfig
            val image = layout.findViewById<AppCompatImageView>(R.id.iv_placeholder)!!
            image.setImageResource(errorConfig.placeholder ?: R.mipmap.bs_img006)
            imageView = image

            val content = layout.findViewById<AppCompatTextView>(R.id.tv_content)!!
            content.text = errorConfig.prompt ?: "未知错误"
            messageView = content

            // Unlike in the empty holder, the button is required here; if its textView is null,
            // the label is skipped.
            val retry = layout.findViewById<ThmButton2>(R.id.bn_retry)!!
            retry.textView?.text = errorConfig.retryText ?: "点击重试"
            retryButton = retry
            // Shown explicitly because the same layout is used by the empty holder, which hides
            // this button.
            retry.setVisible()

            val height = mProperty.layoutMinHeight ?: 0
            if (height > 0) {
                layout.layoutParams.height = height
                layout.layoutParams = layout.layoutParams
            }
        }

        private fun setMessage(message: String) {
            messageView?.text = message
            messageView?.setVisibleOrGone(message.isNotEmpty())
        }
    }

    /**
     * 加载中
     */
    class LoadingHolder(private val mProperty: EmptyLayout.StyleProperty, private val mViewGroup: EmptyLayout) : ExtendedDisplayableMessage {
        private var rootView: View? = null
        private var messageView: AppCompatTextView? = null
        private var loadingView: LoadingIndicator? = null

        init {
            initView()
        }

        /**
         * A null message falls back to "正在加载". The indicator is started or stopped along with the
         * root's visibility.
         */
        override fun display(message: String?, visible: Boolean) {
            val rootView: View? = rootView

            if (visible) {
                mViewGroup.hideAllLayouts() //先隐藏所有视图
                setMessage(message ?: "正在加载")
            }
            // Also runs when hiding, so a hidden loading view stops its frame animation.
            loadingView?.setLoading(visible)
            rootView?.run { setVisibleOrGone(visible) }
        }

        private fun initView() {
            val inflater: LayoutInflater = LayoutInflater.from(mViewGroup.context)
            val layout: View = inflater.inflate(R.layout.bs_widget010, mViewGroup, false)
            rootView = layout
            mViewGroup.addView(layout)

            val loadingConfig = mProperty.loadingConfig
            val hint = layout.findViewById<AppCompatTextView>(R.id.tv_content)!!
            // Assigned without a fallback; display replaces this text each time it shows the view.
            hint.text = loadingConfig.prompt
            messageView = hint

            // The indicator is created in code and placed into this container rather than declared
            // in the layout.
            val layoutContainer = layout.findViewById<FrameLayout>(R.id.loading_layout)!!
            val loading = ThmLoadingView(mViewGroup.context)
            layoutContainer.addView(loading)
            loadingView = loading

            val height = mProperty.layoutMinHeight ?: 0
            if (height > 0) {
                layout.layoutParams.height = height
                layout.layoutParams = layout.layoutParams
            }
        }

        /**
         * Unlike the other holders, the text view's visibility is never changed here; only its
         * text is replaced.
         */
        private fun setMessage(message: String) {
            messageView?.text = message
        }
    }
}
