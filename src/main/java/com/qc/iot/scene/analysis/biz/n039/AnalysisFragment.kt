/*
 * Builds a tilt-monitoring analysis screen from four chart widgets: a filter chart that picks the
 * main device, a camera panel, a current-angle panel covered by device info, and a trend chart.
 * Each filter change stores the chosen device's key and name and pushes the same criteria to the
 * other three widgets, showing the camera panel only for camera devices. The trend chart's refresh
 * button asks for confirmation, then calls the Vm's resetTilt, whose Result comes back through
 * LiveData and either hides the trend cover or shows an error. initData relies on viewModel having
 * been set in onAttach, since a null viewModel silently skips observing results.
 */
package com.qc.iot.scene.analysis.biz.n039

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import ui.ext.DialogHelper
import ui.ext.levelValue
import model.Level
import app.analysis.device.getDeviceId
import app.analysis.device.isCameraDevice
import app.analysis.fragment.data.ChartDataParser
import app.analysis.fragment.data.EmptyChartConfig
import app.analysis.fragment.data.LocationParser
import app.analysis.fragment.data.MediaThumbParser
import app.scene.fragment.BaseAnalysisFragment
import app.model.result.ErrorInfo
import app.model.result.Result
import app.ui.contract.KeyValuePair
import app.helper2.TokenUtils
import app.module.base.ModuleCallback
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5
import com.qcloud.qclib.beans.BaseResponse

class AnalysisFragment : BaseAnalysisFragment() {

    /**
     * Source of truth for the selection: its filter listener forwards criteria to the other three
     * charts, and onCameraClick and the trend parser read its filterCriteriaDto.
     */
    private var filterChart: GraphicView1? = null

    private var cameraChart: GraphicView5? = null

    private var angleChart: GraphicView4? = null

    private var trendChart: GraphicView2? = null

    /**
     * Created inside angleChart's cover during initData and renamed on every filter change.
     */
    private var deviceInfoView: DeviceInfoView? = null

    private var viewModel: Vm? = null

    override fun initData() {
        val rootView = getChildView(R.layout.scene_analysis_fragment_n039)
        filterChart = rootView.findViewById(R.id.v1)
        cameraChart = rootView.findViewById(R.id.v2)
        angleChart = rootView.findViewById(R.id.v3)
        trendChart = rootView.findViewById(R.id.v4)

        val mContext: Context = requireContext()
        //筛选视图
        filterChart
            ?.configureFilter {
                val view = this
                view.setTitleIcon("倾角监测数据", null)
                view.setTemplateKey(mapTemplateToName())
                view.setDeviceSelectorClass(Selector::class.java)
                // Defaults to the first level III option, else the first option; an empty option
                // list makes first() throw NoSuchElementException.
                view.setDefDevOptGetFunction { data -> data.pickCameraDevice() }
                view.setOtherDeviceEnable(false)
            }
            ?.configureChart {
                setConverter(EmptyChartConfig())
            }
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                // Only the filter chart's data callback ends the refresh, so it finishes when this
                // chart's data arrives, whatever the other widgets are doing.
                finishRefresh()
            }
            ?.setOnFilterListener {
                // A non-String key leaves sn null, and showResetDialog then does nothing.
                sn = it.mDevice?.key as? String
                deviceInfoView?.mDeviceName = it.mDevice?.value
                cameraChart?.let { view -> //摄像头组件
                    if (it.mDevice?.isCameraDevice == true) {
                        //主设备为摄像头
                        view.visibility = View.VISIBLE
                        // Non-camera devices hide the panel and send it no criteria, so it keeps
                        // whatever it last showed.
                        view.applyFilterCriteria(it)
                    } else {
                        //其它
                        view.visibility = View.GONE
                    }
                }
                //主设备安装信息
                angleChart?.applyFilterCriteria(it)
                trendChart?.applyFilterCriteria(it)
            }
            ?.setChartDataParser(Chart1DataParser {
                // The lambda reads the criteria at parse time, so each parse sees the current
                // selection rather than the one at setup.
                filterChart?.filterCriteriaDto
            })

        //摄像头
        cameraChart
            ?.setClickListener { onCameraClick(it) }
            ?.setTitle("当前摄像头")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(MediaThumbParser())

        //安装信息
        angleChart
            ?.configureCover {
                // Kept in a field so the filter listener can update the device name shown on this
                // cover later.
                DeviceInfoView(mContext).also { view ->
                    deviceInfoView = view
                    it.addDevMsgView(view)
                }
            }
            ?.setTitle("当前倾角数据")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(LocationParser())

        //趋势图表
        trendChart?.setConverter(converter)?.setModule(IModule6::class.java)?.setChartDataParser(
            dataConverter
        )
        //禁止父布局拦截图表的触摸事件
        trendChart?.withCoverView {
            this?.getRealView()?.setDisallowIntercept(true)
        }
        //点击重置
        trendChart?.setOnRefreshClickListener {
            showResetDialog()
        }

        //结果处理
        viewModel?.resultLiveData?.removeObservers(this)
        // Removing old observers first keeps a repeated initData from registering twice and
        // handling each result twice.
        viewModel?.resultLiveData?.observe(this) {
            handleResult(it)
        }

    }


    /**
     * The device is read after resetFilter, so the camera check uses the criteria as they stand
     * after the reset.
     */
    override fun onRefreshData() {
        filterChart?.resetFilter()
        val device = filterChart?.filterCriteriaDto?.mDevice
        val isCamera = device?.isCameraDevice == true
        // For a non-camera device the camera panel's visibility is left as is; hiding it is left
        // to the filter listener.
        if (isCamera) {
            //主设备为摄像头，显示
            cameraChart?.run {
                visibility = View.VISIBLE
                hideCover()
            }
        }
        angleChart?.hideCover()
        trendChart?.hideCover()
    }


    //选择三级设备
    private fun List<KeyValuePair>.pickCameraDevice(): KeyValuePair {
        // Falls back to the first item when no level III item exists.
        return firstOrNull { it.levelValue == Level.III.code } ?: first()
    }


    //转换器
    private val converter: Converter2 by lazy {
        Converter2()
    }

    //数据转换器
    private val dataConverter: ChartDataParser by lazy {
        ChartDataParser()
    }

    //当前主设备的 key
    private var sn: String? = null

    //重置提示
    private fun showResetDialog() {
        // With no current device key there is nothing to reset, so no dialog appears.
        val sn = sn ?: return
        val mContext = requireContext()
        // The confirm action uses the sn captured here, even if the selection changes while the
        // dialog is open.
        DialogHelper.createDialog(mContext)
            .setContent("是否重置倾角走势？")
            .setConfirmListener { viewModel?.resetTilt(sn) }
            .show()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the Vm and its LiveData outlive configuration changes of the
        // view.
        viewModel = ViewModelProviders.of(this).get(Vm::class.java)
    }


    private fun onCameraClick(v: View) {
        val mContext = requireContext()
        val onlyDefault = true
        //接口类名
        val apiClass = IModule5::class.java.canonicalName
        //页面标题
        val title = "当前摄像头"
        //设备Id
        val devId = filterChart?.filterCriteriaDto?.mDevice?.run {
            // Null when no device is selected; passed on unchanged.
            getDeviceId()
        }
        // The list screen gets the IModule5 interface name as a string, plus the title, device id
        // and onlyDefault flag.
        val intent = MediaThumbListAct.createIntent(mContext, devId, apiClass, title, onlyDefault)
        startActivity(intent)
    }


    private fun handleResult(result: Result) {
        if (result.isSuccess) {
            //重置-成功
            trendChart?.hideCover()
        } else {
            //重置-失败
            val mContext = requireContext()
            // Failure keeps the trend cover as it is and only shows the message.
            showMessage(result.getErrorMessage(mContext))
        }
    }

    /**
     * Only level III options can be chosen; any other option returns false without reaching the
     * parent's onClick.
     */
    class Selector(mContext: Context) : SingleSelector2(mContext) {
        //仅三级设备可选
        override fun onClick(opt: KeyValuePair): Boolean {
            return if (opt.levelValue == Level.III.code) {
                super.onClick(opt)
            } else {
                false
            }
        }
    }

    class Vm : ThemeViewModel() {

        /**
         * Obtained on the first resetTilt call.
         */
        val api: IModule5 by lazy {
            obtain(IModule5::class.java)
        }

        //结果处理
        val resultLiveData by lazy {
            MutableLiveData<Result>()
        }


        fun resetTilt(sn: String) {
            val call = api.reset(sn)
            // value assignment is setValue, which LiveData only permits on the main thread.
            val field = resultLiveData
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    // Token-expired errors are left to TokenUtils and post no Result, so the
                    // fragment shows no message for them.
                    if (TokenUtils.handleTokenExpired(code)) return
                    field.value = Result(false, ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    // Any successful response counts as a reset, whatever the BaseResponse body
                    // holds.
                    field.value = Result(true)
                }
            })
        }
    }
}
