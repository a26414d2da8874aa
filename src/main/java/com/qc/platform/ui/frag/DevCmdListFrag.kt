/*
 * Shows the commands sent to one device as a paged, filterable list, and lets the user resend one
 * command, stop one, or stop all pending ones. The search box and the filter sheet both edit the
 * same filterParam. getList packs that filter and the device id into a Bundle, which
 * Vm.requestPage reads to fetch a page. Each action first asks for confirmation in a dialog, then
 * calls a Vm method. That method enqueues a module call and posts a Result to its own LiveData,
 * and observeData reacts by showing a message and refreshing from the top.
 */
package com.qc.platform.ui.frag

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.adapter2.CmdSentAdapter
import ui.ext.UiUtils
import ui.ext.setGradientBackground
import ui.ext.createDialog
import ui.ext.setOnActionSearchListener
import ui.ext.showFragment
import ui.ext.setVisibleOrGone
import app.module.base.ModuleCallback
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.platform.R
import com.qc.platform.databinding.PfFrag005Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.module.IModule1
import com.qc.platform.ui.act.DevCmdDataAct
import com.qc.platform.ui.act.DevCmdSendAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse

/**
 * 设备指令列表
 */
class DevCmdListFrag() : ThmListFrag<PfFrag005Binding, DevCmdListFrag.Vm>() {

    /**
     * Callers that know the device use this constructor; the keys written here must match the ones
     * the deviceId, sn and deviceName getters read back.
     */
    constructor(id: String, sn: String, deviceName: String) : this() {
        arguments = Bundle().apply {
            putString("deviceId", id)
            putString("sn", sn)
            putString("deviceName", deviceName)
        }
    }

    // Kept in the arguments, so a page the system re-creates still knows its device.
    private val deviceId: String get() = arguments?.getString("deviceId").orDefault()
    private val sn: String get() = arguments?.getString("sn").orDefault()
    private val deviceName: String get() = arguments?.getString("deviceName").orDefault()

    /**
     * A single mutable filter object; its tag holds the search-box text, and both the filter sheet
     * and getList receive this same instance.
     */
    private val filterParam = FilterParam.Data4()

    override fun getRefreshView(): RefreshView = getBinding().refreshView

    /**
     * Created once, on the first tap of ivMore, then reused; when it is confirmed, syncSearchView
     * copies its changes back to the screen.
     */
    private val filterFrag by lazy {
        CmdListFilterFrag( filterParam,false,false).apply {
            setConfirmCallback { syncSearchView() }
        }
    }

    /**
     * After the sheet is confirmed, rewrites the search box from filterParam.tag so the box and
     * the filter show the same text, then reloads from the first item.
     */
    private fun syncSearchView() {
        getBinding().etSearch.setText(filterParam.tag)
        updateFilterView()
        scrollToTopAndRefresh()
    }

    private fun updateFilterView() {
        val filterCriteriaView = getBinding().filterCriteriaView
        // The criteria bar appears only while some filter value is set; after a reset it is gone.
        filterCriteriaView.setVisibleOrGone(!filterParam.isEmpty())
        filterCriteriaView.setContent(filterParam.content)
    }

    /**
     * Empties the box before reset so the next search cannot bring back the old tag, then starts a
     * refresh through the refresh view.
     */
    private fun clearFilter() {
        getBinding().etSearch.setText("")
        filterParam.reset()
        updateFilterView()
        getRefreshView().autoRefresh()
    }

    private fun applySearch() {
        // A search made while a load is running is dropped, not queued; the user has to search
        // again afterwards.
        if(getRefreshView().isRefreshing){
            return
        }
        // An empty box gives an empty tag, so searching with no text clears only the text part of
        // the filter.
        filterParam.tag = getBinding().etSearch.text.toString()
        updateFilterView()
        scrollToTopAndRefresh()
    }

    /**
     * Nothing is sent until the user confirms; the outcome arrives through terminateAllResult in
     * observeData.
     */
    fun confirmTerminateAll() {
        requireContext().createDialog().setContent("确认终止当前设备的所有待发送指令？").setConfirmListener {
            getViewModel().terminateAllCmd(deviceId)
        }.show()
    }

    override fun onInitContent() {
        super.onInitContent()
        val context = requireContext()
        // Spacing in pixels for SpacingItemDecoration, read from the x16 dimension.
        val space = context.resources.getDimensionPixelOffset(R.dimen.x16)

        // 设置搜索框样式
        getBinding().etSearch.background = UiUtils.createBackground(context)

        // 设置搜索事件
        getBinding().etSearch.setOnActionSearchListener {
            this.applySearch()
        }
        getBinding().tvSearch.setOnClickListener {
            this.applySearch()
        }
        getBinding().tvReset.setOnClickListener {
            this.clearFilter()
        }
        getBinding().ivShadow.setGradientBackground()
        getBinding().ivMore.setOnClickListener {
            filterFrag.showFragment(childFragmentManager)
        }
        // Adds the decoration once here, so each item gets the same padding; see
        // SpacingItemDecoration.
        getBinding().refreshView.recyclerView.addItemDecoration(SpacingItemDecoration(space))
    }

    /**
     * The incoming arg is ignored. Vm.requestPage reads the "device" and "params" keys from this
     * Bundle, so those keys must stay in step with it.
     */
    override fun getList(resetPage: Boolean, arg: Any?) {
        super.getList(resetPage, Bundle().apply {
            putString("sn", sn)
            putString("device", deviceId)
            putParcelable("params", filterParam)
        })
    }

    /**
     * Each action looks up the item by adapter position and casts it to Cell.CmdSent; a null id
     * turns into orDefault's value.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        return CmdSentAdapter().also { adapter ->
            adapter.listener = object : CmdSentAdapter.ActionListener {

                override fun onResend(position: Int) {
                    val dialog = requireContext().createDialog()
                    dialog.setContent("确定以相同的命令+参数重新发送，确定重发该命令？").setConfirmListener {
                        // The id is read when the dialog is confirmed, not when it opens, so it
                        // uses the item at that position at the moment of confirmation.
                        getViewModel().resendCmd(id = (adapter.items[position] as Cell.CmdSent).id.orDefault())
                    }.show()
                }

                override fun onItemClick(position: Int) {
                    // Opens the detail page with the device name and the tapped item.
                    val intent = DevCmdDataAct.newIntent(requireContext(),deviceName, adapter.items[position] as Cell.CmdSent)
                    startActivity(intent)
                }

                override fun onStop(position: Int) {
                    val dialog = requireContext().createDialog()
                    dialog.setContent("确认终止当前设备的待发送指令？").setConfirmListener {
                        getViewModel().terminateCmd(id = (adapter.items[position] as Cell.CmdSent).id.orDefault())
                    }.show()
                }
            }
        }
    }

    override fun observeData() {
        // All three observers follow one rule: on success show a message and reload from the top
        // so the new status appears; otherwise show the error text. Using the fragment as the
        // lifecycle owner stops the updates once it is destroyed.
        super.observeData()

        getViewModel().resendResult.observe(this) {
            if (it.isSuccess) {
                showMessage("操作成功")
                this@DevCmdListFrag.scrollToTopAndRefresh()
            } else {
                showMessage(it.getErrorMessage(requireContext()))
            }
        }
        getViewModel().terminateResult.observe(this) {
            if (it.isSuccess) {
                showMessage("操作成功")
                this@DevCmdListFrag.scrollToTopAndRefresh()
            } else {
                showMessage(it.getErrorMessage(requireContext()))
            }
        }
        getViewModel().terminateAllResult.observe(this) {
            if (it.isSuccess) {
                showMessage("操作成功")
                this@DevCmdListFrag.scrollToTopAndRefresh()
            } else {
                showMessage(it.getErrorMessage(requireContext()))
            }
        }
    }

    fun openSendPage() {
        // requireContext throws when the fragment is not attached, so a call made at that point
        // does nothing.
        if (!this.isAdded) {
            return
        }
        val intent = DevCmdSendAct.createIntent(requireContext(), deviceId)
        // When the send page returns, the list reloads so a newly sent command appears.
        launchFragmentForResult(intent){
            this.scrollToTopAndRefresh()
        }
    }

    /**
     * Holds one LiveData per action, created lazily on first access, and makes the paged request
     * for the list.
     */
    class Vm : ThmListVm() {

        private val module: IModule1 by lazy {
            obtain(IModule1::class.java)
        }

        val resendResult by lazy {
            MutableLiveData<Result>()
        }

        val terminateResult by lazy {
            MutableLiveData<Result>()
        }

        val terminateAllResult by lazy {
            MutableLiveData<Result>()
        }

        /**
         * 重新发送命令
         */
        fun resendCmd(id: String) {
            // Every action follows the same order: show loading, enqueue the call, then hide
            // loading in both callbacks before anything is posted.
            val call = module.cmdResend(id)
            val liveData = resendResult
            showLoading()

            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()

                    liveData.value = Result(true)
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // When handleTokenExpired reports true, no Result is posted, so the observer
                    // never hears about this call.
                    if(handleTokenExpired(code)){
                        return
                    }

                    liveData.value = Result(
                        false, ErrorInfo(code, message)
                    )
                }
            })
        }

        /**
         * 终止待发送的命令
         */
        fun terminateCmd(id: String) {
            // Same flow as resendCmd, but posts to terminateResult.
            val call = module.cmdTerminate(id)
            val liveData = terminateResult
            showLoading()

            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()

                    liveData.value = Result(true)
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if(handleTokenExpired(code)){
                        return
                    }

                    liveData.value = Result(
                        false, ErrorInfo(code, message)
                    )
                }
            })
        }

        /**
         * 终止该设备下所有待发送的命令
         */
        fun terminateAllCmd(id: String) {
            // Same flow again for the whole device; the id passed in here is the device id, not a
            // command id.
            val call = module.devCmdTerminateAll(id)
            val liveData = terminateAllResult
            showLoading()

            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()

                    liveData.value = Result(true)
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if(handleTokenExpired(code)){
                        return
                    }

                    liveData.value = Result(
                        false, ErrorInfo(code, message)
                    )
                }
            })
        }

        override fun requestPage(data: PageData, requestData: Any?) {
            // A missing or wrong-typed argument gives a null device and a null filter rather than
            // an error.
            val arg = requestData as? Bundle

            val call = module.getCmdList(
                data.number,
                devId = arg?.getString("device"),
                filter = arg?.getParcelable("params")
            )
            call.enqueue(object :
                ModuleCallback<Resp.List.B<Cell.CmdSent>> {
                override fun onSuccess(result: Resp.List.B<Cell.CmdSent>) {
                    data.total = result.totalRow
                    data.total = result.totalRow
                    // The page list is replaced by the results of this one request; null results
                    // give an empty page.
                    data.list.clear()
                    data.list.addAll(result.results?.map { it as Any } ?: emptyList())
                    setPageData(data)
                }

                override fun onError(code: Int, message: String) {
                    if(handleTokenExpired(code)){
                        return
                    }

                    // On failure the existing list entries are left as they were; the same
                    // PageData is published, with the error attached.
                    data.error = ErrorInfo(code, message)
                    previousPage()
                    setPageData(data)
                }
            })
        }
    }

    /**
     * 设置RecyclerView的item之间的间隔
     */
    private class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // itemPosition is one-based, so the last item satisfies itemPosition >= itemCount. For
            // example, with 3 items only the third gets bottom spacing. A detached view reports -1
            // and so gives 0.
            val itemPosition = parent.getChildAdapterPosition(view) + 1
            val itemCount = parent.adapter?.itemCount ?: 0
            // Every item gets spacing on its left, top and right, so the gap between two items is
            // one spacing, which comes from the top of the lower item. Only the last item adds
            // spacing at the bottom.
            outRect.set(spacing, spacing, spacing, if (itemPosition >= itemCount) spacing else 0)
        }
    }
}
