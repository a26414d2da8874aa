/*
 * List screen that pairs a refreshable recycler view with a paging view model. initData wires up
 * the adapter, layout manager and spacing, and binds pull-to-refresh and load-more to loadData,
 * which asks the view model for the first or the next page. Each Paging the view model publishes
 * goes through showPaging. showPaging ends the running refresh or load-more, shows an empty or
 * error state, and replaces or appends adapter items. Load-more stays off until a first page
 * reports that a next page exists, and the refreshing flag is cleared whenever a page arrives.
 */
package com.qc.support.ui.aty

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.R
import com.qc.support.entity.Paging
import com.qc.support.jetpack.BasicListViewModel
import com.qc.support.widget.RefreshableRecyclerView
import app.adapter3.BaseListAdapter
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener

abstract class BasicListActivity<V : BasicListViewModel<T>, T> : BasicVmActivity<V>() {

    val adapter: BaseListAdapter<T> by lazy { createAdapter() }
    var refreshing = false

    abstract fun createAdapter(): BaseListAdapter<T>

    override fun initData() {
        // The observer is registered before autoRefresh, so the first page result is not missed.
        mViewModel.getPageLiveData().observe(this) {
            if (it != null) showPaging(it)
        }

        val listView = getListView()
        val recyclerView = listView.getRecyclerView()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.addItemDecoration(SpacingDecoration(listView))
        listView.setEnableLoadMore(false)

        listView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })

        listView.showEmpty("")
        // autoRefresh fires onRefresh, which calls loadData(true) to fetch the first page.
        listView.autoRefresh()
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager{
        return LinearLayoutManager(this)
    }

    /**
     * overwrite [showPaging] to refresh ui by using [adapter] directly
     */
    open fun showPaging(paging: Paging<T>) {
        refreshing = false
        val firstPage = paging.isFirstPage()
        val listView = getListView()
        val adapter = adapter
        val error = paging.error

        if (null != error) {
            if (firstPage) {
                listView.finishRefresh()
            } else {
                listView.finishLoadMore()
            }

            // True when the adapter holds no items. In that case the error text fills the empty
            // view; when items are already shown, the error is toasted and the list is kept.
            if (adapter?.getItems()?.isEmpty() != false) {
                listView.showEmpty(error.resolveMessage(this))
            } else {
                showMessage(error)
            }
        } else {
            val list = paging.list
            val haveNextPage = paging.haveNextPage()

            if (firstPage) {
                listView.finishRefresh()
                // Load-more is enabled only when the first page reports that more pages exist.
                listView.setEnableLoadMore(haveNextPage)

                if (list.isEmpty()) {
                    listView.showEmpty("暂无数据")
                } else {
                    listView.showContent()
                    adapter?.replaceItems(list)
                }
            } else {
                // Passing true marks the end of the list. For example, a page with haveNextPage
                // false stops any further load-more.
                listView.finishLoadMoreWithNoMore(!haveNextPage)
                adapter?.appendItems(list)
            }
        }
    }

    override fun setContentLayout() {
        setContentView(R.layout.sup_activity_n001)
    }

    open fun loadData(refresh: Boolean, extra: Any? = null) {
        mViewModel.loadData(refresh, extra)
    }

    open fun getListView(): RefreshableRecyclerView {
        // The id comes from the default layout set in setContentLayout, so a subclass using
        // another layout needs to override this too.
        return  findViewById<RefreshableRecyclerView>(R.id.v2)!!
    }

    fun startRefresh() {
        // The flag is cleared again in showPaging once the next page arrives.
        refreshing = true
        getListView().scrollToTop()
    }

    class SpacingDecoration(view: RefreshableRecyclerView) :
        RecyclerView.ItemDecoration() {
        private val verticalSpacing = view.resources.getDimensionPixelSize(R.dimen.x12)
        private val horizontalSpacing = view.resources.getDimensionPixelSize(R.dimen.x16)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            val horizontalSpacing = horizontalSpacing
            val verticalSpacing = verticalSpacing
            // Every item gets top and side spacing, and only the last item also gets bottom
            // spacing. For example, with 5 items, position 4 gives 4+1>=5 and gets the bottom gap,
            // while position 2 gets 0.
            val bottomSpacing = if (position + 1 >= count) {
                verticalSpacing
            } else 0
            outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, bottomSpacing)
        }
    }

}
