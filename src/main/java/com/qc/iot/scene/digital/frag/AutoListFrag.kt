/*
 * Shows a paged list of automatic tasks for one key and lets the user switch each task on or off,
 * edit it, delete it or open its logs. The fragment asks Vm for pages. Vm calls IModule and
 * publishes each outcome to a LiveData that the fragment observes from preInit. Row clicks report
 * an adapter position. The fragment looks up the item at that position and calls Vm, which echoes
 * the position back in a TypedResult so the observer can update or remove the same row. The filter
 * is held in the fragment and read again on every load.
 */
package com.qc.iot.scene.digital.frag

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.act.Task2ModifyAct
import com.qc.iot.scene.digital.act.TaskLogsAct
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.module.IModule
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qc.support.widget.ColorButton
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

class AutoListFrag : BaseListFragment<AutoListFrag.Vm, Task.CellData>() {
    companion object {
        /**
         * key and isOperator are read back from these arguments: key on every access, isOperator
         * once, when the adapter is first built.
         */
        fun newInstance(key: String, isOperator: Boolean): AutoListFrag {
            return AutoListFrag().apply {
                arguments = Bundle().apply {
                    putString("key", key)
                    putBoolean("isOperator", isOperator)
                }
            }
        }
    }

    /**
     * Read from arguments on every access; orDefault covers both a missing bundle and a missing
     * key.
     */
    private val key: String get() = arguments?.getString("key").orDefault()
    /**
     * Built on first access, which calls requireContext, so it must first be touched while the
     * fragment is attached.
     */
    private val adapter by lazy {
        TaskAdapter(requireContext(), arguments?.getBoolean("isOperator") ?: false)
            .apply {
                setOnToggleListener { toggleTask(it) }
                setOnRecordListener {
                    startActivity(TaskLogsAct.newIntent(requireContext(), getItems()[it].id.orDefault()))
                }
                // When the edit screen returns, applyFilter is called with no argument, which
                // clears the filter to null and refreshes.
                setOnEditListener {
                    launchFragmentForResult(
                        Task2ModifyAct.createIntent(requireContext(), key, getItems()[it].id)
                    ) {
                        applyFilter()
                    }
                }
                // Deletion goes through a confirmation dialog before reaching the view model.
                setOnDeleteListener {
                    deleteTask2(it, getItems()[it])
                }
            }
    }
    /**
     * Only its key is used, and only when that key is a String; any other key type loads as if
     * there were no filter.
     */
    private var filter: KeyValuePair? = null
    override fun appendData(list: List<Task.CellData>) = adapter.appendItems(list)
    override fun loadData(loadMore: Boolean) {
        // A filter key that is not a String becomes null here, and Vm then sends no sortKey.
        getViewModel()?.loadList(loadMore, key, (filter?.key as? String))
    }

    override fun showData(list: List<Task.CellData>) = adapter.replaceItems(list)


    /**
     * Does nothing when the fragment is not added; otherwise it stores the filter (null clears it)
     * and starts the refresh layout's auto refresh.
     */
    fun applyFilter(value: KeyValuePair? = null) {
        if (!isAdded) return
        this.filter = value
        getRefreshLayout()?.autoRefresh()
    }

    /**
     * The list is refreshed again each time the page becomes visible to the user.
     */
    override fun onUserVisible() {
        getRefreshLayout()?.autoRefresh()
    }

    override fun preInit() {
        super.preInit()
        val context = requireContext()
        val viewModel = getViewModel() ?: return
        viewModel.listData.observe(this) { showPage(it) }
        viewModel.toggleResult.observe(this) {
            // A failure or missing data gives -1, which the range check below turns into a no-op;
            // for example, a success with data 3 on a 5-item list flips item 3's isOn and redraws
            // that row, while data 7 is ignored.
            val index = if (it.isSuccess) (it.data ?: -1) else -1
            adapter.apply {
                if (index < 0 || index >= getItems().size) return@apply
                getItems()[index].apply { isOn = !isOn }
                notifyItemChanged(index)
            }
        }
        viewModel.execResult.observe(this) {
            // Uses the context captured at the start of preInit.
            val msg = if (it.isSuccess) "执行成功" else it.getErrorMessage(context)
            showMessage(msg)
        }
        viewModel.deleteResult.observe(this) {
            // A message is shown for both outcomes; on failure, removeItem receives -1.
            showMessage(if (it.isSuccess) "删除成功" else it.getErrorMessage(context))
            adapter.removeItem(if (it.isSuccess) (it.data ?: -1) else -1)
            // Reload once the last item has been removed
            view?.post { if (adapter.getItems().isEmpty()) applyFilter() }
        }
    }

    private fun showPage(value: PageBean<Task.CellData>) {
        loadPageData(value, "暂无数据")
    }

    /**
     * Asks for the opposite of the item's current isOn; the local flag is flipped only after
     * toggleResult reports success.
     */
    private fun toggleTask(position: Int) {
        val item = adapter.getItems()[position]
        getViewModel()?.toggleTask3(position, item.id.orDefault(), !item.isOn)
    }

    private fun deleteTask2(position: Int, task: Task.CellData) {
        val context = requireContext()
        // Only confirming sends the delete request; position goes along so the result can name the
        // row to remove.
        context.createDialog().setContent("是否删除？").setConfirmListener {
            getViewModel()?.deleteTask2(position, task.id.orDefault())
        }.show()
    }

    override fun getLayoutId(): Int = R.layout.sc_dg_frag_task
    override fun getViewModelClass(): Class<Vm> = Vm::class.java
    override fun initView() {
        super.initView()
        // Passing the adapter here is what creates it through the lazy delegate.
        setupList(true, LinearLayoutManager(requireContext()), adapter)
        val horizontal = requireContext().resources.getDimensionPixelOffset(R.dimen.x16)
        val vertical = requireContext().resources.getDimensionPixelOffset(R.dimen.x12)
        getRecyclerView()?.addItemDecoration(ItemSpaceDecoration(horizontal, vertical))
    }

    private class ItemSpaceDecoration(private val horizontal: Int, private val vertical: Int)
        : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Overwrites whatever the super call set: each row gets horizontal space on both sides
            // and vertical space below only, none above.
            outRect.set(horizontal, 0, horizontal, vertical)
        }
    }

    class TaskAdapter(
        context: Context,
        private val isOperator: Boolean = false
    ) :
        BaseRecyclerAdapter<Task.CellData>(context) {
        /**
         * Each callback receives the position bound for that row; while a callback is null, its
         * clicks do nothing.
         */
        private var onToggle: ((Int) -> Unit)? = null
        fun setOnToggleListener(value: ((Int) -> Unit)?) {
            this.onToggle = value
        }

        private var onRecord: ((Int) -> Unit)? = null
        fun setOnRecordListener(value: ((Int) -> Unit)?) {
            this.onRecord = value
        }

        private var onEdit: ((Int) -> Unit)? = null
        fun setOnEditListener(value: ((Int) -> Unit)?) {
            this.onEdit = value
        }

        private var onDelete: ((Int) -> Unit)? = null
        fun setOnDeleteListener(value: ((Int) -> Unit)?) {
            this.onDelete = value
        }

        override fun getLayoutId(): Int = R.layout.sc_dg_item2
        override fun bindView(h: BaseViewHolder, position: Int) {
            val item = getItems()[position]
            // autoTaskType codes "0", "1" and "2" map to three labels; any other value, or null,
            // shows an empty string.
            h.setTextValue(R.id.tv_content1, item.name.orDefault())
                .setTextValue(R.id.tv_content2, when (item.autoTaskType) {
                    "0" -> "事件任务"
                    "1" -> "定时任务"
                    "2" -> "循环任务"
                    else -> ""
                })
                .setTextValue(R.id.tv_content3, item.lastExecTime.orDefault())
            h.getView<ThmSwitchButton>(R.id.sb_status).apply {
                // Operators see the switch state but cannot click it.
                isEnabled = !isOperator
                setChecked(item.isOn)
                // These listeners pass the position from bind time, which the fragment uses to
                // index getItems().
                setOnClickListener { onToggle?.invoke(position) }
            }
            h.getView<View>(R.id.bn_record).setOnClickListener { onRecord?.invoke(position) }
            h.getView<View>(R.id.bn_edit).setOnClickListener { onEdit?.invoke(position) }
            h.getView<View>(R.id.bn_delete).setOnClickListener { onDelete?.invoke(position) }
        }

        /**
         * Background and padding are applied once per created holder rather than on every bind: a
         * white rounded rectangle with an x8 radius.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                val ctx = parent.context
                helper.getView<View>(R.id.parent).background =
                    GradientDrawable().apply {
                        setColor(0xffffffff.toInt())
                        cornerRadius = ctx.resources.getDimension(R.dimen.x8)
                    }
                val offset = ctx.resources.getDimensionPixelOffset(R.dimen.x8)
                // Gives the three action buttons x8 of horizontal text padding; a button without a
                // textView is skipped by the safe call.
                listOf(R.id.bn_delete, R.id.bn_edit, R.id.bn_record).forEach {
                    helper.getView<ColorButton>(it).textView?.setPadding(offset, 0, offset, 0)
                }
            }
        }
    }

    class Vm : ThemeViewModel() {
        /**
         * Resolved on first use; the !! throws if obtain returns null.
         */
        private val module: IModule by lazy { obtain(IModule::class.java)!! }
        /**
         * Number of the last requested page, shared across loadList calls and their callbacks.
         */
        var page = 1
        val listData = MutableLiveData<PageBean<Task.CellData>>()
        val toggleResult by lazy { MutableLiveData<TypedResult<Int>>() }
        val execResult by lazy { MutableLiveData<Result>() }
        val deleteResult by lazy { MutableLiveData<TypedResult<Int>>() }
        fun loadList(isRefresh: Boolean, key: String?, automationName: String?) {
            // Refresh resets to 1 and load-more advances; for example, page 3 becomes 4, and if
            // that request fails, onError puts it back to 3.
            page = if (isRefresh) 1 else page + 1
            // The page size of 20 matches the noMoreData(20) check below; an empty or null name
            // sends no sortKey.
            module.getTaskList(key.orDefault(), page, 20, "2",
                sortKey = if (automationName.isNullOrEmpty()) null else automationName
            )
                .enqueue(object :
ModuleCallback<Resp.List.B<Task.CellData>> {
                    override fun onError(code: Int, message: String) {
                        if (!isRefresh) page -= 1
                        // isHandle is set only for refresh failures; a failed load-more just
                        // carries the message.
                        loadResLiveData.setValue(
                            LoadResBean.builder()
                                .isHandle(isRefresh)
                                .message(message)
                                .build()
                        )
                    }

                    override fun onSuccess(data: Resp.List.B<Task.CellData>) {
                        listData.setValue(
                            PageBean.builder<Task.CellData>()
                                .isFirstPage(isRefresh)
                                .noMore(data.noMoreData(20))
                                .list(data.results.orEmpty())
                                .build()
                        )
                    }
                })
        }

        /**
         * position is not sent to the module; it is only returned in a successful result so the
         * fragment can find the row.
         */
        fun toggleTask3(position: Int, id: String, on: Boolean) {
            module.toggleTask(id, on).enqueue(object :
ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    // Error results carry no data, so the fragment's observer computes index -1
                    // and leaves the list unchanged.
                    toggleResult.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(data: BaseResponse<Any>) {
                    toggleResult.postValue(TypedResult(true, data = position))
                }
            })
        }

        fun deleteTask2(position: Int, id: String) {
            module.deleteTask(id).enqueue(object :
ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    deleteResult.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(data: BaseResponse<Any>) {
                    // Echoes position so the fragment removes the row that was confirmed for
                    // deletion.
                    deleteResult.postValue(TypedResult(true, data = position))
                }
            })
        }
    }
}
