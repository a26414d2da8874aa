package com.qcloud.iot.ui.record.widget

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import base.core.common.ext.notNullOrEmpty
import base.view.adapter.list.CommAdapter

import com.qc.iot.basic.ui.aty.BasePullActivity
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.ui.record.viewmodel.DetailVMImpl

/**
 * 详情
 * @className DetailActivity
 *
 **/
class DetailActivity : BasePullActivity<Device.Alarm.Record.Detail, DetailVMImpl>() {

    companion object {
        /**
         * The extra keys "ID" and "TYPE" must match the lazy readers below.
         */
        fun start(context: Context, id: String, type: Int) {
            Intent(context, DetailActivity::class.java).run {
                putExtra("ID", id)
                putExtra("TYPE", type)
                context.startActivity(this)
            }
        }
    }

    private val adapter: CommAdapter<Device.Alarm.Record.Detail> by lazy {
        CommAdapter<Device.Alarm.Record.Detail>(this)
    }

    private val id: String by lazy {
        intent?.getStringExtra("ID").notNullOrEmpty()
    }

    private val type: Int by lazy {
        // Falls back to 1 when the extra is missing or there is no intent.
        intent?.getIntExtra("TYPE", 1) ?: 1
    }

    override fun getTitleRes(): Int = R.string.detail_title
    override fun getViewModelClass(): Class<DetailVMImpl> {
        return DetailVMImpl::class.java
    }

    override fun initView() {
        // Filter and type go to the view model before super.initView() and the auto refresh, so
        // any load started from there already uses this id and type.
        viewModel?.setFilter(id)
        viewModel?.type = type
        super.initView()
        setupList(true, LinearLayoutManager(this), adapter)
        refreshLayout?.autoRefresh()
    }

    override fun onLoadData(isPush: Boolean) {
        viewModel?.loadDetail(isPush)
    }

    override fun initData() {
        super.initData()
        viewModel?.pages?.observe(this) {
            showPageData(it, getString(R.string.detail_empty))
        }
        viewModel?.loadResult?.observe(this) {
            showError(it.getMessage(this), it.isHandle)
        }
    }

    override fun showData(list: MutableList<Device.Alarm.Record.Detail>) {
        // Every item gets this screen's type before it reaches the adapter, on both replace and
        // append.
        list.forEach { it.type = type }
        adapter.replaceList(list)
    }

    override fun appendData(list: MutableList<Device.Alarm.Record.Detail>) {
        list.forEach { it.type = type }
        adapter.appendList(list)
    }
}
