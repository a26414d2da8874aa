/*
 * Shows a paged, pull-to-refresh list of Device.Alarm.Record.Detail entries for a record id and
 * type passed in the launch intent. initViews copies those extras into Vm, then starts a refresh
 * through the base activity. Vm keeps the page counter and requests pages from IRecordModule. Each
 * result goes either to pageLiveData as a PageBean or to loadResLiveData as a LoadResBean, and the
 * activity observes both. Before items reach the FeedAdapter, each one is stamped with the
 * screen's type.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.helper2.orDefault
import app.list.FeedAdapter
import app.module.base.ModuleCallback
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BasePullActivity
import com.qc.iot.entity.Device
import com.qc.iot.module.IRecordModule
import com.qcloud.iot.R
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean

class RecProListAct : BasePullActivity<RecProListAct.Vm, Device.Alarm.Record.Detail>() {

    private val adapter by lazy { FeedAdapter<Device.Alarm.Record.Detail>(this) }

    private val recordId by lazy { intent?.getStringExtra("ID").orDefault() }

    /**
     * Falls back to 1 when the TYPE extra is absent or the intent is null, which matches the
     * default of Vm.type.
     */
    private val type by lazy { intent?.getIntExtra("TYPE", 1) ?: 1 }

    override val titleRes: Int get() = R.string.date

    override fun onViewModelBound() {
        super.onViewModelBound()
        viewModel.apply {
            pageLiveData.observe(this@RecProListAct) { onPageLoaded(it, getString(R.string.empty)) }
            // isHandle comes from the init flag in Vm, so showListError can tell a first-page
            // failure from a load-more failure.
            loadResLiveData.observe(this@RecProListAct) { showListError(it.getMessage(this@RecProListAct), it.isHandle) }
        }
    }

    override fun initViews() {
        // These must be set before super.initViews and autoRefresh so the first request uses the
        // launch extras instead of Vm's defaults ("" and 1).
        viewModel.recordId = recordId
        viewModel.type = type
        super.initViews()
        setupList(true, LinearLayoutManager(this), adapter)
        refreshLayout?.autoRefresh()
    }

    override fun initViewModel(): Class<Vm> = Vm::class.java

    override fun loadData(init: Boolean) = viewModel.loadData(init)

    override fun showItems(list: List<Device.Alarm.Record.Detail>) {
        // Every item is mutated in place with the screen's type before display; appendItems does
        // the same for later pages.
        list.forEach { it.type = type }
        adapter.replaceItems(list)
    }

    override fun appendItems(list: List<Device.Alarm.Record.Detail>) {
        list.forEach { it.type = type }
        adapter.appendItems(list)
    }

    class Vm : ThemeViewModel() {
        private val recordModule = obtain(IRecordModule::class.java)!!

        val pageLiveData = MutableLiveData<PageBean<Device.Alarm.Record.Detail>>()

        var recordId = ""
        var type = 1
        var page = 1

        fun loadData(init: Boolean) {
            // Example: after pages 1 and 2 have loaded, a load-more sets page to 3, and a refresh
            // resets it to 1.
            page = if (init) 1 else page + 1
            recordModule.detail(type, recordId, page, 20)
                .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>> {

                    override fun onSuccess(data: BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>) {
                        // A null list is reported as load_empty, but an empty non-null list still
                        // goes through PageBean.
                        if (null != data.data?.list) {
                            pageLiveData.setValue(
                                PageBean.builder<Device.Alarm.Record.Detail>()
                                    .isFirstPage(init)
                                    .noMore(data.data?.noMoreData(20) ?: true)
                                    .list(data.data?.list ?: ArrayList())
                                    .build()
                            )
                        } else {
                            loadResLiveData.setValue(
                                LoadResBean.builder()
                                    .isHandle(init)
                                    .message(R.string.load_empty)
                                    .build()
                            )
                        }
                    }

                    override fun onError(errorCode: Int, error: String) {
                        // Rolls back the increment so the next load-more retries the same page: if
                        // page 3 fails, page returns to 2 and the retry asks for 3 again. An
                        // initial load leaves page at 1.
                        if (!init) page -= 1
                        loadResLiveData.setValue(
                            LoadResBean.builder()
                                .isHandle(init)
                                .message(error)
                                .build()
                        )
                    }
                })
        }

    }

    companion object Starter {

        /**
         * The extra keys here must match the ones the lazy recordId and type properties read.
         */
        fun start(ctx: Context, recordId: String, type: Int) {
            val i = Intent(ctx, RecProListAct::class.java)
            i.putExtra("ID", recordId)
            i.putExtra("TYPE", type)
            ctx.startActivity(i)
        }
    }
}
