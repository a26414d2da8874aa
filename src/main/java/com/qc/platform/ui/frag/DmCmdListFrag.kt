/*
 * Shows a paged list of commands for one device model, filtered by a name search box and a filter
 * dialog, with per-row status toggle, edit and delete. Both the search box and the dialog write
 * into the single filterParam instance; each filter change calls scrollToTopAndRefresh. getList
 * packs filterParam and the model key into a Bundle whose keys Vm.requestPage reads when it loads
 * a page. Row actions go from CmdAdapter's listener to Vm calls that post the acted-on row
 * position through statusLiveData or deleteLiveData. The fragment's observers then patch that row
 * locally instead of reloading the whole list.
 */
package com.qc.platform.ui.frag

import app.helper2.orDefault
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseListAdapter
import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.iot.basic.widget.ThmButton4
import com.qc.iot.basic.widget.ThmButton5
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.platform.R
import com.qc.platform.databinding.PfFrag014Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.module.IModule4
import com.qc.platform.ui.act.DmCmdModAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.DialogHelper
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import ui.ext.setGradientBackground
import ui.ext.setVisibleOrGone

/**
 * @desc : 命令列表
 */
class DmCmdListFrag() : ThmListFrag<PfFrag014Binding, DmCmdListFrag.Vm>() {

    /**
     * Only this constructor stores the key; a fragment built with the no-arg constructor has no
     * arguments, so keyDeviceModel falls back to orDefault().
     */
    constructor(keyDeviceModel: String) : this() {
        arguments = Bundle().apply { putString("keyDeviceModel", keyDeviceModel) }
    }

    // Kept in the arguments, so a page the system re-creates still knows its model.
    private val keyDeviceModel: String get() = arguments?.getString("keyDeviceModel").orDefault()

    /**
     * Lazy for two reasons: the dialog is built once, and filterParam's initializer has already
     * run by first use. An eager initializer here would run before filterParam is assigned and
     * pass null. The dialog gets the same instance, so its edits change this fragment's filter
     * directly.
     */
    private val pubCmdSheet by lazy {
        PubCmdListFrag.FilterDialogFragment(
            filterParam
        ).apply { setOnDismissCallback { refreshFilter() } }
    }

    /** 过滤条件 */
    private val filterParam = FilterParam.Data7()

    /**
     * Runs when the dialog closes: the dialog may have changed name, so the search box is synced
     * from filterParam before reloading.
     */
    private fun refreshFilter() {
        getBinding().etSearch.setText(filterParam.name)
        updateCriteriaView()
        scrollToTopAndRefresh()
    }

    /**
     * The criteria strip is shown only when some criterion is set, and its text comes from
     * filterParam.content.
     */
    private fun updateCriteriaView() {
        val criteriaView = getBinding().filterCriteriaView
        criteriaView.setVisibleOrGone(!filterParam.isEmpty())
        criteriaView.setContent(filterParam.content)
    }

    private fun resetFilter() {
        // Ignored while a load is running, so the filter does not change under an in-flight
        // request.
        if (getRefreshView().isRefreshing) return
        filterParam.reset()
        getBinding().etSearch.setText("")
        updateCriteriaView()
        scrollToTopAndRefresh()
    }

    private fun applyNameFilter() {
        if (getRefreshView().isRefreshing) return
        // Only the name comes from the search box; every other criterion keeps the value the
        // dialog set.
        filterParam.name = getBinding().etSearch.text.toString()

        updateCriteriaView()
        scrollToTopAndRefresh()
    }

    override fun onInitContent() {
        super.onInitContent()

        // 状态切换结果
        getViewModel().statusLiveData.observe(this) { result ->
            val adapter = cmdAdapter
            // data is the row position the Vm was given; null maps to -1, which the range check
            // below rejects.
            if (result.isSuccess) {
                val position = result.data ?: -1
                // The list may have been reloaded or shortened since the request, so a stale
                // position is skipped rather than indexed.
                if (position in 0 until adapter.itemCount) {
                    val item = adapter.items[position]
                    // The request sent the item's current state ("1" when on, "0" when off); on
                    // success only the local flag is flipped and the row rebound, with no reload.
                    if (item is Cell.Status) item.setOn(!item.isOn())
                    adapter.notifyItemChanged(position)
                }
            } else {
                showMessage(result.getErrorMessage(requireContext()))
            }
        }

        // 删除结果
        getViewModel().deleteLiveData.observe(this) { result ->
            val adapter = cmdAdapter
            if (result.isSuccess) {
                showMessage("删除成功")
                // Removes the row at the position echoed by the Vm; a null position becomes -1.
                adapter.removeItem(result.data ?: -1)
                // Once the last visible row is deleted, the list reloads from the top so the page
                // state is fetched again.
                if (adapter.itemCount <= 0) scrollToTopAndRefresh()
            } else {
                showMessage(result.getErrorMessage(requireContext()))
            }
        }

        val context = requireContext()

        // 设置搜索背景
        getBinding().etSearch.setBackground(context.createSolidBackground())

        // 事件
        getBinding().tvSearch.setOnClickListener { applyNameFilter() }
        getBinding().tvReset.setOnClickListener { resetFilter() }
        getBinding().ivShadow.setGradientBackground()
        getBinding().ivMore.setOnClickListener {
            // The filter dialog is not opened during a refresh, matching the guards on search and
            // reset.
            if (getRefreshView().isRefreshing) return@setOnClickListener
            DialogHelper.showFragment(pubCmdSheet, childFragmentManager)
        }

        // 设置item间距
        val recyclerView = getBinding().refreshView.recyclerView
        // Each call adds another decoration, and RecyclerView sums the offsets of all decorations.
        recyclerView.addItemDecoration(SpacingDecoration(context))
    }

    /**
     * The incoming extra is ignored; every load carries the current filter under "params" and the
     * model key under "keyDeviceModel", the keys requestPage reads.
     */
    override fun getList(refresh: Boolean, extra: Any?) {
        val bundle = Bundle()
        bundle.putParcelable("params", filterParam)
        bundle.putString("keyDeviceModel", keyDeviceModel)
        super.getList(refresh, bundle)
    }

    override fun getRefreshView(): RefreshView = getBinding().refreshView

    /**
     * 创建一个适配器
     */
    override fun createAdapter(): RecyclerView.Adapter<*> = cmdAdapter

    /** 新增命令 */
    fun addCommand() {
        // requireContext() throws when the fragment is not attached, so the call is dropped
        // instead.
        if (!isAdded) return
        // After the add screen returns, the list reloads from the top so the new command appears.
        launchFragmentForResult(DmCmdModAct.newIntent(requireContext(), keyDeviceModel, null)) { scrollToTopAndRefresh() }
    }

    /**
     * The same lazy instance is returned by createAdapter and read by the LiveData observers, so
     * positions refer to one list.
     */
    private val cmdAdapter by lazy {
        CmdAdapter().apply {
            setOnClickListener(object : CmdAdapter.ItemActionListener {
                override fun onToggleStatus(position: Int) {
                    val item = items[position]
                    // A missing id is sent as orDefault()'s value; the position travels with the
                    // request so the result can find the row.
                    getViewModel().changeStatus(
                        item.id.orDefault(),
                        if (item.isOn()) "1" else "0", position
                    )
                }

                override fun onEdit(position: Int) {
                    val item = items[position]
                    launchFragmentForResult(DmCmdModAct.newIntent(requireContext(), keyDeviceModel, item.id)) { scrollToTopAndRefresh() }
                }

                override fun onDelete(position: Int) {
                    val item = items[position]
                    // The position is captured when the dialog opens; the delete observer later
                    // removes whatever row is at that index.
                    DialogHelper.createDialog(requireContext()).setContent("确定删除？")
                        .setConfirmListener { getViewModel().deleteCmd2(item.id.orDefault(), position) }
                        .show()
                }
            })
        }
    }

    class Vm : ThmListVm() {
        /**
         * Obtained on first use, so the module is looked up only when a request is made.
         */
        private val module by lazy { obtain(IModule4::class.java) }

        /** 状态切换结果 */
        val statusLiveData: MutableLiveData<TypedResult<Int>> by lazy { MutableLiveData<TypedResult<Int>>() }

        /** 删除结果 */
        val deleteLiveData: MutableLiveData<TypedResult<Int>> by lazy { MutableLiveData<TypedResult<Int>>() }

        override fun requestPage(pageData: PageData, extra: Any?) {
            // A missing or non-Bundle extra falls back to the default model key and an empty
            // FilterParam.Data7.
            val bundle = extra as? Bundle
            val call = module.getCmdList(
                pageData.number, bundle?.getString("keyDeviceModel").orDefault(),
                bundle?.getParcelable<FilterParam.Data7>("params") ?: FilterParam.Data7()
            )
            call.enqueue(object : ModuleCallback<Resp.List.B<Cell.DMCmd>> {
                override fun onSuccess(t: Resp.List.B<Cell.DMCmd>) {
                    pageData.total = t.totalRow
                    // The list is cleared first, so pageData holds only this page's results; null
                    // results give an empty page.
                    pageData.list.clear()
                    pageData.list.addAll(t.results ?: emptyList())
                    setPageData(pageData)
                }

                override fun onError(code: Int, message: String) {
                    // On a token-expiry code, the callback returns without publishing anything.
                    if (TokenUtils.handleTokenExpired(code)) return
                    pageData.error = ErrorInfo(code = code, prompt = message)
                    // previousPage() is called before the failed page is published with its error.
                    previousPage()
                    setPageData(pageData)
                }
            })
        }

        fun deleteCmd2(id: String, position: Int) {
            val call = module.deleteCmd(id)
            // showLoading and hideLoading pair around the call; hideLoading runs before the token
            // check so the indicator also closes on that early return.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    deleteLiveData.value = TypedResult.success(position)
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    deleteLiveData.value =
                        TypedResult.failure(ErrorInfo(code = code, prompt = message))
                }
            })
        }

        fun changeStatus(id: String, status: String, position: Int) {
            // Same flow as deleteCmd2, but the result goes to statusLiveData.
            val call = module.changeCmdStatus(id, status)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    statusLiveData.value = TypedResult.success(position)
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    statusLiveData.value =
                        TypedResult.failure(ErrorInfo(code = code, prompt = message))
                }
            })
        }
    }

    // ----------------------------------------helper---------------------------------------- //
    /** item间距，最后一项额外留出底部间距 */
    private class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val spacing = context.resources.getDimensionPixelOffset(R.dimen.x16)
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The adapter position is shifted to 1-based so only the last row meets position >=
            // itemCount. Example: with 5 items, the row at index 4 gives 5 >= 5 and gets bottom
            // spacing.
            val position = parent.getChildAdapterPosition(view) + 1
            val itemCount = parent.adapter?.itemCount ?: 0
            // Every row gets top spacing and only the last gets bottom spacing, so the gap between
            // rows is one spacing, not two. A view with no adapter position gives 0 and, with an
            // empty or missing adapter, also gets bottom spacing.
            outRect.set(spacing, spacing, spacing, if (position >= itemCount) spacing else 0)
        }
    }

    class CmdAdapter : BaseListAdapter<Cell.DMCmd>() {
        override fun getLayoutId(): Int = R.layout.pf_item011

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            holder.setTextValue(R.id.pf_itm11_v2, item.name.orDefault())
                .setText2(R.id.pf_itm11_v5, context.buildColoredText("命令标识：", item.code.orDefault()))
                .setText2(R.id.pf_itm11_v6, context.buildColoredText("命令参数：", item.attrNames.orDefault()))
                .setText2(R.id.pf_itm11_v7, context.buildColoredText("命令描述：", item.remarks.orDefault()))
            val v = holder.getView<ThmSwitchButton>(R.id.pf_itm11_v3)
            // The switch is set from the item each time a holder is bound.
            v.setChecked(item.isOn())
        }

        /**
         * Click listeners are attached once per holder when it is created.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val context = parent.context
            val itemHolder = super.onCreateViewHolder(parent, viewType)
            val helper = itemHolder.helper
            val v1 = helper.getView<View>(R.id.pf_itm11_v1)
            v1.background = context.createSolidBackground(-0x1)

            // 状态
            helper.getView<View>(R.id.pf_itm11_v3).setOnClickListener {
                // boundPosition is read at click time, so a recycled holder reports the row it
                // currently shows.
                val position = itemHolder.boundPosition
                // With no listener set, clicks are ignored.
                listener?.onToggleStatus(position)
            }

            // 编辑
            helper.getView<ThmButton4>(R.id.pf_itm11_v8)
                .apply {
                    // The same x8 horizontal padding is applied to the edit and delete button
                    // labels.
                    val padding = context.resources.getDimensionPixelOffset(R.dimen.x8)
                    this.textView?.setPadding(padding, 0, padding, 0)
                    this.setOnClickListener {
                        val position = itemHolder.boundPosition
                        listener?.onEdit(position)
                    }
                }

            // 删除
            helper.getView<ThmButton5>(R.id.pf_itm11_v9)
                .apply {
                    val padding = context.resources.getDimensionPixelOffset(R.dimen.x8)
                    this.textView?.setPadding(padding, 0, padding, 0)
                    this.setOnClickListener {
                        val position = itemHolder.boundPosition
                        listener?.onDelete(position)
                    }
                }
            return itemHolder
        }

        private var listener: ItemActionListener? = null

        /** 设置监听器 */
        fun setOnClickListener(listener: ItemActionListener) {
            this.listener = listener
        }

        interface ItemActionListener {
            /** 切换状态 */
            fun onToggleStatus(position: Int)

            /** 编辑 */
            fun onEdit(position: Int)

            /** 删除 */
            fun onDelete(position: Int)
        }
    }
}
