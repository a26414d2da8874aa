/*
 * Shows a paged, filterable list of sent device commands. From this list the user can resend one
 * command, stop one, stop all, or open a screen to send a new command. The fragment keeps one
 * FilterParam.Data4: its sn comes from the search box, and its other criteria are edited by the
 * filter fragment. getList passes that filter to Vm in a Bundle, and requestPage reads it back to
 * query the module. Action buttons open confirmation dialogs that call Vm methods, each posting a
 * Result to its own LiveData; observeData turns every Result into a message and, on success,
 * reloads from the top.
 */
package com.qc.platform.ui.frag

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.platform.R
import com.qc.platform.databinding.PfFrag009Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.module.IModule1
import com.qc.platform.ui.act.CmdDataAct
import com.qc.platform.ui.act.CmdSendAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import app.adapter2.CmdSentAdapter
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.module.base.ModuleCallback
import ui.ext.createDialog
import ui.ext.createSolidBackground
import ui.ext.loadRotateImage
import ui.ext.setOnActionSearchListener
import ui.ext.setVisibleOrGone
import ui.ext.showFragment

class CmdSendListFrag : ThmListFrag<PfFrag009Binding, CmdSendListFrag.Vm>() {
    /**
     * The single filter object for all list requests; the filter fragment receives this same
     * instance, so its edits apply here without copying.
     */
    val filter = FilterParam.Data4()
    /**
     * Built on first use and then reused for every "more" tap; on confirm it resyncs the search
     * box, filter summary and list.
     */
    private val filterFrag by lazy {
        CmdListFilterFrag(filter).apply {
            setConfirmCallback {
                restoreSearchState()
            }
        }
    }

    override fun onInitContent() {
        super.onInitContent()
        val context = requireContext()
        // One offset used for the left, top and right of every item and for the bottom of the last
        // item only.
        val checkMargin = resources.getDimensionPixelOffset(R.dimen.x16)
        getBinding().apply {
            etSearch.background = context.createSolidBackground()
            etSearch.setOnActionSearchListener { applySearchText() }
            tvSearch.setOnClickListener { applySearchText() }
            tvReset.setOnClickListener { resetFilter() }

            ivShadow.loadRotateImage(null)
            ivMore.setOnClickListener { filterFrag.showFragment(childFragmentManager) }
        }
        getBinding().refreshView.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Despite its name this is the adapter position of the current view. With 5 items,
                // position 4 gives 4 + 1 >= 5 and gets a bottom margin, while positions 0 to 3 get
                // 0 at the bottom.
                val lastPosition = parent.getChildAdapterPosition(view)
                // A missing adapter counts as zero items.
                val size = parent.adapter?.itemCount ?: 0
                // 仅最后一项保留底部间距
                outRect.set(
                    checkMargin, checkMargin, checkMargin,
                    if (lastPosition + 1 >= size) checkMargin else 0
                )
            }
        })
    }

    /**
     * Writes filter.sn back into the search box so the box matches the filter after the filter
     * fragment confirms, then reloads from the top.
     */
    fun restoreSearchState() {
        getBinding().etSearch.setText(filter.sn)
        updateFilterView()
        scrollToTopAndRefresh()
    }

    private fun updateFilterView() {
        val data = filter
        val filterView = getBinding().filterCriteriaView
        // The criteria summary is hidden whenever the filter has nothing set.
        filterView.setVisibleOrGone(!data.isEmpty())
        filterView.setContent(data.content)
    }

    /**
     * Clears both the box and the filter, then triggers the refresh view's own auto refresh
     * instead of scrollToTopAndRefresh.
     */
    private fun resetFilter() {
        getBinding().etSearch.setText("")
        filter.reset()
        updateFilterView()
        getRefreshView().autoRefresh()
    }

    private fun applySearchText() {
        // While a load is running, the search is ignored: the typed text stays in the box but is
        // not written to the filter.
        if (getRefreshView().isRefreshing()) {
            return
        }
        filter.sn = getBinding().etSearch.text.toString()
        updateFilterView()
        scrollToTopAndRefresh()
    }

    /**
     * The incoming extra is ignored. The filter always travels under the key "params", which must
     * match what Vm.requestPage reads.
     */
    override fun getList(refresh: Boolean, extra: Any?) {
        val bundle = Bundle()
        bundle.putParcelable("params", filter)
        super.getList(refresh, bundle)
    }

    override fun getRefreshView(): RefreshView = getBinding().refreshView

    override fun createAdapter(): RecyclerView.Adapter<*> =
        CmdSentAdapter().also {
            it.setMOnClickListener(object : CmdSentAdapter.ActionListener {
                override fun onItemClick(position: Int) {
                    // Assumes every adapter item is a Cell.CmdSent; any other type at this
                    // position would throw on the cast.
                    val data = it.items[position] as Cell.CmdSent
                    startActivity(CmdDataAct.createIntent(requireContext(), data))
                }

                override fun onResend(position: Int) {
                    // The command id is read only when the user confirms. A null id is replaced by
                    // orDefault before it reaches resendCmd.
                    requireContext().createDialog()
                        .setContent("确定以相同的命令+参数重新发送，确定重发该命令？")
                        .setConfirmListener { getViewModel().resendCmd((it.items[position] as Cell.CmdSent).id.orDefault()) }
                        .show()
                }

                override fun onStop(position: Int) {
                    // Same flow as resend, but the confirmed id goes to terminateCmd.
                    requireContext().createDialog()
                        .setContent("确认终止当前设备的待发送指令？")
                        .setConfirmListener { getViewModel().terminateCmd((it.items[position] as Cell.CmdSent).id.orDefault()) }
                        .show()
                }
            })
        }

    override fun observeData() {
        super.observeData()
        // All three observers handle results the same way: success shows a message and reloads
        // from the top, and failure shows the error text.
        getViewModel().resendLiveData.observe(this) { result ->
            if (result.isSuccess) {
                showMessage("操作成功")
                scrollToTopAndRefresh()
            } else {
                showMessage(result.getErrorMessage(requireContext()))
            }
        }
        getViewModel().terminateLiveData.observe(this) { result ->
            if (result.isSuccess) {
                showMessage("操作成功")
                scrollToTopAndRefresh()
            } else {
                showMessage(result.getErrorMessage(requireContext()))
            }
        }
        getViewModel().terminateAllLiveData.observe(this) { result ->
            if (result.isSuccess) {
                showMessage("操作成功")
                scrollToTopAndRefresh()
            } else {
                showMessage(result.getErrorMessage(requireContext()))
            }
        }
    }

    /**
     * 跳转到发送命令界面
     */
    fun openSendAct() {
        // Returns early when detached, because requireContext would throw.
        if (!isAdded) return
        // The result callback reloads the list so a newly sent command shows at the top.
        launchFragmentForResult(Intent(requireContext(), CmdSendAct::class.java)) {
            scrollToTopAndRefresh()
        }
    }

    /**
     * Stops every pending command with no id. The dialog only triggers terminateAllCmd; the
     * outcome arrives through terminateAllLiveData.
     */
    fun confirmTerminateAll() {
        requireContext().createDialog()
            .setContent("确认终止当前设备的所有待发送指令？")
            .setConfirmListener { getViewModel().terminateAllCmd() }
            .show()
    }

    class Vm : ThmListVm() {
        /**
         * The module is fetched once, on first request, and shared by paging and all three
         * actions.
         */
        val module by lazy { obtain(IModule1::class.java) }
        val resendLiveData by lazy { MutableLiveData<Result>() }
        val terminateLiveData by lazy { MutableLiveData<Result>() }
        val terminateAllLiveData by lazy { MutableLiveData<Result>() }

        fun resendCmd(id: String) {
            val call = module.cmdResend(id)
            // The loading indicator is hidden on both callback paths. This happens before the
            // token check, so it never stays up.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()
                    resendLiveData.setValue(Result(true))
                }

                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    // When the token-expired handler claims the error, no Result is posted, so the
                    // fragment shows no message for this call.
                    if (handleTokenExpired(code)) {
                        return
                    }
                    resendLiveData.value = Result(false, ErrorInfo(code, msg))
                }
            })
        }


        fun terminateCmd(id: String) {
            val call = module.cmdTerminate(id)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()
                    terminateLiveData.setValue(Result(true))
                }

                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) {
                        return
                    }
                    terminateLiveData.value = Result(false, ErrorInfo(code, msg))
                }
            })
        }

        fun terminateAllCmd() {
            val call = module.cmdTerminateAll()
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()
                    terminateAllLiveData.setValue(Result(true))
                }

                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) {
                        return
                    }
                    terminateAllLiveData.value = Result(false, ErrorInfo(code, msg))
                }
            })
        }


        /**
         * The page number comes from pageData. When extra is not a Bundle or has no "params", an
         * empty Data4 is used, which queries without criteria.
         */
        override fun requestPage(pageData: PageData, extra: Any?) {
            val data = extra as? Bundle
            module.getCmdList(pageData.number, data?.getParcelable<FilterParam.Data4>("params") ?: FilterParam.Data4()).enqueue(
                object : ModuleCallback<Resp.List.B<Cell.CmdSent>> {
                    override fun onSuccess(result: Resp.List.B<Cell.CmdSent>) {
                        pageData.total = result.totalRow
                        pageData.total = result.totalRow
                        // The list holds only this page's rows; a null results list leaves it
                        // empty while total still comes from the response.
                        pageData.list.clear()
                        pageData.list.addAll(result.results?.toMutableList() ?: mutableListOf())
                        setPageData(pageData)
                    }

                    override fun onError(code: Int, msg: String) {
                        if (handleTokenExpired(code)) {
                            return
                        }
                        // On failure, the error is attached and previousPage is called before the
                        // same pageData is published. A token-expired error publishes nothing at
                        // all.
                        pageData.error = ErrorInfo(code, msg)
                        previousPage()
                        setPageData(pageData)
                    }
                }
            )
        }
    }
}
