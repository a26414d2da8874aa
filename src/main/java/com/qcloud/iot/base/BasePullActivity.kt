/*
 * Base activity for paged lists that pull down to refresh and pull up to load more.
 * initViewAndData caches the list views and sets the toolbar title, initPullView wires the refresh
 * layout to loadData, and the subclass fetches pages and reports back through loadSuccess or
 * loadError. A first page replaces the list or shows the empty layout, while later pages are
 * appended and only raise a toast on error.
 */
package com.qcloud.iot.base

import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener
import app.toast.ToastManager
import com.qc.support.widget.EmptyLayout

/**
 * 列表页面基类（下拉刷新 - 上拉加载）
 */
abstract class BasePullActivity<VM : BaseViewModel, T> : BaseActivity<VM>() {

    override fun getLayoutId(): Int = R.layout.activity_pull_refresh

    /**
     * Readable from outside but assigned only in this class and its subclasses.
     */
    var mPullRefresh: PullRefreshLayout? = null
        protected set
    protected var mLayoutEmpty: EmptyLayout? = null
    protected var mListContent: RecyclerView? = null
    protected var mToolbar: CustomToolbar? = null
    override fun initViewAndData() {
        mPullRefresh = findViewById(R.id.pull_refresh)
        mLayoutEmpty = findViewById(R.id.layout_empty)
        mListContent = findViewById(R.id.list_content)
        mToolbar = findViewById(R.id.toolbar)
        // Throws if the layout has no toolbar view, since the lookup result is force-unwrapped.
        findViewById<CustomToolbar>(R.id.toolbar)!!.setTitleRes(getTitleRes())
    }

    /**
     * Call after the layout is set; pull-down calls loadData(true), pull-up calls loadData(false),
     * and the content view is shown straight away.
     */
    protected fun initPullView(
        isLoadMore: Boolean,
        layoutManager: RecyclerView.LayoutManager,
        adapter: CommonRecyclerAdapter<T>
    ) {
        findViewById<PullRefreshLayout>(R.id.pull_refresh)!!.setEnableLoadMore(isLoadMore)
        //下拉刷新/上拉获取更多
        findViewById<PullRefreshLayout>(R.id.pull_refresh)!!
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

            })
        findViewById<RecyclerView>(R.id.list_content)!!.layoutManager =
            layoutManager
        findViewById<RecyclerView>(R.id.list_content)!!.adapter =
            adapter
        //显示加载内容
        findViewById<EmptyLayout>(R.id.layout_empty)!!.showContent()
    }

    protected abstract fun getTitleRes(): Int

    /**
     * isPush is true when triggered by pull-down refresh and false for load-more.
     */
    protected abstract fun loadData(isPush: Boolean)

    protected abstract fun replaceList(list: List<T>?)

    protected abstract fun addListAtEnd(list: List<T>?)

    fun loadSuccess(bean: PageBean<T>, message: String? = null) {
        // Results that arrive while isRunning is false are dropped and the layout is left
        // untouched.
        if (!isRunning) return
        // Example: a first page with an empty list and no message shows the empty layout with the
        // tip_no_data string, while a later empty page is still passed to addListAtEnd.
        if (bean.isFirstPage) {//下拉刷新
            findViewById<PullRefreshLayout>(R.id.pull_refresh)!!.finishRefreshWithNoMore(bean.noMore)
            if (bean.list.isNotEmpty()) {//有数据
                //显示加载内容
                findViewById<EmptyLayout>(R.id.layout_empty)!!.showContent()
                replaceList(bean.list)
            } else {//无数据
                loadError(message ?: getString(R.string.tip_no_data), true)
            }
        } else {//上拉加载更多
            findViewById<PullRefreshLayout>(R.id.pull_refresh)!!.finishLoadMoreWithNoMore(bean.noMore)
            addListAtEnd(bean.list)
        }
    }

    /**
     * isHandle true ends the refresh and replaces the list with the empty layout showing message;
     * false only ends load-more and shows message as a toast, keeping the current list.
     */
    fun loadError(
        message: String, isHandle: Boolean
    ) {
        if (!isRunning) return
        if (isHandle) {
            //加载完毕 刷新隐藏
            findViewById<PullRefreshLayout>(R.id.pull_refresh)!!.finishRefresh()
            //显示空图像
            findViewById<EmptyLayout>(R.id.layout_empty)!!.displayEmptyLayout(message)
        } else {//结束加载更多，toast提示，不显示空图
            findViewById<PullRefreshLayout>(R.id.pull_refresh)!!.finishLoadMore()
            ToastManager.show(this,
                message
            )
        }
    }
}
