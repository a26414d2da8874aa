/*
 * Shows a paged, filterable list of commands sent to devices of one model, with per-item resend
 * and stop actions. One FilterParam.Data4 instance is edited by the search box, the filter dialog
 * and the reset button. getList packs that instance and the device model into a Bundle, and
 * Vm.requestPage unpacks it to fetch each page through IModule4. Resend and stop first ask for
 * confirmation, then the Vm posts a Result to LiveData, and observeData turns that Result into a
 * message and a reload from the top.
 */
package com.qc.platform.ui.frag

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.model.result.ErrorInfo
import app.model.result.Result
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.adapter2.CmdSentAdapter
import ui.ext.createDialog
import ui.ext.createSolidBackground
import ui.ext.setGradientBackground
import ui.ext.setOnActionSearchListener
import ui.ext.setVisibleOrGone
import ui.ext.showFragment
import app.module.base.ModuleCallback
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.platform.R
import com.qc.platform.databinding.PfFrag009Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.module.IModule4
import com.qc.platform.ui.act.CmdDataAct
import com.qc.platform.ui.act.DmCmdSendAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse

class DmCmdSendListFrag() :
        ThmListFrag<PfFrag009Binding, DmCmdSendListFrag.Vm>() {

    /**
     * The model goes into arguments, not a field, because the system re-creates fragments through
     * the no-argument constructor and only arguments come back.
     */
    constructor(deviceModel: String) : this() {
        arguments = Bundle().apply { putString("deviceModel", deviceModel) }
    }

    // Kept in the arguments, so a page the system re-creates still knows its model.
    val deviceModel: String get() = arguments?.getString("deviceModel").orDefault()

    /**
     * This is the single filter state sent with every page request. getList reads it at request
     * time, so a change shows up only after a refresh.
     */
    private val filterParams = FilterParam.Data4()

    /**
     * The dialog gets this same filterParams object. On confirm, showSearchState copies its sn
     * into the search box and reloads. Model filtering is off here because the model always comes
     * from deviceModel.
     */
    private val filterFrag by lazy {
        CmdListFilterFrag(filterParams, isModelFilterEnable = false).apply {
            setConfirmCallback { showSearchState() }
        }
    }

    private val cmdAdapter by lazy {
        CmdSentAdapter().apply {
            listener = object : CmdSentAdapter.ActionListener {
                override fun onItemClick(position: Int) {
                    // Each handler assumes items[position] is a Cell.CmdSent. Any other item
                    // type throws ClassCastException on the cast.
                    startActivity(CmdDataAct.createIntent(requireContext(), items[position] as Cell.CmdSent))
                }

                // Resend and stop act only after the dialog is confirmed. The item is read from
                // items at confirm time, so position must still point at the same row by then.
                override fun onResend(position: Int) {
                    requireContext().createDialog()
                            .setContent("确定以相同的命令+参数重新发送，确定重发该命令？")
                            .setConfirmListener {
                                getViewModel().resendCmd((items[position] as Cell.CmdSent).id.orDefault())
                            }
                            .show()
                }

                override fun onStop(position: Int) {
                    requireContext().createDialog()
                            .setContent("确认终止当前设备的待发送指令？")
                            .setConfirmListener {
                                getViewModel().terminateCmd((items[position] as Cell.CmdSent).id.orDefault())
                            }
                            .show()
                }

            }
        }
    }

    override fun onInitContent() {
        super.onInitContent()
        val context = requireContext()
        val spacing = context.resources.getDimensionPixelOffset(R.dimen.x16)

        getBinding().etSearch.background = context.createSolidBackground()
        getBinding().etSearch.setOnActionSearchListener { applySearch() }
        getBinding().tvSearch.setOnClickListener { applySearch() }
        getBinding().tvReset.setOnClickListener { resetFilter() }

        getBinding().ivShadow.setGradientBackground()

        getBinding().ivMore.setOnClickListener {
            filterFrag.showFragment(childFragmentManager)
        }

        // Every item gets spacing on the left, top and right, and the last item also gets it at
        // the bottom.
        getBinding().refreshView.recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
    }

    /**
     * The incoming args are ignored. The keys "dm" and "params" must match what Vm.requestPage
     * reads; otherwise it falls back to an empty model and a fresh filter.
     */
    override fun getList(isRefresh: Boolean, args: Any?) {
        super.getList(isRefresh, Bundle().apply {
            putString("dm", deviceModel)
            putParcelable("params", filterParams)
        })
    }

    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)

            // With 3 items, position 2 gives 3 >= 3 and gets bottom spacing, while positions 0 and
            // 1 get 0. An unbound view has position -1, so it gets bottom spacing only when the
            // adapter is empty (0 >= 0).
            val totalCount = parent.adapter?.itemCount ?: 0

            // Only the last item gets a bottom spacing
            outRect.set(spacing, spacing, spacing, if (position + 1 >= totalCount) spacing else 0)
        }


    }

    override fun getRefreshView(): RefreshView {
        return getBinding().refreshView
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return cmdAdapter
    }

    override fun observeData() {
        super.observeData()

        // Every result observer handles outcomes the same way. On success it shows a message and
        // reloads from the top so the changed command state is fetched again. Otherwise it shows
        // the error text.
        getViewModel().resendResult.observe(this) {
            if (it.isSuccess) {
                showMessage("操作成功")
                scrollToTopAndRefresh()
            } else {
                showMessage(it.getErrorMessage(requireContext()))
            }
        }

        getViewModel().terminateResult.observe(this) {
            if (it.isSuccess) {
                showMessage("操作成功")
                scrollToTopAndRefresh()
            } else {
                showMessage(it.getErrorMessage(requireContext()))
            }
        }

        getViewModel().sendResult.observe(this) {
            if (it.isSuccess) {
                showMessage("操作成功")
                scrollToTopAndRefresh()
            } else {
                showMessage(it.getErrorMessage(requireContext()))
            }
        }
    }


    /**
     * This runs when the filter dialog confirms. The dialog's sn is mirrored into the search box
     * so the box and filterParams agree before the list reloads.
     */
    private fun showSearchState() {
        getBinding().etSearch.setText(filterParams.sn)
        updateFilterView()
        scrollToTopAndRefresh()
    }


    private fun updateFilterView() {
        // The criteria bar is visible only while some filter is set.
        getBinding().filterCriteriaView.setVisibleOrGone(!filterParams.isEmpty())
        getBinding().filterCriteriaView.setContent(filterParams.content)
    }

    /**
     * Both the text box and filterParams are cleared, because applySearch copies the box back into
     * sn. This path refreshes through autoRefresh, not scrollToTopAndRefresh.
     */
    private fun resetFilter() {
        getBinding().etSearch.setText("")
        filterParams.reset()
        updateFilterView()
        getRefreshView().autoRefresh()
    }


    private fun applySearch() {
        // A search is ignored while a load is running, so sn does not change under a request that
        // is still in flight.
        if (getRefreshView().isRefreshing) return
        filterParams.sn = getBinding().etSearch.text.toString()
        updateFilterView()
        scrollToTopAndRefresh()
    }


    /**
     * The Vm loads pages and runs the two command operations. Results are posted with postValue
     * rather than set, so the network callbacks may arrive on any thread.
     */
    class Vm : ThmListVm() {
        val module: IModule4 by lazy {
            obtain(IModule4::class.java)
        }

        val resendResult by lazy { MutableLiveData<Result>() }
        val terminateResult by lazy { MutableLiveData<Result>() }

        val sendResult by lazy { MutableLiveData<Result>() }

        /**
         * showLoading before enqueue is matched by hideLoading in both callbacks. When
         * handleTokenExpired takes the error, no Result is posted and the fragment shows nothing.
         */
        fun resendCmd(id: String) {
            val call = module.cmdResend(id)
            val liveData = resendResult
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) {
                        return
                    }

                    liveData.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    liveData.postValue(Result(true))
                }
            })
        }

        /**
         * This follows the same flow as resendCmd but reports through terminateResult.
         */
        fun terminateCmd(id: String) {
            val call = module.cmdTerminate(id)
            val liveData = terminateResult
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) {
                        return
                    }

                    liveData.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    liveData.postValue(Result(true))
                }
            })
        }

        override fun requestPage(pageData: PageData, args: Any?) {
            (args as? Bundle).also {
                module.getCmdSentList(
                        pageData.number,
                        it?.getString("dm").orDefault(),
                        it?.getParcelable<FilterParam.Data4>("params") ?: FilterParam.Data4()
                 ).enqueue(object : ModuleCallback<Resp.List.B<Cell.CmdSent>> {

                    override fun onSuccess(t: Resp.List.B<Cell.CmdSent>) {
                        pageData.total = t.totalRow

                        pageData.total = t.totalRow
                        // The list is cleared and refilled with only this page's results. Null
                        // results give an empty page.
                        pageData.list.clear()
                        pageData.list.addAll(t.results?.toList() ?: emptyList())

                        setPageData(pageData)
                    }

                    override fun onError(code: Int, message: String) {
                        if (handleTokenExpired(code)) {
                            return
                        }

                        // On failure the error is stored and previousPage() is called before the
                        // page data is published. Token-expiry errors return earlier and publish
                        // nothing.
                        pageData.error = ErrorInfo(code, message)
                        previousPage()
                        setPageData(pageData)
                    }
                })
            }
        }
    }


    fun launchSendAct() {
        // requireContext throws when the fragment is not attached, so the launch is skipped in
        // that case. When the send screen returns, the list reloads from the top.
        if (!isAdded) return
        launchFragmentForResult(DmCmdSendAct.createIntent(requireContext(), deviceModel)) {
            scrollToTopAndRefresh()
        }
    }
}
