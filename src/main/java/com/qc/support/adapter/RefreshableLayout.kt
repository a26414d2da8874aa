package com.qc.support.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import com.qcloud.qclib.R
import com.qcloud.qclib.refresh.PullRefreshLayout

class RefreshableLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PullRefreshLayout(context, attributeSet, defStyleAttr) {
    /**
     * Declared before init, so these lazy holders already exist when init inflates the layout.
     */
    private val inflaterLazy = lazy { LayoutInflater.from(context) }
    /**
     * Looked up once and cached on first read, so these must not be read before the layout below
     * is inflated.
     */
    private val nestedScrollViewLazy = lazy { findViewById<NestedScrollView>(R.id.spw_v1)!! }
    private val frameLayoutLazy = lazy { findViewById<FrameLayout>(R.id.spw_v2)!! }

    private val mInflater: LayoutInflater get() = inflaterLazy.value
    private val mNestedScrollView: NestedScrollView get() = nestedScrollViewLazy.value
    private val mFrameLayout: FrameLayout get() = frameLayoutLazy.value

    init {
        // Attached to this layout, so spw_v1 and spw_v2 become findable by the lookups above.
        mInflater.inflate(R.layout.sup_widget001, this, true)
    }

    fun getContentLayout(): FrameLayout = mFrameLayout
    fun getNestedScrollView(): NestedScrollView = mNestedScrollView
    fun getLayoutInflater(): LayoutInflater = mInflater

    // Inflates the given layout into the content frame and returns the inflated root.
    fun inflateIntoContent(@LayoutRes layoutRes: Int): View {
        // With attachToRoot true, inflate returns mFrameLayout itself rather than the root of the
        // inflated layout, so the root is taken as the frame's last child.
        mInflater.inflate(layoutRes, mFrameLayout, true)
        return mFrameLayout.getChildAt(mFrameLayout.childCount - 1)
    }
}
