/*
 * Builds the fertigation analysis page from five parts of one layout: a filter and chart (v1), a
 * device information cover (v2), state toggles (v3), quick operations (v4) and tasks (v5).
 * Choosing a device in the filter sets the device serial on the view model and reads the
 * irrigation box serial from the device's scene configuration. Both serials are passed down, and
 * then status and the action list are fetched. A tap on a control asks for confirmation and then
 * sends a command through Vm. Its LiveData results are observed here to show a message, refetch
 * the controls and update the task switch.
 */
package com.qc.iot.scene.analysis.biz.n035

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import app.chart.option.BaseChartOption
import app.device.adapter.DeviceOptionAdapter
import app.device.adapter.StatusOptionAdapter
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.scene.analysis.data.ChartListParser
import app.scene.analysis.data.DevLocationParser
import app.scene.fragment.BaseAnalysisFragment
import app.ui.contract.KeyValuePair
import com.google.gson.Gson
import com.qc.iot.basic.dialog.SingleSelector4
import com.qc.iot.basic.entity.Option
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.device.entity.SFJDev
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisFragmentN035Binding
import com.qcloud.qclib.beans.BaseResponse
import model.Level
import ui.ext.DialogHelper
import ui.ext.UiUtils

/**
 * 智能水肥 (route /zhinengshuifeifenxi): the collected-data chart of a fertigation machine, its site card, and its
 * controls: the pump/valve/mixer states, the quick operations and the manual/automatic tasks. The main pump
 * commands go to the irrigation box named by the device's scene configuration (adConfig.shoubuSn).
 */
class AnalysisFragment : BaseAnalysisFragment() {

    private var binding: SceneAnalysisFragmentN035Binding? = null
    private var viewModel: Vm? = null
    private var shoubuSn: String? = null

    override fun initData() {
        // getChildView gives the root of the layout inflated into the content frame
        val view = SceneAnalysisFragmentN035Binding.bind(getChildView(R.layout.scene_analysis_fragment_n035))
        binding = view
        view.v1
            .configureFilter {
                setTitleIcon("设备采集数据", null)
                setOtherDeviceEnable(false)
                setDeviceSelectorClass(SingleSelector4::class.java)
                // Picks the first device at level III as the default selection; when there is
                // none, null is returned.
                setDefDevOptGetFunction { devList -> findSelectedDevice(devList) }
            }
            .configureChart { setConverter(BaseChartOption()) }
            .setModule(IModule1::class.java)
            .setOnChartDataListener { finishRefresh() }
            .setOnFilterListener { filter ->
                viewModel?.deviceSn = filter.mDevice?.key as? String
                // A device key that is not a String leaves deviceSn null, and Vm then skips both
                // fetches; the box serial comes from the same device's scene configuration.
                shoubuSn = parseShoubuSn(filter.mDevice)
                view.v3.setFilterCode(shoubuSn)
                view.v4.applyFilter(shoubuSn)
                view.v2.applyFilterCriteria(filter)
                fetchControls()
            }
            .setChartDataParser(ChartListParser())
        view.v2
            .configureCover { it.addDevMsgView(ShuifeiView(requireContext())) }
            ?.setTitle2("设备信息")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(DevLocationParser())
        view.tvTitle.setTitle("设备控制")
        view.v3.mOnCmdClickListener = ::confirmToggle
        view.v4.mOnCmdClickListener = ::confirmOption
        view.v5.mOnCmd1ClickListener = ::confirmTask
        view.v5.mOnCmd2ClickListener = ::confirmAutoTask
        // Old observers are removed first, so running initData again does not leave two observers
        // that each show a message for one result.
        viewModel?.apply {
            statusLiveData.removeObservers(this@AnalysisFragment)
            actionListLiveData.removeObservers(this@AnalysisFragment)
            resultLiveData.removeObservers(this@AnalysisFragment)
            taskStateLiveData.removeObservers(this@AnalysisFragment)
            statusLiveData.observe(this@AnalysisFragment) {
                view.v3.updateStats(it.data)
                view.tvTitle.setTime(it.data?.pwDate)
            }
            actionListLiveData.observe(this@AnalysisFragment) { view.v5.bindData(it) }
            resultLiveData.observe(this@AnalysisFragment) { showResult(it) }
            taskStateLiveData.observe(this@AnalysisFragment) {
                showResult(it)
                // On success the data is the position sent with toggleTask, which tells v5 whose
                // switch to flip.
                if (it.isSuccess) view.v5.updateItemStatus(it.data)
            }
        }
    }

    override fun onRefreshData() {
        binding?.v1?.resetFilter()
        binding?.v2?.hideCover()
        fetchControls()
    }

    private fun fetchControls() {
        viewModel?.fetchStatus()
        viewModel?.fetchActionList()
    }

    private fun findSelectedDevice(devList: List<KeyValuePair>): KeyValuePair? =
        devList.firstOrNull { UiUtils.getLevelValue(it) == Level.III.code }

    /**
     * Only an Option.Device.B with a scene configuration yields a serial; any other device,
     * missing fields, or JSON that Gson cannot parse gives null.
     */
    private fun parseShoubuSn(device: KeyValuePair?): String? = try {
        (device as? Option.Device.B)?.sceneConfig?.let { Gson().fromJson(it, Config::class.java) }?.adConfig?.shoubuSn
    } catch (e: Exception) {
        null
    }

    private fun showResult(result: Result) {
        showMessage(if (result.isSuccess) "操作成功" else result.getErrorMessage(requireContext()))
        // A successful command refetches status and the action list, so the controls show the new
        // state.
        if (result.isSuccess) fetchControls()
    }

    private fun confirm(message: String, onConfirm: () -> Unit) {
        // The action runs only from the dialog's confirm listener.
        DialogHelper.createDialog(requireContext()).setContent(message).setConfirmListener { onConfirm() }.show()
    }

    /** The main pump ("11") goes to the irrigation box as main_pump_control, any other module as singlectrl. */
    private fun confirmToggle(item: StatusOptionAdapter.StatusItemData) {
        // The command asks for the opposite of the current state: a module that is on gets 0 and
        // the prompt says 关闭, while one that is off gets 1.
        val ctrl = if (!item.isOn) 1 else 0
        confirm("确定执行${if (item.isOn) "关闭" else "打开"}${item.option.value}吗？") {
            if (item.option.key == "11") {
                // attrValue is written as a bare number, so switching on sends
                // [{"attrTag":"mainPumpCtrlFlag","attrValue":1}].
                viewModel?.sendCommand(shoubuSn.orDefault(), "main_pump_control", "[{\"attrTag\":\"mainPumpCtrlFlag\",\"attrValue\":$ctrl}]")
            } else {
                viewModel?.sendCommand(viewModel?.deviceSn.orDefault(), "singlectrl",
                    "[{\"attrTag\":\"moduleNum\",\"attrValue\":\"${item.option.key}\"},{\"attrTag\":\"moduleCtrl\",\"attrValue\":$ctrl}]")
            }
        }
    }

    /** A quick operation's key is "<cmdCode>&<attrsJson>"; the main pump ones go to the irrigation box. */
    private fun confirmOption(item: DeviceOptionAdapter.ItemData) {
        // For a key like cmd&[{"attrTag":"j16",...}], split[0] is the command code cmd and
        // split[1] is the attribute JSON.
        val split = (item.option.key as? String).orDefault().split("&")
        // The check looks for the quoted tags "j16" or "j15" anywhere in the attribute JSON, so a
        // quick operation that carries either one goes to the irrigation box serial.
        val toBox = split[1].contains("\"j16\"") || split[1].contains("\"j15\"")
        confirm("确定${item.option.value}吗？") {
            viewModel?.sendCommand((if (toBox) shoubuSn else viewModel?.deviceSn).orDefault(), split[0], split[1])
        }
    }

    private fun confirmTask(task: SFJDev.Data3) {
        confirm("是否执行\"${task.name}\"操作？") { viewModel?.executeTask(task.id.orDefault()) }
    }

    private fun confirmAutoTask(position: Int, task: SFJDev.Data3) {
        confirm("是否" + (if (task.isOn()) "关闭" else "启动") + "\"${task.name}\"自动任务？") {
            // Sends "1" when the task is on (the prompt offers 关闭) and "0" when it is off;
            // position travels along for the reply.
            viewModel?.toggleTask(task.id.orDefault(), if (task.isOn()) "1" else "0", position)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is obtained here, scoped to this fragment; until then viewModel is null
        // and every viewModel?. call does nothing.
        viewModel = ViewModelProviders.of(this).get(Vm::class.java)
    }

    class Vm : ThemeViewModel() {
        /**
         * The module is obtained on first use, through ThemeViewModel's obtain.
         */
        private val module: IModule by lazy { obtain(IModule::class.java) }
        val statusLiveData by lazy { MutableLiveData<TypedResult<SFJDev.Data1>>() }
        val actionListLiveData by lazy { MutableLiveData<TypedResult<SFJDev.Data4>>() }
        val resultLiveData by lazy { MutableLiveData<Result>() }
        val taskStateLiveData by lazy { MutableLiveData<TypedResult<Int>>() }
        var deviceSn: String? = null

        /**
         * Both fetches need deviceSn and return without a request when no device has been chosen.
         */
        fun fetchStatus() {
            val sn = deviceSn ?: return
            // The callback wraps the outcome in a TypedResult: success carries it.data, and
            // failure carries the ErrorInfo of code and message.
            module.getStatus(sn).enqueue(callback(statusLiveData, { TypedResult(false, error = it) }) { TypedResult(true, it.data) })
        }

        fun fetchActionList() {
            val sn = deviceSn ?: return
            module.getActionList(sn).enqueue(callback(actionListLiveData, { TypedResult(false, error = it) }) { TypedResult(true, it.data) })
        }

        /**
         * sendCmd takes the command code before the serial, the reverse of this method's own
         * parameter order.
         */
        fun sendCommand(sn: String, code: String, cmd: String) =
            module.sendCmd(code, sn, cmd).enqueue(callback(resultLiveData, { Result(false, it) }) { Result(true) })

        fun executeTask(id: String) =
            module.executeTask(id).enqueue(callback(resultLiveData, { Result(false, it) }) { Result(true) })

        /** [position] comes back on success, so the task's switch can follow. */
        fun toggleTask(id: String, status: String, position: Int) =
            module.toggleTask(id, status).enqueue(callback(taskStateLiveData, { TypedResult(false, error = it) }) { TypedResult(true, position) })

        /** An expired token posts nothing (the app returns to login). */
        private fun <T, R> callback(liveData: MutableLiveData<R>, failure: (ErrorInfo) -> R, success: (BaseResponse<T>) -> R) =
            object : ModuleCallback<BaseResponse<T>> {
                override fun onSuccess(response: BaseResponse<T>) {
                    liveData.value = success(response)
                }

                override fun onError(code: Int, msg: String) {
                    if (code.handleTokenExpired()) return
                    liveData.value = failure(ErrorInfo(code, msg))
                }
            }
    }
}
