/*
 * Shows a device's collected-data chart, a location and info panel, and a main pump on/off
 * control, and keeps the pump status refreshed. A filter change in the chart stores the device
 * serial in the Vm, passes the filter to the location view and requests status. The Vm posts
 * status and command results to LiveData that this fragment observes. While the fragment is
 * visible, each status result schedules another request five seconds later, so status polls in a
 * loop. Confirming a command in the control view sends it through the Vm, and the outcome is shown
 * as a message.
 */
package com.qc.iot.scene.analysis.biz.n036

import android.content.Context
import app.chart.option.BaseChartOption
import app.device.adapter.StatusOptionAdapter
import app.helper2.dispose
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.helper2.timer2
import app.loading.LoadingHandler
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.scene.fragment.BaseAnalysisFragment
import app.ui.contract.KeyValuePair
import app.waterquality.data.ChartDataParser
import app.waterquality.data.DevLocationParser
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.qc.iot.basic.dialog.SingleSelector4
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.device.widget.SOBDevStatCtrlView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.disposables.Disposable
import model.Level
import ui.ext.DialogHelper
import ui.ext.levelValue
import java.util.concurrent.TimeUnit

class AnalysisFragment : BaseAnalysisFragment() {

    private var chartView: MainChartView? = null
    private var locationView: GraphicView4? = null
    private var statusCtrlView: SOBDevStatCtrlView? = null
    /**
     * Set in onAttach; initData registers its observers only when this is non-null.
     */
    private var viewModel: Vm? = null
    /**
     * Updated by setUserVisibleHint; decides whether a status result schedules the next poll.
     */
    private var visibleToUser = false
    /**
     * The pending five-second poll; it is replaced on each status result while visible and
     * disposed in onDestroy.
     */
    private var timer: Disposable? = null

    override fun initData() {
        val parentView = getChildView(R.layout.scene_analysis_fragment_n036)
        chartView = parentView.findViewById(R.id.v1)
        locationView = parentView.findViewById(R.id.v2)
        statusCtrlView = parentView.findViewById(R.id.v3)
        chartView
            ?.configureFilter {
                setTitleIcon("设备采集数据", null)
                setOtherDeviceEnable(false)
                setDeviceSelectorClass(SingleSelector4::class.java)
                setDefDevOptGetFunction { devList -> findSelectedDevice(devList) }
            }
            ?.configureChart {
                setConverter(BaseChartOption(smooth = false))
            }
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { finishRefresh() }
            ?.setOnFilterListener { filterData ->
                viewModel?.deviceSn = filterData.mDevice?.key as? String
                // deviceSn was just set from the filter's device key, or null when the key is not
                // a String, so the status request below targets the newly chosen device.
                locationView?.applyFilterCriteria(filterData)
                fetchStatus()
            }
            ?.setChartDataParser(ChartDataParser())
        locationView
            ?.configureCover {
                it.addDevMsgView(View1(requireContext()))
            }
            ?.setTitle2("设备信息", null)
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(DevLocationParser())
        statusCtrlView?.mOnCmdClickListener = { statusData ->
            showConfirmDialog(statusData)
        }
        viewModel?.apply {
            // Clearing earlier observers first keeps a repeated initData from stacking duplicate
            // observers on the same LiveData.
            statusLiveData.removeObservers(this@AnalysisFragment)
            resultLiveData.removeObservers(this@AnalysisFragment)
            // Shows the loading dialog while retryState is true, and hides it for false or null.
            retryState.observe(viewLifecycleOwner, { showLoading ->
                if (showLoading == true) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            })
            // Error results also arrive here with null data, so the control view is bound with
            // nulls and polling continues; a token-expired error posts nothing, which ends the
            // loop.
            statusLiveData.observe(this@AnalysisFragment, { result ->
                val mainPumpCtrlFlag = result.data?.infoDataMap?.mainPumpCtrlFlag
                statusCtrlView?.bindStatus(mainPumpCtrlFlag, result.data?.pwDate)
                if (visibleToUser) {
                    // Disposing the previous timer first leaves a single pending poll, even when
                    // results come from several sources such as a filter change and a timer tick.
                    timer.dispose()
                    // 5秒后刷新
                    timer = timer2(5L, TimeUnit.SECONDS) { fetchStatus() }
                }
            })
            resultLiveData.observe(this@AnalysisFragment, { result ->
                showResult(result)
            })
        }
    }

    /**
     * Resets the chart filter, hides the location view's cover and requests status again.
     */
    override fun onRefreshData() {
        chartView?.resetFilter()
        locationView?.hideCover()
        fetchStatus()
    }

    /**
     * Throws NoSuchElementException on an empty list, because devList.first() runs when nothing
     * matches; for entries with levels A, III, III it returns index 1.
     */
    private fun findSelectedDevice(devList: List<KeyValuePair>): KeyValuePair {
        // Falls back to the first device if no device has level III.
        return devList.firstOrNull { device ->
            val levelValue = device.levelValue
            levelValue == Level.III.code
        } ?: devList.first()
    }

    /**
     * Turns a command result into a message: a fixed success text, or the error message resolved
     * with the context.
     */
    private fun showResult(result: Result) {
        if (result.isSuccess) {
            showMessage(
                "操作成功"
            )
        } else {
            showMessage(
                result.getErrorMessage(requireContext())
            )
        }
    }

    /**
     * Every call in this fragment uses the default, so status polling never shows the loading
     * dialog.
     */
    private fun fetchStatus(loading: Boolean = false) {
        viewModel?.requestStatus(loading)
    }

    /**
     * The command flips the current state: attrValue is 1 when item.isOn is false and 0 when it is
     * true, e.g. a running pump gets [{"attrTag":"mainPumpCtrlFlag","attrValue":0}]; the dialog
     * wording is chosen from isOn the same way.
     */
    private fun showConfirmDialog(item: StatusOptionAdapter.StatusItemData) {
        DialogHelper.createDialog(requireContext())
            .setContent("确定" + (if (item.isOn) "关闭" else "打开") + item.option.value + "吗？")
            .setConfirmListener {
                val cmd =
                    "[{\"attrTag\":\"mainPumpCtrlFlag\",\"attrValue\":" + (if (!item.isOn) 1 else 0) + "}]"
                // Sent with code main_pump_control to the serial chosen by the last filter change.
                viewModel?.sendCommand(viewModel?.deviceSn.orDefault(), "main_pump_control", cmd)
            }.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the same Vm and its LiveData survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(Vm::class.java)
    }

    override fun onDestroy() {
        // Stops a pending poll so it cannot call fetchStatus after the fragment is destroyed.
        timer.dispose()
        timer = null
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Status is requested on both show and hide; after hiding, the next status result
        // schedules no further poll.
        visibleToUser = isVisibleToUser
        fetchStatus()
    }

    /**
     * Holds the selected serial and posts status and command results with postValue, which accepts
     * values from any thread.
     */
    class Vm : ThemeViewModel(), LoadingHandler {
        val module: IModule by lazy { obtain(IModule::class.java) }
        val statusLiveData: MutableLiveData<TypedResult<D4>> by lazy {
            MutableLiveData<TypedResult<D4>>()
        }
        val resultLiveData: MutableLiveData<Result> by lazy {
            MutableLiveData<Result>()
        }
        var deviceSn: String? = null

        fun requestStatus(loading: Boolean) {
            val call = module.getStatus(deviceSn.orDefault())
            // The Vm acts as its own loading handler only when loading is true; otherwise showing
            // and hiding are skipped.
            val loader: LoadingHandler? = if (loading) this else null
            loader?.showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<D4>> {
                override fun onSuccess(data: BaseResponse<D4>) {
                    loader?.hideLoading()
                    statusLiveData.postValue(TypedResult(true, data.data))
                }

                override fun onError(status: Int, msg: String) {
                    loader?.hideLoading()
                    // When handleTokenExpired returns true nothing is posted, so the observer gets
                    // no result and schedules no further poll.
                    if (status.handleTokenExpired()) return
                    statusLiveData.postValue(
                        TypedResult(
                            false,
                            error = ErrorInfo(
                                status,
                                msg
                            )
                        )
                    )
                }
            })
        }

        fun sendCommand(sn: String, code: String, cmd: String) {
            val call = module.sendCmd(code, sn, cmd)
            val liveData = resultLiveData
            // Commands always show loading, unlike status requests.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(data: BaseResponse<Any>) {
                    hideLoading()
                    liveData.postValue(Result(true))
                }

                override fun onError(status: Int, msg: String) {
                    hideLoading()
                    // Token-expired errors post nothing, so no message is shown.
                    if (status.handleTokenExpired()) return
                    liveData.postValue(
                        Result(
                            false,
                            ErrorInfo(
                                status,
                                msg
                            )
                        )
                    )
                }
            })
        }
    }
}
