/*
 * Base for paged list screens that use the bs_aty_pull_refresh layout. initView binds the refresh
 * layout, empty layout, list and toolbar, and setupList routes pull-to-refresh and load-more to
 * onLoadData(true) and onLoadData(false). A subclass fetches a page and passes the result to
 * showPageData, or calls showError on failure. showPageData either replaces the rows through
 * showData or extends them through appendData. Both result paths do nothing once isActive is
 * false.
 */
package com.qc.iot.basic.ui.aty

import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.widget.CustomToolbar
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qc.support.widget.EmptyLayout
import e.g.a.i.recycler.BaseRecyclerAdapter
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener
import app.toast.ToastManager

/**
 * activity父类,实现公有逻辑
 */
abstract class BasePullActivity<VM : ThemeViewModel, T> : BaseActivity<VM>() {

    @JvmField
    var refreshLayout: PullRefreshLayout? = null
    @JvmField
    var emptyLayout: EmptyLayout? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var toolbar: CustomToolbar? = null

    fun getRefreshLayout(): PullRefreshLayout? {
        return refreshLayout
    }

    fun getToolbar(): CustomToolbar? {
        return toolbar
    }

    /**
     * 设置列表布局管理器和适配器
     */
    fun setupList(isLoadMore: Boolean, layoutManager: RecyclerView.LayoutManager?, adapter: BaseRecyclerAdapter<T>?) {
        // Views are bound in initView, so setupList has to run after it; before that every ?. call
        // here leaves the views untouched.
        refreshLayout?.setEnableLoadMore(isLoadMore)
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //下拉加载
                onLoadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                onLoadData(false)
            }
        })
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        emptyLayout?.showContent()
    }

    /**
     * 加载失败
     */
    fun showError(message: String, isHandle: Boolean) {
        // isHandle true ends the pull-to-refresh and shows the message in the empty layout; false
        // ends load-more and only toasts, so the existing rows stay visible.
        if (isActive()) {
            if (isHandle) {
                refreshLayout?.finishRefresh()
                emptyLayout?.displayEmptyLayout(message)
            } else {
                refreshLayout?.finishLoadMore()
                ToastManager.show(this, message)
            }
        }
    }

    /**
     * 分页加载
     */
    fun showPageData(bean: PageBean<T>, message: String?) {
        if (isActive()) {
            when {
                // Example: a first page with zero items and a null message ends the refresh and
                // shows the tip_no_data text in the empty layout; a first page with items shows
                // the content and calls showData.
                bean.isFirstPage -> {
                    //第一页
                    refreshLayout?.finishRefreshWithNoMore(bean.noMore)
                    if (bean.list.isNotEmpty()) {
                        emptyLayout?.showContent()
                        showData(bean.list)
                    } else {
                        //没有数据显示空布局
                        showError(message ?: getString(R.string.tip_no_data), true)
                    }
                }
                else -> {
                    //其他
                    refreshLayout?.finishLoadMoreWithNoMore(bean.noMore)
                    // Later pages are appended even when their list is empty; bean.noMore is
                    // passed to the finish call above.
                    appendData(bean.list)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bs_aty_pull_refresh
    }

    /**
     * 下拉加载更多
     */
    abstract fun onLoadData(isPush: Boolean)

    override fun initView() {
        refreshLayout = findViewById(R.id.pull_refresh)
        emptyLayout = findViewById(R.id.layout_empty)
        recyclerView = findViewById(R.id.list_content)
        toolbar = findViewById(R.id.toolbar)
        // getTitleRes is read only here, so the title is set once, when the views are bound.
        toolbar?.setTitleRes(getTitleRes())
    }

    /**
     * 显示第一页数据
     */
    abstract fun showData(data: List<T>)

    /**
     * 追加后续分页数据
     */
    abstract fun appendData(data: List<T>)

    /**
     * 获取标题
     */
    abstract fun getTitleRes(): Int

}
