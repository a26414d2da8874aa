/*
 * Lets the user edit an automatic configuration's validity window and returns the edited config to
 * the caller. The window has an overall start and end date-time plus a list of daily time ranges.
 * The config arrives as a Parcelable extra under "config". initView fills in default values and
 * then calls bindConfig, which replaces them with any saved values. saveAndFinish writes the
 * config back under the same key with RESULT_OK. Each picker callback checks that start is not
 * after end before writing, and shows a message instead of saving when the order is wrong.
 */
package com.qc.iot.scene.digital.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActTask2IntervalBinding
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.entity.Time
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.util2.DateUtils
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import app.adapter3.BaseListAdapter
import app.helper2.orDefault
import app.helper2.setDivider
import ui.ext.createSolidBackground
import ui.ext.showDateTimePicker

/** 生效时间段（间隔） */
class Task2IntvAct : ThmAct<ScDgActTask2IntervalBinding, Task2IntvAct.Vm>() {
    companion object {
        /**
         * The caller must read the result from the "config" extra, which is the same key configArg
         * and saveAndFinish use.
         */
        fun createIntent(context: Context, config: Task.Config.AutoConfig): Intent {
            return Intent(context, Task2IntvAct::class.java).putExtra("config", config) // Parcelable传递
        }
    }

    /**
     * Lazy, so the initial value is read from item1 only on the first open, and the same dialog is
     * reused afterwards. The value is dropped if it does not parse as "yyyy-MM-dd HH:mm", or if
     * today's 00:00 compares later than it (a positive compareDateStrings result).
     */
    private val startPicker: DateTimePickerDialog by lazy {
        val initialValue = binding.item1.value
        val validInit =
            if (isValidDate(initialValue)) { // 早于今天零点的初始值不使用
                val end = String.format("%s %s", DateUtils.formatNow("yyyy-MM-dd"), "00:00")
                val compare = DateUtils.compareDateStrings(end, initialValue, "yyyy-MM-dd HH:mm")
                if (compare > 0) null else initialValue
            } else null
        showDateTimePicker(
            validInit,
            "请选择",
            StartDateSetListener(this)
        )
    }
    /**
     * Mirrors startPicker, but reads item2 and reports through EndDateSetListener. It is also
     * built once on first open.
     */
    private val endPicker: DateTimePickerDialog by lazy {
        val initialValue = binding.item2.value
        val validInit =
            if (isValidDate(initialValue)) { // 早于今天零点的初始值不使用
                val end = String.format("%s %s", DateUtils.formatNow("yyyy-MM-dd"), "00:00")
                val compare = DateUtils.compareDateStrings(end, initialValue, "yyyy-MM-dd HH:mm")
                if (compare > 0) null else initialValue
            } else null
        showDateTimePicker(
            validInit,
            "请选择",
            EndDateSetListener(this)
        )
    }

    /** 时间段列表 */
    private val adapter: TimeAdapter by lazy {
        // The callbacks receive the row position, and the picker for that row is built only when
        // the row is clicked.
        TimeAdapter().apply {
            setOnStartClick { position ->
                // 开始时间
                showStartPicker(position)
            }
            setOnEndClick { position ->
                // 结束时间
                showEndPicker(position)
            }
        }
    }

    override fun initView() {
        val binding = this.binding
        // 标题
        binding.toolbar.setTitle("生效时间段")

        // 初始化 items
        binding.form2Layout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))
        val item1 = binding.item1
        run {
            // The start defaults to today at 00:00 and the end to tomorrow at 00:00. bindConfig,
            // called at the end of initView, overwrites both when the config holds non-empty
            // values.
            item1.setValue(String.format("%s %s", DateUtils.formatNow("yyyy-MM-dd"), "00:00"))
            item1.setOnClickListener { showStartPopup() }
            item1.setOnValueClearListener { }
        }
        val item2 = binding.item2
        run {
            item2.setValue(defaultEndDate())
            item2.setOnClickListener { showEndPopup() }
            item2.setOnValueClearListener { }
        }

        binding.recyclerView.run {
            adapter = this@Task2IntvAct.adapter
            layoutManager = LinearLayoutManager(this@Task2IntvAct)
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            itemAnimator = null
            // 间距
            val divider = this@Task2IntvAct.resources.getDimensionPixelOffset(R.dimen.x8)
            // Adds a top gap to every row except the first. A view with no adapter position gets a
            // negative position, so it also gets 0.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    outRect.set(0, if (position > 0) divider else 0, 0, 0)
                }
            })
        }
        // 点击事件
        binding.addButton.setOnClickListener { adapter.addItem(Time()) }
        // The left button finishes without setting a result. The right button saves first.
        binding.saveButton.setLeftClickListener { this@Task2IntvAct.finish() }
            .setRightClickListener { this@Task2IntvAct.saveAndFinish() }
        // 绑定数据
        bindConfig()
    }

    /**
     * Strict parsing, so out-of-range fields such as month 13 are rejected instead of rolled over.
     * Any parse exception, including one from an empty string, yields false.
     */
    private fun isValidDate(value: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return try {
            sdf.isLenient = false
            sdf.parse(value)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Compares "HH:mm" strings as minutes since midnight. For example, "17:30" gives 1050 and
     * "09:00" gives 540, so isTimeAfter("17:30", "09:00") is true. Equal times give false. A part
     * that is not numeric makes toInt throw, and a missing ":" makes the index access throw;
     * neither is caught here.
     */
    private fun isTimeAfter(startTime: String, endTime: String): Boolean {
        val startParts = startTime.split(":").map { it.toInt() }
        val endParts = endTime.split(":").map { it.toInt() }

        val startTotalMinutes = startParts[0] * 60 + startParts[1]
        val endTotalMinutes = endParts[0] * 60 + endParts[1]

        return startTotalMinutes > endTotalMinutes
    }

    /**
     * Calendar.add handles month and year rollover, so the last day of a month moves to the 1st of
     * the next month.
     */
    private fun defaultEndDate(): String {
        val calendar = Calendar.getInstance()
        // 明天零点
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return String.format("%s 00:00", DateUtils.formatDate(calendar.time, "yyyy-MM-dd"))
    }

    /**
     * A getter, so the intent extra is read again on every access. A missing extra falls back to
     * an empty AutoConfig.
     */
    private val configArg: Task.Config.AutoConfig
        get() = intent?.getParcelableExtra<Task.Config.AutoConfig>("config")
            ?: Task.Config.AutoConfig()

    /** 绑定数据 */
    private fun bindConfig() {
        // Empty or null fields leave the defaults set in initView. The adapter list is replaced
        // only when at least one saved range exists. Null stime or etime values pass through
        // orDefault.
        val config = configArg
        val binding = this.binding
        // time 1
        config.finalTimeStart?.takeIf { it.isNotEmpty() }?.let {
            binding.item1.setValue(it)
        }
        // time 2
        config.finalTimeEnd?.takeIf { it.isNotEmpty() }?.let {
            binding.item2.setValue(it)
        }
        // items
        config.effectiveTime.orEmpty().map {
            Time(it.stime.orDefault(), it.etime.orDefault())
        }.takeIf { it.isNotEmpty() }?.let { items ->
            adapter.replaceItems(items)
        }
    }

    /** 显示结束日期选择器 */
    private fun showEndPopup() {
        // Anchors the popup on the first child of the content frame. If that view is missing,
        // nothing is shown.
        val popup = endPicker
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            popup.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    // 精度: 分钟
    private class StartDateSetListener(private val act: Task2IntvAct) : (String) -> Unit {
        /**
         * Start must not be after end. An end value that fails isValidDate becomes an empty
         * string, which skips the check and accepts any start.
         */
        override fun invoke(startDate: String) {
            val endValue = act.binding.item2.value
            val end = (if (act.isValidDate(endValue)) endValue else null).orDefault()
            // 开始晚于结束时提示并取消
            if (end.isNotEmpty() &&
                DateUtils.compareDateStrings(startDate, end, "yyyy-MM-dd HH:mm") > 0
            ) {
                act.showMessage("开始日期不能晚于结束日期")
                return
            }
            // 设置值
            act.binding.item1.setValue(startDate)
        }
    }

    private class EndDateSetListener(private val act: Task2IntvAct) : (String) -> Unit {
        override fun invoke(endDate: String) {
            val item1 = act.binding.item1
            val item2 = act.binding.item2
            // Same rule as StartDateSetListener, seen from the end side: an invalid start disables
            // the comparison.
            val startDate =
                (if (act.isValidDate(item1.value)) item1.value else null).orDefault()
            if (startDate.isNotEmpty()) {
                val compare = DateUtils.compareDateStrings(
                    startDate,
                    endDate,
                    "yyyy-MM-dd HH:mm"
                )
                if (compare > 0) {
                    act.showMessage("结束日期不能早于开始日期")
                    return
                }
            }
            // 设置值
            item2.setValue(endDate)
        }
    }

    /** 显示开始日期选择器 */
    private fun showStartPopup() {
        val popup = startPicker
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            popup.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    /** 显示时间段结束时间选择器 */
    private fun showEndPicker(position: Int) {
        // Rows that have been removed in the meantime are ignored. The dialog is rebuilt on every
        // click, with year, month and day disabled.
        val time = adapter.items.getOrNull(position) ?: return
        val timeString = time.sTime
        val dialog = showDateTimePicker(
            timeString,
            callback = EndTimeSetListener(timeString, this, position)
        )
        // 只选时分
        dialog.setYearEnable(false)
        dialog.setMonthEnable(false)
        dialog.setDayEnable(false)

        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            dialog.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    // 精度: 分钟
    private class StartTimeSetListener(
        private val endTime: String,
        private val act: Task2IntvAct,
        private val position: Int
    ) : (String) -> Unit {
        override fun invoke(fullDate: String) {
            // Keeps the part after the first space, which is "HH:mm" when the picker returns
            // "yyyy-MM-dd HH:mm". An empty endTime skips the check.
            val startTime = fullDate.split(" ")[1]
            // 开始晚于结束时提示并取消
            if (endTime.isNotEmpty() && act.isTimeAfter(startTime, endTime)) {
                act.showMessage("开始时间不能晚于结束时间")
                return
            }
            // 设置值
            val adapter = act.adapter
            // Writes straight into the adapter's list by the position captured when the picker
            // opened.
            adapter.items[position].sTime = startTime
            adapter.notifyItemChanged(position)
        }
    }

    /** 显示时间段开始时间选择器 */
    private fun showStartPicker(position: Int) {
        // The dialog is seeded with eTime, and that same string is the bound passed to
        // StartTimeSetListener.
        val time = adapter.items.getOrNull(position) ?: return
        val timeString = time.eTime

        val dialog = showDateTimePicker(
            timeString,
            callback = StartTimeSetListener(timeString, this, position)
        )
        // 只选时分
        dialog.setYearEnable(false)
        dialog.setMonthEnable(false)
        dialog.setDayEnable(false)

        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            dialog.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    // 精度: 分钟
    private class EndTimeSetListener(
        private val startTime: String,
        private val act: Task2IntvAct,
        private val position: Int
    ) : (String) -> Unit {
        override fun invoke(fullDate: String) {
            // endTime is compared against the start time captured when the dialog opened, not
            // against the row's current value.
            val endTime = fullDate.split(" ")[1]
            // 开始晚于结束时提示并取消
            if (startTime.isNotEmpty() && act.isTimeAfter(startTime, endTime)) {
                act.showMessage("结束时间不能早于开始时间")
                return
            }
            // 设置值
            val adapter = act.adapter
            adapter.items[position].eTime = endTime
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Declares no members of its own.
     */
    class Vm : ThemeViewModel()

    /** 保存并返回 */
    private fun saveAndFinish() {
        /**
         * Empty form values are stored as null rather than as empty strings.
         */
        val config = configArg
        with(binding) {
            config.finalTimeStart = item1.value.ifEmpty { null }
            config.finalTimeEnd = item2.value.ifEmpty { null }
        }
        /**
         * Rows missing either time are dropped, so rows left half-filled are not saved.
         */
        val times = adapter.items.filter { it.sTime.length > 0 && it.eTime.length > 0 }
        config.effectiveTime = times.map { Task.Config.EffectiveTime(it.sTime, it.eTime) }
        // 成功
        setResult(Activity.RESULT_OK, Intent().putExtra("config", config))
        finish()
    }

    /**
     * Holds the daily ranges. Click callbacks are attached once per created view holder, not on
     * each bind.
     */
    class TimeAdapter : BaseListAdapter<Time>() {
        private var onStartClick: ((position: Int) -> Unit)? = null
        private var onEndClick: ((position: Int) -> Unit)? = null

        fun setOnStartClick(l: (position: Int) -> Unit) {
            onStartClick = l
        }

        fun setOnEndClick(l: (position: Int) -> Unit) {
            onEndClick = l
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                val context = parent.context
                helper.getView<View>(R.id.parent).background = context.createSolidBackground()
                // boundPosition is read when the click happens, not when the holder is created, so
                // the listener follows the holder's current row.
                helper.getView<View>(R.id.tv_time1).setOnClickListener {
                    onStartClick?.invoke(boundPosition)
                }
                helper.getView<View>(R.id.tv_time2).setOnClickListener {
                    onEndClick?.invoke(boundPosition)
                }
                // 删除按钮
                helper.getView<View>(R.id.iv_delete).setOnClickListener {
                    removeItem(boundPosition)
                }
            }
        }

        override fun getLayoutId(): Int = R.layout.sc_dg_item7

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            // An empty time shows as empty text.
            val time = items[position]
            holder.setTextValue(R.id.tv_time1, time.sTime)
                .setTextValue(R.id.tv_time2, time.eTime)
        }
    }

}
