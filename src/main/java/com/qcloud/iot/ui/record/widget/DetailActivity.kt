/*
 * Shows a pull-to-refresh list of alarm record details for one record id and type taken from the
 * launching intent. Both values are handed to the view model as filter and type before the base
 * setup runs. The list is then bound to a feed adapter and a refresh is started, and loads go
 * through loadDetail. Pages observed from the view model reach showData or appendData, which stamp
 * the type on each item.
 */
package com.qcloud.iot.ui.record.widget

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import app.helper2.orDefault
import app.list.FeedAdapter

import com.qc.iot.basic.ui.aty.BasePullActivity
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.ui.record.viewmodel.DetailVMImpl

/**
 * 详情
 * @className DetailActivity
 *
 **/
class DetailActivity : BasePullActivity<DetailVMImpl, Device.Alarm.Record.Detail>() {

    companion object {
        /**
         * Packs the id under ID and the type under TYPE, the same keys the lazy fields below read
         * back.
         */
        fun start(context: Context, id: String, type: Int) {
            Intent(context, DetailActivity::class.java).run {
                putExtra("ID", id)
                putExtra("TYPE", type)
                context.startActivity(this)
            }
        }
    }

    private val adapter: FeedAdapter<Device.Alarm.Record.Detail> by lazy {
        FeedAdapter<Device.Alarm.Record.Detail>(this)
    }

    private val id: String by lazy {
        intent?.getStringExtra("ID").orDefault()
    }

    private val type: Int by lazy {
        // Falls back to 1 both when the extra is absent and when the intent itself is null.
        intent?.getIntExtra("TYPE", 1) ?: 1
    }

    override fun getTitleRes(): Int = R.string.detail_title
    override fun getViewModelClass(): Class<DetailVMImpl> {
        return DetailVMImpl::class.java
    }

    override fun initView() {
        // Assigned before super.initView and before this method starts the automatic refresh, so
        // loadDetail sees them.
        viewModel?.filter = id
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
        viewModel?.loadResLiveData?.observe(this) {
            showError(it.getMessage(this), it.isHandle)
        }
    }

    override fun showData(list: List<Device.Alarm.Record.Detail>) {
        // Each item gets the activity's type before the adapter's list is replaced; appendData
        // below does the same but adds to the existing items.
        list.forEach { it.type = type }
        adapter.replaceItems(list)
    }

    override fun appendData(list: List<Device.Alarm.Record.Detail>) {
        list.forEach { it.type = type }
        adapter.appendItems(list)
    }
}
