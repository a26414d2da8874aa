/*
 * Fragment counterpart of the pull-to-refresh list base: it wires a PullRefreshLayout to the
 * abstract loadData and routes paged results into replaceList or addListAtEnd. Every view lookup
 * goes through requireView, so these helpers must run only while the fragment's view exists.
 * initViewAndData caches the refresh and empty layouts, initPullView installs the listener, layout
 * manager and adapter, and loadSuccess or loadError then settle the refresh state.
 */
package com.qcloud.iot.base

import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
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
abstract class BasePullFragment<VM : BaseViewModel, T> : BaseFragment<VM>() {

    override val layoutId: Int get() = R.layout.fragment_pull_refresh

    /**
     * Cached for subclasses; the helpers below look the views up again instead of reading these
     * fields.
     */
    protected var mPullRefresh: PullRefreshLayout? = null
    protected var mEmptyLayout: EmptyLayout? = null
    override fun initViewAndData() {
        mPullRefresh = requireView().findViewById(R.id.pull_refresh)
        mEmptyLayout = requireView().findViewById(R.id.layout_empty)
    }

    /**
     * Pull-down triggers loadData(true) and pull-up triggers loadData(false); load-more is enabled
     * only when isLoadMore is true.
     */
    protected fun initPullView(
        isLoadMore: Boolean,
        layoutManager: RecyclerView.LayoutManager,
        adapter: CommonRecyclerAdapter<T>
    ) {
        requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)!!.setEnableLoadMore(isLoadMore)
        //下拉刷新/上拉获取更多
        requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)!!
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

            })
        requireView().findViewById<RecyclerView>(R.id.list_content)!!.layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.list_content)!!.adapter =
            adapter
        //显示加载内容
        requireView().findViewById<EmptyLayout>(R.id.layout_empty)!!.showContent()
    }


    protected abstract fun loadData(isPush: Boolean)

    protected abstract fun replaceList(list: List<T>?)

    protected abstract fun addListAtEnd(list: List<T>?)

    fun loadSuccess(bean: PageBean<T>, message: String? = null) {
        // Results that arrive when isInFragment is false are ignored and the views are left
        // untouched.
        if (!isInFragment) return
        // The noMore flag reaches the refresh layout on both branches; an empty first page falls
        // through to loadError with isHandle true, so it ends the refresh and shows message or
        // tip_no_data in the empty layout.
        if (bean.isFirstPage) {//下拉刷新
            requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)!!
                .finishRefreshWithNoMore(bean.noMore)
            if (bean.list.isNotEmpty()) {//有数据
                //显示加载内容
                requireView().findViewById<EmptyLayout>(R.id.layout_empty)!!.showContent()
                replaceList(bean.list)
            } else {//无数据
                loadError(message ?: getString(R.string.tip_no_data), true)
            }
        } else {//上拉加载更多
            requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)!!
                .finishLoadMoreWithNoMore(bean.noMore)
            addListAtEnd(bean.list)
        }
    }

    /**
     * With isHandle true the empty layout replaces the list; with false the list stays and the
     * message appears as a toast built from mContext.
     */
    fun loadError(
        message: String, isHandle: Boolean
    ) {
        if (!isInFragment) return
        if (isHandle) {
            //加载完毕 刷新隐藏
            requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)!!.finishRefresh()
            //显示空图像
            requireView().findViewById<EmptyLayout>(R.id.layout_empty)!!.displayEmptyLayout(message)
        } else {//结束加载更多，toast提示，不显示空图
            requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)!!.finishLoadMore()
            ToastManager.show(
                mContext,
                message
            )
        }
    }
}
