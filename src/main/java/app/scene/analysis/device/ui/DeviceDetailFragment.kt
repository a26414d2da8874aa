/*
 * Builds a detail screen in which a chart view, a device-info view and a valve control panel all
 * act on one selected serial, deviceSn. A device chosen in the chart's filter sets deviceSn,
 * passes the filter to the info view and requests the control status through SFDevCtrlVm. Panel
 * actions then push commands or submit tasks for that serial. Results come back on three LiveData
 * streams observed in initData; their handlers close loading dialogs, re-enable the panel and show
 * messages. viewModel is created in onAttach; if it is still null when initData runs, no observers
 * are registered and every view-model call is skipped.
 */
package app.scene.analysis.device.ui

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ui.ext.levelValue
import model.Level
import app.device.dialog.PressureDialog
import app.chart.option.BaseChartOption
import app.scene.fragment.BaseAnalysisFragment
import app.ui.contract.KeyValuePair
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.StringUtils
import com.google.gson.Gson
import com.qc.iot.basic.dialog.SingleSelector4
import com.qc.iot.basic.entity.Option
import com.qc.iot.device.entity.SFDev
import com.qc.iot.device.vm.SFDevCtrlVm
import com.qc.iot.device.widget.SFDevCtrl1View
import com.qc.iot.device.widget.SFDevCtrl2View
import com.qc.iot.device.widget.SFDevCtrl3View
import com.qc.iot.device.widget.SFDevCtrlView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n032.IModule1
import com.qc.iot.scene.analysis.biz.n032.IModule2
import com.qc.iot.scene.analysis.biz.n032.MainChartView
import com.qc.iot.scene.analysis.biz.n032.View1
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import app.util2.PreferenceHelper

/**
 * 设备采集数据、设备信息及水阀控制面板
 */
class DeviceDetailFragment : BaseAnalysisFragment() {

    /**
     * Serial of the device picked in the chart filter; it stays null until a filter event carries
     * a String key, and every control action returns early while it is null.
     */
    private var deviceSn: String? = null
    private var mChartView: MainChartView? = null
    private var mLocationView: GraphicView4? = null
    private var controlView: SFDevCtrlView? = null
    private var viewModel: SFDevCtrlVm? = null

    /**
     * 初始化
     */
    override fun initData() {
        val root = getChildView(R.layout.scene_analysis_fragment_n032)
        mChartView = root.findViewById(R.id.v1)
        mLocationView = root.findViewById(R.id.v2)
        controlView = root.findViewById(R.id.v3)

        // The chain uses safe calls, so if a configure step returns null, the later listeners and
        // the parser are not installed.
        mChartView?.configureFilter {
            setTitleIcon("设备采集数据", null)
            setOtherDeviceEnable(false)
            setDeviceSelectorClass(SingleSelector4::class.java)
            // selectDevice decides which option the device selector starts on.
            setDefDevOptGetFunction(this@DeviceDetailFragment::selectDevice)
        }?.configureChart(ChartConverterInitializer)?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { finishRefresh() }
            ?.setOnFilterListener {
                // A key that is not a String sets deviceSn to null, which turns off every control
                // action below.
                deviceSn = it.mDevice?.key as? String
                mLocationView?.applyFilterCriteria(it)
                requestDeviceStatus()
            }?.setChartDataParser(ChartDataParser())

        controlView?.setListener(object : SFDevCtrlView.ClickListener {
            override fun onClearClick() {
                // The clear action only re-reads the status here; it sends no command of its own.
                deviceSn ?: return
                showLoadingDialog()
                requestDeviceStatus()
            }

            override fun onBackClick() {
                val sn = deviceSn ?: return
                showLoadingDialog()
                // The result of pushCommand arrives on pushResult, whose handler dismisses this
                // loading dialog.
                viewModel?.pushCommand(sn)
            }
        })?.setCtrl1Listener(object : SFDevCtrl1View.SFDevCtrl1Listener {
            override fun onPositionChanged(position: Int, angle: Int) {
                val sn = deviceSn ?: return
                viewModel?.submitTask(
                    sn = sn,
                    ctrModel = position,
                    famenNo = angle
                )
            }

            override fun onPowerChanged(alarm: Boolean) {
                showPickerDialog(alarm)
            }
        })?.setCtrl2Listener(object : SFDevCtrl2View.SFDevCtrl2Listener {
            // The result of the permission check for the slot at this position is handed back to
            // the view.
            override fun onBeforeChange(position: Int): Boolean = checkOperationPermission(position)

            override fun onPositionChanged(position: Int) {
                val sn = deviceSn ?: return
                viewModel?.submitTask(sn = sn, famenNo3 = position)
            }
        })?.setCtrl3Listener(object : SFDevCtrl3View.ControlListener {
            override fun canChange(position: Int): Boolean = checkOperationPermission(position)

            override fun onControlChanged(position: SFDev.D2) {
                val sn = deviceSn ?: return
                viewModel?.submitTask(sn = sn, valvePosition = position)
            }
        })?.getTitleView()?.run { text = "水阀控制面板" }

        mLocationView?.configureCover {
            it.addDevMsgView(View1(requireContext()))
        }?.setTitle2("设备信息", null)?.setModule(IModule2::class.java)?.setChartDataParser(DeviceLocationParser())

        // The observers are bound to the fragment's own lifecycle, not the view's, so they stay
        // registered until the fragment is destroyed.
        viewModel?.pushResult?.observe(this, Observer(::handlePushResult))
        viewModel?.controlLiveData?.observe(this, Observer(::handleControlResult))
        viewModel?.taskResult?.observe(this, Observer(::handleTaskResult))
    }

    /**
     * 选中 III 级设备作为默认设备
     */
    private fun selectDevice(options: List<KeyValuePair>): KeyValuePair {
        // Falls back to the first option when no option has level III.
        return options.firstOrNull { Level.III.code == it.levelValue } ?: options.first()
    }

    /**
     * Allows a change only when the stored target_id matches the id configured for that slot in
     * the selected device's sceneConfig, parsed as SFDev.D3; k1 to k4 map to positions 0 to 3. The
     * change is allowed when the device is not Option.Device.B, when the config parses to null,
     * when the position falls outside 0..3, or when either id is empty. Example: at position 2,
     * with k3 = "a" and target_id = "b", a message is shown and false is returned.
     */
    private fun checkOperationPermission(position: Int): Boolean {
        val device = mChartView?.filterCriteriaDto?.mDevice as? Option.Device.B ?: return true
        val adConfigHolder = Gson().fromJson(
            StringUtils.orDefault(device.sceneConfig), SFDev.D3::class.java
        ) ?: return true
        val idList = arrayListOf(
            adConfigHolder.adConfig?.k1,
            adConfigHolder.adConfig?.k2,
            adConfigHolder.adConfig?.k3,
            adConfigHolder.adConfig?.k4
        )
        if (position < 0 || position >= idList.size) return true// 特殊边界处理
        val id1 = StringUtils.orDefault(idList[position])
        val id2 = StringUtils.orDefault(PreferenceHelper.getString("target_id", ""))
        timber.log.Timber.d("id1 $id1, id2 $id2")
        if (id1.isNotEmpty() && id2.isNotEmpty() && id1 != id2) {
            showMessage("暂无操作权限")
            return false
        }
        return true
    }

    private fun showPickerDialog(alarm: Boolean) {
        // With no selected device, the dialog is not shown at all.
        val sn = deviceSn ?: return
        PressureDialog(requireContext(), alarm).apply {
            // famenNo is sent as null, and the dialog's power value is sent as fineTuningAngle.
            setOnProgressConfirm { position, power ->
                viewModel?.submitTask(sn, ctrModel = position, famenNo = null, fineTuningAngle = power)
            }
        }.show()
    }

    /**
     * 刷新设备数据
     */
    override fun onRefreshData() {
        // deviceSn is not cleared here, so the status reload still uses the last selected serial.
        mChartView?.resetFilter()
        mLocationView?.hideCover()
        requestDeviceStatus()
    }

    private fun requestDeviceStatus() {
        val sn = deviceSn ?: return
        // The panel stays disabled until handleControlResult re-enables it; if controlLiveData
        // never emits, it stays disabled.
        controlView?.isEnabled = false
        viewModel?.loadControl(sn = StringUtils.orDefault(sn))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it lives across
        // the fragment's configuration changes.
        viewModel = ViewModelProviders.of(this)[SFDevCtrlVm::class.java]
    }

    /**
     * Passed to configureChart; it gives each chart view a BaseChartOption converter with
     * smoothing off.
     */
    private object ChartConverterInitializer : Function1<BaseChartView<*>, Unit> {
        override fun invoke(chartView: BaseChartView<*>) {
            chartView.setConverter(BaseChartOption(smooth = false))
        }
    }

    /**
     * Closes the loading dialog that onBackClick opened before pushing the command.
     */
    private fun handlePushResult(it: Result) {
        dismissLoadingDialog()
        if (it.isSuccess) {
            showMessage("操作成功")
        } else {
            showMessage(it.getErrorMessage(requireContext()))
        }
    }

    private fun handleControlResult(it: TypedResult<SFDev.Control>) {
        dismissLoadingDialog()
        controlView?.isEnabled = true
        // The data is passed on whether or not the request succeeded; a null serial is replaced by
        // the StringUtils default.
        controlView?.updateControl(StringUtils.orDefault(deviceSn), it.data)
    }

    /**
     * Task submissions open no loading dialog, so unlike handlePushResult this handler closes
     * none.
     */
    private fun handleTaskResult(it: Result) {
        if (it.isSuccess) {
            showMessage("操作成功")
        } else {
            showMessage(it.getErrorMessage(requireContext()))
        }
    }
}
