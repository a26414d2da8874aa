/*
 * Lets the user create a device group, or edit one, from a name, one device model and a list of
 * devices of that model. A SubmitStrategy is chosen once, from whether an id extra is present. It
 * sets up the screen in initView and later sends the save to either the add or the edit request of
 * the nested Vm. The Vm posts its results to three LiveData fields, which observeVm connects to
 * handlers. The selected devices are held only in DevAdapter: choosing another model empties it,
 * and results from the device picker are merged back into it.
 */
package com.qc.platform.ui.act

import app.helper2.orDefault
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseListAdapter
import app.dialog.selector.OptionDialog
import app.helper2.handleTokenExpired
import app.helper2.setDivider
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import app.toast.ToastManager
import app.ui.contract.KeyValuePair
import app.util2.ScreenUtils
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct012Binding
import com.qc.platform.entity.Det
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule1
import com.qc.support.ext.launchActivityForResult
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.buildColoredText
import ui.ext.createItemBackground
import app.helper2.setRippleBackground
import ui.ext.createSolidBackground
import ui.ext.getColorCompat
import ui.ext.setGone
import ui.ext.setVisible
import java.util.regex.Pattern

/**
 * 设备组编辑页面。
 *
 * 支持两种模式：
 *  1. **新增模式**：不传入设备组 ID。
 *  2. **编辑模式**：传入设备组 ID，进入页面后加载设备组详情，型号选择器被禁用。
 */
class DevGrpEditAct : ThmDataAct<PfAct012Binding, DevGrpEditAct.Vm>() {

    /**
     * 策略接口：封装新增/编辑两种模式的差异逻辑。
     */
    interface SubmitStrategy {
        /**
         * Called by saveDevGrp only after the name, model and device list have passed validation;
         * the outcome comes back through saveState, not as a return value.
         */
        fun submit(act: DevGrpEditAct, name: String, model: String, devices: List<Opt.Dev>)

        /**
         * 根据模式调整界面状态（仅在 initView 中调用一次）。
         *
         * @param binding 当前 ViewBinding，用于按需访问具体控件
         */
        fun applyMode(act: DevGrpEditAct, binding: PfAct012Binding)
    }

    /** 新增策略 */
    class AddSubmitStrategy : SubmitStrategy {

        /**
         * Sends the name, the chosen model key and the devices as a new group.
         */
        override fun submit(
            act: DevGrpEditAct, name: String, model: String, devices: List<Opt.Dev>
        ) = act.viewModel.addDevGrp(name, model, devices)

        /**
         * Add mode has nothing to load, so pull-to-refresh is turned off and the content is shown
         * at once instead of the empty layout.
         */
        override fun applyMode(act: DevGrpEditAct, binding: PfAct012Binding) {
            act.refreshLayout.setEnableRefresh(false)
            act.emptyLayout.showContent()
            act.toolbar.setTitle("")
        }
    }

    /** 编辑策略 */
    class EditSubmitStrategy : SubmitStrategy {

        /**
         * The edit request carries only the id, name and devices; the model argument is not passed
         * on. devGrpId is non-blank whenever this strategy is chosen, so orDefault only satisfies
         * the nullable type.
         */
        override fun submit(
            act: DevGrpEditAct, name: String, model: String, devices: List<Opt.Dev>
        ) = act.viewModel.editDevGrp(act.devGrpId.orDefault(), name, devices)

        /**
         * Starts the refresh that loads the group's details and disables the model field, so an
         * existing group's model cannot be changed from this screen.
         */
        override fun applyMode(act: DevGrpEditAct, binding: PfAct012Binding) {
            act.toolbar.setTitle("")
            act.setupRefresh()
            binding.formView2D.setEnabled(false)
        }
    }

    companion object {
        /**
         * A null or blank id opens add mode; any other id opens edit mode for that group.
         */
        fun newIntent(context: Context, id: String? = null): Intent =
            Intent(context, DevGrpEditAct::class.java).putExtra("", id)
    }

    /**
     * Read lazily from the launching intent; null when the activity was started without an id.
     */
    private val devGrpId: String? by lazy { intent?.getStringExtra("") }

    /**
     * Decided once, on first access; a blank id counts as add mode, just like null.
     */
    private val submitStrategy: SubmitStrategy by lazy {
        if (devGrpId.isNullOrBlank()) AddSubmitStrategy() else EditSubmitStrategy()
    }

    /**
     * The listener fires after each removal in the list, so the selected-count summary stays up to
     * date.
     */
    private val devAdapter by lazy {
        DevAdapter().apply { setSelectionListener { updateSelectedText() } }
    }

    /**
     * Picking a model replaces the field value and empties the device list, because a group holds
     * devices of only one model. The dialog also keeps the selected option that saveDevGrp and
     * openDevPicker read.
     */
    private val typePicker by lazy {
        OptionDialog(this).apply {
            setOnSelectListener { option ->
                newBinding.formView2D.setOpt(option)
                clearDeviceList()
            }
        }
    }

    /**
     * observeVm runs first, so the handlers are registered before edit mode's applyMode starts
     * loading.
     */
    override fun initView() {
        observeVm()
        submitStrategy.applyMode(this, newBinding) // 根据模式配置界面
        // 1. 初始化控件背景等
        newBinding.run {
            // Spaces the rows of the form with an x16 divider.
            linearLayout1.setDivider(resources.getDimensionPixelOffset(R.dimen.x16), 7)
            linearLayout1.background = createSolidBackground(Color.WHITE)
            // 2. 初始化交互
            formView2D.setHint("只允许同型号设备分组，切换设备型号会清空已选设备")
            formView2D.setOnClickListener { showTypePicker() }
            formView2B.setOnClickListener { openDevPicker() }
            recyclerView.run {
                // Limits the list to the screen height.
                maxHeight = ScreenUtils.getScreenHeight(this@DevGrpEditAct)
                adapter = devAdapter
                layoutManager = LinearLayoutManager(this@DevGrpEditAct)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Adds an x16 gap above every item except the first, so rows are separated
                        // with no space above the list. For example, positions 0, 1 and 2 get 0,
                        // x16 and x16.
                        val dp = if (parent.getChildAdapterPosition(view) > 0) {
                            this@DevGrpEditAct.resources.getDimensionPixelOffset(R.dimen.x16)
                        } else {
                            0
                        }
                        outRect.set(0, dp, 0, 0)
                    }
                })
                // With no item animator, removing a device updates the list immediately.
                itemAnimator = null
            }
            // The left button closes without saving; the right button validates the form and
            // saves.
            saveButton.setLeftClickListener { finish() }.setRightClickListener { saveDevGrp() }
        }
    }

    /**
     * 配置下拉刷新，刷新时加载设备组详情。
     */
    private fun setupRefresh() {
        // Each pull reloads the same group id, and autoRefresh starts the first load right away; a
        // successful load then turns refresh off in applyDevGrpResult.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadDevGrp(devGrpId.orDefault())
            }
        })
        refreshLayout.autoRefresh()
    }

    private fun observeVm() = viewModel.run {
        // Whether loading the options succeeds or fails, the picker is shown again with onEmpty
        // set to null. If the option list is still empty, a toast appears instead of another
        // request, which stops a loading loop.
        optsState.observe(this@DevGrpEditAct) { showTypePicker(null) }
        saveState.observe(this@DevGrpEditAct) { applySaveResult(it) }
        devGrpState.observe(this@DevGrpEditAct) { applyDevGrpResult(it) }
    }

    /**
     * 根据设备组详情的加载结果更新界面。
     *
     * @param result 设备组详情
     */
    private fun applyDevGrpResult(result: TypedResult<Det.DevGrp>) {
        // On success, refresh is turned off so that pulling cannot reload the details and
        // overwrite the form through bindDevGrp. On failure, the error layout is shown, and its
        // retry button restarts the same refresh.
        if (result.isSuccess) {
            refreshLayout.run {
                finishRefresh()
                setEnableRefresh(false)
            }
            emptyLayout.showContent()
            bindDevGrp(result.data)
        } else {
            refreshLayout.finishRefresh()
            emptyLayout.displayErrorLayout(result.getErrorMessage(this))
            emptyLayout.invokeErrorLayoutFunction {
                it.setOnRetryButtonClickListener { refreshLayout.autoRefresh() }
            }
        }
    }

    /**
     * 将设备组详情绑定到界面：名称、设备型号和已选设备列表。
     */
    private fun bindDevGrp(devGrp: Det.DevGrp?) {
        newBinding.run {
            // A null detail or null fields leave the form empty instead of failing.
            formView1A.setValue(devGrp?.deviceGroup?.name)
            formView2D.setOpt(devGrp?.deviceType)
            // Also selects the model in the dialog, so saving and the device picker see the loaded
            // model without the user choosing it again.
            typePicker.select(devGrp?.deviceType)
            // A null device list becomes empty, which hides the summary.
            setDevices(devGrp?.devices ?: emptyList())
        }
    }

    /**
     * 设置设备，并启动适配器刷新。
     *
     * @param devs 设备列表
     */
    private fun setDevices(devs: List<Opt.Dev>) {
        devAdapter.setItems(devs)
        // setItems does not call the selection listener, so the summary is refreshed here.
        updateSelectedText()
    }

    /**
     * 显示已选设备的数量信息，没有已选设备时隐藏。
     */
    private fun updateSelectedText() {
        // For example, 5 devices with 3 online give a total of 5, 3 online and 2 offline.
        val devices = devAdapter.getItems()
        newBinding.run {
            if (devices.isEmpty()) {
                linearLayout2.setGone()
            } else {
                linearLayout2.setVisible()
                // 更新已经选中的设备的信息
                val total = devices.size
                val online = devices.count { it.isOnline }
                val offline = total - online
                val text = "已选设备（总数：" + total + "" + online + "" + offline + ""
                tvHint2.text = SpannableString(text).apply {
                    // Each match of the pattern in the summary text gets its own bold span.
                    Pattern.compile("").matcher(text).apply {
                        // 加粗匹配到的文字
                        while (this.find()) {
                            setSpan(StyleSpan(Typeface.BOLD), start(), end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        }
    }

    /**
     * 校验输入并保存设备组。
     */
    private fun saveDevGrp() {
        // Checks run in order: name, then model, then devices. The first check that fails shows
        // its message and stops, so no more than one message appears per press.
        val devGrpName = newBinding.formView1A.value
        if (devGrpName.isEmpty()) {
            showMessage("")
            return
        }
        val devModOpt = typePicker.getSelected()
        // A selected option whose key is not a String, or is an empty String, counts as no model
        // chosen.
        val devMod = (devModOpt?.key as? String)?.takeIf { it.isNotEmpty() }
        if (devMod == null) {
            showMessage("")
            return
        }
        val devices = devAdapter.getItems()
        if (devices.isEmpty()) {
            showMessage("")
            return
        }
        submitStrategy.submit(this, devGrpName, devMod, devices)
    }

    /**
     * 打开设备选择页面，并合并返回的设备（按 key 去重）。
     */
    private fun openDevPicker() {
        // The picker is given the model, so a model must be chosen before devices can be added.
        val devMod = (typePicker.getSelected()?.key as? String)
        if (devMod.isNullOrEmpty()) {
            showMessage("")
            return
        }
        // Passes the current selection as an ArrayList so it can go through the intent.
        launchActivityForResult(DevGrpOptsAct.createIntent(
            this, devMod, devAdapter.getItems().toCollection(ArrayList())
        )) { result ->
            val concats = arrayListOf<Opt.Dev>()
            concats.addAll(result?.getParcelableArrayListExtra<Opt.Dev>("new") ?: emptyList())
            concats.addAll(result?.getParcelableArrayListExtra<Opt.Dev>("orig") ?: emptyList())
            setDevices(concats.distinctBy { it.key })
        }
    }

    /**
     * 显示设备型号选择框，以选择当前设备组的设备型号。
     *
     * @param onEmpty 没有可选型号时的处理回调，为空时提示
     */
    private fun showTypePicker(onEmpty: (() -> Unit)? = { viewModel.loadOpts() }) = typePicker.run {
        // Options cached in the dialog are reused. Otherwise they are copied from the Vm's
        // typeOptions; if that is empty too, onEmpty runs, which by default loads from the
        // network, or a toast is shown when onEmpty is null. First click: loadOpts, then
        // optsState, then showTypePicker(null), then setOptions, then show.
        if (getOptions().isNotEmpty()) {
            show()
        } else {
            val models = viewModel.typeOptions
            if (models.isEmpty()) {
                if (null != onEmpty) onEmpty() else ToastManager.show(this@DevGrpEditAct, "")
            } else {
                // The dialog gets its own list, filled from typeOptions.
                setOptions(ArrayList<KeyValuePair>().apply { addAll(models) })
                show()
            }
        }
    }

    /**
     * 移除所有设备，并更新UI。
     */
    private fun clearDeviceList() {
        // Hides the summary directly, with the same effect updateSelectedText has for an empty
        // list.
        devAdapter.setItems(emptyList())
        newBinding.run {
            linearLayout2.setGone()
        }
    }

    /**
     * 显示保存的结果情况。
     */
    private fun applySaveResult(result: Result) {
        // On success, finishes with RESULT_OK and an empty intent; on failure, stays open and
        // shows the error.
        if (result.isSuccess) {
            showMessage("")
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    /**
     * 已选设备列表的适配器。
     */
    class DevAdapter : BaseListAdapter<Opt.Dev>() {

        /**
         * Called only after the user removes a row, not when setItems runs.
         */
        private var selectionListener: (() -> Unit)? = null

        fun setSelectionListener(listener: (() -> Unit)?) {
            selectionListener = listener
        }

        override fun getLayoutId(): Int = R.layout.pf_item017

        /**
         * Listeners are attached once per holder. boundPosition is read at click time, so the row
         * removed is the one currently bound there.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerItemHolder = super.onCreateViewHolder(parent, viewType).apply {
            parent.context.run {
                helper.getView<View>(R.id.pf_itm17_v1).setRippleBackground(createItemBackground())
                helper.getView<View>(R.id.pf_itm17_v2).setOnClickListener {
                    removeItem(boundPosition)
                    selectionListener?.invoke()
                }
            }
        }

        override fun bindItem(
            context: Context, holder: BaseViewHolder, position: Int
        ) {
            val item = getItems()[position]
            // Each row shows the serial number, the online state coloured green or red, and the
            // remark; null values become their defaults.
            holder.setText2(R.id.pf_itm17_v5, context.buildColoredText(
                "", item.serialNumber.orDefault()
            )).setText2(R.id.pf_itm17_v6, ("" + if (item.isOnline) "" else "").let {
                SpannableString(it).apply {
                    val start = minOf(5, it.length) // the label before the state may be shorter than 5 (its text is not in the source)
                    setSpan(
                        ForegroundColorSpan(context.getColorCompat(
                            if (item.isOnline) R.color._20D6C2 else R.color._FF6060
                        )),
                        start, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }).setText2(R.id.pf_itm17_v7, context.buildColoredText(
                "", item.remark.orDefault()
            ))
        }
    }

    /**
     * 设备组编辑数据模型。
     */
    class Vm : ThmVm() {

        /**
         * The module is looked up on first use.
         */
        val module: IModule1 by lazy { obtain(IModule1::class.java) }

        /**
         * Carries only success or failure; the options themselves are put in typeOptions before
         * the result is posted.
         */
        val optsState by lazy { MutableLiveData<Result>() }

        val saveState by lazy { MutableLiveData<Result>() }

        val devGrpState by lazy { MutableLiveData<TypedResult<Det.DevGrp>>() }

        val typeOptions by lazy { ArrayList<KeyValuePair>() }

        /**
         * 加载设备型号选项。
         */
        fun loadOpts() {
            // Shows the loading indicator until a callback arrives. When handleTokenExpired
            // handles the error code, nothing is posted.
            val call = module.getDevTypeOpts()
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Opt.DevModOpts1>> {

                override fun onSuccess(t: BaseResponse<Opt.DevModOpts1>) {
                    hideLoading()
                    val opts = t.data
                    typeOptions.clear()
                    // Null data leaves typeOptions empty, so the picker then shows its toast.
                    typeOptions.addAll(opts?.list ?: emptyList())
                    optsState.postValue(Result.success())
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (!handleTokenExpired(code))
                        optsState.postValue(Result.failure(ErrorInfo(code, message)))
                }
            })
        }

        /**
         * No loading dialog is shown here; the refresh layout shows the progress. An error code
         * handled by handleTokenExpired posts nothing.
         */
        fun loadDevGrp(id: String) {
            module.getDevGrp(id).enqueue(object : ModuleCallback<BaseResponse<Det.DevGrp>> {
                override fun onError(code: Int, message: String) {
                    if (!handleTokenExpired(code)) {
                        devGrpState.postValue(TypedResult.failure(ErrorInfo(code, message)))
                    }
                }

                override fun onSuccess(t: BaseResponse<Det.DevGrp>) {
                    devGrpState.postValue(TypedResult.success(t.data))
                }
            })
        }

        /**
         * Reports the outcome through saveState, with the loading indicator shown until a callback
         * arrives.
         */
        fun addDevGrp(name: String, model: String, devices: List<Opt.Dev>) {
            val call = module.addDevGrp(name, model, devices)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    saveState.postValue(Result.success())
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (!handleTokenExpired(code))
                        saveState.postValue(Result.failure(ErrorInfo(code, message)))
                }
            })
        }

        /**
         * Works like addDevGrp but identifies the group by id and sends no model.
         */
        fun editDevGrp(id: String, name: String, devices: List<Opt.Dev>) {
            val call = module.editDevGrp(id, name, devices)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    saveState.postValue(Result.success())
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (!handleTokenExpired(code))
                        saveState.postValue(Result.failure(ErrorInfo(code, message)))
                }
            })
        }
    }
}
