/*
 * Shows a paged list of commands with a name search box, a bottom filter dialog, and per-item
 * toggle, edit and delete actions. Loading starts in getList, which packs the shared filterParams
 * into a Bundle; Vm.requestPage unpacks it, calls IModule3.getCmdList and publishes the filled
 * PageData. Toggle and delete requests go through the Vm, which posts a TypedResult carrying the
 * adapter position to LiveData; the fragment observes it and updates the adapter in place.
 * filterParams is one Data7 instance shared by getList, the search bar, the reset action and the
 * filter dialog, which edits it directly on confirm.
 */
package com.qc.platform.ui.frag

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.iot.basic.widget.ThmButton4
import com.qc.iot.basic.widget.ThmButton5
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog014Binding
import com.qc.platform.databinding.PfFrag012Binding
import com.qc.platform.entity.Cell.Cmd2
import com.qc.platform.entity.FilterParam.Data7
import com.qc.platform.module.IModule3
import com.qc.platform.ui.act.PubCmdModAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import app.dialog.selector.BaseBindingDialog
import ui.ext.DialogHelper
import ui.ext.buildColoredText
import ui.ext.createGradientBackground
import ui.ext.createSolidBackground
import ui.ext.setGradientBackground
import ui.ext.setVisibleOrGone
import app.ui.frag.DialogHostFragment
import app.adapter3.BaseListAdapter
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

/**
 * 命令列表界面
 */
class PubCmdListFrag : ThmListFrag<PfFrag012Binding, PubCmdListFrag.Vm>() {

    override fun onInitContent() {
        super.onInitContent()
        val context = requireContext()
        // Both observers use the fragment as lifecycle owner, so results posted by changeCmdStatus
        // and deleteCmd only reach the adapter while the fragment is active.
        getViewModel().toggleResult.observe(this, ::onToggleResult)
        getViewModel().deleteResult.observe(this, ::onDeleteResult)
        val dimenX16 = context.resources.getDimensionPixelOffset(R.dimen.x16)
        getBinding().apply {
            etSearch.background = context.createGradientBackground()
            tvSearch.setOnClickListener(::onSearchClick)
            tvReset.setOnClickListener(::onResetClick)
            ivShadow.setGradientBackground()
            ivMore.setOnClickListener(::onFilterClick)
            refreshView.apply {
                // Spacing of R.dimen.x16 is applied around every card, and only the last card also
                // gets a bottom gap.
                recyclerView.addItemDecoration(ItemSpacingDecoration(dimenX16))
            }
        }
    }

    /**
     * The incoming params are ignored and replaced with filterParams under the key "params";
     * Vm.requestPage reads the same key, so renaming it in one place silently drops all filtering.
     */
    override fun getList(reload: Boolean, params: Any?) {
        val newParams = Bundle()
        newParams.putParcelable("params", filterParams)
        super.getList(reload, newParams)
    }

    override fun getRefreshView(): RefreshView {
        return getBinding().refreshView
    }

    /**
     * Returning the lazy cmdAdapter means the adapter and its action listener are created on the
     * first call.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        return cmdAdapter
    }

    /**
     * dialog fragment
     */
    class FilterDialogFragment(private val params: Data7 = Data7()) : DialogHostFragment() {

        /**
         * Caches the dialog so later onCreateDialog calls return the same instance with its
         * existing confirm listener instead of building a new one.
         */
        private var dialog13: FilterDialog? = null
        private var dismissCallback: (() -> Unit)? = null

        fun setOnDismissCallback(callback: () -> Unit) {
            this.dismissCallback = callback
        }

        /**
         * On confirm the dialog has already written its inputs into params, so dismissCallback
         * only needs to trigger the host's refresh.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return dialog13 ?: FilterDialog(requireContext(), params).also {
                it.setConfirmListener(object : FilterDialog.FilterConfirmListener {
                    override fun onConfirm() {
                        dismissCallback?.invoke()
                    }
                })
                dialog13 = it
            }
        }

        override fun onResume() {
            super.onResume()
            // Refilling on every resume overwrites inputs that were cleared with reset but never
            // confirmed, so the dialog always opens showing the stored filter.
            dialog13?.fillFields()
        }
    }


    /**
     * 筛选dialog
     */
    class FilterDialog(context: Context, private val filter: Data7) :
        BaseBindingDialog<PfDialog014Binding>(context) {

        override fun getLayoutId(): Int {
            return R.layout.pf_dialog014
        }

        override fun onContentCreated(view: View) {
            val context = view.context
            binding.apply {
                // 仅上方两角为圆角的白色背景
                container.background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    val radius = context.resources.getDimension(R.dimen.x12)
                    // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so the first four values round the two top corners and the
                    // zeros keep the bottom square.
                    cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                }
                // The left button only clears the inputs; the filter object changes only when the
                // right button confirms.
                saveButton.setLeftText("重置")
                        .setLeftClickListener(::onDialogResetClick)
                        .setRightText("确定")
                        .setRightClickListener {
                            onDialogConfirmClick(binding, it)
                        }
            }
        }

        /**
         * Copies the current name and id from the shared filter into the two input items.
         */
        fun fillFields() {
            val filter = this.filter
            binding.apply {
                item1View.setValue(filter.name)
                item2View.setValue(filter.id)
            }
        }

        fun clearFields() {
            binding.apply {
                item1View.setValue(null)
                item2View.setValue(null)
            }
        }

        private fun onDialogConfirmClick(binding: PfDialog014Binding, view: View) {
            val filter = this.filter
            // Writes into the same Data7 the fragment holds as filterParams, and an empty input
            // becomes null, e.g. clearing the id box and confirming stores id = null rather than
            // "".
            filter.name = binding.item1View.value.ifEmpty { null }
            filter.id = binding.item2View.value.ifEmpty { null }
            // The dialog is dismissed before the listener runs, and the listener leads to
            // refreshFilterBar, which reloads the list with the new values.
            dismiss()
            confirmListener?.onConfirm()
        }

        private fun onDialogResetClick(view: View) {
            clearFields()
        }

        private var confirmListener: FilterConfirmListener? = null

        fun setConfirmListener(listener: FilterConfirmListener) {
            this.confirmListener = listener
        }

        interface FilterConfirmListener {
            /**
             * 确定
             */
            fun onConfirm()
        }
    }

    /**
     * Gives each item left, top and right spacing and adds bottom spacing only when it is the last
     * adapter item.
     */
    private class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val adapterPosition: Int = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            // With 5 items, position 4 gives 4 + 1 >= 5, so it gets bottom spacing; position 3
            // gives 4 >= 5, false, so its bottom is 0.
            val right = adapterPosition + 1 >= itemCount
            outRect.set(
                /*left*/spacing,
                /*top*/spacing,
                /*right*/spacing,
                /*bottom*/if (right) spacing else 0
            )
        }
    }

    /**
     * 命令选项适配器
     */
    class CmdAdapter : BaseListAdapter<Cmd2>() {

        override fun getLayoutId(): Int = R.layout.pf_item020

        private var listener: ItemActionListener? = null

        fun setMOnClickListener(listener: ItemActionListener) {
            this.listener = listener
        }

        /**
         * Fills the name and the three labelled lines, with orDefault supplying a value for
         * missing fields, then sets the switch from item.isOn().
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item: Cmd2 = getItems()[position]
            holder.setTextValue(R.id.pf_itm20_v2, item.name.orDefault())
                    .setText2(
                        R.id.pf_itm20_v6,
                        context.buildColoredText("命令标识：", item.code.orDefault())
                    )
                    .setText2(
                        R.id.pf_itm20_v7,
                        context.buildColoredText("命令参数：", item.attrNames.orDefault())
                    )
                    .setText2(
                        R.id.pf_itm20_v8,
                        context.buildColoredText("创建日期：", item.createDate.orDefault())
                    )
            val sb3 = holder.getView(R.id.pf_itm20_v3) as ThmSwitchButton
            sb3.setChecked(item.isOn())
            // The switch click sends the position this item was bound at; the switch state itself
            // is changed later by handleToggleResult.
            sb3.setOnClickListener {
                listener?.onToggleItem(position)
            }
        }

        /**
         * Styling and the edit and delete listeners are set once per holder, and those listeners
         * read holder.boundPosition at click time.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val context = parent.context
            val holder = super.onCreateViewHolder(parent, viewType)
            val helper = holder.helper
            helper.getView<View>(R.id.pf_itm20_v1)
                    .background = context.createSolidBackground(Color.WHITE)
            val bt4 = helper.getView<View>(R.id.pf_itm20_v9) as ThmButton4
            // Both buttons get R.dimen.x8 horizontal padding on their text and no vertical
            // padding.
            bt4.textView?.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.x8),
                0,
                context.resources.getDimensionPixelOffset(R.dimen.x8),
                0
            )
            bt4.setOnClickListener {
                listener?.onEditItem(holder.boundPosition)
            }
            val bt5 = helper.getView<View>(R.id.pf_itm20_v10) as ThmButton5
            bt5.textView?.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.x8),
                0,
                context.resources.getDimensionPixelOffset(R.dimen.x8),
                0
            )
            bt5.setOnClickListener {
                listener?.onDeleteItem(holder.boundPosition)
            }
            return holder
        }

        /**
         * Implemented by cmdAdapter in the fragment, where each position indexes the adapter's
         * current item list.
         */
        interface ItemActionListener {
            /**
             * 删除项
             */
            fun onDeleteItem(position: Int)

            /**
             * 编辑项
             */
            fun onEditItem(position: Int)

            /**
             * 切换启用状态
             */
            fun onToggleItem(position: Int)
        }
    }

    /**
     * Runs after the filter dialog confirms: it copies the filter name into the search box,
     * updates the criteria bar and reloads from the top.
     */
    private fun refreshFilterBar() {
        val params = filterParams
        getBinding().apply {
            etSearch.setText(params.name)
        }
        updateFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * A successful toggle flips the local item rather than reloading, e.g. data 2 with 5 items
     * flips item 2 and redraws only that row.
     */
    private fun handleToggleResult(c: TypedResult<Int>) {
        if (c.isSuccess) {
            val position = c.data ?: -1
            val adp = cmdAdapter
            // A missing position (mapped to -1) or one beyond the current item count is skipped,
            // so no item is changed.
            if (position in 0 until adp.itemCount) {
                val item = adp.getItems()[position]
                item.setOn(!item.isOn())
                adp.notifyItemChanged(position)
            }
        } else {
            showMessage(c.getErrorMessage(requireContext()))
        }
    }

    /**
     * 筛选参数
     */
    val filterParams = Data7()

    /**
     * Created once and bound to the same filterParams instance, so every showing edits the shared
     * filter and ends with refreshFilterBar.
     */
    val filterDialog: FilterDialogFragment  by lazy {
        FilterDialogFragment(filterParams).apply {
            setOnDismissCallback { this@PubCmdListFrag.refreshFilterBar() }
        }
    }

    val cmdAdapter: CmdAdapter   by lazy {
        CmdAdapter().apply {
            setMOnClickListener(object : CmdAdapter.ItemActionListener {
                override fun onDeleteItem(position: Int) {
                    val adp = this@apply
                    val item = adp.getItems()[position]
                    DialogHelper.createDialog(requireContext())
                            .setContent("确定删除？")
                            .setConfirmListener {
                                // Deletion is requested only after the user confirms; the position
                                // is passed along so onDeleteResult can remove that row.
                                getViewModel().deleteCmd(item.id.orDefault(), position)
                            }
                            .show()
                }

                override fun onEditItem(position: Int) {
                    val adp = this@apply
                    val item = adp.getItems()[position]
                    // After the edit screen returns a result, the list reloads from the top to
                    // show the changes.
                    launchFragmentForResult(PubCmdModAct.createIntent(requireContext(), item.id)) {
                        this@PubCmdListFrag.scrollToTopAndRefresh()
                    }
                }

                override fun onToggleItem(position: Int) {
                    val adp = this@apply
                    val item = adp.getItems()[position]
                    // Sends "1" when the item is currently on and "0" when it is off; the local
                    // switch flips only after the request succeeds.
                    getViewModel().changeCmdStatus(
                        id = item.id.orDefault(),
                        status = if (item.isOn()) "1" else "0",
                        positionOfTable = position
                    )
                }
            })
        }
    }

    private fun updateFilterCriteria() {
        val params = filterParams
        getBinding().filterCriteriaView.apply {
            // The criteria bar is hidden while the filter is empty and otherwise shows the text
            // from params.content.
            setVisibleOrGone(!params.isEmpty())
            val content = params.content
            setContent(content)
        }
    }

    /**
     * 重置筛选参数
     */
    private fun resetFilter() {
        // Ignored while a refresh is running, so the filter does not change under a load in
        // progress.
        if (getRefreshView().isRefreshing) {
            return
        }
        // Resetting the shared object also clears what the filter dialog shows the next time it
        // resumes.
        filterParams.reset()
        getBinding().etSearch.setText("")
        updateFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * 应用筛选名称
     */
    private fun applyFilterName() {
        if (getRefreshView().isRefreshing) {
            return
        }
        // The search text is stored as-is, so an empty box gives name = "", unlike the dialog,
        // which stores null.
        filterParams.name = "${getBinding().etSearch.text}"
        updateFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * 打开命令编辑器
     */
    fun openCmdEditor() {
        // requireContext throws when the fragment is not attached, so the call is skipped instead.
        if (!isAdded) {
            return
        }
        launchFragmentForResult(PubCmdModAct.createIntent(requireContext())) {
            scrollToTopAndRefresh()
        }
    }

    /**
     * viewmodel
     */
    class Vm : ThmListVm() {

        /**
         * Resolved on first use through obtain and shared by the list, toggle and delete requests.
         */
        private val module: IModule3 by lazy {
            obtain(IModule3::class.java)
        }

        /**
         * 改变命令状态结果
         */
        val toggleResult: MutableLiveData<TypedResult<Int>> by lazy { MutableLiveData() }

        /**
         * 删除结果
         */
        val deleteResult: MutableLiveData<TypedResult<Int>> by lazy { MutableLiveData() }

        override fun requestPage(pageData: PageData, params: Any?) {
            // Without a Bundle or a Data7 under "params", args is null and the request sends null
            // name and id.
            val args = (params as? Bundle)?.run {
                getParcelable<Data7>("params")
            }
            module.getCmdList(pageData.number, args?.name, args?.id)
                    .enqueue(object : ModuleCallback<Resp.List.B<Cmd2>> {
                        override fun onSuccess(t: Resp.List.B<Cmd2>) {
                            pageData.apply {
                                total = t.totalRow
                                val data = this
                                data.total = t.totalRow
                                list.run {
                                    clear()
                                    // Replaces the page's list with this response, using an empty
                                    // list when results is null.
                                    addAll(t.results?.toMutableList() ?: mutableListOf())
                                }
                            }
                            setPageData(pageData)
                        }

                        override fun onError(code: Int, message: String) {
                            // When handleTokenExpired returns true, nothing further is done and no
                            // page data is published.
                            if (TokenUtils.handleTokenExpired(code)) {
                                return
                            }
                            pageData.error = ErrorInfo(code, message)
                            // The error is stored on pageData and previousPage is called before
                            // the same object is published.
                            previousPage()
                            setPageData(pageData)
                        }
                    })
        }

        /**
         * 改变命令状态
         * @param id String 命令id
         * @param status String 命令状态
         */
        fun changeCmdStatus(id: String, status: String, positionOfTable: Int) {
            module.changeCmdStatus(id, status).apply {
                // The loading indicator is shown as the call is built, before it is enqueued.
                showLoading()
            }.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    toggleResult.value = TypedResult.success(positionOfTable)
                }

                override fun onError(code: Int, message: String) {
                    // hideLoading runs before the token check, so the indicator is cleared even
                    // when token expiry ends the callback early.
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    toggleResult.value = TypedResult.failure(ErrorInfo(code, message))
                }
            })
        }

        /**
         * 删除命令
         * @param id String 命令id
         */
        fun deleteCmd(id: String, positionOfTable: Int) {
            module.deleteCmd(id).apply {
                showLoading()
            }.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    // The position travels back unchanged so onDeleteResult knows which row to
                    // remove.
                    deleteResult.value = TypedResult.success(positionOfTable)
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    deleteResult.value = TypedResult.failure(ErrorInfo(code, message))
                }
            })
        }
    }

    private fun onToggleResult(c: TypedResult<Int>) {
        handleToggleResult(c)
    }

    private fun onSearchClick(view: View) {
        applyFilterName()
    }

    private fun onResetClick(view: View) {
        resetFilter()
    }

    private fun onFilterClick(view: View) {
        // While a refresh is running, the filter dialog is not opened.
        if (getRefreshView().isRefreshing) {
            return
        }
        DialogHelper.showFragment(filterDialog, childFragmentManager)
    }

    private fun onDeleteResult(c: TypedResult<Int>) {
        val adapter = cmdAdapter
        if (c.isSuccess) {
            showMessage("删除成功")
            // On success only the deleted row is removed, and the list reloads from the top once
            // no items remain.
            adapter.removeItem(c.data ?: -1)
            if (adapter.itemCount <= 0) {
                scrollToTopAndRefresh()
            }
        } else {
            showMessage(c.getErrorMessage(requireContext()))
        }
    }

}
