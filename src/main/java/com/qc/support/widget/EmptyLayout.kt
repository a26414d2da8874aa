/*
 * Switches a container between its content view and three status delegates (empty, error and
 * loading), showing one state at a time. The first inflated child becomes the content view. The
 * XML attributes are read once into a shared StyleProperty, and each delegate receives that
 * property and this layout when it is created. Delegates are built lazily through open factory
 * methods, so subclasses can swap them. Callers reach each delegate through the
 * invoke*LayoutFunction methods, and hideAllLayouts resets every state before another one is
 * shown.
 */
package com.qc.support.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.contract.ExtendedDisplayableMessage
import app.ui.contract.RetryableBannerView
import app.ui.contract.RetryableDialogView
import app.dialog2.ButtonEmptyView
import app.dialog2.LoadingEmptyView
import app.dialog2.TextEmptyView
import com.qc.support.R

open class EmptyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each delegate is built the first time it is touched, through its open create method, so a
     * subclass override takes effect. Because the base init never touches a delegate, the
     * attributes are always read before any delegate exists.
     */
    private val mEmptyDelegateLayout: RetryableDialogView by lazy { createEmptyDelegateLayout() }

    private val mErrorDelegateLayout: RetryableBannerView by lazy { createErrorDelegateLayout() }

    private val mLoadingDelegateLayout: ExtendedDisplayableMessage by lazy { createLoadingDelegateLayout() }

    /**
     * Although this is lazy, init touches it first, so it is created and filled from XML before
     * any delegate receives it.
     */
    val mProperty: StyleProperty by lazy { StyleProperty() }

    /**
     * Assigning this field directly leaves the view's visibility unchanged, unlike setEmptyView,
     * which hides it.
     */
    @JvmField
    var emptyView: View? = null

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout)
        try {
            mProperty.readTypedArray(attr)
        } finally {
            attr.recycle()
        }
    }

    /**
     * Everything is hidden first, so only the content view stays visible.
     */
    fun showContent() {
        hideAllLayouts()
        emptyView?.visibility = View.VISIBLE
    }

    fun displayEmptyLayout(message: String? = null) =
        invokeEmptyLayoutFunction { it.display(message, true) }

    fun displayErrorLayout(message: String? = null) =
        invokeErrorLayoutFunction { it.display(message, true) }

    fun displayLoadingLayout(message: String? = null) =
        invokeLoadingLayoutFunction { it.display(message, true) }

    /**
     * Calling display on all three delegates forces each lazy delegate to be created, even one
     * that was never shown.
     */
    fun hideAllLayouts() {
        if (emptyView?.visibility != View.GONE) emptyView?.visibility = View.GONE
        mEmptyDelegateLayout.display(null, false)
        mErrorDelegateLayout.display(null, false)
        mLoadingDelegateLayout.display(null, false)
    }

    fun setEmptyView(view: View) {
        emptyView = view
        emptyView?.visibility = View.GONE
    }

    open fun createEmptyDelegateLayout(): RetryableDialogView = TextEmptyView(mProperty, this)

    open fun createErrorDelegateLayout(): RetryableBannerView = ButtonEmptyView(mProperty, this)

    open fun createLoadingDelegateLayout(): ExtendedDisplayableMessage =
        LoadingEmptyView(mProperty, this)

    fun invokeEmptyLayoutFunction(block: (RetryableDialogView) -> Unit) {
        block(mEmptyDelegateLayout)
    }

    fun invokeErrorLayoutFunction(block: (RetryableBannerView) -> Unit) {
        block(mErrorDelegateLayout)
    }

    fun invokeLoadingLayoutFunction(block: (ExtendedDisplayableMessage) -> Unit) {
        block(mLoadingDelegateLayout)
    }

    /**
     * With no children, only a warning is logged and emptyView stays null. In every case the empty
     * delegate is shown at the end, so a freshly inflated layout starts in the empty state with
     * its content hidden.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the first child is kept as the content view
        if (0 == childCount) {
            timber.log.Timber.w("${javaClass.simpleName} don't have any child view")
        } else {
            if (1 != childCount) {
                // With 3 children this removes indices 1 and 2, keeping only index 0.
                removeViews(1, childCount - 1)
                setEmptyView(getChildAt(0))
            } else {
                setEmptyView(getChildAt(0))
            }
        }
        mEmptyDelegateLayout.display(null, true)
    }

    class StyleProperty {

        //empty
        val emptyConfig: LayoutConfig = LayoutConfig()

        //error
        val errorConfig: LayoutConfig = LayoutConfig()

        //loading
        val loadingConfig: LayoutConfig = LayoutConfig()

        //min height
        var layoutMinHeight: Int? = null

        /**
         * -1 marks a missing resource, and a null string marks a missing text, so config fields
         * change only when the attribute is present.
         */
        fun readTypedArray(typedArray: TypedArray) {
            var resId = -1
            var readText: String? = null

            //empty
            resId = typedArray.getResourceId(R.styleable.EmptyLayout_emptyLayoutResource, -1)
            resId = typedArray.getResourceId(R.styleable.EmptyLayout_emptyLayoutPlaceholder, -1)
            if (-1 != resId) emptyConfig.placeholder = resId
            readText = typedArray.getString(R.styleable.EmptyLayout_emptyLayoutPrompt)
            readText?.let { emptyConfig.prompt = it }
            readText = typedArray.getString(R.styleable.EmptyLayout_emptyLayoutRetryText)
            readText?.let { emptyConfig.retryText = it }

            //error
            resId = typedArray.getResourceId(R.styleable.EmptyLayout_errorLayoutResource, -1)
            resId = typedArray.getResourceId(R.styleable.EmptyLayout_errorLayoutPlaceholder, -1)
            if (-1 != resId) errorConfig.placeholder = resId
            readText = typedArray.getString(R.styleable.EmptyLayout_errorLayoutPrompt)
            readText?.let { errorConfig.prompt = it }
            readText = typedArray.getString(R.styleable.EmptyLayout_errorLayoutRetryText)
            readText?.let { errorConfig.retryText = it }

            //loading
            resId = typedArray.getResourceId(R.styleable.EmptyLayout_loadingLayoutResource, -1)
            readText = typedArray.getString(R.styleable.EmptyLayout_loadingLayoutPrompt)
            readText?.let { loadingConfig.prompt = it }

            // This is 0 when the attribute is absent, so after reading, layoutMinHeight is never
            // null.
            val min = typedArray.getDimensionPixelOffset(R.styleable.EmptyLayout_layoutMinHeight, 0)
            layoutMinHeight = min
        }

        /**
         * A null field means the XML did not set that value.
         */
        class LayoutConfig {
            var placeholder: Int? = null

            //prompt
            var prompt: String? = null

            //retry
            var retryText: String? = null
        }
    }
}
