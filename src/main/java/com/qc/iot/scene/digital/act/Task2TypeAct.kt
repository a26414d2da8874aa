/*
 * Edits the automatic-task configuration passed in the "config" extra and hands the result back to
 * the caller with RESULT_OK. The task type picked in taskTypeDialog (keys "0", "1", "2") decides
 * which of form2, form3 or form4 is visible, and each form has its own option dialogs. initView
 * wires up the click handlers and default labels, then calls refreshFromConfig last so values from
 * the incoming config replace those defaults. On save, saveConfig builds the config for the
 * selected type on top of the incoming one; a null result means validation failed and the screen
 * stays open.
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
import app.dialog.selector.MultiChoiceDialog
import app.dialog.selector.OptionDialog
import ui.ext.createSolidBackground
import ui.ext.filterLeadingZeros
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import ui.ext.showDateTimePicker
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.helper2.orDefault
import app.helper2.setDivider
import app.helper2.setRippleBackground
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.util2.DateUtils
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import com.google.gson.Gson
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActTask2TypeBinding
import com.qc.iot.scene.digital.entity.Task
import timber.log.Timber

class Task2TypeAct : ThmAct<ScDgActTask2TypeBinding, Task2TypeAct.Vm>() {

    private val taskTypes by lazy { defaultTaskTypes() }



    /**
     * Choosing a type writes its label into item1 and shows only the matching form: key "0" shows
     * form2, "1" shows form3 and "2" shows form4. An unknown key changes the label but leaves the
     * forms as they are.
     */
    private val taskTypeDialog by lazy {
        val options = taskTypes
        OptionDialog(this).apply {
            setTitle("请选择")
            setOnSelectListener { option ->
                binding.item1.setValue(option.value)
                when (option.key as? String) {
                    options[0].key -> {
                        binding.form2.visibility = View.VISIBLE
                        binding.form3.visibility = View.GONE
                        binding.form4.visibility = View.GONE
                    }

                    options[1].key -> {
                        binding.form2.visibility = View.GONE
                        binding.form3.visibility = View.VISIBLE
                        binding.form4.visibility = View.GONE
                    }

                    options[2].key -> {
                        binding.form2.visibility = View.GONE
                        binding.form3.visibility = View.GONE
                        binding.form4.visibility = View.VISIBLE
                    }
                }
            }
            setOptions(options)
            select(options[0])
        }
    }
    /**
     * Holds the selected anti-interference interval, which buildOnceConfig later reads through
     * getSelected().
     */
    private val intervalDialog by lazy {
        OptionDialog(this).apply {
            setOnSelectListener { option ->
                binding.item2.setValue(option.value)
            }
            setOptions(intervals)
            select(intervals[0])
        }
    }

    /**
     * Keys "1", "2" and "3" are the repeat modes. Only "3" opens the weekday multi-choice dialog
     * instead of writing a label.
     */
    private val repeatTypes by lazy {
        arrayListOf(
            StringPair("1", "只执行一次"),
            StringPair("2", "每天"),
            StringPair("3", "自定义")
        )
    }

    private val repeatDialog by lazy {
        OptionDialog(this).apply {
            setTitle("请选择")
            setOnSelectListener { option ->
                onRepeatPicked(option)
            }
            setOptions(repeatTypes)
            select(repeatTypes[0])
        }
    }

    /**
     * The custom mode writes no label here, because applyTimesSelected writes the joined weekday
     * names after the multi-choice dialog is confirmed.
     */
    private fun onRepeatPicked(option: KeyValuePair) {
        when (option.key as? String) {
            repeatTypes[2].key -> weekdayDialog.show()
            else -> binding.item3.setValue(option.value)
        }
    }

    /**
     * Keys "1" to "7" start the week on Sunday. buildWeeklyConfig stores these keys and
     * refreshFromConfig parses them back.
     */
    private val weekdays by lazy {
        arrayListOf(
            StringPair("1", "周日"),
            StringPair("2", "周一"),
            StringPair("3", "周二"),
            StringPair("4", "周三"),
            StringPair("5", "周四"),
            StringPair("6", "周五"),
            StringPair("7", "周六")
        )
    }

    /**
     * Confirming applies the chosen days. Dismissing always re-syncs the repeat dialog with
     * whatever item3 shows.
     */
    private val weekdayDialog by lazy {
        MultiChoiceDialog(this).apply {
            showOptions(weekdays)
            setOnConfirm { applyTimesSelected(it) }
            setOnDismissListener { syncRepeatSelection() }
        }
    }

    /**
     * An empty confirmation falls back to the daily mode. Otherwise the weekday labels are joined
     * with "、", for example keys "2" and "4" become two labels separated by "、".
     */
    private fun applyTimesSelected(selected: List<KeyValuePair>) {
        if (selected.isEmpty()) {
            selectDefaultTime()
        } else {
            binding.item3.setValue(selected.joinToString("、") { it.value })
        }
        // 选中“自定义”时暂时移除监听，避免再次弹出多选框
        repeatDialog.apply {
            setOnSelectListener(null)
            select(repeatTypes.last())
            setOnSelectListener { onRepeatPicked(it) }
        }
    }

    /**
     * Matches item3's text against the once and daily labels only. A custom text such as a list of
     * weekdays leaves the repeat dialog's selection unchanged.
     */
    private fun syncRepeatSelection() {
        val current = binding.item3.value
        val target = when (current) {
            repeatTypes[0].value -> repeatTypes[0]
            repeatTypes[1].value -> repeatTypes[1]
            else -> null
        }
        target?.let { repeatDialog.select(it) }
    }

    /**
     * Used when no weekday was chosen, so the schedule becomes daily in both the dialog and item3.
     */
    private fun selectDefaultTime() {
        val target = repeatTypes[1]          // “每天”
        repeatDialog.select(target)
        binding.item3.setValue(target.value)
    }

    private val startTypes by lazy {
        arrayListOf(
            StringPair("1", "立即执行"),
            StringPair("2", "指定时间")
        )
    }

    /**
     * The keys are compared with repeatTypes entries, whose first two keys ("1", "2") equal the
     * startTypes keys. So "1" hides the start-time row item6 and "2" shows it.
     */
    private val startTypeDialog by lazy {
        OptionDialog(this).apply {
            setOnSelectListener {option->
                binding.item5.setValue(option.value)
                when (option.key as? String) {
                    repeatTypes[0].key -> {
                        binding.item6.setGone()
                    }

                    repeatTypes[1].key -> {
                        binding.item6.setVisible()
                    }
                }
            }
            setOptions(startTypes)
            select(startTypes[0])
        }
    }

    /**
     * Keys are minute counts stored as text into ConditionTaskConfig.minInterval. Key "0" is the
     * first option and the default.
     */
    private val intervals by lazy {
        arrayListOf(StringPair("0", "一直"), StringPair("5", "5分钟"), StringPair("10", "10分钟"), StringPair("30", "30分钟"), StringPair("60", "1小时"))
    }
    
    /**
     * Starts with one empty time slot. The add button stays visible only while the list holds
     * fewer than 10 entries.
     */
    private val timeAdapter: TimeAdapter by lazy {
        TimeAdapter().apply {
            onTimeEdit = {
                editTimeItem(it)
            }
            changeListener = {
                binding.bnAdd.setVisibleOrGone(itemCount < 10)
            }
            replaceItems(arrayListOf(""))
        }
    }

    override fun initView() {
        binding.toolbar.title = "任务类型"


        // Opens the task-type dialog, despite the helper's name.
        binding.item1.setOnClickListener {
            showStartTypeDialog()
        }
        binding.item1.setValue(taskTypes[0].value)

        binding.tvTitle2.text = "防干扰间隔"
        binding.item2.setOnClickListener {
            showIntervalDialog()
        }
        // Clearing the interval value triggers no action.
        binding.item2.setOnValueClearListener {

        }
        binding.item2.setValue(intervals[0].value)
        binding.item2.title.setGone()
        binding.item2.line.setGone()


        binding.form3.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))

        binding.tvTitle3.text = "定时器"
        binding.recyclerView.apply {
            adapter = timeAdapter
            layoutManager = LinearLayoutManager(this@Task2TypeAct)
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            itemAnimator = null
            // The decoration adds this gap above every row except the first, so the list has no
            // leading space.
            val space = this@Task2TypeAct.resources.getDimensionPixelOffset(R.dimen.x8)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val top = if (parent.getChildAdapterPosition(view) > 0) space else 0
                    outRect.set(0, top, 0, 0)
                }
            })
        }
        // Adds an empty slot. buildWeeklyConfig drops empty slots when saving.
        binding.bnAdd.setOnClickListener {
            timeAdapter.addItem("")
        }
        binding.item3.setOnClickListener {
            showRepeatDialog()
        }
        binding.item3.setValue(repeatTypes[0].value)


        binding.form4.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))
        // item4 takes the cycle interval that buildCycleConfig later parses as an integer.
        binding.item4.editText.filterLeadingZeros()


        binding.item5.setOnClickListener {
            startTypeDialog.show()
        }
        binding.item5.setValue(startTypes[0].value)

        binding.item6.setOnClickListener {
            showStartTimePicker()
        }


        // The left button closes without setting a result. The right button validates and returns
        // the config.
        binding.saveButton.setLeftClickListener {
            finish()
        }.setRightClickListener {
            saveConfig()
        }


        // Must run after the defaults above, because it overwrites labels, selections and form
        // visibility from the incoming config.
        refreshFromConfig()
    }

    /**
     * config.type is compared as text with the task-type keys. An unmatched type still shows the
     * first type's label, but none of the form branches below runs.
     */
    private fun refreshFromConfig() {
        val config = readConfigExtra()
        val type = taskTypes.firstOrNull {
            (it.key as? String) == config.type.toString()
        } ?: taskTypes[0]
        binding.item1.setValue(type.value)
        taskTypeDialog.select(type)

        if (config.type.toString() == taskTypes[0].key as? String) {
            binding.form2.visibility = View.VISIBLE
            binding.form3.visibility = View.GONE
            binding.form4.visibility = View.GONE
            // The stored interval is matched by key. An unknown or missing value falls back to the
            // first interval option.
            val minInterval = config.conditionTaskConfig?.minInterval
            val interval = intervals.firstOrNull {
                (it.key as? String) == minInterval
            } ?: intervals[0]
            intervalDialog.select(interval)
            binding.item2.setValue(interval.value)
        } else if (config.type.toString() == taskTypes[1].key as? String) {
            binding.form2.visibility = View.GONE
            binding.form3.visibility = View.VISIBLE
            binding.form4.visibility = View.GONE
            // Without saved times the list starts with a single empty slot, so the user has one
            // row to edit.
            val times = config.timeTaskConfig?.times ?: arrayListOf("")
            timeAdapter.replaceItems(times)

            // The repeat string uses the format written by buildWeeklyConfig: "0" for once, all
            // seven keys joined by commas for daily, and otherwise a comma list of weekday keys.
            val weekdayKeys = weekdays.mapNotNull { it.key }
            val day = config.timeTaskConfig?.repeat.orDefault()
            val weekdayOption = when {
                day == "0" -> repeatTypes[0] // 只执行一次
                day == weekdayKeys.joinToString(separator = ",") -> repeatTypes[1] // 每天
                else -> {
                    // Unknown keys are dropped. For example, "2,4,9" keeps "2" and "4" and selects
                    // custom, while a list with no valid key selects nothing and item3 keeps its
                    // default.
                    if (day.contains(",")) {
                        val arr = day.split(",")
                        arr.filter {
                            weekdayKeys.contains(it)
                        }.let {
                            if (it.isNotEmpty()) {
                                weekdayDialog.setOptions(weekdays.filter { s ->
                                    val key = s.key as? String
                                    it.contains(key)
                                })
                                repeatTypes[2] // 自定义
                            } else {
                                null
                            }
                        }
                    } else if (weekdayKeys.contains(day)) {
                        weekdayDialog.setOptions(weekdays.filter { s ->
                            (s.key as? String) == day
                        })
                        repeatTypes[2] // 自定义
                    } else {
                        null
                    }
                }
            }
            // The listener is detached around select so that restoring the custom option does not
            // pop up the weekday dialog during screen setup.
            if (weekdayOption != null) {
                repeatDialog.apply {
                    setOnSelectListener(null)
                    select(weekdayOption)
                    setOnSelectListener { onRepeatPicked(it) }
                }
                // For custom, each key is mapped to its weekday label and unknown keys are
                // skipped, so "2,4,9" shows only two labels joined with "、".
                binding.item3.setValue(if ((repeatTypes[2].key as? String) == (weekdayOption.key as? String)) {
                    day.split(",")
                        .mapNotNull { key -> weekdays.firstOrNull { (it.key as? String) == key }?.value }
                        .joinToString("、")
                } else {
                    weekdayOption.value
                })
            }
        } else if (config.type.toString() == taskTypes[2].key as? String) {
            binding.form2.visibility = View.GONE
            binding.form3.visibility = View.GONE
            binding.form4.visibility = View.VISIBLE
            binding.item4.setValue(config.cycleTaskConfig?.minInterval)
            // startType is an Int or null here, so it is turned into text before key matching. An
            // unmatched value falls back to start-immediately.
            val startType = startTypes.firstOrNull {
                (it.key as? String) == "${config.cycleTaskConfig?.startType}"
            } ?: startTypes[0]
            binding.item5.setValue(startType.value)
            startTypeDialog.select(startType)
            when (startType.key) {
                startTypes[0].key -> {
                    // 立即执行
                    binding.item6.setGone()
                }

                startTypes[1].key -> {
                    // 指定时间
                    binding.item6.setVisible()
                    binding.item6.setValue(config.cycleTaskConfig?.startTime)
                }
            }
        }
    }

    private fun showIntervalDialog() {
        intervalDialog.show()
    }

    private fun showRepeatDialog() {
        repeatDialog.show()
    }

    /**
     * The picker's clear button empties item6, which buildCycleConfig rejects when the
     * specified-time start type is chosen.
     */
    private fun showStartTimePicker() {
        val picker = showDateTimePicker(
            callback = { dt ->
                binding.item6.setValue(dt)
            }
        )
        picker.setMOnClearClickListener(object : DateTimePickerDialog.OnClearClickListener {
            override fun invoke() {
                binding.item6.setValue("")
            }
        })
        // If the content view has no first child, the method returns without showing the picker.
        picker.showAtLocation((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) ?: return, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Positions outside the list are ignored. The picker hides year, month and day, and only the
     * time part is kept.
     */
    private fun editTimeItem(position: Int) {
        val time = timeAdapter.items.getOrNull(position) ?: return
        val picker = showDateTimePicker(
            time,
            callback = { dt ->
                try {
                    val list = timeAdapter.items
                    list.also {
                        // Keeps the text after the first space, so a result of the form "<date>
                        // 08:30" is stored as "08:30". A result with no space throws, and the
                        // catch block below only prints the error.
                        it[position] = dt.split(" ")[1]
                    }
                    timeAdapter.notifyItemChanged(position)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        )
        picker.yearEnable = false
        picker.monthEnable = false
        picker.dayEnable = false
        picker.cancelText = "取消"

        picker.showAtLocation((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) ?: return, Gravity.BOTTOM, 0, 0)
    }

    private fun showStartTypeDialog() {
        taskTypeDialog.show()
    }

    /**
     * The type key comes from the dialog's current selection, not from item1's text. A failed
     * validation returns null and the activity stays open.
     */
    private fun saveConfig() {
        val type = (taskTypeDialog.getSelected()?.key as? String).orDefault()
        val config = when (type) {
            taskTypes[0].key -> buildOnceConfig()
            taskTypes[1].key -> buildWeeklyConfig()
            taskTypes[2].key -> buildCycleConfig()
            else -> null
        }
        if (config != null) {
            // type is one of the numeric keys matched above, so toInt receives "0", "1" or "2".
            config.type = type.toInt()
            Timber.d(Gson().toJson(config))
            setResult(Activity.RESULT_OK, Intent().putExtra("config", config))
            finish()
        }
    }

    /**
     * Builds on the incoming config so its other fields are kept. The time and cycle sections are
     * replaced with fresh objects, so only the condition section carries data.
     */
    private fun buildOnceConfig(): Task.Config.AutoConfig? {
        val config = readConfigExtra()
        config.cycleTaskConfig = Task.Config.CycleTaskConfig()
        config.timeTaskConfig = Task.Config.TimeTaskConfig()
        val mInterval = intervalDialog.getSelected()
        if (mInterval == null) {
            showMessage("请选择防干扰间隔")
            return null
        }
        val conditionConfig = Task.Config.ConditionTaskConfig()
        conditionConfig.minInterval = (mInterval.key as? String).orDefault()
        config.conditionTaskConfig = conditionConfig
        return config
    }

    /**
     * At least one non-empty time is required. Empty slots left from the add button are discarded
     * rather than rejected.
     */
    private fun buildWeeklyConfig(): Task.Config.AutoConfig? {
        val times = timeAdapter.items.filter {
            it.isNotEmpty()
        }
        if (times.isEmpty()) {
            showMessage("定时器未设置时间")
            return null
        }

        val config = readConfigExtra()
        config.conditionTaskConfig = Task.Config.ConditionTaskConfig()
        config.cycleTaskConfig = Task.Config.CycleTaskConfig()
        val timeConfig = Task.Config.TimeTaskConfig()
        timeConfig.times = times


        // 1.只执行一次 2.每天 3.自定义
        val day = repeatTypes
        val repeatType = repeatDialog.getSelected()
        timeConfig.repeat = when (repeatType?.key as? String) {
            day[0].key -> "0"
            day[1].key -> "1,2,3,4,5,6,7"

            // Custom stores the chosen weekday keys joined by commas, for example Monday and
            // Wednesday give "2,4". refreshFromConfig reads this format back.
            day[2].key -> weekdayDialog.getSelectedOptions().map {
                it.key as? String
            }.joinToString(separator = ",")

            else -> "0"
        }


        config.timeTaskConfig = timeConfig
        return config
    }

    /**
     * The interval must parse to a positive integer. Text that does not parse counts as 0, so
     * "abc" is rejected with the same message as "0".
     */
    private fun buildCycleConfig(): Task.Config.AutoConfig? {
        val config = readConfigExtra()
        config.conditionTaskConfig = Task.Config.ConditionTaskConfig()
        config.timeTaskConfig = Task.Config.TimeTaskConfig()

        // 循环间隔
        val interval = binding.item4.value
        if (interval.isEmpty()) {
            showMessage("请输入时间间隔")
            return null
        } else if ((interval.toIntOrNull() ?: 0) <= 0) {
            showMessage("执行间隔不能小于0或等于0")
            return null
        }

        // 初始状态
        val cycleConfig = Task.Config.CycleTaskConfig()
        cycleConfig.minInterval = interval
        val startTypeOption = startTypeDialog.getSelected()
        // The start-type key is parsed as an Int and stored that way. Type "2" requires a chosen
        // time in item6.
        val start = (startTypeOption?.key as? String).orDefault().toInt()
        cycleConfig.startType = start
        if ((startTypes[1].key as? String) == start.toString()) {
            // 指定时间
            val startTime = binding.item6.value
            if (startTime.isEmpty()) {
                showMessage("请选择指定时间")
                return null
            }
            cycleConfig.startTime = startTime
        } else {
            // 立即执行
            cycleConfig.startTime = DateUtils.formatNow("yyyy-MM-dd HH:mm")
        }
        config.cycleTaskConfig = cycleConfig
        return config
    }


    /**
     * Each call reads the extra again. A missing extra yields a new default AutoConfig, so callers
     * never get null.
     */
    private fun readConfigExtra(): Task.Config.AutoConfig {
        val config = intent?.getParcelableExtra<Task.Config.AutoConfig>("config")
        return config ?: Task.Config.AutoConfig()
    }

    class Vm : ThemeViewModel()

    companion object {
        /**
         * Returns a new list on each call. Index order matters, since the activity addresses types
         * as taskTypes[0..2].
         */
        fun defaultTaskTypes(): ArrayList<StringPair> {
            return arrayListOf(

                StringPair("0", "事件任务"),
                StringPair("1", "定时任务"),
                StringPair("2", "循环任务")
            )
        }

        /**
         * The context argument is not used. An unknown or null type returns null.
         */
        fun labelFor(context: Context, type: String?): String? {
            return defaultTaskTypes().firstOrNull { (it.key as? String) == type }?.value
        }

        /**
         * Puts the config, possibly null, under the "config" key that readConfigExtra reads.
         */
        fun createIntent(context: Context, config: Task.Config.AutoConfig?): Intent {
            return Intent(context, Task2TypeAct::class.java).putExtra("config", config)
        }
    }

    /**
     * Each item is a time string. An empty string stands for a slot with no time yet.
     */
    class TimeAdapter : BaseListAdapter<String>() {
        var onTimeEdit: ((position: Int) -> Unit)? = null
        override fun getLayoutId(): Int {
            return R.layout.sc_dg_item6
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            holder.setTextValue(R.id.tv_time, items[position])
        }

        /**
         * Click handlers are attached once per view holder. They read holder.boundPosition at
         * click time, so they act on the current row even after earlier rows were removed.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val viewHolder = holder.helper
            val parentView = viewHolder.getView<View>(R.id.parent)
            parentView.setRippleBackground(parent.context.createSolidBackground())
            parentView.setOnClickListener {
                onTimeEdit?.invoke(holder.boundPosition)
            }
            viewHolder.getView<View>(R.id.iv_delete).setOnClickListener {
                removeItem(holder.boundPosition)
            }
            return holder
        }
    }
}
