/*
 * Builds or edits one scene action made of a delay, a device category, a device and a list of
 * commands, and returns it to the caller as a CommandVo under the "cmd" extra. Category and device
 * options come from Vm, which loads them through IModule and signals completion through LiveData
 * events that reopen the matching picker. Each command is edited in a separate activity, either a
 * device-specific page from CommandFormatter or GeneralConfigAct, and the result comes back into
 * actionAdapter. Choosing a category resets the device and command state, because the device list
 * is loaded by that category's key. saveAction checks all fields in a fixed order before returning
 * the result.
 */
package com.qc.iot.scene.digital.act

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseListAdapter
import app.dialog.selector.ChoiceDialog
import app.dialog.selector.OptionDialog
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.helper2.setDivider
import app.helper2.setRippleBackground
import app.model.result.ErrorInfo
import app.model.result.Result
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import app.scene.cmdtext.CommandFormatter
import app.toast.ToastManager
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActAction1ModifyBinding
import com.qc.iot.scene.digital.entity.ActionVo
import com.qc.iot.scene.digital.entity.CommandVo
import com.qc.iot.scene.digital.entity.DeviceCategoryOpt
import com.qc.iot.scene.digital.entity.DeviceCategoryOptList
import com.qc.iot.scene.digital.entity.DeviceOpt1
import com.qc.iot.scene.digital.entity.DeviceOptList1
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.module.IModule
import com.qc.support.ext.launchActivityForResult
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.createSolidBackground
import ui.ext.filterLeadingZeros
import ui.ext.setVisibleOrGone

/**
 * 执行动作的功能包含：设置延迟时间、选择设备、选择命令。
 */
class Action1ModifyAct : ThmAct<ScDgActAction1ModifyBinding, Action1ModifyAct.Vm>() {
    /**
     * Created lazily on first use; its options stay set for the life of the screen once
     * showCategoryPicker fills them.
     */
    private val categoryPicker: OptionDialog by lazy { // 设备类别选择器。
        OptionDialog(this).apply {
            setOnSelectListener { item ->
                // 选择了执行动作的设备类型, 那么重置后面所有的操作
                binding.formItem2.setValue(item.value)
                // 1.清空设备列表；2.清空设备选择器中的设备列表和已选设备数据；3.清空Action列表；4.显示设备选择器、隐藏Action列表。
                viewModel.deviceList.clear()
                devicePicker.setItems(emptyList())
                devicePicker.setSelected(null)
                actionAdapter.replaceItems(emptyList())
                // setDeviceVisible also blanks the device field's text, so the old device name
                // does not remain after the category changes.
                setDeviceVisible(true)
                setListVisible(false)
            }
        }
    }
    /**
     * A device selection only reveals the command list; commands picked for an earlier device stay
     * in the adapter.
     */
    private val devicePicker: ChoiceDialog by lazy { // 设备选择器。
        ChoiceDialog(this).apply {
            setOnSelected { card ->
                this@Action1ModifyAct.binding.formItem3.setValue(card?.value)
                // 显示 Action 列表区域
                setListVisible(true)
            }
        }
    }
    private val actionAdapter: ActionAdapter by lazy {
        ActionAdapter().apply {
            // 点击 Action，进入编辑
            setOnSelectListener { position -> launchAction(position) }
            // 监听当前列表个数变化，如果个数达到最大允许值（10），那么隐藏新增按钮，避免有新的 Action 可添加。
            changeListener = {
                binding.addButton.setVisibleOrGone(itemCount < 10)
            }
        }
    }
    /**
     * Case code passed in by createIntent; orDefault supplies the value used when the extra is
     * missing.
     */
    private val keyExtra: String get() = intent?.getStringExtra("key").orDefault()

    /**
     * Defaults and listeners are set before fillEditData, so edit data can overwrite them; the
     * observers are registered last.
     */
    override fun initView() {
        binding.toolbar.setTitle("新增执行动作")
        binding.formLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))

        binding.formItem1.setValue("0") // 延迟时间，默认值为零。
        binding.formItem1.editText.filterLeadingZeros()
        binding.formItem2.setOnClickListener {
            // When no categories are loaded yet, the lambda starts the load; the categoryEvents
            // observer then calls showCategoryPicker without onEmpty, so a second empty result
            // shows a toast instead of loading again.
            showCategoryPicker {
                viewModel.loadDeviceCategories(keyExtra)
            }
        } // 显示设备类型选择器。
        binding.formItem3.setOnClickListener {
            showDevicePicker {
                // 选择了设备类别，得到加载设备的Key
                val deviceType = categoryPicker.getSelected()?.key as? String
                viewModel.loadDevices(keyExtra, deviceType.orDefault())
            }
        }
        binding.recyclerView.let {
            it.adapter = actionAdapter
            it.layoutManager = LinearLayoutManager(this)
            it.isNestedScrollingEnabled = false
            it.overScrollMode = View.OVER_SCROLL_NEVER // 关闭越界滚动效果。
            // Adds space above every item except the first.
            it.addItemDecoration(TopSpaceDecoration(resources.getDimensionPixelOffset(R.dimen.x16)))
            // With no item animator, notifyItemChanged after an edit redraws the row without a
            // change animation.
            it.itemAnimator = null
        }
        // -1 is never in itemList.indices, so the returned command is appended rather than
        // replacing one.
        binding.addButton.setOnClickListener { launchAction(-1) } // 新增执行动作的时候为无效位置。
        binding.saveButton.setLeftClickListener { finish() }.setRightClickListener { saveAction() }
        fillEditData() // 初始编辑 Action 数据。

        // Both observers fire on success and on failure; after a failed load the list is still
        // empty, so the picker shows a toast.
        viewModel.categoryEvents.observe(this) { showCategoryPicker() }
        viewModel.deviceEvents.observe(this) { showDevicePicker() }
    }

    /**
     * The add button's visibility is also controlled by the adapter's changeListener once the list
     * changes.
     */
    fun setListVisible(visible: Boolean) {
        binding.tvTitle4.visibility = if (visible) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.addButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDeviceVisible(visible: Boolean) {
        binding.formItem3.visibility = if (visible) View.VISIBLE else View.GONE
        binding.formItem3.setValue("")
    }

    /**
     * 进入执行动作配置。
     *
     * @param position 待配置的动作位置，不在列表范围内（如 -1）时表示新增。
     */
    fun launchAction(position: Int) {
        // The selected device's sn picks a CommandFormatter handler; its activityClass, when
        // present, decides which configuration page opens.
        val deviceOpt = devicePicker.getSelectedItem() as? DeviceOpt1
        val sn = deviceOpt?.sn
        val commandHandler = CommandFormatter.handlerFor(sn)
        val actionActivityClass = commandHandler?.activityClass
        if (null == actionActivityClass) {
            // 没有设备专属的配置页面时，使用通用配置页面。
            val categoryOpt = categoryPicker.getSelected() as? DeviceCategoryOpt
            val deviceType = categoryOpt?.deviceTypeCode
            launchActivityForResult(GeneralConfigAct.createIntent(this, deviceType.orDefault()).also {
                    // 编辑旧的 Action
                    if (position in actionAdapter.itemList.indices) {
                        val currAction = actionAdapter.itemList[position]
                        it.putExtra("cmd", currAction.cmd)
                    }
                }
            ) { resultData ->
                val cmd = resultData?.getParcelableExtra<Task.Config.Cmd>("cmd") ?: return@launchActivityForResult
                // The general page has no device handler, so the generic formatter builds the row
                // text.
                val action = ActionVo(cmd, CommandFormatter.describeCommand(this@Action1ModifyAct, cmd))
                actionAdapter.apply {
                    // 编辑旧的 Action 数据。
                    if (position in itemList.indices) {
                        itemList[position] = action
                        notifyItemChanged(position)
                        return@launchActivityForResult
                    }
                    // 新增 Action 数据。
                    this.addItem(action)
                }
            }
            // Returning here prevents the device-specific launch below from also running.
            return
        }
        // 跳转到设备专属的配置页面，并接收配置结果。
        launchActivityForResult(Intent(this, actionActivityClass).also {
                // 编辑旧的 Action
                if (position in actionAdapter.itemList.indices) {
                    val currAction = actionAdapter.itemList[position]
                    it.putExtra("cmd", currAction.cmd)
                }
            }
        ) { resultData ->
            val cmd = resultData?.getParcelableExtra<Task.Config.Cmd>("cmd") ?: return@launchActivityForResult
            val action = ActionVo(
                cmd,
                CommandFormatter.handlerFor(sn)?.describeCmd(this, cmd).orDefault()
            )
            actionAdapter.apply {
                // 编辑旧的 Action 数据。
                if (position in itemList.indices) {
                    itemList[position] = action
                    notifyItemChanged(position)
                    return@launchActivityForResult
                }
                // 新增 Action 数据。
                this.addItem(action)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun fillEditData() {
        // Without an incoming "cmd" extra, the screen stays in create mode with the defaults from
        // initView.
        val task = intent?.getParcelableExtra<CommandVo>("cmd") ?: return
        val categoryOpt = task.categoryOpt
        val deviceOpt = task.deviceOpt

        binding.toolbar.setTitle("编辑执行动作")
        binding.formLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))

        // 填充延迟时间、设备类别。
        binding.formItem1.setValue(task.cmd.delays.toString())
        // The stored category is selected in the picker so that launchAction and saveAction read
        // it as if the user had chosen it.
        categoryPicker.select(categoryOpt)
        binding.formItem2.setValue(categoryOpt?.value)
        // 存在已选设备时才显示设备选择项。
        setDeviceVisible(deviceOpt != null)
        devicePicker.setSelected(deviceOpt)
        binding.formItem3.setValue(deviceOpt?.value)
        // 填充 Action 列表
        val list = task.cmd.cmdContent?.cmds?.let { list ->
            list.map { ActionVo(it, CommandFormatter.handlerFor(deviceOpt?.sn)?.describeCmd(this, it) ?: CommandFormatter.describeCommand(this, it)) }
        }.orEmpty()
        setListVisible(list.isNotEmpty())
        actionAdapter.replaceItems(list)
    }

    /**
     * 显示设备类型选择器。
     *
     * @param onEmpty 当设备类型列表为空时，回调此方法；可以为空，如果为空时显示Toast。
     */
    private fun showCategoryPicker(onEmpty: (() -> Unit)? = null) {
        // Options that were already loaded are shown again without another request.
        if (categoryPicker.getOptions().isNotEmpty()) {
            categoryPicker.show()
            return
        }
        val categories = viewModel.categoryList
        if (categories.isEmpty()) {
            // invoke() returns Unit, which is never null, so the toast appears only when no
            // onEmpty callback is given.
            onEmpty?.invoke() ?: ToastManager.show(this, "")
            return
        }
        val options = ArrayList<KeyValuePair>().apply { addAll(categories) }
        categoryPicker.setOptions(options)
        categoryPicker.show()
    }

    /**
     * 显示设备选择器。
     *
     * @param onEmpty 当设备列表为空时，回调此方法；可以为空，如果为空时显示Toast。
     */
    private fun showDevicePicker(onEmpty: (() -> Unit)? = null) {
        // The category listener empties this dialog's items, so after a category change this check
        // fails and the devices for the new category are loaded.
        if (devicePicker.getItems().isNotEmpty()) {
            devicePicker.show()
            return
        }
        val devices = viewModel.deviceList
        if (devices.isEmpty()) {
            onEmpty?.invoke() ?: ToastManager.show(this, "")
            return
        }
        val items = ArrayList<ChoiceDialog.Item>().apply { addAll(devices) }
        devicePicker.setItems(items)
        devicePicker.show()
    }

    /**
     * 保存并退出。
     */
    private fun saveAction() {
        // Fields are checked in the order delay, category, device and commands; the first failure
        // shows a message and returns without setting a result.
        Task.Config.Command().also {
            val content = Task.Config.CommandContent().also { c -> c.cmdType = 1 } // 命令类型固定为 1。
            it.cmdContent = content

            // 1.延迟时间。2.设备类别。3.设备。4.执行动作不能为空并且最少有一条。
            // 延迟时间
            val delaysText = binding.formItem1.value
            if (delaysText.isEmpty()) {
                showMessage("请输入延迟时间")
                return
            }
            // Non-numeric text, or a number beyond the Int range such as "2147483648", makes toInt
            // throw, becomes -1 and is rejected below.
            val delays = try {
                delaysText.toInt()
            } catch (ignore: Exception) {
                -1
            }
            if (delays < 0) {
                showMessage("请输入有效延迟时间")
                return
            }
            it.delays = delays
            // 设备类别。
            val deviceCategoryOpt = categoryPicker.getSelected() ?: run {
                showMessage("")
                return
            }
            // 设备。
            val selectedDevice = devicePicker.getSelectedItem() ?: run {
                showMessage("")
                return
            }
            val device = selectedDevice as? DeviceOpt1
            // A group option sends its groupKey as sn, a single device sends its own sn, and an
            // item that is not a DeviceOpt1 leaves sn null.
            content.sn = device?.let { if (it.isGroupOpt) it.groupKey else it.sn }
            // 命令。
            val actionList = actionAdapter.itemList
            if (actionList.isEmpty()) {
                showMessage("")
                return
            }
            // Commands are copied in list order, so the on-screen order is the order saved.
            content.cmds = ArrayList(actionList.map { a -> a.cmd })
            // The picked options are attached so that fillEditData can refill both pickers when
            // this result is passed back in for editing.
            val vo = CommandVo(it).apply {
                categoryOpt = deviceCategoryOpt as DeviceCategoryOpt
                deviceOpt = selectedDevice as DeviceOpt1
            }
            // Uses the same "cmd" key that fillEditData reads, so the result can be handed
            // straight back through createIntent.
            setResult(RESULT_OK, Intent().putExtra("cmd", vo))
            finish()
        }
    }

    /**
     * Rows show each ActionVo's description; a tap opens the row for editing and the delete button
     * removes it.
     */
    class ActionAdapter : BaseListAdapter<ActionVo>() {
        var itemSelectListener: ((position: Int) -> Unit)? = null
            private set

        /**
         * 执行动作列表选择。
         *
         * @param listener 回调方法中（position），表示被点击的位置。
         */
        fun setOnSelectListener(listener: (position: Int) -> Unit) {
            itemSelectListener = listener
        }

        override fun getLayoutId(): Int = R.layout.sc_dg_item4

        /**
         * Listeners are attached once per holder and read boundPosition at click time, so a
         * recycled holder reports the row it currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = super.onCreateViewHolder(parent, viewType).also { hold ->
            val context = parent.context
            val helper = hold.helper
            val itemView: View = helper.getView(R.id.parent)
            itemView.setRippleBackground(context.createSolidBackground())
            itemView.setOnClickListener { itemSelectListener?.invoke(hold.boundPosition) }
            val deleteView: View = helper.getView(R.id.ib_delete)
            deleteView.setOnClickListener { removeItem(hold.boundPosition) }
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            // Only the description text is shown; the command itself stays in the ActionVo for
            // saving.
            holder.getView<AppCompatTextView>(R.id.tv_content).text = itemList[position].value
        }
    }

    class TopSpaceDecoration(private val topSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // The first row (position 0), and a view whose position is -1 (NO_POSITION), get no
            // top space.
            outRect.set(0, if (position > 0) topSpace else 0, 0, 0)
        }
    }

    /**
     * Holds the loaded category and device lists that the activity reads after each event, plus
     * device lists stored by category key.
     */
    class Vm : ThemeViewModel() {
        /**
         * The !! makes the first use throw if obtain returns null.
         */
        private val module: IModule by lazy { obtain(IModule::class.java)!! }
        private val deviceCache by lazy { HashMap<String, List<ChoiceDialog.Item>>() }

        val categoryEvents by lazy { MutableLiveData<Result>() }
        val deviceEvents by lazy { MutableLiveData<Result>() }
        val categoryList by lazy { ArrayList<KeyValuePair>() }
        val deviceList by lazy { ArrayList<ChoiceDialog.Item>() }

        /**
         * On success the category list is replaced, and a null payload leaves it empty, before
         * Result(true) is posted.
         */
        fun loadDeviceCategories(caseCode: String) {
            val call = module.getDeviceCategoryOpts(caseCode)
            val onLoaded: (DeviceCategoryOptList?) -> Unit = { data ->
                val categories = categoryList
                categories.clear()
                categories.addAll(data?.deviceTypes ?: emptyList())
                categoryEvents.value = Result(true)
            }
            val onFailed: (ErrorInfo) -> Unit = { error ->
                categoryEvents.value = Result(false, error)
            }
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<DeviceCategoryOptList>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // 已被统一处理的错误码不再回调。
                    if (code.handleTokenExpired()) {
                        return
                    }
                    onFailed(ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<DeviceCategoryOptList>) {
                    hideLoading()
                    onLoaded(t.data)
                }
            })
        }

        fun loadDevices(caseCode: String, category: String) {
            // A non-empty stored entry for this category is copied into deviceList and reported at
            // once, without a request.
            val cache = deviceCache[category]
            if (!cache.isNullOrEmpty()) {
                val devices = deviceList
                devices.clear()
                devices.addAll(cache)
                deviceEvents.value = Result(true)
                return
            }
            val call = module.getDeviceOpts(caseCode, category)
            val onLoaded: (DeviceOptList1?) -> Unit = { data ->
                val groups = data?.personGroupSelects ?: emptyList()
                val persons = data?.personSelects ?: emptyList()

                val devices = deviceList
                devices.clear()
                groups.withIndex().forEach { (index, item) -> devices.add(ChoiceDialog.Item(if (index <= 0) "档案组（作用于所选档案组中的设备）" else null, item)) }
                persons.withIndex().forEach { (index, item) -> devices.add(ChoiceDialog.Item(if (index > 0) null else "设备（作用于所选设备）", item)) }
                deviceCache[category] = devices
                deviceEvents.value = Result(true)
            }
            val onFailed: (ErrorInfo) -> Unit = { error ->
                deviceEvents.value = Result(false, error)
            }
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<DeviceOptList1>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // 已被统一处理的错误码不再回调。
                    if (code.handleTokenExpired()) {
                        return
                    }
                    onFailed(ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<DeviceOptList1>) {
                    hideLoading()
                    onLoaded(t.data)
                }
            })
        }
    }

    companion object {
        /**
         * Passing a null orig opens the screen in create mode; a non-null one is read back by
         * fillEditData.
         */
        fun createIntent(context: Context, caseCode: String?, orig: CommandVo?): Intent {
            return Intent(context, Action1ModifyAct::class.java)
                .putExtra("key", caseCode)
                .putExtra("cmd", orig)
        }
    }
}
