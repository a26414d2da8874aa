/*
 * Builds a settlement-displacement analysis screen from four linked panels: a filter chart, a
 * camera thumbnail panel, a location panel and a trend chart. The filter panel's listener drives
 * everything else. On each filter change it records the device key, renames the location marker,
 * shows the media panel only for location devices, picks a chart parser by element key, and
 * forwards the filter to the location and trend panels. The trend chart's refresh button opens a
 * confirmation dialog that calls the nested ViewModel. That ViewModel's LiveData result then
 * reloads the trend chart or shows an error.
 */
package com.qc.iot.scene.analysis.biz.n028

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import app.analysis.device.DeviceUtils
import app.model.result.Result
import app.scene.chart2.ChartDataMapper
import app.scene.fragment.BaseAnalysisFragment
import app.stat.data.MediaThumbParser
import app.stat.data.DevLocationParser
import app.stat.data.MillimeterChartConverter
import app.stat.data.XyzChartDataParser
import app.ui.contract.KeyValuePair
import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.module.base.ModuleCallback
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.DialogHelper
import ui.ext.UiUtils
import model.Level

class AnalysisFragment : BaseAnalysisFragment() {

    /**
     * One axis list is shared by every ChartDataMapper built here; only the series labels passed
     * beside it change.
     */
    private val axisNames by lazy { arrayListOf("disN", "disE", "disU") }

    private var filterView: GraphicView1? = null
    private var mediaView: GraphicView5? = null
    private var locationView: GraphicView4? = null
    private var chartView: GraphicView2? = null

    private val converter by lazy { Converter2() }
    /**
     * Assigned inside the configureCover callback, so it stays null until that runs, and filter
     * events before then skip the marker rename.
     */
    private var locationMarker: View1? = null

    /**
     * Holds the last filter's device key only when that key is a String; while it is null,
     * showResetDialog does nothing.
     */
    private var deviceSn: String? = null

    private var viewModel: Vm? = null

    class Selector(context: Context) : SingleSelector2(context) {
        override fun onClick(opt: KeyValuePair): Boolean {
            // Only options whose level equals Level.III reach the base click handling; every other
            // option returns false here.
            val b = UiUtils.getLevelValue(opt)
            if (b == Level.III.code) {
                return super.onClick(opt)
            }
            return false
        }
    }

    private val dataModel by lazy { XyzChartDataParser() }

    /**
     * 选择 Level.III 的设备选项
     */
    private fun selectDevice(list: List<KeyValuePair>): KeyValuePair {
        // When no option has level Level.III, the first option in the list is used instead.
        return list.firstOrNull { b ->
            val value = UiUtils.getLevelValue(b)
            value == Level.III.code
        } ?: list.first()
    }

    // 打开当前设备的媒体缩略图列表
    private fun openMediaPicker(view: View) {
        // With no device in the filter the serial stays null and is still passed to the intent.
        val d = filterView?.filterCriteriaDto?.mDevice
        val sn = if (d != null) DeviceUtils.getSn(d) else null
        startActivity(
            MediaThumbListAct.createIntent(
                requireContext(),
                sn,
                IModule5::class.java.canonicalName,
                "当前摄像头",
                true
            )
        )
    }

    /**
     * A successful reset reloads the trend chart through resetFilter; a failure shows the error
     * text and leaves the chart unchanged.
     */
    private fun onResetResult(result: Result) {
        if (result.isSuccess) {
            chartView?.resetFilter()
        } else {
            showMessage(result.getErrorMessage(requireContext()))
        }
    }

    override fun initData() {
        val filterLayout = getChildView(R.layout.scene_analysis_fragment_n028)
        filterView = filterLayout.findViewById(R.id.v1)
        mediaView = filterLayout.findViewById(R.id.v2)
        locationView = filterLayout.findViewById(R.id.v3)
        chartView = filterLayout.findViewById(R.id.v4)

        val context = requireContext()
        filterView?.configureFilter {
            setTitleIcon("沉降位移监测数据", null)
            setTemplateKey(mapTemplateToName())
            setDeviceSelectorClass(Selector::class.java)
            setDefDevOptGetFunction(::selectDevice)
            setOtherDeviceEnable(false)
        }?.configureChart {
            setConverter(MillimeterChartConverter())
        }?.setModule(IModule1::class.java)?.setOnChartDataListener {
            finishRefresh()
        }?.setOnFilterListener { filter ->
            deviceSn = filter.mDevice?.key as? String
            locationMarker?.mDeviceName = filter.mDevice?.value

            mediaView?.run {
                // `== true` turns a null device into false, so a filter without a device hides the
                // media panel.
                if (filter.mDevice?.let { DeviceUtils.isLocationDevice(it) } == true) {
                    visibility = View.VISIBLE
                    applyFilterCriteria(filter)
                } else {
                    visibility = View.GONE
                }
            }

            // Keys that match none of the branches keep whichever parser was set before. For
            // example, moving from the ZJ element to an unmatched key leaves the 珠基高度 mapper in
            // place.
            when (filter.mElement?.key) {
                "D_DEVICE_CHENJIANGWEIYI_ZJ_" -> {
                    filterView?.setChartDataParser(
                        ChartDataMapper(
                            axisNames, arrayListOf("珠基高度")
                        )
                    )
                }

                "D_DEVICE_CHENJIANGWEIYI_HJ_" -> {
                    filterView?.setChartDataParser(
                        ChartDataMapper(
                            axisNames, arrayListOf("黄基高度")
                        )
                    )
                }

                "D_DEVICE_CHENJIANGWEIYI_" -> {
                    filterView?.setChartDataParser(
                        ChartDataMapper(
                            axisNames, arrayListOf("北向偏移", "东向偏移", "高度偏移")
                        )
                    )
                }
            }

            locationView?.applyFilterCriteria(filter)
            chartView?.applyFilterCriteria(filter)
        }?.setChartDataParser(
            ChartDataMapper(
                axisNames, arrayListOf("北向偏移", "东向偏移", "高度偏移")
            )
        )

        mediaView?.setClickListener(::openMediaPicker)?.run {
            setTitle2("当前摄像头")?.setModule(IModule2::class.java)?.setChartDataParser(MediaThumbParser())
        }

        locationView?.configureCover {
            val marker = View1(context)
            locationMarker = marker
            it.addDevMsgView(marker)
        }?.run {
            setTitle2("当前沉降位移数据")?.setModule(IModule3::class.java)
                ?.setChartDataParser(DevLocationParser())
        }

        // The lazily built converter and dataModel are created once and reused by this one chart.
        chartView?.setConverter(converter)?.setModule(IModule6::class.java)?.setChartDataParser(dataModel)
        // The chart cover's real view is set to disallow intercept whenever the cover exists; a
        // null receiver skips this.
        chartView?.withCoverView { this?.getRealView()?.setDisallowIntercept(true) }
        chartView?.setOnRefreshClickListener { showResetDialog() }

        // Dropping earlier observers first keeps a repeated initData from registering a second
        // observer that would handle each reset result twice.
        viewModel?.liveData?.removeObservers(this)
        viewModel?.liveData?.observe(this, ::onResetResult)
    }

    override fun onRefreshData() {
        // The media panel is reset and shown only when the current device is a location device;
        // otherwise its visibility is left as it was.
        filterView?.resetFilter()

        val d = filterView?.filterCriteriaDto?.mDevice
        if (d != null && DeviceUtils.isLocationDevice(d)) {
            mediaView?.run {
                visibility = View.VISIBLE
                resetFilter()
            }
        }

        locationView?.resetFilter()
        chartView?.resetFilter()
    }

    private fun showResetDialog() {
        // Without a recorded device serial the dialog is never shown.
        val sn = this.deviceSn ?: return
        val context = this.requireContext()
        DialogHelper
            .createDialog(context)
            .setContent("是否重置沉降位移走势？")
            .setConfirmListener { viewModel?.reset2(sn) }
            .show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment. If this has not run, the safe calls in initData and
        // showResetDialog skip observing and resetting.
        viewModel = ViewModelProviders.of(this).get(Vm::class.java)
    }

    // 重置沉降位移走势
    class Vm : ThemeViewModel() {

        /**
         * The module is obtained on the first reset2 call and reused after that.
         */
        private val module by lazy { obtain(IModule5::class.java) }

        val liveData by lazy {
            MutableLiveData<Result>()
        }

        fun reset2(sn: String) {
            // Each call enqueues its own request, and results land in the shared liveData, so the
            // latest result replaces the earlier one.
            val call = module.reset(sn)
            val data = liveData
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    // When the token-expiry handler claims the code, no Result is posted and the
                    // fragment's observer never fires.
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    val r1 = Result(false, ErrorInfo(code, message))
                    data.value = r1
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    data.value = Result(true)
                }
            })
        }
    }
}
