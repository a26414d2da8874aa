/*
 * Shows a control sheet for one device, identified by sn, with three switchable panes: live
 * status, quick operations and custom tasks. The fragment builds ControlSheet in onCreateDialog
 * and routes the sheet's click callbacks to confirm dialogs. A confirmed action shows a loading
 * dialog and calls a Vm method. That method enqueues a request through IModule and posts the
 * outcome to a LiveData observed in bindViewModel, whose observers dismiss the loader, show a
 * toast and push data back into the sheet. Status is polled every five seconds while the status
 * pane is active, and polling stops on the other panes and in onDestroy. Requests go to the
 * endpoints declared in DeviceApi and wrapped by Module, and some are addressed to a second serial
 * number read from sceneConfig.
 */
package com.qc.iot.device.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.qc.iot.basic.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.device.databinding.DeviceDialog2Binding
import com.qc.iot.device.entity.SFJDev
import com.qcloud.qclib.beans.BaseResponse
import app.adapter3.OptionAdapter
import app.dialog2.BaseDialog
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.dispose
import app.helper2.orDefault
import app.helper2.setRippleBackground
import ui.ext.DialogHelper
import ui.ext.createSolidBackground
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import app.ui.frag.DialogHostFragment
import app.device.adapter.DeviceOptionAdapter
import app.device.adapter.StatusOptionAdapter
import app.network.ApiFactory
import app.module.base.BaseModule
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleMarker
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The no-arg primary constructor lets the framework re-create the fragment; sheet, viewModel and
 * timer are rebuilt in onCreate and onCreateDialog, and the device data comes back from arguments.
 */
class SFJDevCtrlDialog() : DialogHostFragment() {

    /**
     * Packs both values into a Bundle. sceneConfig may be null, which parseShoubuSn handles.
     */
    constructor(sn: String, sceneConfig: String?) : this() {
        arguments = Bundle().apply {
            putString("sn", sn)
            putString("sceneConfig", sceneConfig)
        }
    }

    // Kept in the arguments, so a dialog the system re-creates still knows its device.
    private val sn: String get() = arguments?.getString("sn").orDefault()
    /**
     * Optional JSON text; only adConfig.shoubuSn is read from it, in parseShoubuSn.
     */
    private val sceneConfig: String? get() = arguments?.getString("sceneConfig")

    /**
     * Declares the same five calls as Module, returning ModuleCall instead of Observable; Vm gets
     * an implementation through obtain and only ever calls enqueue on the results.
     */
    @ModuleBinding(Module::class)
    interface IModule : ModuleMarker {

        fun getStatus(sn: String): ModuleCall<BaseResponse<SFJDev.Data1>>

        fun cmd(code: String, sn: String, cmd: String): ModuleCall<BaseResponse<Any>>

        fun getActionList(sn: String): ModuleCall<BaseResponse<SFJDev.Data4>>

        fun executeTask(id: String): ModuleCall<BaseResponse<Any>>

        fun toggleTask(id: String, status: String): ModuleCall<BaseResponse<Any>>
    }

    /**
     * Every request method follows one pattern: it enqueues a module call and posts either success
     * or an ErrorInfo to its own LiveData. When TokenUtils.handleTokenExpired accepts the error
     * code, nothing is posted, so the matching observer is not called for that request. postValue
     * lets the callbacks run on any thread, and values reach observers on the main thread.
     */
    class Vm : ThemeViewModel() {
        /**
         * Lazy, so the module is obtained on the first request rather than when the ViewModel is
         * built.
         */
        val module: IModule by lazy { obtain(IModule::class.java) }

        val statusLiveData by lazy { MutableLiveData<TypedResult<SFJDev.Data1>>() }
        val actionListLiveData by lazy { MutableLiveData<TypedResult<SFJDev.Data4>>() }
        val toggleResultLiveData by lazy { MutableLiveData<Result>() }
        val cmdResultLiveData by lazy { MutableLiveData<Result>() }
        val executeResultLiveData by lazy { MutableLiveData<Result>() }
        /**
         * Carries the task state given to toggleTaskState, so that a success can update the same
         * item in the sheet.
         */
        val controlResultLiveData by lazy { MutableLiveData<TypedResult<Int>>() }

        fun fetchStatus(sn: String) {
            module.getStatus(sn).enqueue(object : ModuleCallback<BaseResponse<SFJDev.Data1>> {
                override fun onSuccess(response: BaseResponse<SFJDev.Data1>) {
                    statusLiveData.postValue(TypedResult(true, response.data))
                }

                override fun onError(code: Int, msg: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    statusLiveData.postValue(TypedResult(false, error = ErrorInfo(code, msg)))
                }
            })
        }

        /**
         * Sends the same request as sendCommand; status toggles and quick operations report on
         * separate LiveData.
         */
        fun sendToggleCommand(sn: String, code: String, cmd: String) {
            module.cmd(code, sn, cmd).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    toggleResultLiveData.postValue(Result(true))
                }

                override fun onError(code: Int, msg: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    toggleResultLiveData.postValue(Result(false, ErrorInfo(code, msg)))
                }
            })
        }

        fun sendCommand(sn: String, code: String, cmd: String) {
            module.cmd(code, sn, cmd).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    cmdResultLiveData.postValue(Result(true))
                }

                override fun onError(code: Int, msg: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    cmdResultLiveData.postValue(Result(false, ErrorInfo(code, msg)))
                }
            })
        }

        fun executeTask2(id: String) {
            module.executeTask(id).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    executeResultLiveData.postValue(Result(true))
                }

                override fun onError(code: Int, msg: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    executeResultLiveData.postValue(Result(false, ErrorInfo(code, msg)))
                }
            })
        }

        /**
         * state is not sent to the server; it is echoed back through controlResultLiveData, and
         * only on success.
         */
        fun toggleTaskState(id: String, status: String, state: Int) {
            module.toggleTask(id, status).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    controlResultLiveData.postValue(TypedResult.success(state))
                }

                override fun onError(code: Int, msg: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    controlResultLiveData.postValue(TypedResult.failure(ErrorInfo(code, msg)))
                }
            })
        }

        /**
         * The whole TypedResult is posted, failures included, so bindActions receives errors as
         * well as data.
         */
        fun fetchActionList(sn: String) {
            module.getActionList(sn).enqueue(object : ModuleCallback<BaseResponse<SFJDev.Data4>> {
                override fun onSuccess(response: BaseResponse<SFJDev.Data4>) {
                    actionListLiveData.postValue(TypedResult(true, response.data))
                }

                override fun onError(code: Int, msg: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    actionListLiveData.postValue(TypedResult(false, error = ErrorInfo(code, msg)))
                }
            })
        }
    }

    interface DeviceApi {

        @POST("app/qcshuifei/stat/getStatus")
        fun getStatus(@Query("deviceSn") sn: String): Observable<BaseResponse<SFJDev.Data1>>

        @POST("app/qcshuifei/stat/sendCmd")
        fun cmd(@Query("cmdCode") code: String, @Query("deviceSn") sn: String, @Query("attrsJson") cmd: String): Observable<BaseResponse<Any>>

        @POST("app/qcshuifei/stat/getActionList")
        fun getActionList(@Query("deviceSn") sn: String): Observable<BaseResponse<SFJDev.Data4>>

        @POST("app/digital/scene/rule/manualAction")
        fun executeTask(@Query("ruleId") id: String): Observable<BaseResponse<Any>>

        @POST("app/digital/scene/rule/statusOnOff")
        fun toggleTask(@Query("id") id: String, @Query("status") status: String): Observable<BaseResponse<Any>>
    }

    /**
     * Creates one DeviceApi through ApiFactory per instance and passes each call straight through
     * with its arguments unchanged.
     */
    class Module : BaseModule() {
        private val mApi: DeviceApi = ApiFactory.instance().create(DeviceApi::class.java)

        fun getStatus(sn: String): Observable<BaseResponse<SFJDev.Data1>> {
            return mApi.getStatus(sn)
        }

        fun cmd(code: String, sn: String, cmd: String): Observable<BaseResponse<Any>> {
            return mApi.cmd(code, sn, cmd)
        }

        fun getActionList(sn: String): Observable<BaseResponse<SFJDev.Data4>> {
            return mApi.getActionList(sn)
        }

        fun executeTask(id: String): Observable<BaseResponse<Any>> {
            return mApi.executeTask(id)
        }

        fun toggleTask(id: String, status: String): Observable<BaseResponse<Any>> {
            return mApi.toggleTask(id, status)
        }
    }

    /**
     * sobSn is the second serial number read from sceneConfig, and it is handed to
     * statView.setFilterCode and shcView.applyFilter.
     */
    class ControlSheet(context: Context, private val sobSn: String?) : BaseDialog(context) {
        private val binding = DeviceDialog2Binding.inflate(LayoutInflater.from(context))
        /**
         * Keys "1", "2" and "3" select the status, quick-operation and custom panes in
         * showSelector, and their values become the tvTitle text.
         */
        private val options by lazy {
            arrayListOf(
                    StringPair("1", "控制状态"),
                    StringPair("2", "快捷操作"),
                    StringPair("3", "自定义操作")
            )
        }
        /**
         * Built once, on first use. The width set here is overwritten in showSelector by the
         * anchor's width, and the item listener is replaced there on every show.
         */
        private val selector by lazy {
            val values = options.map { it.value }
            val res = context.resources
            val width = res.getDimensionPixelSize(R.dimen.x48)
            ListPopupWindow(context).apply {
                setWidth(width)
                setAdapter(OptionAdapter(context, R.layout.bs_item007, values.toMutableList()))
                setOnItemClickListener { _, _, _, _ ->
                    dismiss()
                }
            }
        }

        /**
         * Each of the four callbacks stays null until the host sets it; while it is null, the
         * matching clicks in the views do nothing.
         */
        private var onToggle: ((StatusOptionAdapter.StatusItemData) -> Unit)? = null
        fun setOnToggle(block: ((StatusOptionAdapter.StatusItemData) -> Unit)?) {
            onToggle = block
        }

        private var onOption: ((DeviceOptionAdapter.ItemData) -> Unit)? = null
        fun setOnOption(block: ((DeviceOptionAdapter.ItemData) -> Unit)?) {
            onOption = block
        }

        private var onTask: ((SFJDev.Data3) -> Unit)? = null
        fun setOnTask(block: ((SFJDev.Data3) -> Unit)?) {
            onTask = block
        }

        private var onAutoTask: ((Int, SFJDev.Data3) -> Unit)? = null
        fun setOnAutoTask(block: ((Int, SFJDev.Data3) -> Unit)?) {
            onAutoTask = block
        }

        /**
         * Told of each pane change after the views have been switched, so the host can start or
         * stop polling.
         */
        private var listener: ControlSheetListener? = null

        /**
         * Starts with the first option's title and forwards the child views' clicks to the
         * callbacks. The callbacks are read at click time, so setOnToggle and the other setters
         * still take effect if called after this runs.
         */
        override fun createContentView(): View {
            binding.apply {
                tvTitle.text = options[0].value
                tvTitle.setOnClickListener {
                    showSelector(it)
                }
                tvTitle.setRippleBackground(context.createSolidBackground())
                statView.setFilterCode(sobSn)
                statView.mOnCmdClickListener = {
                    onToggle?.invoke(it)
                }
                shcView.applyFilter(sobSn)
                shcView.mOnCmdClickListener = {
                    onOption?.invoke(it)
                }
                cusView.mOnCmd1ClickListener = {
                    onTask?.invoke(it)
                }
                cusView.mOnCmd2ClickListener = { taskState: Int, data: SFJDev.Data3 ->
                    onAutoTask?.invoke(taskState, data)
                }
            }
            return binding.root
        }

        fun setMOnClickListener(listener: ControlSheetListener?) {
            this.listener = listener
        }

        /**
         * Rebinds the anchor and item listener on every show. A click outside 0..2 only dismisses
         * the popup. A valid pick updates the title, clears and hides tvTime until the next
         * bindStatus, and shows the pane for that key. For example, position 2 gives key "3",
         * which calls showCusView and then onCusSelected.
         */
        private fun showSelector(anchor: View) {
            val selector = selector
            selector.setAnchorView(anchor)
            anchor.let { selector.setWidth(it.width) }
            selector.setOnItemClickListener { _, _, position, _ ->
                val it = options
                when {
                    position < 0 || position >= it.size -> {}
                    else -> {
                        val item = it[position]
                        binding.tvTitle.text = item.value
                        binding.tvTime.text = ""
                        binding.tvTime.setGone()
                        when (item.key) {
                            //控制状态
                            it[0].key -> showStatus()

                            //快捷操作
                            it[1].key -> showShcView()

                            //自定义
                            it[2].key -> showCusView()
                        }
                    }
                }

                // Anchor and listener are cleared after each pick, so the popup holds no reference
                // to the view or this closure between shows.
                selector.setAnchorView(null)
                selector.setOnItemClickListener(null)
                selector.dismiss()
            }
            selector.show()
        }

        /**
         * Called for every poll result, success or failure. If pwDate after orDefault is empty,
         * the time label is cleared and hidden; otherwise it gets the prefix and is shown.
         */
        fun bindStatus(data: SFJDev.Data1?) {
            binding.statView.updateStats(data)
            val updateTime = data?.pwDate.orDefault()
            binding.tvTime.text = if (updateTime.isEmpty()) {
                ""
            } else {
                "更新时间：$updateTime"
            }
            binding.tvTime.setVisibleOrGone(updateTime.isNotEmpty())
        }

        fun bindActions(resp: TypedResult<SFJDev.Data4>) {
            binding.cusView.bindData(resp)
        }

        /**
         * Receives the task state echoed by controlResultLiveData, and is called only on success.
         */
        fun setCusValue(integer: Int?) {
            binding.cusView.updateItemStatus(integer)
        }

        /**
         * Each of the three show methods makes exactly one view visible and then notifies the
         * listener, which decides about polling and loading.
         */
        private fun showShcView() {
            binding.statView.setGone()
            binding.shcView.setVisible()
            binding.shcView.showCleanOperation()
            binding.cusView.setGone()
            listener?.onShcSelected()
        }

        private fun showCusView() {
            binding.statView.setGone()
            binding.shcView.setGone()
            binding.cusView.setVisible()
            listener?.onCusSelected()
        }

        private fun showStatus() {
            binding.statView.setVisible()
            binding.shcView.setGone()
            binding.cusView.setGone()
            listener?.onStatSelected()
        }

        interface ControlSheetListener {
            fun onShcSelected()
            fun onCusSelected()
            fun onStatSelected()
        }
    }

    /**
     * Set in onCreateDialog. Observers reach it through ?., so a result that arrives while it is
     * null is dropped.
     */
    private var sheet: ControlSheet? = null

    /**
     * Sends the opposite of the current state: on gives moduleCtrl 0, off gives 1. Key
     * "11" goes out as main_pump_control with only mainPumpCtrlFlag, addressed to the sn from
     * sceneConfig. Any other key goes out as singlectrl to this.sn. For example, key "3",
     * off, gives
     * [{"attrTag":"moduleNum","attrValue":"3"},{"attrTag":"moduleCtrl","attrValue":1}]: moduleNum
     * as a string, moduleCtrl as a number.
     */
    private fun confirmToggle(item: StatusOptionAdapter.StatusItemData) {
        // Wrapped in a lambda so the request runs only after the user confirms. For key "11" with
        // the item on, moduleCtrl is 0 and the payload is
        // [{"attrTag":"mainPumpCtrlFlag","attrValue":0}].
        val jsonArray: () -> Unit = {
            val moduleNum = item.option.key as? String
            val moduleNumString = moduleNum.orDefault()
            val moduleCtrl = if (!item.isOn) 1 else 0
            when (item.option.key) {
                "11" -> {
                    val attrsJson = "[{\"attrTag\":\"mainPumpCtrlFlag\",\"attrValue\":${moduleCtrl}}]"
                    // showDialog comes before the send so that toggleResultLiveData's observer has
                    // a loader to dismiss.
                    showDialog()
                    viewModel?.sendToggleCommand(parseShoubuSn().orDefault(), "main_pump_control", attrsJson)
                }
                else -> {
                    val attrsJson = "[{\"attrTag\":\"moduleNum\",\"attrValue\":\"${moduleNumString}\"}," +
                            "{\"attrTag\":\"moduleCtrl\",\"attrValue\":${moduleCtrl}}]"
                    showDialog()
                    viewModel?.sendToggleCommand(this.sn, "singlectrl", attrsJson)
                }
            }
        }
        DialogHelper.createDialog(requireContext())
            .setMessage("确定执行${if (item.isOn) "关闭" else "打开"}${item.option.value}吗？")
            .onConfirm {
                jsonArray()
            }.show()
    }

    private fun confirmOption(item: DeviceOptionAdapter.ItemData) {
        // The option key is expected as "<cmdCode>&<attrsJson>" and is split at "&". For example,
        // "15_0&[{\"attrTag\":\"j16\",\"attrValue\":\"15_0\"}]" gives cmdCode "15_0" and the
        // bracketed JSON. Only split[1] is sent, so any text after a second "&" is dropped. Only
        // the two listed keys go to the serial number from sceneConfig; every other option goes to
        // this.sn.
        val jsonArray: () -> Unit = {
            val split = (item.option.key as? String).orDefault().split("&")
            val key: String = split[0]
            val attrsJson: String = split[1]
            val sn = when (item.option.key) {
                "15_0&[{\"attrTag\":\"j16\",\"attrValue\":\"15_0\"}]" -> parseShoubuSn()
                "14_0&[{\"attrTag\":\"j15\",\"attrValue\":\"14_0\"}]" -> parseShoubuSn()
                else -> this.sn
            }
            showDialog()
            viewModel?.sendCommand(sn.orDefault(), key, attrsJson)
        }

        DialogHelper.createDialog(requireContext())
            .setMessage("确定${item.option.value}吗？")
            .onConfirm {
                jsonArray()
            }.show()
    }

    /**
     * Runs the rule once, with b.id sent as ruleId through executeTask2; a missing id passes
     * through orDefault.
     */
    private fun confirmTask(b: SFJDev.Data3) {
        DialogHelper.createDialog(requireContext())
            .setMessage("是否执行\"${b.name}\"操作？")
            .onConfirm {
                showDialog()
                viewModel?.executeTask2(b.id.orDefault())
            }.show()
    }

    /**
     * Sends status "1" when b.isOn() and "0" otherwise. state comes from the custom view, and on
     * success it is handed back unchanged to setCusValue.
     */
    private fun confirmAutoTask(state: Int, b: SFJDev.Data3) {
        DialogHelper.createDialog(requireContext())
            .setMessage("是否" + (if (b.isOn()) "关闭" else "启动") + "\"${b.name}\"自动任务？")
            .onConfirm {
                showDialog()
                viewModel?.toggleTaskState(b.id.orDefault(), if (b.isOn()) "1" else "0", state)
            }.show()
    }

    /**
     * Returns null when adConfig is absent or when building the JSONObject throws. Callers pass
     * the result through orDefault before sending, or hand it to the sheet as a nullable filter
     * value.
     */
    private fun parseShoubuSn(): String? {
        return try {
            val adConfig = JSONObject(sceneConfig.orDefault()).optJSONObject("adConfig")
            adConfig?.optString("shoubuSn")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private var viewModel: Vm? = null

    /**
     * ViewModelProvider scopes Vm to this fragment, and every observer uses the fragment as its
     * lifecycle owner. The status observer is the only one that does not dismiss the loader,
     * because polling never calls showDialog.
     */
    private fun bindViewModel() {
        viewModel = ViewModelProvider(this).get(Vm::class.java)
        viewModel?.apply {
            statusLiveData.observe(this@SFJDevCtrlDialog) {
                sheet?.bindStatus(it.data)
            }
            // fetchActionList is started by getCustomTasks after showDialog, which is why the
            // loader is dismissed here.
            actionListLiveData.observe(this@SFJDevCtrlDialog) {
                dismissDialog()
                sheet?.bindActions(it)
            }
            toggleResultLiveData.observe(this@SFJDevCtrlDialog) {
                dismissDialog()
                val message = if (it.isSuccess) "操作成功" else it.getErrorMessage(requireContext())
                showToast(message)
            }
            cmdResultLiveData.observe(this@SFJDevCtrlDialog) {
                dismissDialog()
                val message = if (it.isSuccess) "操作成功" else it.getErrorMessage(requireContext())
                showToast(message)
            }
            executeResultLiveData.observe(this@SFJDevCtrlDialog) {
                dismissDialog()
                val message = if (it.isSuccess) "操作成功" else it.getErrorMessage(requireContext())
                showToast(message)
            }
            // A toast is shown for both outcomes, but the sheet is updated only on success, using
            // the state that was sent.
            controlResultLiveData.observe(this@SFJDevCtrlDialog) {
                dismissDialog()
                val message = if (it.isSuccess) "操作成功" else it.getErrorMessage(requireContext())
                showToast(message)
                if (it.isSuccess) {
                    sheet?.setCusValue(it.data)
                }
            }
        }
    }

    /**
     * Holds the running poll subscription; it is replaced each time polling starts.
     */
    private var timer: Disposable? = null

    // Polls the device status for five seconds when started; stopping disposes the poll.
    private fun pollingStatus(b: Boolean) {
        // For example, a start at t=0 calls fetchStatus at 0 s, 5 s, 10 s and so on, on the RxJava
        // timer thread; Vm's postValue brings each result back to the main thread. cancelTimer
        // runs first so that a second start does not leave two polls running.
        val sec = TimeUnit.SECONDS
        if (b) {
            cancelTimer()
            timer = Observable.timer(0L, sec).concatWith(Observable.interval(5L, sec)).subscribe {
                viewModel?.fetchStatus(this.sn)
            }
        } else {
            cancelTimer()
        }
    }

    private fun cancelTimer() {
        timer.dispose()
    }

    /**
     * Shows the loader that the actionListLiveData observer later dismisses.
     */
    private fun getCustomTasks() {
        showDialog()
        viewModel?.fetchActionList(sn)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets viewModel and registers the observers; any call made while viewModel is still null
        // is skipped by ?..
        bindViewModel()
    }

    /**
     * parseShoubuSn runs once here for the view filters, and again inside confirmToggle and
     * confirmOption when sending. The listener maps panes to polling: status starts it, quick
     * operations stop it, and custom stops it and then loads the task list.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val s = parseShoubuSn()
        val dialog = ControlSheet(this.requireContext(), s)
        dialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setMOnClickListener(object : ControlSheet.ControlSheetListener {
                override fun onShcSelected() {
                    pollingStatus(false)
                }

                override fun onCusSelected() {
                    pollingStatus(false)
                    getCustomTasks()
                }

                override fun onStatSelected() {
                    pollingStatus(true)
                }
            })
            setOnToggle(this@SFJDevCtrlDialog::confirmToggle)
            setOnOption(this@SFJDevCtrlDialog::confirmOption)
            setOnTask(this@SFJDevCtrlDialog::confirmTask)
            setOnAutoTask(this@SFJDevCtrlDialog::confirmAutoTask)
        }
        sheet = dialog
        // The sheet opens on the first option's title, so polling starts here without waiting for
        // a pane pick.
        pollingStatus(true)
        return dialog
    }

    override fun onDestroy() {
        // Stops the poll so the interval no longer calls fetchStatus once the fragment is gone.
        pollingStatus(false)
        super.onDestroy()
    }
}
