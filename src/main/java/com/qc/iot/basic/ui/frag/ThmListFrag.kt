/*
 * A Fragment counterpart of the Activity list base, built on BaseBindingFragment and reaching its
 * ThmListVm through getViewModel(). onInitContent runs the same steps: it observes pages, installs
 * refresh and load-more callbacks, sets up the RecyclerView, and makes one autoRefresh on the
 * first resume. dispatchPage then splits each PageData into an error path and a data path.
 * Contexts come from requireContext(), so these paths only work while the fragment is attached.
 */
package com.qc.iot.basic.ui.frag

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.widget.RefreshView
import app.ui.frag.BaseBindingFragment
import app.ui.contract.ListUpdater
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener

abstract class ThmListFrag<VB : ViewBinding, VM : ThmListVm> : BaseBindingFragment<VB,VM>() {
    /**
     * Lazy, so createAdapter runs once, on first access. Every later getAdapter call returns the
     * same instance.
     */
    private val adapter = lazy { createAdapter() }

    /**
     * The flag belongs to the fragment instance, so the automatic first refresh happens at most
     * once for the fragment's life.
     */
    private var loaded = false

    override fun onInitContent() {
        observeData()
        // Observes the fragment's own lifecycle, so showing the fragment again later triggers
        // another ensureFirstLoad, which then returns early.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (Lifecycle.Event.ON_RESUME == event){
                    ensureFirstLoad()
                }
            }
        })
        val refreshView = getRefreshView()
        refreshView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getList(true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList(false)
            }
        })
        refreshView?.recyclerView?.apply {
            adapter = this@ThmListFrag.getAdapter()
            layoutManager = createLayoutManager()
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // A blank message keeps the list area empty until the first response arrives.
        refreshView?.emptyLayout?.displayEmptyLayout("")
    }

    /**
     * The first call sets loaded and asks the refresh view to refresh. Every later call does
     * nothing, even if getRefreshView returned null the first time.
     */
    protected fun ensureFirstLoad() {
        if (loaded) {
            return
        }
        loaded = true
        getRefreshView()?.apply {
            autoRefresh()
        }
    }

    protected abstract fun getRefreshView(): RefreshView?

    /**
     * 创建 item的布局管理器, 默认是[LinearLayoutManager]
     */
    protected open fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(requireContext())
    }

    protected open fun getList(
        reload: Boolean,
        arg: Any? = null,
    ) {
        // Subclasses can override this to pass a filter or query as arg. With no override, arg
        // stays null.
        getViewModel().reloadPage(reload, arg)
    }

    private fun getAdapter(): RecyclerView.Adapter<*> {
        return adapter.value
    }

    protected abstract fun createAdapter(): RecyclerView.Adapter<*>

    /**
     * 订阅数据, 默认处理列表逻辑
     */
    open fun observeData() {
        getViewModel().pageDataLiveData.observe(this) { data ->
            dispatchPage(data)
        }
    }

    /**
     * 处理错误
     */
    open fun showError(page: PageData) {
        val refreshView = getRefreshView()
        //判断首页和非首页
        refreshView?.apply {
            if (page.isFirstPage()) {
                finishRefresh()
            } else {
                finishLoadMore()
            }
        }
        // Falls back to a fixed text when there is no error or resolveMessage gives null.
        val message = page.error?.resolveMessage(requireContext()) ?: "请求失败"
        if (getAdapter().itemCount > 0) {
            //显示提示
            showMessage(message)
        } else {
            refreshView?.emptyLayout?.displayEmptyLayout(message)
            //显示带错误状态的页面(EmptyLayout)
        }
    }

    open fun dispatchPage(page: PageData) {
        if (page.error != null) {
            //提示错误
            showError(page)
            return
        }
        showPageData(page)
    }

    protected open fun showPageData(page: PageData) {
        //数据处理正确, 处理第一页和普通页
        val adapter = getAdapter() as? ListUpdater
        val refreshLayout = (getRefreshView())
        //data处理, 第一页覆盖更新, 非第一页累加更新
        if (page.isFirstPage()) {
            refreshLayout?.finishRefresh()
            // Disables load-more when the first page has no next page, so a single short result
            // cannot be scrolled for more.
            refreshLayout?.setEnableLoadMore(page.haveNextPage())
            // An empty first page shows the no-data layout but leaves the adapter's items as they
            // are.
            if (page.list.isEmpty()) {
                refreshLayout?.emptyLayout?.displayEmptyLayout("暂无数据")
            } else {
                refreshLayout?.emptyLayout?.showContent()
                adapter?.setItems(page.list)
            }
        } else {
            refreshLayout?.finishLoadMoreWithNoMore(!page.haveNextPage())
            (adapter)?.addItems(page.list)
        }
    }

    fun scrollToTopAndRefresh() {
        val refreshView = (getRefreshView())
        // Jumps to position 0 without animation, then starts a refresh on the same view. Both
        // steps are skipped when there is no refresh view.
        refreshView?.recyclerView?.scrollToPosition(0)
        refreshView?.autoRefresh()
    }
}
