package com.qc.platform.ui.frag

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
import com.qcloud.qclib.refresh.listener.OnRefreshListener as RefreshListener
import com.qc.platform.widget.DevDataView2
import ui.ext.setGone

/**
 * 设备分析 - 详情: the device's state and info (DevDataView1) and its sensor elements (DevDataView2);
 * an element opens its latest data (ElemDataFrag), its action its chart (ChartFrag).
 */
class DevDataFrag(id: String) : BaseToolbarFragment<PfFrag001Binding, DevDataFrag.Vm>() {
    private val devId = id
    private var sn = ""

    override fun onInitContent() {
        toolbar.setGone()
        getViewModel().liveData.observe(this, this::onDevChanged)
        getBinding().item4.setOnClickListener(object : DevDataView2.ItemClickListener {
            override fun onItemClick(item: Cell.SensorElement) {
                ElemDataFrag(sn, item.name.orDefault(), item.userArmKey.orDefault()).show(childFragmentManager, "elem")
            }

            override fun onActionClick(item: Cell.SensorElement) {
                ChartFrag(sn, item).show(childFragmentManager, "chart")
            }
        })
        refreshLayout.setOnRefreshListener(object : RefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getViewModel().loadDev(devId)
            }
        })
        refreshData()
    }

    private fun onDevChanged(resp: TypedResult<Dev>) {
        refreshLayout.finishRefresh()
        if (resp.isSuccess) {
            refreshLayout.setEnableLoadMore(false)
            emptyLayout.showContent()
            sn = resp.data?.device?.deviceSn.orDefault()
            getBinding().item1.setData(resp.data)
            getBinding().item4.setData(resp.data)
        } else {
            emptyLayout.displayErrorLayout(resp.getErrorMessage(requireContext()))
            emptyLayout.invokeErrorLayoutFunction(RetryLayoutConfigurer(refreshLayout))
        }
    }

    class Vm : ThmVm() {
        val liveData by lazy { MutableLiveData<TypedResult<Dev>>() }
        val module by lazy { obtain(IModule2::class.java) }

        fun loadDev(id: String) {
            module.getDev(id).enqueue(MapFrag.Vm.MapCallback(null, liveData, null))
        }
    }
}
