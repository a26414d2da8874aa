/*
 * Shows one device's logs in a pull-to-refresh, paged list that can be filtered by an optional
 * begin and end date. The device id comes in as an intent extra and is handed to the view model. A
 * forced refresh then reaches onLoadData, and results return through the observed logs LiveData.
 * Each date picker is built on first tap and checks the new date against the other bound stored in
 * the view model. Only a valid date is saved, and saving it reloads the list. Long-pressing an
 * entry copies a labelled summary of it to the clipboard.
 */
package com.qcloud.iot.ui.device.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.ui.aty.BasePullActivity
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.LogsVMImpl
import timber.log.Timber
import com.qc.iot.ui.act.LogsAct.LogsAdapter
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog.OnClearClickListener
import app.util2.DateUtils
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.util.Calendar

/**
 * 设备日志页面
 */
class LogsActivity: BasePullActivity<LogsVMImpl, Device.Logs>() {
    companion object {
        /**
         * 设备日志页面启动
         *
         * @param id 设备 id
         */
        fun start(context: Context, id: String) {
            // The id is stored under the "ID" key, which initView reads back.
            context.startActivity(Intent(context, LogsActivity::class.java).apply {
                putExtra("ID", id)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_logs

    override fun getViewModelClass(): Class<LogsVMImpl>? = LogsVMImpl::class.java

    override fun getTitleRes(): Int = R.string.item_fore_logs

    /**
     * Built in initListAndClicks; showData replaces its items and appendData adds to them.
     */
    private var mAdapter: LogsAdapter? = null

    /**
     * Each picker is created once and reused, so its date range and initial selection stay fixed
     * to the day it was built.
     */
    private var beginTimePicker: DatePicker? = null
    private var endTimePicker: DatePicker? = null

    override fun initData() {
        super.initData()
        // The error string given here is what showPageData receives to describe a failed log load.
        viewModel?.getLogsLiveData()?.observe(this) { showPageData(it, getString(R.string.error_load_logs)) }
        viewModel?.loadResLiveData?.observe(this) {
            showError(it.getMessage(this), it.isHandle)
        }
    }

    override fun initView() {
        super.initView()
        // The id must reach the view model before the forced refresh below, because loading reads
        // it. A missing extra becomes an empty string.
        viewModel?.setDeviceId(intent?.getStringExtra("ID") ?: "")
        initListAndClicks()

        // 设置圆角背景
        findViewById<View>(R.id.swipe_menu_layout)?.let { view ->
            view.background = GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.dp_10)
                setColor(ContextCompat.getColor(this@LogsActivity, R.color.color_f6f7f9))
            }
        }

        // 强制下拉刷新一次
        refreshLayout?.startRefresh()
    }

    private fun initListAndClicks() {
        mAdapter = LogsAdapter(this)
        setupList(true, LinearLayoutManager(this), mAdapter)

        // 复制日志内容到粘贴板
        mAdapter?.setOnItemLongClickListener { parent, view, position, id ->
            val item = mAdapter!!.getItems()[position]
            // Builds four labelled lines in order: name, community, send status and log content.
            // Position indexes straight into the adapter's current items.
            val copyRes = StringBuffer()
                .append(getString(R.string.item_hint_log)).append(item.name).append("\n")
                .append(getString(R.string.item_label_community)).append(item.communityName).append("\n")
                .append(getString(R.string.item_label_send_status)).append(item.messageStatusStr).append("\n")
                .append(getString(R.string.item_label_log_content)).append(item.deviceLog)
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only plain text is placed on the primary clip, replacing whatever was there.
            val cd = ClipData.newPlainText("qcloud", copyRes.toString())
            cm.setPrimaryClip(cd)
            showToastMsg(getString(R.string.toast_copy_log_content))
            true // 表示事件被消费了
        }
        findViewById<AppCompatTextView>(R.id.tv_begin_time)!!.setOnClickListener { v ->
            showBeginTimePicker(v)
        }
        findViewById<AppCompatTextView>(R.id.tv_end_time)!!.setOnClickListener { v ->
            showEndTimePicker(v)
        }
    }

    private fun setBeginTimeText(time: String) {
        findViewById<AppCompatTextView>(R.id.tv_begin_time)!!.text = time
    }

    private fun setEndTimeText(time: String) {
        findViewById<AppCompatTextView>(R.id.tv_end_time)!!.text = time
    }

    private fun showBeginTimePicker(view: View) {
        if (beginTimePicker == null) {
            createBeginTimePicker()
        }
        // The picker is anchored to the begin-time view at the bottom with zero offsets.
        beginTimePicker?.showAtLocation(
            findViewById<AppCompatTextView>(R.id.tv_begin_time), Gravity.BOTTOM, 0, 0
        )
    }

    private fun createBeginTimePicker() {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3, matching the picker's 1–12
        // months.
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DAY_OF_MONTH]
        beginTimePicker = DatePicker(this).apply {
            setFinishText(getString(R.string.btn_ok))
            setCancelText(getString(R.string.str_0012))
            setTitleText(getString(R.string.str_0204))
            setRangeStart(2010, 1, 1)
            // The range runs from 2010-01-01 to December 31 of the year after the one in which the
            // picker was created.
            setRangeEnd(year + 1, 12, 31)
            setSelectedItem(year, month, day)
            setOnDatePickListener(object: DatePicker.OnDatePickListener {
                override fun onDatePicked(year: String, month: String, day: String) {
                    val beginTime = "$year-$month-$day"
                    Timber.d("开始时间 = $beginTime")
                    val endTime = viewModel?.getEndTime() ?: ""
                    when {
                        // The check is skipped when no end date is set. When the begin date is
                        // later, only a toast appears: the text, the stored start and the list all
                        // stay as they were.
                        StringUtils.isNotEmpty(endTime) && DateUtils.compareDateStrings(beginTime, endTime, "yyyy-MM-dd") > 0 -> showToastRes(R.string.begin_later_end)
                        else -> {
                            setBeginTimeText(beginTime)
                            viewModel?.setStartTime(beginTime)
                            refreshLayout?.startRefresh() // 开始刷新
                        }
                    }
                }
            })
            // Clearing removes the lower bound in both the label and the view model, then reloads
            // the list without it.
            setMOnClearClickListener(object: OnClearClickListener {
                override fun invoke() {
                    // 将开始时间置空
                    setBeginTimeText("")
                    viewModel?.setStartTime("")
                    refreshLayout?.startRefresh()
                }
            })
        }
    }

    private fun showEndTimePicker(view: View) {
        if (endTimePicker == null) {
            createEndTimePicker()
        }
        endTimePicker?.showAtLocation(
            findViewById<AppCompatTextView>(R.id.tv_end_time), Gravity.BOTTOM, 0, 0
        )
    }

    private fun createEndTimePicker() {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DAY_OF_MONTH]
        // Mirrors the begin picker, but it reads and writes the end bound.
        endTimePicker = DatePicker(this).apply {
            setFinishText(getString(R.string.btn_ok))
            setCancelText(getString(R.string.str_0012))
            setTitleText(getString(R.string.str_0205))
            setRangeStart(2010, 1, 1)
            setRangeEnd(year + 1, 12, 31)
            setSelectedItem(year, month, day)
            setOnDatePickListener(object: DatePicker.OnDatePickListener {
                override fun onDatePicked(year: String, month: String, day: String) {
                    val endTime = "$year-$month-$day"
                    Timber.d("结束时间 = $endTime")
                    // The stored start stays the first argument, so "> 0" again means that begin
                    // is after end.
                    val beginTime = viewModel?.getStartTime() ?: ""
                    when {
                        // An empty start skips the check. Choosing an end date earlier than the
                        // start is rejected with the same toast.
                        StringUtils.isNotEmpty(beginTime) && DateUtils.compareDateStrings(beginTime, endTime, "yyyy-MM-dd") > 0 -> showToastRes(R.string.begin_later_end)
                        else -> {
                            setEndTimeText(endTime)
                            viewModel?.setEndTime(endTime)
                            refreshLayout?.startRefresh() // 开始刷新
                        }
                    }
                }
            })
            // Clearing removes the upper bound and reloads the list unfiltered on that side.
            setMOnClearClickListener(object: OnClearClickListener {
                override fun invoke() {
                    // 将结束时间置空
                    setEndTimeText("")
                    viewModel?.setEndTime("")
                    refreshLayout?.startRefresh()
                }
            })
        }
    }

    override fun appendData(list: List<Device.Logs>) {
        // Used for later pages, so the new rows go after the rows already loaded.
        mAdapter?.appendItems(list)
    }

    override fun showData(list: List<Device.Logs>) {
        // Used for a fresh load, replacing every row currently shown.
        mAdapter?.replaceItems(list)
    }

    override fun onLoadData(isPush: Boolean) {
        // The isPush flag is passed unchanged to the view model, which performs the actual fetch
        // using the id and date bounds it holds.
        viewModel?.loadLogs(isPush)
    }
}
