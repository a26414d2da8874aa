/*
 * Shows a paged list of logs for one device, with a toolbar action that opens RecordAddAct. The
 * base pull activity calls loadData. The nested Vm then publishes either a PageBean on
 * pageLiveData or a LoadResBean on loadResLiveData. The observers in onViewModelBound pass these
 * to the base list helpers and show or hide the toolbar action.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.helper2.orDefault
import app.list.FeedAdapter
import app.module.base.ModuleCallback
import app.user.UserSession
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BasePullActivity
import com.qc.iot.basic.ui.act.GsyPlayerAct
import com.qc.iot.entity.Device
import com.qc.iot.module.IDeviceModule
import com.qc.support.entity.Resp
import com.qcloud.iot.R
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import ui.ext.setGone

class BusinessListAct : BasePullActivity<BusinessListAct.Vm, Device.Logs>() {

    /**
     * Built on first use; tapping play on an item opens the video player with that item's URL.
     */
    private val logsAdapter by lazy {
        FeedAdapter<Device.Logs>(this).also {
            it.playListener = { _, playUrl -> startActivity(GsyPlayerAct.createIntent(this, playUrl)) }
        }
    }
    private val deviceId by lazy { intent?.getStringExtra("ID").orDefault() }
    private val deviceSn by lazy { intent?.getStringExtra("DEVICE_SN").orDefault() }

    override val titleRes: Int get() = R.string.title_logs

    override fun onViewModelBound() {
        super.onViewModelBound()

        viewModel.run {
            pageLiveData.observe(this@BusinessListAct) { pg ->
                onPageLoaded(pg, this@BusinessListAct.getString(R.string.dataEmpty))

                // Visibility is set only on the first page, so later pages leave the action as it
                // was, and it is left untouched when isLoginTarget is true.
                if (pg.isFirstPage && !UserSession.instance.isLoginTarget) {
                    toolbar?.rightTextView?.visibility = if (pg.list.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            loadResLiveData.observe(this@BusinessListAct) {
                showListError(it.getMessage(this@BusinessListAct), it.isHandle)

                // isHandle is true only for a failed or empty refresh, so a failed load-more keeps
                // the action visible.
                if (it.isHandle) {
                    toolbar?.rightTextView?.setGone()
                }
            }
        }
    }

    override val layoutRes: Int get() = R.layout.act_base_recycler

    override fun initViewModel() = Vm::class.java

    override fun appendItems(list: List<Device.Logs>) {
        logsAdapter.appendItems(list)
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.loadLogs(isRefresh)
    }

    override fun showItems(list: List<Device.Logs>) {
        logsAdapter.replaceItems(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the list only when RESULT_OK comes back for request code 2, the same code passed
        // to RecordAddAct.start below.
        if (RESULT_OK != resultCode) return

        when (requestCode) {
            2 -> refreshLayout?.autoRefresh()
        }
    }

    override fun initViews() {
        super.initViews()

        val vm = viewModel
        // Set before the autoRefresh at the end of this method, so the first request already
        // filters by the device id.
        vm.keyword = deviceId

        setupList(true, LinearLayoutManager(this), logsAdapter)
        toolbar?.run {
            setTitle("业务预警")

            rightTextView?.run {
                text = "一键处理"
                setOnClickListener {
                    // 优先使用外部传入的 SN
                    // 其次取列表中的第一个的 SN
                    val sn = if (deviceSn.isEmpty()) {
                        // pageLiveData holds only the last page delivered, so after a load-more
                        // this takes the first item of that page, not of the whole list; an empty
                        // list or no page yet gives null, which then goes through orDefault.
                        vm.pageLiveData.getValue()?.list?.let {
                            return@let if (it.isNotEmpty()) it[0].deviceSn else null
                        }
                    } else {
                        deviceSn
                    }.orDefault()
                    RecordAddAct.start(this@BusinessListAct, 1, sn, 2)
                }
            }
        }

        refreshLayout?.autoRefresh()
    }

    class Vm : ThemeViewModel() {
        private val deviceModule: IDeviceModule = obtain(IDeviceModule::class.java)!!
        val pageLiveData = MutableLiveData<PageBean<Device.Logs>>()
        private var pageNum = 1
        var logLevel: Int = 1

        var logType = 0

        var keyword = ""

        fun loadLogs(isRefresh: Boolean) {
            // A refresh resets the counter to 1; otherwise it increments, so after pages 1 and 2 a
            // load-more requests page 3.
            pageNum = if (isRefresh) 1 else ++pageNum
            // 20 is the page size, and it is also passed to noMoreData below.
            deviceModule.logs2(logLevel, keyword, logType, "", "", pageNum, 20)
                .enqueue(object : ModuleCallback<Resp.List.B<Device.Logs>> {
                    override fun onError(code: Int, cause: String) {
                        // Undoes the increment so a retried load-more asks for the same page: the
                        // counter goes from 2 to 3, the call fails and it drops back to 2, so the
                        // next try asks for 3 again.
                        if (!isRefresh) pageNum--
                        loadResLiveData.setValue(
                            LoadResBean.builder()
                                .isHandle(isRefresh)
                                .message(cause).build()
                        )
                    }

                    override fun onSuccess(data: Resp.List.B<Device.Logs>) {
                        // A null results field is reported as empty data through loadResLiveData,
                        // not as an empty page.
                        if (data.results != null) {
                            pageLiveData.setValue(
                                PageBean.builder<Device.Logs>()
                                    .isFirstPage(isRefresh)
                                    .noMore(data.noMoreData(20))
                                    .list(data.results ?: emptyList()).build()
                            )
                        } else {
                            loadResLiveData.setValue(
                                LoadResBean.builder()
                                    .isHandle(isRefresh)
                                    .message(R.string.data_empty).build()
                            )
                        }
                    }
                })
        }
    }

    companion object LAUNCHER {
        /**
         * Starts the screen without a request code; the extras use the keys read by deviceId and
         * deviceSn.
         */
        fun start(context: Context, id: String, deviceSn: String) {
            context.startActivity(Intent(context, BusinessListAct::class.java).run {
                putExtra("ID", id)
                putExtra("DEVICE_SN", deviceSn)
            })
        }
    }
}
