/*
 * Edits or creates a scene rule. The screen is in edit mode only when a non-empty task key arrives
 * in the intent; in that case a refresh makes the Vm fetch the task, then refresh command
 * attribute caches, then post the package to taskLiveData. applyTaskResult turns that package into
 * condition and command rows and into the autoConfig field. The type, interval, condition and
 * command sub-screens each replace their part through launchActivityForResult callbacks. On save,
 * saveTask validates the form, rebuilds a Task.Config from the adapters and autoConfig, serializes
 * it with Gson and passes it with comma-joined serial lists to Vm.modifyTask, whose result returns
 * through saveLiveData.
 */
package com.qc.iot.scene.digital.act

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActTask2ModifyBinding
import com.qc.iot.scene.digital.entity.CommandVo
import com.qc.iot.scene.digital.entity.ConditionVo
import com.qc.iot.scene.digital.entity.DeviceCategoryOpt
import com.qc.iot.scene.digital.entity.DeviceOpt1
import com.qc.iot.scene.digital.entity.IfsVo
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.module.IModule
import com.qc.support.ext.launchActivityForResult
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.createSolidBackground
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import app.adapter.CommandAdapter
import app.adapter.ConditionAdapter
import app.adapter3.BaseListAdapter
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener

/**
 * 修改场景规则
 */
class Task2ModifyAct : ThmAct<ScDgActTask2ModifyBinding, Task2ModifyAct.Vm>() {

    companion object IntentFactory {
        /**
         * Both keys travel as string extras and are read back by the keyDigital and keyTask
         * getters. isEditMode depends only on whether keyTask reads back non-empty.
         */
        fun createIntent(
            context: Context,
            keyDigital: String,
            keyTask: String? = null
        ): Intent {
            return Intent(context, Task2ModifyAct::class.java)
                .putExtra("keyDigital", keyDigital)
                .putExtra("keyTask", keyTask)
        }
    }

    /**
     * 触发条件列表适配器
     */
    private val conditionAdapter: ConditionAdapter by lazy {
        ConditionAdapter().apply {
            // A tap passes the row index, so the trigger screen opens with that row's existing
            // condition.
            itemClickListener = { position ->
                editCondition(position)
            }
            // When the adapter reports a change, the add button is hidden once 10 or more
            // conditions exist. For example, adding the tenth row hides it, and removing one shows
            // it again.
            changeListener = {
                binding.bnAdd1.setVisibleOrGone(itemCount < 10)
            }
        }
    }

    /**
     * 执行动作列表适配器
     */
    private val commandAdapter: CommandAdapter by lazy {
        CommandAdapter().apply {
            itemClickListener = { position ->
                editCommand(position)
            }
            changeListener = {
                binding.bnAdd2.setVisibleOrGone(itemCount < 10)
            }
        }
    }

    /**
     * Display-only list of effective time ranges taken from autoConfig. It is filled only by
     * refreshConfigViews.
     */
    private val effectiveTimeAdapter: EffectiveTimeAdapter by lazy {
        EffectiveTimeAdapter()
    }

    /**
     * 自动化配置
     */
    private var autoConfig: Task.Config.AutoConfig =
        Task.Config.AutoConfig().apply {
            // These defaults stay until the type editor, the interval editor or a fetched task
            // replaces the whole object. Type 0 is the case in which the trigger title is marked
            // required and saving needs at least one condition. The times list starts with one
            // empty entry.
            this.type = 0
            this.finalTimeStart = ""
            this.finalTimeEnd = ""
            this.effectiveTime = emptyList()
            this.conditionTaskConfig =
                Task.Config.ConditionTaskConfig().apply {
                    this.minInterval = "0"
                }
            this.timeTaskConfig =
                Task.Config.TimeTaskConfig().apply {
                    this.times = listOf("")
                    this.repeat = "0"
                }
            this.cycleTaskConfig =
                Task.Config.CycleTaskConfig().apply {
                    this.minInterval = ""
                    this.startTime = ""
                }
        }

    override fun initView() {
        // 分割线间隔尺寸
        val dividerOffset = resources.getDimensionPixelOffset(R.dimen.x16)
        binding.toolbar.setTitle(if (isEditMode) "编辑场景规则" else "新增场景规则")
        listOf(binding.form1, binding.form2, binding.form3).forEach {
            it.setDivider(dividerOffset)
        }
        // 配置类型
        binding.item2.setOnClickListener(::onTypeClick)
        // 编辑触发条件
        updateTriggerTitle(true)
        binding.recyclerView1.apply {
            adapter = conditionAdapter
            layoutManager = LinearLayoutManager(this@Task2ModifyAct)
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER

            val x12 = resources.getDimensionPixelOffset(R.dimen.x12)
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        // Adds a top gap of x12 to every row except the first, so rows 0, 1 and 2
                        // get 0, x12 and x12. Spacing appears only between items.
                        outRect.set(0, if (position > 0) x12 else 0, 0, 0)
                    }
                }
            )
            // 禁止动画效果
            itemAnimator = null
        }
        // 编辑执行动作
        binding.tvTitleAction.text = "执行动作"
        binding.recyclerView2.apply {
            adapter = commandAdapter
            layoutManager = LinearLayoutManager(this@Task2ModifyAct)
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER

            val x12 = resources.getDimensionPixelOffset(R.dimen.x12)
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        outRect.set(0, if (position > 0) x12 else 0, 0, 0)
                    }
                }
            )
            // 禁止动画效果
            itemAnimator = null
        }
        binding.bnAdd1.setOnClickListener(::onAddConditionClick)
        binding.bnAdd2.setOnClickListener(::onAddCommandClick)
        // 编辑间隔，执行限制
        binding.item3.setOnClickListener(::onIntervalClick)
        binding.item3.setOnValueClearListener { }
        binding.tvTime4.background = createSolidBackground()
        binding.recyclerView3.apply {
            adapter = effectiveTimeAdapter
            layoutManager = LinearLayoutManager(this@Task2ModifyAct)
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            val x12 = resources.getDimensionPixelOffset(com.qcloud.qclib.R.dimen.x12)
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Unlike the condition and command lists, every row here gets the top gap,
                        // including the first.
                        outRect.set(0, x12, 0, 0)
                    }
                }
            )
        }
        binding.saveButton.setLeftClickListener(::onBackClick)
            .setRightClickListener(::onSaveClick)
        // In edit mode the refresh listener is registered before refreshTask starts a refresh, so
        // that refresh reaches fetchTask.
        if (isEditMode) {
            binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.fetchTask(keyDigital, keyTask)
                }
            })
            // 刷新
            refreshTask()
        } else {
            // In create mode nothing is loaded, so pull-to-refresh is turned off and the form
            // shows at once with the default autoConfig.
            binding.refreshLayout.setEnableRefresh(false)
            binding.emptyLayout.showContent()
        }
        // Observers are bound to this activity's lifecycle, so results are delivered only while it
        // is at least started.
        viewModel.taskLiveData.observe(this, ::applyTaskResult)
        viewModel.saveLiveData.observe(this, ::applySaveResult)
    }

    private fun onTypeClick(view: View) {
        openTypeEditor()
    }

    /**
     * 添加触发条件
     */
    private fun onAddConditionClick(view: View) {
        editCondition(-1)
    }

    /**
     * 添加执行动作
     */
    private fun onAddCommandClick(view: View) {
        editCommand(-1)
    }

    /**
     * 间隔配置
     */
    private fun onIntervalClick(view: View) {
        openIntervalEditor()
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 保存场景规则
     */
    private fun onSaveClick(view: View) {
        saveTask()
    }

    /**
     * 刷新规则
     */
    private fun refreshTask() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 间隔设置
     */
    private fun openIntervalEditor() {
        // Hands the current autoConfig to the interval screen. A returned "config" replaces the
        // whole field, not only its interval parts, and the interval and effective-time views are
        // then redrawn. A null result or a missing extra leaves autoConfig unchanged.
        launchActivityForResult(Task2IntvAct.createIntent(this, autoConfig)) { result ->
            result?.getParcelableExtra<Task.Config.AutoConfig>("config")?.let {
                autoConfig = it
                refreshConfigViews(it)
            }
        }
    }

    /**
     * 修改类型配置
     */
    private fun openTypeEditor() {
        // Uses the same replace-whole-object pattern as the interval editor. Switching the type
        // away from 0 only drops the required mark on the title; conditions already in the list
        // stay and are still saved.
        launchActivityForResult(Task2TypeAct.createIntent(this, autoConfig)) { result ->
            result?.getParcelableExtra<Task.Config.AutoConfig>("config")?.let {
                autoConfig = it
                binding.item2.setValue(Task2TypeAct.labelFor(this, it.type.toString()))
                updateTriggerTitle("0" == it.type.toString())
            }
        }
    }

    /**
     * 设置触发条件标题
     */
    private fun updateTriggerTitle(visible: Boolean) {
        // Both branches show the same label. True marks it required, false only sets plain text.
        with(binding.tvTitleTrig) {
            if (visible) {
                setRequiredTitle("触发条件")
            } else {
                text = "触发条件"
            }
        }
    }

    /**
     * Position -1 from the add button, or any index out of range, makes getOrNull yield null, so
     * the trigger screen opens empty. The returned item is then appended instead of replacing a
     * row.
     */
    private fun editCondition(position: Int) {
        // 获取指定位置的规则
        val item = conditionAdapter.items.getOrNull(position)
        launchActivityForResult(Task2TrigAct.createIntent(this, keyDigital, item)) { result ->
            result?.getParcelableExtra<ConditionVo>("config")?.let { item1 ->
                conditionAdapter.items.let { list ->
                    if (position in 0 until list.size) {
                        // The adapter's list is changed in place, so notifyItemChanged is needed
                        // to redraw that single row.
                        list[position] = item1
                        conditionAdapter.notifyItemChanged(position)
                    } else {
                        conditionAdapter.addItem(item1)
                        // The list may have been hidden after loading with no conditions, so it is
                        // made visible on the first add.
                        binding.recyclerView1.setVisible()
                    }
                }
            }
        }
    }

    private fun editCommand(position: Int) {
        // 获取指定位置的规则
        val item = commandAdapter.items.getOrNull(position)
        // Works the same way as editCondition, but the result extra is "cmd", and new rows go to
        // the command list and reveal recyclerView2.
        launchActivityForResult(Action1ModifyAct.createIntent(this, keyDigital, item)) { result ->
            result?.getParcelableExtra<CommandVo>("cmd")?.let { item1 ->
                commandAdapter.items.let { list ->
                    if (position in 0 until list.size) {
                        list[position] = item1
                        commandAdapter.notifyItemChanged(position)
                    } else {
                        commandAdapter.addItem(item1)
                        binding.recyclerView2.setVisible()
                    }
                }
            }
        }
    }

    /**
     * finishRefresh runs for both outcomes so the spinner stops. On success refresh is disabled,
     * so the task loads once. On failure refresh stays enabled, so the user can pull to retry
     * while the empty layout shows the error.
     */
    private fun applyTaskResult(result: TypedResult<Task.Package2>) {
        binding.refreshLayout.finishRefresh()
        if (result.isSuccess) {
            fillFromTask(result.data)
            binding.refreshLayout.setEnableRefresh(false)
            binding.emptyLayout.showContent()
        } else {
            binding.emptyLayout.displayEmptyLayout(result.getErrorMessage(this))
        }

    }

    /**
     * On success the caller gets RESULT_OK with an empty intent before the screen closes. On
     * failure only the message is shown and the form stays for another try.
     */
    private fun applySaveResult(result: Result) {
        if (result.isSuccess) {
            showMessage("保存成功")
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    /**
     * In the package, data1 supplies the rule name and config, data2 the device and group
     * selections used to label rows, and data3 the elements matched against condition keys.
     */
    private fun fillFromTask(pkg2: Task.Package2?) {
        val config = pkg2?.data1?.config
        // A missing autoConfig keeps the current one, so the default built at construction
        // survives a package without it.
        this.autoConfig = config?.autoConfig ?: this.autoConfig
        binding.item1.setValue(pkg2?.data1?.digitalSceneRule?.name)
        binding.item2.setValue(Task2TypeAct.labelFor(this, autoConfig.type.toString()))

        // This check reads the effective autoConfig type, including the fallback kept above.
        updateTriggerTitle("0" == autoConfig.type.toString())

        val deviceList = pkg2?.data2?.personSelects.orEmpty()
        // Operator options come from Task2TrigAct's default symbol set rather than from the
        // package.
        val symbolList = Task2TrigAct.createDefaultSymbols(this)
        val elementList = pkg2?.data3.orEmpty()

        // Matches each stored ifs to display options by string key: opt against symbol keys and
        // key against element keys. A non-String key or no match leaves that option null instead
        // of failing.
        fun toIfsVo(item: Task.Config.Ifs): IfsVo {
            val symbol = symbolList.firstOrNull { (it.key as? String) == item.opt }
            val element = elementList.firstOrNull { (it.key as? String) == item.key }
            return IfsVo(item)
                .setSymbolOpt(symbol)
                .setElementOpt(element)
        }

        // 转成 UI
        val conditions = config?.conditions?.map { item ->
            val andIfs = item.andIfs?.map(::toIfsVo).orEmpty()
            val orIfs = item.orIfs?.map(::toIfsVo).orEmpty()

            //设备Opt
            val key = item.sn.orDefault()
            // An empty sn never matches, even against a device whose sn is also empty. A condition
            // without a device therefore gets null category and device options.
            val deviceOpt = deviceList.firstOrNull { key.isNotEmpty() && key == it.sn }

            ConditionVo(andIfs, orIfs).apply {
                categoryOpt = deviceOpt?.let {
                    DeviceCategoryOpt(it.deviceTypeId, it.deviceTypeName, it.deviceTypeCode)
                }
                this.deviceOpt = deviceOpt?.let { DeviceOpt1(it.deviceId, it.name, it.sn) }
            }
        }.orEmpty()
        conditionAdapter.replaceItems(conditions)
        binding.recyclerView1.setVisibleOrGone(conditions.isNotEmpty())

        val personGroupSelects = pkg2?.data2?.personGroupSelects.orEmpty()
        val commands = config?.commands?.map { item ->
            val key = item.cmdContent?.sn.orDefault()
            // The command target is encoded in its sn. The "qc_group_" prefix marks a group whose
            // id follows, so "qc_group_12" looks up group id "12". Any other value is matched as a
            // device sn.
            val select = if (key.startsWith("qc_group_")) {
                // 分组
                val groupKey = key.removePrefix("qc_group_")
                personGroupSelects.firstOrNull { it.id == groupKey }
            } else {
                // 设备
                deviceList.firstOrNull { it.sn == key }
            }

            CommandVo(item).apply {
                categoryOpt =
                    select?.let { DeviceCategoryOpt(it.deviceTypeId, it.deviceTypeName, it.deviceTypeCode) }
                deviceOpt =
                    select?.let {
                        if (key.startsWith("qc_group_")) {
                            // Group options carry the group id and type code but no sn; device
                            // options carry the device id and the sn. When saving, saveTask reads
                            // back either groupKey or sn from this option to build cmdSns.
                            DeviceOpt1(
                                id = it.id,
                                name = it.name,
                                deviceTypeCode = it.deviceTypeCode
                            )
                        } else {
                            DeviceOpt1(
                                id = it.deviceId,
                                name = it.name
                            ).apply {
                                sn = it.sn.orDefault()
                            }
                        }
                    }
            }
        }.orEmpty()
        commandAdapter.replaceItems(commands)
        binding.recyclerView2.setVisibleOrGone(commands.isNotEmpty())

        // Runs last so the interval and effective-time views reflect the autoConfig chosen above.
        refreshConfigViews(autoConfig)
    }

    private fun refreshConfigViews(config: Task.Config.AutoConfig?) {
        val startTime = config?.finalTimeStart.orDefault()
        val endTime = config?.finalTimeEnd.orDefault()
        // The interval row shows only when both final times are non-empty. For example, "08:00"
        // and "18:00" display as "08:00 - 18:00"; if either is empty the row is hidden.
        if (startTime.isEmpty() || endTime.isEmpty()) {
            binding.intervalLayout.visibility = View.GONE
            binding.item3.setValue("")
        } else {
            binding.intervalLayout.visibility = View.VISIBLE
            binding.tvTime4.text = String.format("%s - %s", startTime, endTime)
            // item3 gets two spaces here and an empty string in the other branch, so its value
            // differs depending on whether an interval is set.
            binding.item3.setValue("  ")
        }

        // A null config and a null effectiveTime both count as empty, and either one hides the
        // title and the list.
        val list = config?.effectiveTime.orEmpty()
        binding.tvTitleTimes.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerView3.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE

        effectiveTimeAdapter.replaceItems(list)
        binding.recyclerView3.setVisibleOrGone(list.isNotEmpty())
    }

    /**
     * These getters read the intent on every access; nothing is cached.
     */
    private val keyDigital: String
        get() = intent?.getStringExtra("keyDigital").orDefault()

    private val keyTask: String
        get() = intent?.getStringExtra("keyTask").orDefault()

    /**
     * Edit mode decides the toolbar title, whether a fetch runs and whether refresh is enabled.
     */
    private val isEditMode: Boolean
        get() = keyTask.isNotEmpty()

    /**
     * Checks run in order and stop at the first failure: name, then type, then at least one
     * condition when the type is 0, then at least one command. Only after all pass is the config
     * built and sent.
     */
    private fun saveTask() {
        val config = this.autoConfig
        val name = binding.item1.value
        if (name.isEmpty()) {
            showMessage("请输入任务名称")
            return
        }

        if (binding.item2.value.isEmpty()) {
            showMessage("请选择任务类型")
            return
        }
        if ("0" == config.type.toString() && conditionAdapter.items.isEmpty()) {
            showMessage("请添加触发条件")
            return
        }
        if (commandAdapter.items.isEmpty()) {
            showMessage("请添加执行动作")
            return
        }

        val config1 = Task.Config().apply {
            this.runType = 2
            // Each condition is saved as its device sn, empty if none was chosen, plus the raw ifs
            // lists unwrapped from IfsVo. The symbol and element options attached in fillFromTask
            // are therefore not written to the config.
            this.conditions = conditionAdapter.items.map { item ->
                Task.Config.Condition(
                    item.deviceOpt?.sn.orDefault(),
                    item.andIfs.map(IfsVo::ifs),
                    item.orIfs.map(IfsVo::ifs)
                )
            }
            this.commands = commandAdapter.items.map { it.cmd }
            this.autoConfig = config
        }
        // The type is sent as a string. configSns is filled only when the type is 0 and is null
        // otherwise, while conditionSns is always sent.
        val configIds = config.type.toString()
        val configSns = if ("0" == configIds) conditionSns() else null
        val conditionSns = conditionSns()
        // Group targets contribute groupKey and device targets contribute sn; rows without a
        // target are dropped and duplicates removed. For example, devices "A" and "A" plus a group
        // with key "G" give "A,G".
        val cmdSns =
            commandAdapter.items.mapNotNull { it.deviceOpt?.run { if (isGroupOpt) groupKey else sn } }
                .distinct()
                .joinToString(",")
        // A new Gson instance serializes the whole config. keyTask is passed even when it is empty
        // in create mode.
        viewModel.modifyTask(keyDigital, keyTask, name, Gson().toJson(config1), configIds, configSns, conditionSns, cmdSns)

    }

    /**
     * 触发条件设备sn，去重后逗号分隔
     */
    private fun conditionSns(): String {
        // Empty or missing serials are skipped, and distinct keeps the order of first appearance.
        // For example, B, A, B gives "B,A".
        return conditionAdapter.items.mapNotNull {
            it.deviceOpt?.sn?.takeIf { sn -> sn.isNotEmpty() }
        }.distinct().joinToString(",")
    }

    /**
     * 生效时间
     */
    class EffectiveTimeAdapter : BaseListAdapter<Task.Config.EffectiveTime>() {
        override fun getLayoutId(): Int = R.layout.sc_dg_item7

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerItemHolder {
            // The background and the hidden delete icon are set once per created holder rather
            // than on every bind, which makes these rows display-only.
            val holder = super.onCreateViewHolder(parent, viewType)
            val context = parent.context
            val helper = holder.helper
            helper.getView<View>(R.id.parent).background = context.createSolidBackground()
            helper.getView<View>(R.id.iv_delete).visibility = View.GONE
            return holder
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            // Missing start or end times are passed through orDefault before being shown.
            val item = items[position]

            holder.setTextValue(R.id.tv_time1, item.stime.orDefault())
                .setTextValue(R.id.tv_time2, item.etime.orDefault())
        }
    }

    /**
     * Loading is two chained calls, and the second starts only after the first succeeds. Both
     * results reach the activity only through the two LiveData fields.
     */
    class Vm : ThemeViewModel() {
        /**
         * The !! throws on first use if obtain returns no module.
         */
        private val module: IModule by lazy { this.obtain(IModule::class.java)!! }
        val taskLiveData: MutableLiveData<TypedResult<Task.Package2>> by lazy { MutableLiveData() }
        val saveLiveData: MutableLiveData<Result> by lazy { MutableLiveData() }

        /**
         * On success the fetched package is not posted here; refreshAttrs posts it once the
         * attribute cache call replies.
         */
        fun fetchTask(keyDigital: String, keyTask: String) {
            module.getTask2(keyDigital, keyTask)
                .enqueue(object : ModuleCallback<BaseResponse<Task.Package2>> {
                    override fun onSuccess(data: BaseResponse<Task.Package2>) {
                        refreshAttrs(data.data)
                    }

                    override fun onError(errCode: Int, msg: String) {
                        // An error that handleTokenExpired treats as handled posts nothing to
                        // taskLiveData.
                        if (errCode.handleTokenExpired()) return
                        taskLiveData.value = TypedResult.failure(ErrorInfo(errCode, msg))
                    }
                })
        }

        /**
         * Collects the type codes, the commands and the non-null condition serials from the
         * package and sends them to refreshCmdAttrsCache2 before the package is shown.
         */
        private fun refreshAttrs(target: Task.Package2?) {
            val typeCodes = target?.data2?.typeCodes
            val cmdList = target?.data1?.config?.commands
            val cmdSns = target?.data1?.config?.conditions?.mapNotNull { it.sn }
            module.refreshCmdAttrsCache2(typeCodes, cmdList, cmdSns)
                .enqueue(object : ModuleCallback<BaseResponse<Boolean>> {
                    override fun onSuccess(data: BaseResponse<Boolean>) {
                        // The package counts as success only when the reply's data is exactly
                        // true. A null or false reply posts a failure with a default ErrorInfo.
                        taskLiveData.value = if (data.data == true) {
                            TypedResult.success(target)
                        } else {
                            TypedResult.failure(ErrorInfo())
                        }
                    }

                    override fun onError(errCode: Int, msg: String) {
                        if (errCode.handleTokenExpired()) return
                        taskLiveData.value = TypedResult.failure(ErrorInfo(errCode, msg))
                    }
                })
        }

        fun modifyTask(
            keyDigital: String,
            keyTask: String?,
            name: String,
            config: String,
            taskType: String,
            configSns: String?,
            conditionSns: String?,
            cmdSns: String?
        ) {
            // The call is built before the loading indicator appears, and both callbacks hide it
            // again.
            val call = module.modifyTask2(
                keyDigital,
                keyTask,
                name,
                config,
                taskType,
                configSns,
                conditionSns,
                cmdSns
            )
            // Loading is hidden even on a handled expired-token error, which returns without
            // posting a result to saveLiveData.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(data: BaseResponse<Any>) {
                    hideLoading()
                    saveLiveData.value = Result(true)
                }

                override fun onError(errCode: Int, msg: String) {
                    hideLoading()
                    if (errCode.handleTokenExpired()) return
                    saveLiveData.value = Result(false, ErrorInfo(errCode, msg))
                }
            })
        }
    }
}
