package com.qcloud.qclib.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnLoadMoreListener
import com.qcloud.qclib.refresh.listener.OnRefreshListener as RefreshListener
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener

/**
 * The app's pull-to-refresh layout (SwipeRefreshLayout's pull gesture and spinner) with load-more: when a RecyclerView
 * inside is scrolled to its end, the load-more listener runs once until finishLoadMore; after a "no more data" finish
 * it stays quiet until the next refresh.
 */
open class PullRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @Suppress("UNUSED_PARAMETER") defStyleAttr: Int = 0
) : SwipeRefreshLayout(context, attrs), RefreshLayout {
    private var refreshListener: RefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var loadMoreEnabled = true
    private var autoLoad = true
    private var loading = false
    private var noMoreData = false

    init {
        super.setOnRefreshListener {
            noMoreData = false
            refreshListener?.onRefresh(this)
        }
    }

    private var watched: RecyclerView? = null
    private val scrollWatcher = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && autoLoad && !recyclerView.canScrollVertically(1)) loadMore()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // without auto-load, a drag past the end asks for more
            if (!autoLoad && newState == RecyclerView.SCROLL_STATE_DRAGGING && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val list = findList(this) ?: return
        if (list !== watched) {
            watched?.removeOnScrollListener(scrollWatcher)
            list.addOnScrollListener(scrollWatcher)
            watched = list
        }
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun loadMore() {
        val listener = loadMoreListener ?: return
        if (!loadMoreEnabled || loading || noMoreData || isRefreshing) return
        loading = true
        listener.onLoadMore(this)
    }

    fun setOnRefreshListener(listener: RefreshListener?) {
        refreshListener = listener
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        loadMoreListener = listener
    }

    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?) {
        refreshListener = listener
        loadMoreListener = listener
    }

    /** Shows the spinner and runs the refresh listener, as a pull would. */
    override fun autoRefresh(): Boolean {
        if (!isEnabled || isRefreshing) return false
        isRefreshing = true
        noMoreData = false
        refreshListener?.onRefresh(this)
        return true
    }

    fun startRefresh() {
        autoRefresh()
    }

    override fun finishRefresh() {
        isRefreshing = false
    }

    override fun finishLoadMore() {
        loading = false
    }

    override fun finishRefreshWithNoMoreData() {
        finishRefresh()
        noMoreData = true
    }

    override fun finishLoadMoreWithNoMoreData() {
        finishLoadMore()
        noMoreData = true
    }

    fun finishRefreshWithNoMore(noMore: Boolean) {
        finishRefresh()
        noMoreData = noMore
    }

    fun finishLoadMoreWithNoMore(noMore: Boolean) {
        finishLoadMore()
        noMoreData = noMore
    }

    override fun setEnableRefresh(enabled: Boolean) {
        isEnabled = enabled
    }

    fun setRefreshEnabled(enabled: Boolean) {
        setEnableRefresh(enabled)
    }

    fun openRefresh(open: Boolean) {
        setEnableRefresh(open)
    }

    override fun setEnableLoadMore(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    fun canAutoLoad(auto: Boolean) {
        autoLoad = auto
    }

    /** The content never moves with the spinner here, so pinning is always so. */
    fun setPinContentView(@Suppress("UNUSED_PARAMETER") pin: Boolean) {}

    fun setPinFooterView(@Suppress("UNUSED_PARAMETER") pin: Boolean) {}
}
