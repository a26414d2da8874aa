/*
 * A pull-to-refresh container that inflates a layout holding a RecyclerView and an empty-state
 * layout into itself. It exposes the list and toggles between the list content and an empty
 * message.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.R
import com.qc.support.databinding.SupWidgetN003Binding
import com.qcloud.qclib.refresh.PullRefreshLayout

class RefreshableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PullRefreshLayout(context, attrs, defStyle) {

    /**
     * This inflates and attaches the child layout during construction, so the children exist
     * before any method below can be called.
     */
    private val mViewBinding =
        SupWidgetN003Binding.bind(LayoutInflater.from(context).inflate(R.layout.sup_widget_n003,
            this,
            true))

    fun getRecyclerView(): RecyclerView = mViewBinding.recyclerView

    fun showEmpty(message: String?) = mViewBinding.emptyLayout.displayEmptyLayout(message)

    fun showContent() = mViewBinding.emptyLayout.showContent()

    /**
     * The jump to position 0 happens without animation before the refresh starts.
     */
    fun scrollToTop() {
        mViewBinding.recyclerView.scrollToPosition(0)
        autoRefresh()
    }
}
