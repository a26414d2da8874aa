/*
 * Analysis screen for one device, made of a chart view with a filter, a location view carrying a
 * View1 device panel, and a View2 panel bound to control data. Picking a filter records the device
 * key as sn, forwards the filter to the location view and queries control data. Closing View2
 * queries again, and picking an icon submits a task. Vm issues both calls through its module and
 * posts results to two LiveData that the fragment observes. onAttach creates Vm; observers are
 * registered in initData only if viewModel is already set, since every use is a null-safe call.
 */
package com.qc.iot.scene.analysis.biz.n031

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qcloud.qclib.beans.BaseResponse
import app.chart.option.BaseChartOption
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.scene.analysis.device.ChartListParser
import app.scene.analysis.device.DeviceLocationParser
import app.scene.fragment.BaseAnalysisFragment
import app.helper2.orDefault
import app.helper2.handleTokenExpired

class AnalysisFragment : BaseAnalysisFragment() {

    private var chartView: GraphicView1? = null
    private var locationView: GraphicView4? = null
    private var filterView: View2? = null
    private var viewModel: Vm? = null
    /**
     * Device key from the latest filter; while null or empty, no control request is sent.
     */
    private var sn: String? = null

    override fun initData() {
        val v = getChildView(R.layout.scene_analysis_fragment_n031)
        chartView = v.findViewById(R.id.v1)
        locationView = v.findViewById(R.id.v3)
        filterView = v.findViewById(R.id.v2)

        // Safe calls skip the whole setup chain if a view is absent from the layout.
        chartView
                ?.configureFilter {
                    setTitleIcon("设备采集数据", null)
                    setOtherDeviceEnable(false)
                }
                ?.configureChart { setConverter(BaseChartOption()) }
                ?.setModule(IModule1::class.java)
                ?.setOnChartDataListener { finishRefresh() }
                ?.setOnFilterListener { filter ->
                    sn = filter.mDevice?.key as? String
                    locationView?.applyFilterCriteria(filter)
                    fetchControl()
                }
                ?.setChartDataParser(ChartListParser())

        locationView
                ?.configureCover {
                    // Adds a View1 as the device message view on the location view's cover.
                    it.addDevMsgView(View1(requireContext()))
                }
                ?.setTitle("设备信息")
                ?.setModule(IModule2::class.java)
                ?.setChartDataParser(DeviceLocationParser())

        filterView?.setListener(object : View2.Listener {
            override fun onClose() {
                // The dialog is shown only when fetchControl will actually send a request;
                // onControlLoaded dismisses it.
                if (!sn.isNullOrEmpty()) showLoadingDialog()
                fetchControl()
            }

            override fun onIconSelected(icon: String) {
                // Passes sn through orDefault so a null sn isn't handed to submitTask.
                viewModel?.submitTask(sn.orDefault(), icon)
            }
        })

        // Removing earlier observers first keeps a single observer per LiveData if initData runs
        // again.
        viewModel?.controlLiveData?.removeObservers(this)
        viewModel?.resultLiveData?.removeObservers(this)
        viewModel?.controlLiveData?.observe(this, androidx.lifecycle.Observer {
            onControlLoaded(it)
        })

        viewModel?.resultLiveData?.observe(this, androidx.lifecycle.Observer {
            onResultLoaded(it)
        })
    }

    override fun onRefreshData() {
        // Resets the chart filter and hides the location cover, then refetches control data for
        // the current sn.
        chartView?.resetFilter()
        locationView?.hideCover()
        fetchControl()
    }

    private fun onControlLoaded(result: TypedResult<Control>) {
        dismissLoadingDialog()
        // Re-enables the panel that fetchControl disabled, on success and error alike; on error,
        // data is null and is bound as such.
        filterView?.isEnabled = true
        filterView?.bindControl(result.data)
    }

    private fun onResultLoaded(result: Result) {
        if (result.isSuccess) {
            showMessage("操作成功")
        } else {
            // Shows the message built from the ErrorInfo that Vm posted.
            showMessage(result.getErrorMessage(requireContext()))
        }
    }

    private fun fetchControl() {
        if (sn.isNullOrEmpty()) return
        // The panel stays disabled until a control result is posted.
        filterView?.isEnabled = false
        viewModel?.queryControl(sn.orDefault())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProviders.of(this) scopes Vm to this fragment, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(Vm::class.java)
    }

    class Vm : ThemeViewModel() {

        /**
         * Obtained lazily, on the first request.
         */
        private val module: IModule by lazy {
            obtain(IModule::class.java)
        }

        val controlLiveData: MutableLiveData<TypedResult<Control>> by lazy { MutableLiveData<TypedResult<Control>>() }

        val resultLiveData: MutableLiveData<Result> by lazy { MutableLiveData<Result>() }

        fun submitTask(sn: String, icon: String) {
            val call = module.addTask(sn, icon)
            // Both callback paths call hideLoading, including the token-expired path, which
            // returns without posting a result.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) return
                    resultLiveData.setValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<Any>) {
                    hideLoading()
                    resultLiveData.setValue(Result(true))
                }

            })
        }

        fun queryControl(sn: String) {
            val call = module.getControl(sn)
            call.enqueue(object : ModuleCallback<BaseResponse<Control>> {
                override fun onError(code: Int, message: String) {
                    // An expired token returns without posting, so no result reaches
                    // onControlLoaded for this request.
                    if (handleTokenExpired(code)) return
                    controlLiveData.setValue(TypedResult<Control>(false, null, null, ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<Control>) {
                    // Wraps response.data as a successful result for onControlLoaded.
                    controlLiveData.setValue(TypedResult<Control>(true, response.data))
                }

            })
        }
    }
}
