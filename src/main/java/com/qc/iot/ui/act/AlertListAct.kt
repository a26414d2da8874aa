/*
 * Shows a paged list of alert logs for one device and offers a one-tap button that opens
 * RecordAddAct. start passes two extras: "ID" goes to the view model as its deviceSn filter, and
 * "DEVICE_SN" is kept by the activity for the record screen. The view model loads pages of 20 and
 * posts either a PageBean to logsLiveData or a LoadResBean to loadResLiveData. The activity
 * observes both and passes them to the base class's page and error handling. Rows show time,
 * message and an optional thumbnail that opens the image.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BasePullActivity
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.iot.basic.widget.ThmToolbar
import com.qc.iot.entity.Device
import com.qc.iot.module.IDeviceModule
import com.qc.support.entity.Resp
import com.qcloud.iot.R
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.widget.customview.fulltext.FullTextView
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import app.module.base.ModuleCallback
import app.util2.StringUtils
import app.user.UserSession
import ui.ext.setGone
import ui.ext.setVisible
import app.helper2.orDefault
import app.helper2.showImagesIfNotEmpty

class AlertListAct : BasePullActivity<AlertListAct.Vm, Device.Logs>() {
    private var adapter: LogAdapter? = null

    /**
     * Empty when the extra is missing; onRecordAddClick then falls back to the first loaded log.
     */
    private var deviceSn: String = ""
    override val layoutRes: Int get() = R.layout.act015

    override val titleRes: Int get() = R.string.module_device_warning

    override fun initViewModel(): Class<Vm> {
        return Vm::class.java
    }

    public override fun initViews() {
        super.initViews()
        // The "ID" extra, not "DEVICE_SN", becomes the view model's deviceSn request parameter.
        viewModel!!.setDeviceSn(
            this.intent?.getStringExtra("ID") ?: ""
        )
        deviceSn = intent?.getStringExtra("DEVICE_SN") ?: ""
        setupList()
    }

    private fun setupList() {
        adapter = LogAdapter(this)
        super.setupList(true, LinearLayoutManager(this), adapter)
        // 工具栏
        val toolbar: ThmToolbar? = toolbar
        if (toolbar != null) {
            toolbar.setTitle("设备预警")
            // The right toolbar text acts as the one-tap button; later loads show or hide it.
            val tv = toolbar.rightTextView
            tv.text = "一键处理"
            tv.setOnClickListener { v: View -> this.onRecordAddClick(v) }
        }
    }

    public override fun onViewModelBound() {
        super.onViewModelBound()
        viewModel!!.logsLiveData
            .observe(
                this
            ) { bean: PageBean<Device.Logs> -> this.onListLoaded(bean) }
        viewModel!!.loadResLiveData
            .observe(this) { bean: LoadResBean ->
                this.onLoadState(bean)
            }
    }

    // Event
    private fun onListLoaded(bean: PageBean<Device.Logs>) {
        onPageLoaded(bean, getString(R.string.desc_empty_alert_list))
        // Button visibility is decided only on the first page: it is hidden when that page is
        // empty, and left alone when isLoginTarget is true.
        if (bean.isFirstPage) {
            // 一键处理按钮
            if (!UserSession.instance.isLoginTarget) {
                val tv = toolbar?.rightTextView
                tv?.setVisibility(if (bean.list.isNotEmpty()) View.VISIBLE else View.GONE)
            }
        }
    }

    // Event
    private fun onLoadState(bean: LoadResBean) {
        // 加载完成
        showListError(bean.getMessage(this), bean.isHandle)
        // 如果是加载失败，一键处理按钮
        if (bean.isHandle) {
            // isHandle mirrors the refresh flag in the view model, so only a failed refresh hides
            // the button; a failed next-page load leaves it.
            toolbar?.rightTextView?.setGone()
        }
    }

    private fun onRecordAddClick(view: View) {
        var deviceSn = this.deviceSn
        // Example: with no DEVICE_SN extra and a first log whose deviceSn is "A1", the record
        // screen gets "A1"; with no data loaded it gets "".
        if (deviceSn.isEmpty()) {
            deviceSn = if (viewModel!!.logsLiveData.value == null) ""
            else {
                val list = viewModel!!.logsLiveData.value!!.list
                if (list != null && list.isNotEmpty()) {
                    val logs = list[0]
                    logs.deviceSn ?: ""
                } else ""
            }
        }
        RecordAddAct
            .start(this, 2, deviceSn)
    }

    public override fun loadData(refresh: Boolean) {
        viewModel!!.loadLogs(refresh)
    }

    public override fun showItems(list: List<Device.Logs>) {
        adapter?.replaceItems(list)
    }

    public override fun appendItems(list: List<Device.Logs>) {
        adapter?.appendItems(list)
    }

    // Vm
    class Vm : ThemeViewModel() {
        private val deviceModule: IDeviceModule
        val logsLiveData: MutableLiveData<PageBean<Device.Logs>> = MutableLiveData()
        /**
         * 1-based page number shared by all loads; it moves before each request.
         */
        private var pageIndex = 1

        // Parameter
        private var deviceSn = ""
        /**
         * logType is always 2 and deviceType always 0; only deviceSn comes from outside.
         */
        private var logType = 2     // 固定为2
        private var deviceType = 0

        init {
            deviceModule = obtain(IDeviceModule::class.java)!!
        }

        fun setDeviceSn(deviceSn: String) {
            this.deviceSn = deviceSn
        }

        fun loadLogs(refresh: Boolean) {
            // Refresh restarts at page 1; otherwise page 3 becomes 4 before the request is sent.
            pageIndex = if (refresh) 1 else pageIndex + 1
            deviceModule
                .logs3(
                    logType,
                    deviceSn,
                    deviceType,
                    "",
                    "",
                    pageIndex,
                    20
                ).enqueue(
                    object : ModuleCallback<Resp.List.B<Device.Logs>> {
                        override fun onError(code: Int, msg: String) {
                            // A failed next-page load rolls the page back, so a retry asks for
                            // page 4 again rather than 5.
                            if (!refresh) pageIndex -= 1
                            loadResLiveData.setValue(
                                LoadResBean.builder()
                                    .isHandle(refresh)
                                    .message(msg)
                                    .build())
                        }

                        override fun onSuccess(data: Resp.List.B<Device.Logs>) {
                            // Null results post the invalid-parameter message and leave
                            // logsLiveData unchanged.
                            if (data.results == null) {
                                loadResLiveData
                                    .setValue(
                                        LoadResBean.builder()
                                            .isHandle(refresh)
                                            .message(R.string.text_invalid_parameter)
                                            .build()
                                    )
                                return
                            }
                            val list: List<Device.Logs> = data.results ?: emptyList()
                            logsLiveData.setValue(
                                PageBean.builder<Device.Logs>()
                                    .isFirstPage(refresh)
                                    .noMore(data.noMoreData(20))
                                    .list(list)
                                    .build()
                            )
                        }
                    })
        }
    }

    public override fun onResume() {
        super.onResume()
        // 更新预警列表
        if (refreshLayout != null) {
            // Refresh runs on every resume, so the list reloads after returning from RecordAddAct.
            refreshLayout!!.autoRefresh()    // 自动下拉刷新
        }
    }

    class LogAdapter(context: Context) : BaseRecyclerAdapter<Device.Logs>(
        context
    ) {
        override fun getLayoutId(): Int = R.layout.item206


        override fun bindView(holder: BaseViewHolder, position: Int) {
            val context = this.context
            val info = getItems()[position]

            holder.setTextValue(R.id.item_warning_time, info.warnDate)
                .setImageDrawable2(
                    R.id.item_warning_icon, ContextCompat.getDrawable(
                        context, if (position > 0) R.drawable.ic_dev_monitor_alert_old else R.drawable.ic_dev_monitor_alert_new
                    )
                )

            // 生成内容
            val textView = holder.getView<FullTextView>(R.id.text)
            // A null message renders as empty text, so a recycled row never keeps an older
            // message.
            textView.setMText(if (info.selfWarnMessage != null) info.selfWarnMessage!! else "")
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_text_light))

            // 生成截图
            val thumbResUrl = info.warnImage.orDefault()
            val thumbView = holder.getView<ThmThumbView>(R.id.alert_thumb)
            // A blank image hides the thumbnail and clears its listener, so a recycled row does
            // not open an earlier row's image.
            if (StringUtils.isNotBlank(thumbResUrl)) {
                thumbView.setVisible()
                thumbView.setOnClickListener { view ->
                    onThumbClick(
                        context,
                        thumbResUrl,
                        view
                    )
                }
                // 设置外部图像
                thumbView.setThumbnail(info.warnImage)
            } else {
                thumbView.setGone()
                thumbView.setOnClickListener(null)
            }
        }

        private fun onThumbClick(context: Context, url: String, view: View) {
            context.showImagesIfNotEmpty(url)
        }

    }

    companion object {
        /**
         * Both extras are always put, even when empty; the activity reads them back as "ID" and
         * "DEVICE_SN".
         */
        fun start(context: Context, id: String, deviceSn: String) {
            val intent = Intent(context, AlertListAct::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("DEVICE_SN", deviceSn)
            context.startActivity(intent)
        }
    }
}
