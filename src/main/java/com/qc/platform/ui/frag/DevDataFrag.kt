/*
 * Shows one device's detail page, with the device id kept in the fragment's arguments. The Vm
 * loads the device into liveData, and onDevChanged either fills both views and records the device
 * sn, or shows an error layout with a retry tied to the refresh layout. Element rows and their
 * actions open dialogs that need that sn, so they depend on a successful load. Pull to refresh
 * reloads the same id.
 */
package com.qc.platform.ui.frag

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.error.layout.RetryLayoutConfigurer
import app.helper2.orDefault
import app.model.result.TypedResult
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.platform.databinding.PfFrag001Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det.Dev
import com.qc.platform.module.IModule2
import app.ui.frag.BaseToolbarFragment
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qc.platform.widget.DevDataView2
import ui.ext.setGone

/**
 * 设备分析 - 详情: the device's state and info (DevDataView1) and its sensor elements (DevDataView2);
 * an element opens its latest data (ElemDataFrag), its action its chart (ChartFrag).
 */
class DevDataFrag() : BaseToolbarFragment<PfFrag001Binding, DevDataFrag.Vm>() {

    /**
     * The id lives in the arguments instead of a field, so the system can re-create the page with
     * the no-argument constructor.
     */
    constructor(id: String) : this() {
        arguments = Bundle().apply { putString("devId", id) }
    }

    // Kept in the arguments, so a page the system re-creates still knows its device.
    private val devId: String get() = arguments?.getString("devId").orDefault()
    /**
     * Empty until the first successful load; the element dialogs receive whatever value it holds
     * when tapped.
     */
    private var sn = ""

    override fun onInitContent() {
        getToolbar().setGone()
        getViewModel().liveData.observe(this, this::onDevChanged)
        contentBinding.item4.setOnClickListener(object : DevDataView2.ItemClickListener {
            override fun onItemClick(item: Cell.SensorElement) {
                ElemDataFrag(sn, item.name.orDefault(), item.userArmKey.orDefault()).show(childFragmentManager, "elem")
            }

            override fun onActionClick(item: Cell.SensorElement) {
                ChartFrag(sn, item).show(childFragmentManager, "chart")
            }
        })
        // A pull reloads the device; the result comes back through the same observer.
        getRefreshLayout().setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getViewModel().loadDev(devId)
            }
        })
        refreshData()
    }

    private fun onDevChanged(resp: TypedResult<Dev>) {
        // The refresh animation stops for both outcomes.
        getRefreshLayout().finishRefresh()
        if (resp.isSuccess) {
            // The page is a single detail view, so loading more is switched off.
            getRefreshLayout().setEnableLoadMore(false)
            getEmptyLayout().showContent()
            sn = resp.data?.device?.deviceSn.orDefault()
            // Both views are given the same Dev, which may be null.
            contentBinding.item1.setData(resp.data)
            contentBinding.item4.setData(resp.data)
        } else {
            getEmptyLayout().displayErrorLayout(resp.getErrorMessage(requireContext()))
            // The retry is wired to the refresh layout, the same path a pull uses.
            getEmptyLayout().invokeErrorLayoutFunction(RetryLayoutConfigurer(getRefreshLayout()))
        }
    }

    class Vm : ThmVm() {
        val liveData by lazy { MutableLiveData<TypedResult<Dev>>() }
        val module by lazy { obtain(IModule2::class.java) }

        fun loadDev(id: String) {
            // The callback is shared with MapFrag.Vm and posts to liveData; the two nulls are that
            // callback's other arguments.
            module.getDev(id).enqueue(MapFrag.Vm.MapCallback(null, liveData, null))
        }
    }
}
