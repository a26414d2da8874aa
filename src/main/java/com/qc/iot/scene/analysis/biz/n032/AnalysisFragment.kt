/*
 * Wires a chart panel, a location panel and a device control panel to a view model that calls a
 * remote module service. Choosing a device in the chart's filter stores its serial, hands the same
 * filter to the location panel and requests the device's control state. Control panel callbacks
 * send push or control commands through the view model. Results come back on three LiveData
 * streams observed in bindViews, which show toasts or rebind the panel. The view model is created
 * in onAttach, so the observers are registered only if bindViews runs after it.
 */
package com.qc.iot.scene.analysis.biz.n032

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.popup.window.Selector005
import com.qc.iot.scene.analysis.R
import com.qcloud.qclib.beans.BaseResponse
import lib.iot.common.model.result.ApiResult
import app.model.result.ErrorInfo
import lib.iot.common.model.result.SelectEvent
import lib.iot.common.option.ElementOption
import lib.iot.common.util.interceptErrorCode
import lib.iot.common.util.toSafeString
import lib.iot.scene.analysis.core.config.widget.ChartStyle
import lib.iot.scene.analysis.core.config.widget.LocationStyle
import lib.iot.scene.analysis.core.config.widget.PressPickerDialog
import lib.iot.scene.analysis.core.converter.ChartConverter
import lib.iot.scene.analysis.core.ui.base.BaseFragment
import lib.iot.scene.device.type.ItemType
import lib.iot.scene.device.util.resolveItemType
import lib.net.http.request.callback.ApiCallback

class AnalysisFragment : BaseFragment() {

    // 图表视图
    private var chartView: MainChartView? = null

    // 地图视图
    private var locationView: GraphicView4? = null

    // 控制面板视图
    private var controlPanel: View2? = null

    // 视图模型
    private var viewModel: Vm? = null
    /**
     * Serial of the selected device, taken from the filter's device key only when that key is a
     * String; every control action returns early while it is null.
     */
    private var deviceSn: String? = null

    override fun bindViews() {
        // 初始化视图
        val contentView = inflateLayout(R.layout.scene_analysis_fragment_n032)
        chartView = contentView.findViewById(R.id.v1)
        locationView = contentView.findViewById(R.id.v2)
        controlPanel = contentView.findViewById(R.id.v3)

        // 图表视图初始化
        chartView
            ?.doWithFilterView {
                setFilterTitle("设备采集数据")
                setOtherDeviceEnable(false)
                setDeviceSelectorClass(Selector005::class.java)
                // The default device option is picked by findMatchingDevice from the offered list.
                setDefDevOptGetFunction { findMatchingDevice(it) }
            }
            ?.doWithChartView {
                setConverter(ChartConverter(showSymbol = false))
            }
            // 图表模块设置
            ?.setModule(IModule1::class.java)
            ?.setOnDataLoadedListener {
                // 图表数据加载回调
                finishRefresh()
            }
            ?.setOnFilterChangedListener {
                // 筛选条件回调
                deviceSn = it.mDevice?.key as? String

                // The location panel gets the same filter so both panels show the selected device,
                // and then the control state is reloaded for it.
                locationView?.setFilterCriteria(it)
                // 获取设备状态
                fetchControl()

            }?.applyStyle(ChartStyle())

        // The first action refreshes the control state and the second pushes to the device; both
        // do nothing until a device is selected.
        controlPanel?.setActionListener(object : View2.ActionListener {
            override fun onFirstAction() {
                deviceSn ?: return
                // The loading indicator shown here is hidden by the controlLiveData observer when
                // the result arrives.
                showLoading()
                fetchControl()
            }

            override fun onSecondAction() {
                // 执行推送
                val sn = deviceSn ?: return
                showLoading()
                viewModel?.pushControl(sn)
            }
        })?.setControl1Listener(object : Control1View.OnAngleSelectedListener {

            override fun onAngleChanged(angle: Int, height: Int) {
                // 调整角度
                val sn = deviceSn ?: return
                // Only angle and height are sent; the other command fields stay null.
                viewModel?.postControlCommand(sn, angle, height)
            }

            override fun onReverseChanged(isPressDown: Boolean) {
                // 调整压力切换
                handlePressState(isPressDown)
            }

        })?.setControl2Listener(object : Control2View.OnAngleSelectedListener {
            override fun onAngleChanged(handSwitch: Int) {
                val sn = deviceSn ?: return
                viewModel?.postControlCommand(sn, handSwitch = handSwitch)
            }

        })?.setControl3Listener(object : Control3View.OnStateChangeListener {
            override fun onStateChanged(p0: D4) {
                val sn = deviceSn ?: return
                viewModel?.postControlCommand(sn, breathe = p0)
            }

        })

        // 地图视图初始化
        locationView
            ?.doWithLocationView { setContentView(View1(requireContext())) }
            ?.setTitle("设备信息")
            ?.setModule(IModule2::class.java)
            ?.applyStyle(LocationStyle())

        // The safe call means no observer is registered if viewModel is still null at this point.
        viewModel?.apply {
            // 监听推送
            pushLiveData.g(this@AnalysisFragment) {
                hideLoading()
                if (it.isSuccess) {
                    showToast("操作成功")
                } else {
                    showToast(it.getErrorMessage(requireContext()))
                }
            }
            // 监听控制信息
            controlLiveData.g(this@AnalysisFragment) {
                hideLoading()
                // Re-enables the panel that fetchControl disabled and rebinds it to the current
                // serial, using an empty-safe string when the serial is null.
                controlPanel?.isEnabled = true
                controlPanel?.bindControl(toSafeString(deviceSn), it.data)
            }
            // 监听操作
            operationLiveData.g(this@AnalysisFragment) {
                if (it.isSuccess) {
                    showToast("操作成功")
                } else {
                    showToast(it.getErrorMessage(requireContext()))
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 创建视图模型
        viewModel = ViewModelProviders.of(this).get(Vm::class.java)
    }

    /**
     * Opens a picker for the press direction. The picked angle and state are sent as the angle and
     * state fields, with height null.
     */
    fun handlePressState(isPressDown: Boolean) {
        val sn = deviceSn ?: return
        PressPickerDialog(requireContext(), isPressDown).apply {
            setOnPickedListener { angle, state ->
                viewModel?.postControlCommand(sn, angle, null, state)
            }
        }.show()
    }

    /**
     * Returns the first option whose resolved item type equals ItemType.III's code. For example,
     * options of types I, III, III yield the second one. If none matches it returns the first
     * option, and an empty list makes list.first() throw NoSuchElementException.
     */
    fun findMatchingDevice(list: List<ElementOption>): ElementOption {
        // Falls back to the first option when no option resolves to ItemType.III.
        return list.firstOrNull { option ->
            ItemType.III.code == option.resolveItemType()
        } ?: list.first()
    }

    /**
     * Disables the panel so it cannot send commands against stale state until controlLiveData
     * emits.
     */
    fun fetchControl() {
        val sn = deviceSn ?: return
        controlPanel?.isEnabled = false
        viewModel?.loadControl(toSafeString(sn))
    }

    /**
     * Reloads both panels and refetches control state without showing the loading indicator.
     */
    override fun releaseViews() {
        chartView?.reload()
        locationView?.reload()
        // 获取设备控制信息
        fetchControl()
    }

    /**
     * Holds the module service and three LiveData streams; each request posts its outcome to
     * exactly one stream.
     */
    class Vm : ThemeViewModel() {
        /**
         * Resolved lazily, on the first request that needs it.
         */
        val moduleService by lazy {
            getModule(IModule::class.java)
        }
        val pushLiveData by lazy {
            MutableLiveData<SelectEvent>()
        }
        val controlLiveData by lazy {
            MutableLiveData<ApiResult<Control>>()
        }
        val operationLiveData by lazy {
            MutableLiveData<SelectEvent>()
        }

        /**
         * All fields default to null, so each caller passes only the ones its control changes.
         * Loading starts before the request is queued and stops in both callbacks.
         */
        fun postControlCommand(
            sn: String,
            angle: Int? = null,
            height: Int? = null,
            state: Int? = null,
            handSwitch: Int? = null,
            breathe: D4? = null,
        ) {
            val call =
                moduleService.addTask(
                    sn,
                    angle,
                    height,
                    state,
                    handSwitch,
                    breathe
                )
            startLoading()
            call.enqueue(object : ApiCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    stopLoading()
                    operationLiveData.k(SelectEvent(true))
                }

                override fun onFailure(code: Int, message: String) {
                    stopLoading()
                    // When interceptErrorCode returns true, no failure event is posted and
                    // observers are not notified.
                    if (!interceptErrorCode(code)) {
                        operationLiveData.k(SelectEvent(false, ErrorInfo(code, message)))
                    }
                }
            })
        }

        /**
         * On success it posts ApiResult(true, t.data), and the fragment binds that data to the
         * control panel.
         */
        fun loadControl(sn: String) {
            val apiCall = moduleService.getControl(sn)
            apiCall.enqueue(object : ApiCallback<BaseResponse<Control>> {
                override fun onSuccess(t: BaseResponse<Control>) {
                    controlLiveData.k(ApiResult(true, t.data))
                }

                override fun onFailure(code: Int, message: String) {
                    if (!interceptErrorCode(code)) {
                        controlLiveData.k(
                            ApiResult(
                                false,
                                error = ErrorInfo(code, message)
                            )
                        )
                    }
                }
            })
        }

        /**
         * Does not start loading itself; the fragment shows it before calling and hides it in the
         * pushLiveData observer.
         */
        fun pushControl(sn: String) {
            moduleService.push(sn).enqueue(object : ApiCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    pushLiveData.k(SelectEvent(true))
                }

                override fun onFailure(code: Int, message: String) {
                    if (!interceptErrorCode(code)) {
                        pushLiveData.k(SelectEvent(false, ErrorInfo(code, message)))
                    }
                }
            })
        }
    }

    companion object
}
