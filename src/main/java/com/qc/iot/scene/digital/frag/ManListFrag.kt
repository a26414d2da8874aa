/*
 * Shows a paged list of tasks for one key and lets each row be toggled, executed, opened in its
 * log, edited or deleted. Row clicks go from TaskAdapter callbacks to the fragment, which asks for
 * confirmation where needed and calls the nested Vm. Vm enqueues module requests and posts their
 * outcomes to LiveData fields, which preInit observes to flip rows, show messages or refresh.
 * Paging runs from loadData through Vm.loadPage, which keeps the page counter, and back through
 * pageData into loadPageData. The filter field holds the current sort choice and is reused each
 * time the page becomes visible to the user.
 */
package com.qc.iot.scene.digital.frag

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.act.Task1ModifyAct
import com.qc.iot.scene.digital.act.TaskLogsAct
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.module.IModule
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qc.support.widget.ColorButton
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.module.base.ModuleCallback
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import ui.ext.createDialog
import app.ui.frag.BaseListFragment

class ManListFrag : BaseListFragment<ManListFrag.Vm, Task.CellData>() {
    companion object {
        private const val ARG_KEY = "key"
        private const val ARG_IS_OPERATOR = "isOperator"
        /**
         * The key and the operator flag travel in the arguments bundle, so they are still there
         * when the fragment is recreated and are read back lazily by listKey and the adapter.
         */
        fun newInstance(key: String, isOperator: Boolean): ManListFrag {
            val f = ManListFrag()
            val args = Bundle()
            args.putString(ARG_KEY, key)
            args.putBoolean(ARG_IS_OPERATOR, isOperator)
            f.arguments = args
            return f
        }
    }

    /**
     * Read from the arguments on every access, so a missing key falls back to orDefault each time.
     */
    private val listKey: String
        get() = arguments?.getString(ARG_KEY).orDefault()

    /**
     * Only its key is used, and only when that key is a String; null means no sort key is sent.
     */
    private var filter: KeyValuePair? = null
    /**
     * Lazy because requireContext needs the fragment to be attached. Each callback gets an adapter
     * position and looks up the item only when the click happens.
     */
    private val adapter by lazy {
        TaskAdapter(requireContext(), arguments?.getBoolean(ARG_IS_OPERATOR) ?: false).apply {
            // Sends the opposite of the current isOn; the row's local state flips only after
            // toggleResult reports success.
            onToggle = {
                val data = getItems()[it]
                getViewModel()?.toggleTask4(it, data.id.orDefault(), data.isOn.not())
            }
            onExecute = {
                confirmExecute(getItems()[it])
            }
            onRecord = {
                startActivity(TaskLogsAct.newIntent(requireContext(), getItems()[it].id.orDefault()))
            }
            // When the edit screen returns, applyFilter is called with no argument, which clears
            // the filter and reloads.
            onEdit = {
                launchFragmentForResult(Task1ModifyAct.createIntent(requireContext(), listKey, getItems()[it].id)) {
                    applyFilter()
                }
            }
            onDelete = {
                confirmDelete(it, getItems()[it])
            }
        }
    }

    /**
     * The position is passed through deleteTask3 so that a successful result can remove the row
     * that was clicked.
     */
    private fun confirmDelete(position: Int, data: Task.CellData) {
        requireContext().createDialog().setContent("是否删除？").setConfirmListener {
            getViewModel()?.deleteTask3(position, data.id.orDefault())
        }.show()
    }

    private fun confirmExecute(data: Task.CellData) {
        requireContext().createDialog().setContent("是否执行任务" + data.name.orDefault()).setConfirmListener {
            getViewModel()?.executeTask4(data.id.orDefault())
        }.show()
    }

    /**
     * 更新筛选器，更新之后并刷新数据
     */
    fun applyFilter(filter: KeyValuePair? = null) {
        // When the fragment is not added, the call is ignored and the stored filter stays as it
        // was.
        if (!isAdded) {
            return
        }
        // Replaces the filter on every call, so calling with no argument clears it.
        this.filter = filter
        getRefreshLayout()?.autoRefresh()//刷新列表
    }

    override fun appendData(list: List<Task.CellData>) {
        adapter.appendItems(list.toMutableList())
    }

    override fun loadData(isFirstPage: Boolean) {
        // A key that is not a String becomes null, and Vm also drops empty strings, so both cases
        // send no sort key.
        getViewModel()?.loadPage(isFirstPage, listKey, filter?.key as? String)
    }

    override fun showData(list: List<Task.CellData>) {
        adapter.replaceItems(list)
    }

    /**
     * Reloads with the filter already stored, so the choice survives leaving and returning to the
     * page.
     */
    override fun onUserVisible() {
        applyFilter(filter)
    }

    override fun preInit() {
        super.preInit()
        requireContext().let { mContext ->
            val vm = getViewModel()
            //分页列表
            getViewModel()?.pageData?.observe(this, Observer { pageData ->
                loadPageData(pageData, "暂无数据")
            })
            //绑定切换
            getViewModel()?.toggleResult?.observe(this, Observer {
                // A failure or a null position gives -1, and getOrNull(-1) returns null, so
                // nothing changes. On success with data 3, item 3 flips isOn and only that row is
                // redrawn.
                val position = if (it.isSuccess) it.data ?: -1 else -1
                adapter.getItems().getOrNull(position)?.apply {
                    isOn = !isOn
                    adapter.notifyItemChanged(position)
                }
            })
            //执行任务
            getViewModel()?.executeResult?.observe(this, Observer {
                showMessage(if (it.isSuccess) "执行成功" else it.getErrorMessage(mContext))
            })
            //删除任务
            getViewModel()?.deleteResult?.observe(this, Observer {
                showMessage(if (it.isSuccess) "删除成功" else it.getErrorMessage(mContext))
                // Failures pass -1 instead of a real row index.
                adapter.removeItem(if (it.isSuccess) it.data ?: -1 else -1)
                // The empty check runs on a later main-thread pass. When the last row is gone,
                // applyFilter() reloads the first page with the filter cleared.
                view?.post {
                    if (adapter.getItems().isEmpty()) {
                        applyFilter() //删除后，如果为空，重新刷新
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.sc_dg_frag_task

    override fun getViewModelClass(): Class<Vm> = Vm::class.java

    override fun initView() {
        super.initView()
        setupList(true, LinearLayoutManager(requireContext()), adapter)
        requireContext().resources.let { res ->
            val spacing = res.getDimensionPixelOffset(R.dimen.x16)
            val vSpacing = res.getDimensionPixelOffset(R.dimen.x12)
            getRecyclerView()?.addItemDecoration(SpacingDecoration(spacing, vSpacing))
        }
    }

    /**
     * Every item gets sideSpacing on the left and right and bottomSpacing below, with nothing on
     * top. For example, with x16 and x12 the cards sit 16 units in from each edge, with 12 units
     * between them.
     */
    class SpacingDecoration(val sideSpacing: Int, val bottomSpacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // set overwrites all four sides, whatever super wrote.
            outRect.set(sideSpacing, 0, sideSpacing, bottomSpacing)
        }
    }

    /**
     * isOperator only disables the status switch; all other buttons stay active.
     */
    class TaskAdapter(context: Context, val isOperator: Boolean = false) : BaseRecyclerAdapter<Task.CellData>(context) {
        var onToggle: ((Int) -> Unit)? = null
        var onExecute: ((Int) -> Unit)? = null
        var onRecord: ((Int) -> Unit)? = null
        var onEdit: ((Int) -> Unit)? = null
        var onDelete: ((Int) -> Unit)? = null
        override fun getLayoutId(): Int = R.layout.sc_dg_item1
        /**
         * Listeners are reassigned on every bind and report the position given to that bind.
         */
        override fun bindView(holder: BaseViewHolder, position: Int) {
            getItems()[position].also { data ->
                holder.setTextValue(R.id.tv_content1, data.name.orDefault())
                    .setTextValue(R.id.tv_content2, data.lastExecTime.orDefault())
                holder.getView<View>(R.id.sb_status).let {
                    it as ThmSwitchButton
                    it.setEnabled(!isOperator)
                    // The checked state is always taken from data.isOn, so a redraw after
                    // toggleResult shows the confirmed state.
                    it.setChecked(data.isOn)
                    it.setOnClickListener {
                        onToggle?.invoke(position)
                    }
                }
                holder.getView<View>(R.id.bn_execute).setOnClickListener {
                    onExecute?.invoke(position)
                }
                holder.getView<View>(R.id.bn_record).setOnClickListener {
                    onRecord?.invoke(position)
                }
                holder.getView<View>(R.id.bn_edit).setOnClickListener {
                    onEdit?.invoke(position)
                }
                holder.getView<View>(R.id.bn_delete).setOnClickListener {
                    onDelete?.invoke(position)
                }
            }
        }

        /**
         * Styling is applied once per created holder, not on every bind: a white background with
         * x4 corner radius, and x8 horizontal padding on the four button labels.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                parent.context.let { context ->
                    helper.let { helper ->
                        helper.getView<View>(R.id.parent).background = GradientDrawable().apply {
                            setColor(Color.WHITE)
                            cornerRadius = context.resources.getDimension(R.dimen.x4)
                        }
                        val px8 = context.resources.getDimensionPixelOffset(R.dimen.x8)
                        listOf(R.id.bn_delete, R.id.bn_edit, R.id.bn_record, R.id.bn_execute).forEach {
                            (helper.getView<View>(it) as ColorButton).textView.let {
                                it?.setPadding(px8, 0, px8, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    class Vm : ThemeViewModel() {
        /**
         * The !! throws on first use if obtain returns null.
         */
        private val module: IModule by lazy { obtain(IModule::class.java)!! }
        /**
         * The 1-based page counter is shared by every loadPage call and rolled back on failure.
         */
        private var mPage = 1
        val pageData = MutableLiveData<PageBean<Task.CellData>>()
        val toggleResult by lazy { MutableLiveData<TypedResult<Int>>() }
        val executeResult by lazy { MutableLiveData<Result>() }
        val deleteResult by lazy { MutableLiveData<TypedResult<Int>>() }

        fun loadPage(firstPage: Boolean, key: String?, type: String?) {
            // After pages 1 and 2 have loaded, the next load-more asks for 3; a first-page load
            // resets the counter to 1.
            mPage = if (firstPage) 1 else mPage + 1
            // The page size of 20 is also the value given to noMoreData, so the two must change
            // together. An empty type string is sent as a null sortKey.
            module.getTaskList(key.orDefault(), mPage, 20, "1", sortKey = type?.takeIf { it.isNotEmpty() }).enqueue(object : ModuleCallback<Resp.List.B<Task.CellData>> {
                override fun onError(code: Int, message: String) {
                    // Rolls back so a retry asks for the same page. At page 3 a failure drops the
                    // counter to 2, and the retry raises it to 3 again.
                    if (!firstPage) mPage -= 1
                    // isHandle is true only for first-page failures; load-more failures are
                    // reported without it.
                    loadResLiveData.postValue(LoadResBean.builder()
                        .isHandle(firstPage)
                        .message(message)
                        .build())
                }

                override fun onSuccess(t: Resp.List.B<Task.CellData>) {
                    // setValue, unlike the postValue calls elsewhere, must run on the main thread.
                    // Null results become an empty page.
                    pageData.setValue(
                        PageBean.builder<Task.CellData>()
                            .isFirstPage(firstPage)
                            .noMore(t.noMoreData(20))
                            .list(t.results ?: emptyList())
                            .build()
                    )
                }

            })
        }

        fun toggleTask4(position: Int, id: String, enable: Boolean) {
            module.toggleTask(id, enable).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    // Failure results carry no position, which the observer turns into -1.
                    toggleResult.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    // The position comes back unchanged so the observer can flip that row.
                    toggleResult.postValue(TypedResult(true, position))
                }
            })
        }

        fun executeTask4(id: String) {
            module.executeTask(id).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    executeResult.postValue(Result(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    // Only success or the error is reported; the list is not reloaded after an
                    // execution.
                    executeResult.postValue(Result(true))
                }
            })
        }

        fun deleteTask3(position: Int, id: String) {
            module.deleteTask(id).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    deleteResult.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    // On success the position comes back so the fragment can remove that row
                    // without reloading.
                    deleteResult.postValue(TypedResult(true, position))
                }
            })
        }
    }
}
