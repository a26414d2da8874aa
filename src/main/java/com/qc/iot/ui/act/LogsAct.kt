/*
 * Shows one device's log entries as a paged, pull-to-refresh list that can be filtered by an
 * optional start and end time, each kept to the hour. The companion start() puts the device id and
 * three header strings into the intent, and initViews copies the id into Vm before it triggers the
 * first refresh. Vm fetches pages from IDeviceModule and posts either a page to logsData or a
 * failure to loadResLiveData, and the activity forwards each to the base list handling. Each time
 * picker is built on its first tap, writes its value into Vm and reloads the list from page 1.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.cc.fitwidth.widget.FitWidthTextView
import com.qc.iot.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BasePullActivity
import com.qc.iot.entity.Device
import com.qc.iot.module.IDeviceModule
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import ui.ext.buildColoredText
import ui.ext.copyToClipboard
import ui.ext.showDateTimePicker
import app.helper2.orDefault
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.module.base.ModuleCallback
import app.util2.DateUtils
import app.util2.StringUtils
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog

class LogsAct : BasePullActivity<LogsAct.Vm, Device.Logs>() {
    /**
     * Set once by initRecycler; showItems and appendItems do nothing while this is null.
     */
    private var adapter: LogsAdapter? = null
    /**
     * Built on the first tap of its field and reused after that, so the clear and confirm
     * listeners are attached only once.
     */
    private var startPicker: DateTimePickerDialog? = null
    private var endPicker: DateTimePickerDialog? = null

    override val layoutRes: Int get() = R.layout.act_logs

    override val titleRes: Int get() = R.string.title_device_logs

    override fun initViewModel(): Class<Vm> = Vm::class.java

    /**
     * The base class calls this with isRefresh true for pull-to-refresh or autoRefresh and false
     * for load-more, and Vm works out the page number from it.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel!!.requestLogs(isRefresh)
    }

    override fun showItems(list: List<Device.Logs>) {
        adapter?.replaceItems(list)
    }

    override fun appendItems(list: List<Device.Logs>) {
        adapter?.appendItems(list)
    }

    /**
     * Successful pages go to onPageLoaded with the empty-list hint, and failures go to
     * showListError; isHandle is true only for a failed refresh, because Vm copies it from
     * isRefresh.
     */
    override fun onViewModelBound() {
        super.onViewModelBound()
        viewModel!!.logsData.observe(
            this
        ) { bean ->
            onPageLoaded(
                bean,
                getString(R.string.device_logs_list_hint_nodata)
            )
        }
        viewModel!!.loadResLiveData.observe(
            this
        ) { bean ->
            showListError(
                bean.getMessage(this),
                bean.isHandle
            )
        }
    }

    override fun initViews() {
        super.initViews()
        // This must come before autoRefresh below, or the first request would go out with an empty
        // device id; if the extra is missing the id becomes an empty string.
        viewModel!!.deviceId = intent?.getStringExtra(KEY_ID) ?: ""

        initRecycler()

        // The header card's rounded background is built in code from the corner-radius dimension
        // and the card colour.
        findViewById<View>(R.id.topHeaderCard)?.let { card ->
            card.background = GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.card_corner_radius)
                setColor(ContextCompat.getColor(this@LogsAct, R.color.logs_card_bg))
            }
        }

        // Each header row joins a fixed label with the matching intent extra; a missing extra goes
        // through orDefault.
        findViewById<FitWidthTextView>(R.id.tvId)?.let {
            it.setText(
                buildColoredText(
                    "SN码：",
                    intent?.getStringExtra(KEY_SN).orDefault()
                )
            )
        }

        findViewById<FitWidthTextView>(R.id.tvName)?.let {
            it.setText(
                buildColoredText(
                    "名称：",
                    intent?.getStringExtra(KEY_DEVICE_NAME).orDefault()
                )
            )
        }

        findViewById<FitWidthTextView>(R.id.tvRegion)?.let {
            it.setText(
                buildColoredText(
                    "区域：",
                    intent?.getStringExtra(KEY_REGION).orDefault()
                )
            )
        }

        // Starts the first load through the refresh path, so Vm asks for page 1.
        refreshLayout?.autoRefresh()
    }

    fun initRecycler() {
        val adapter = LogsAdapter(this)
        this.adapter = adapter
        setupList(true, LinearLayoutManager(this), adapter)
        // A long press copies the entry's name, community and status, one per line, followed by
        // the raw log text, and returns true so the press counts as handled.
        adapter.setOnItemLongClickListener { _, _, position, _ ->
            val item: Device.Logs = adapter.getItems()[position]
            val sb = StringBuffer()
            sb.append(getString(R.string.device_logs_label_name)).append(item.name).append("\n")
            sb.append(getString(R.string.device_logs_label_community)).append(item.communityName).append("\n")
            sb.append(getString(R.string.device_logs_label_status)).append(item.messageStatusStr).append("\n")
            sb.append(item.deviceLog)

            copyToClipboard(sb.toString())
            true
        }
        val tv_start = findViewById<View>(R.id.tv_start)
        // The picker is created only when it is still null and is then shown from the bottom of
        // the window, anchored to this field.
        tv_start!!.setOnClickListener {
            if (startPicker == null) {
                showStartTimePicker()
            }
            startPicker?.showAtLocation(
                tv_start,
                Gravity.BOTTOM,
                0,
                0
            )
        }
        val tv_end = findViewById<View>(R.id.tv_end)
        tv_end!!.setOnClickListener {
            if (endPicker == null) {
                showEndTimePicker()
            }
            endPicker?.showAtLocation(
                tv_end,
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }

    /**
     * Stored times use the form yyyy-MM-dd HH, and ":00" is appended so that the picker's initial
     * value and the comparisons below match yyyy-MM-dd HH:mm; an empty start time opens the picker
     * with no preset.
     */
    fun showStartTimePicker() {
        val startTime = viewModel!!.startTime
        val startDate = if (startTime.isEmpty()) {
            null
        } else {
            "$startTime:00"
        }
        startPicker = showDateTimePicker(
            startDate,
            callback = { date ->
                val endTime = viewModel!!.endTime
                if (StringUtils.isNotBlank(endTime) && DateUtils.compareDateStrings(
                        date,
                        "$endTime:00",
                        "yyyy-MM-dd HH:mm"
                    ) > 0
                ) {
                    showToast("开始时间不能晚于结束时间")
                } else {
                    // Keeps only the text before the first colon, so "yyyy-MM-dd 14:00" becomes
                    // "yyyy-MM-dd 14", which is hour precision.
                    val newTime = date.split(":")[0]
                    setStartTimeText(newTime)
                    viewModel!!.startTime = newTime
                    refreshLayout?.autoRefresh()
                }
            }
        )
        // Clearing empties both the field and the filter, then reloads with no lower time bound.
        startPicker?.setMOnClearClickListener {
            setStartTimeText("")
            viewModel!!.startTime = ""
            refreshLayout?.autoRefresh()
        }
        // The minute column is hidden because the minutes are thrown away when the value is stored
        // anyway.
        startPicker?.setMinuteLayoutVisible(false)
    }

    fun showEndTimePicker() {
        val startTime = viewModel!!.startTime
        val startDate = if (startTime.isEmpty()) {
            null
        } else {
            "$startTime:00"
        }
        endPicker = showDateTimePicker(
            startDate,
            callback = { date ->
                val startTime2 = viewModel!!.startTime
                if (StringUtils.isNotBlank(startTime2) && DateUtils.compareDateStrings(
                        "$startTime2:00",
                        date,
                        "yyyy-MM-dd HH:mm"
                    ) > 0
                ) {
                    showToast("结束时间不能早于开始时间")
                } else {
                    val newTime = date.split(":")[0]
                    setEndTimeText(newTime)
                    viewModel!!.endTime = newTime
                    refreshLayout?.autoRefresh()
                }
            }
        )
        endPicker?.setMOnClearClickListener {
            setEndTimeText("")
            viewModel!!.endTime = ""
            refreshLayout?.autoRefresh()
        }
        endPicker?.setMinuteLayoutVisible(false)
    }

    /**
     * The clickable tv_start view also shows the chosen value; the !! assumes the layout contains
     * it.
     */
    fun setStartTimeText(text: String?) {
        val textView = findViewById<AppCompatTextView>(R.id.tv_start)
        textView!!.text = text
    }

    fun setEndTimeText(text: String?) {
        val textView = findViewById<AppCompatTextView>(R.id.tv_end)
        textView!!.text = text
    }


    /**
     * Holds the filter fields and the paging state. type and status are sent unchanged in every
     * request.
     */
    class Vm : ThemeViewModel() {
        private var type = 0
        private val service: IDeviceModule = obtain(IDeviceModule::class.java)
        val logsData: MutableLiveData<PageBean<Device.Logs>> =
            MutableLiveData<PageBean<Device.Logs>>()

        /**
         * The last page that loaded successfully. A refresh that succeeds resets it to 1.
         */
        private var pageNo = 1
        private var status = -1
        var deviceId: String = ""
        var startTime: String = ""
        var endTime: String = ""

        fun requestLogs(isRefresh: Boolean) {
            // A refresh restarts at page 1. Any other load asks for the next page; pageNo only
            // advances once that page has loaded.
            val page = if (isRefresh) 1 else pageNo + 1
            // The page size of 20 here must match the 20 passed to noMoreData below, or the
            // end-of-list check would be wrong.
            service.logs1(type, deviceId, status, startTime, endTime, page, 20)
                .enqueue(object :
                    ModuleCallback<Resp.List.B<Device.Logs>> {
                    // A network or service failure does not change pageNo, so the next load-more
                    // asks for the same page again.
                    override fun onError(errorCode: Int, message: String) {
                        loadResLiveData.setValue(
                            LoadResBean.builder().isHandle(isRefresh).message(message).build()
                        )
                    }

                    override fun onSuccess(t: Resp.List.B<Device.Logs>) {
                        // A response with null results is treated as a failure. For example, with
                        // pageNo at 3 a load-more asks for page 4, and only a non-null result
                        // moves pageNo to 4.
                        if (t.results != null) {
                            pageNo = page
                            logsData.setValue(
                                PageBean.builder<Device.Logs>().isFirstPage(isRefresh)
                                    .noMore(t.noMoreData(20))
                                    .list(t.results ?: emptyList()).build()
                            )
                        } else {
                            loadResLiveData.setValue(
                                LoadResBean.builder().isHandle(isRefresh)
                                    .message(R.string.commons_load_result_error)
                                    .build()
                            )
                        }
                    }
                })
        }
    }

    /**
     * Shows one log entry per row using item_logs.
     */
    class LogsAdapter(context: Context) :
        BaseRecyclerAdapter<Device.Logs>(context) {
        override fun getLayoutId(): Int = R.layout.item_logs

        override fun bindView(holder: BaseViewHolder, position: Int) {
            val tv = holder.getView<AppCompatTextView>(R.id.tv_content)
            val item = getItems()[position]
            // Fills in the time, the status text and a fixed icon; the divider line1 is hidden on
            // the first row only (position 0).
            holder
                .setTextValue(R.id.tv_time, item.warnDate)
                .setTextValue(R.id.tv_device, item.messageStatusStr)
                .setImageDrawable2(
                    R.id.iv_icon,
                    ContextCompat.getDrawable(context, R.drawable.ic_logs)
                )
                .setVisible(com.qcloud.qzxing.R.id.line1, position > 0)
            // A null log is shown through orDefault, and the content colour is set again on each
            // bind.
            tv.text = item.deviceLog.orDefault()
            tv.setTextColor(ContextCompat.getColor(context, R.color.logs_content))
        }

        /**
         * Inflates with attachToRoot false so the row takes its layout params from the parent,
         * while RecyclerView does the attaching.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false)
            return RecyclerItemHolder(view)
        }
    }


    companion object {
        private const val KEY_ID = "ID"
        /**
         * The literal keys "sn", "name" and "region" must stay equal to KEY_SN, KEY_DEVICE_NAME
         * and KEY_REGION, which initViews uses to read them back.
         */
        fun start(context: Context, id: String, sn: String?, name: String?, region: String?) {
            val intent = Intent(context, LogsAct::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra("sn", sn)
            intent.putExtra("name", name)
            intent.putExtra("region", region)
            context.startActivity(intent)
        }

        private const val KEY_SN = "sn"
        private const val KEY_DEVICE_NAME = "name"
        private const val KEY_REGION = "region"
    }
}
