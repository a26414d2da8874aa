/*
 * List-screen base that wires a pull-to-refresh layout, an empty-state layout and a RecyclerView
 * from a fixed layout. Pull-to-refresh calls loadData(true) and load-more calls loadData(false).
 * The subclass's results come back through loadPageData or showError, which close the refresh or
 * load-more state and route items to showData, appendData or the empty view. The views are looked
 * up in initView, so setupList must run after that or its null-safe calls do nothing.
 */
package app.ui.frag

import androidx.recyclerview.widget.RecyclerView
import e.g.a.i.recycler.BaseRecyclerAdapter
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener
import com.qc.iot.basic.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.support.widget.EmptyLayout
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.refresh.PullRefreshLayout

/**
 * T is the item type shared by the adapter, PageBean and the showData and appendData callbacks.
 */
abstract class BaseListFragment<VM : ThemeViewModel,T> : BaseViewModelFragment<VM>(){
    private var recyclerView : RecyclerView? =null
    private var refreshLayout : PullRefreshLayout? =null
    private var emptyLayout : EmptyLayout? =null
    /**
     * 显示刷新数据
     */
    abstract fun showData(data: List<T>)
    /**
     * 显示追加数据
     */
    abstract fun appendData(data: List<T>)
    /**
     * 加载数据
     */
    abstract fun loadData(isRefresh: Boolean)

    fun getRecyclerView():RecyclerView?{
        return recyclerView
    }

    fun getRefreshLayout(): PullRefreshLayout?{
        return refreshLayout
    }

    /**
     * 设置列表
     * @param enableRefresh 是否启用刷新
     * @param adapter 要使用的adapter
     */
    fun setupList(enableRefresh: Boolean,layoutManager: RecyclerView.LayoutManager, adapter: BaseRecyclerAdapter<T>){
        // Only refresh is toggled here. Load-more is left at the layout's own setting.
        this.refreshLayout?.setEnableRefresh(enableRefresh)
        this.refreshLayout?.setOnRefreshLoadMoreListener( object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
        this.recyclerView?.layoutManager = layoutManager
        this.recyclerView?.adapter = adapter
        // Resets any earlier empty or error state so the list is visible.
        this.emptyLayout?.showContent()
    }

    /**
     * 加载数据成功时调用
     */
    fun loadPageData(data:PageBean<T>, emptyMessage: String?){
        // Results that arrive after onDetach are dropped.
        if(this.isActive){
            // Example: a first page holding three items with noMore true ends the refresh, blocks
            // further load-more and passes the three items to showData.
            if(data.isFirstPage){
                this.getRefreshLayout()?.finishRefreshWithNoMore(data.noMore)//设置无需更多数据
                if(!data.list.isEmpty()){
                    this.emptyLayout?.showContent()
                    showData(data.list)//调用showData方法
                }else{
                    // An empty first page uses emptyMessage when given, otherwise the tip_no_data
                    // string, and goes to the empty view.
                    showError(emptyMessage?:getString(R.string.tip_no_data), true)
                }
            }else{
                this.getRefreshLayout()?.finishLoadMoreWithNoMore(data.noMore)
                // Later pages are appended even when empty. data.noMore is what stops further
                // loading.
                appendData(data.list)
            }
        }
    }

    /**
     * 显示错误信息
     */
    fun showError(errMessage: String, isEmpty: Boolean){
        if(this.isActive){
            if(isEmpty){
                this.getRefreshLayout()?.finishRefresh()
                this.emptyLayout?.displayEmptyLayout(errMessage)
            }else{
                this.getRefreshLayout()?.finishLoadMore()
                showToast(errMessage)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bs_frag002
    }

    override fun initView() {
        // Runs after onCreateView, so view is the inflated bs_frag002 root.
        this.refreshLayout = view?.findViewById(R.id.pull_refresh)
        this.emptyLayout = view?.findViewById(R.id.layout_empty)
        this.recyclerView = view?.findViewById(R.id.list_content)
    }
}
