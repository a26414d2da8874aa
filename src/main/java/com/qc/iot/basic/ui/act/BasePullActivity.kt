/*
 * Gives a base activity for paged lists built on a fixed layout with a pull-refresh container,
 * empty view, RecyclerView and toolbar. initViews finds these views and sets the title. setupList
 * then wires refresh and load-more to loadData(true/false). Subclasses report results through
 * onPageLoaded or showListError, which end the matching refresh state and either show the items or
 * the empty/error state.
 */
package com.qc.iot.basic.ui.act

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import e.g.a.i.recycler.BaseRecyclerAdapter
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener
import com.qc.iot.basic.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.widget.ThmToolbar
import com.qc.support.widget.EmptyLayout
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.refresh.PullRefreshLayout

abstract class BasePullActivity<VM : ThemeViewModel, T> : BaseActivity<VM>() {

    var refreshLayout: PullRefreshLayout? = null
        private set

    private var emptyLayout: EmptyLayout? = null

    private var recyclerView: RecyclerView? = null

    var toolbar: ThmToolbar? = null
        private set

    /**
     * This must be called after initViews. Before that the views are null and every call here is
     * silently skipped.
     */
    fun setupList(refreshEnable: Boolean, layoutManager: RecyclerView.LayoutManager?, adapter: BaseRecyclerAdapter<T>?) {
        refreshLayout?.setRefreshEnabled(refreshEnable)
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
        recyclerView?.apply {
            setLayoutManager(layoutManager)
            setAdapter(adapter)
        }
        emptyLayout?.showContent()
    }

    abstract fun loadData(isRefresh: Boolean)

    /**
     * The flag picks the path. true ends a pull-refresh and shows the message in the empty layout;
     * false ends a load-more and only shows a toast, leaving the current items visible.
     */
    fun showListError(message: String, emptyLayout: Boolean) {
        if (!isAlive) return
        if (emptyLayout) {
            refreshLayout?.finishRefresh()
            this.emptyLayout?.displayEmptyLayout(message)
        } else {
            refreshLayout?.finishLoadMore()
            showToast(message)
        }
    }

    /**
     * A first page replaces the list and ends the refresh. If it is empty, emptyMessage or
     * tip_no_data is shown instead. Later pages end the load-more and are appended even when
     * empty, with noMore stopping further loads.
     */
    fun onPageLoaded(page: PageBean<T>, emptyMessage: String?) {
        if (!isAlive) return
        if (page.isFirstPage) {
            refreshLayout?.finishRefreshWithNoMore(page.noMore)
            if (page.list.isNotEmpty()) {
                emptyLayout?.showContent()
                showItems(page.list)
            } else {
                val message = emptyMessage ?: getString(R.string.tip_no_data)
                showListError(message, true)
            }
        } else {
            refreshLayout?.finishLoadMoreWithNoMore(page.noMore)
            appendItems(page.list)
        }
    }

    abstract fun showItems(items: List<T>)

    abstract fun appendItems(items: List<T>)

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.bs_act002

    @get:StringRes
    protected abstract val titleRes: Int
    /**
     * The ids below must exist in the layout. A subclass that overrides layoutRes without them
     * gets null views and no title.
     */
    override fun initViews() {
        refreshLayout = findViewById(R.id.pull_refresh)
        emptyLayout = findViewById(R.id.layout_empty)
        recyclerView = findViewById(R.id.list_content)
        toolbar = findViewById<ThmToolbar>(R.id.toolbar)
            ?.apply {
                setTitle(getString(titleRes))
            }
    }

}
