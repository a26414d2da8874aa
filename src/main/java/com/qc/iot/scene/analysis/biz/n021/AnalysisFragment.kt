/*
 * Analysis screen combining a main chart, a pie chart and four read-only device-status tiles.
 * initData binds the views, wires the chart callbacks and observes Vm. onRefreshData then resets
 * the chart date, uncovers the pie and asks Vm for overview counts, which come back through
 * dataLiveData to updateDeviceCounts. Main-chart series load through chartHelper, which filters
 * them by the selected type option. initData must run before onRefreshData because mVm is
 * lateinit.
 */
package com.qc.iot.scene.analysis.biz.n021

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProviders
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.viewmodel.ControllerViewModel
import app.viewmodel.ObservableValue
import app.analysis.data.ChartDataLoader
import app.scene.fragment.BaseAnalysisFragment
import app.module.base.ModuleCallback
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.widget.DevStatusFilterView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qcloud.qclib.beans.BaseResponse
import kotlin.math.max

class AnalysisFragment : BaseAnalysisFragment() {
    companion object {
        /**
         * The order matters: indexes 0, 1 and 2 of this list are used by the transform and the
         * type callback, so reordering it remaps the filters.
         */
        fun mapperNames() = arrayListOf("selfWarnMapper", "fixingMapper", "warnMapper")
    }

    private lateinit var mVm: Vm

    private var mainChart: MainChartView? = null
    private var pieChart: GraphicView2Pie? = null

    private val chartHelper by lazy {
        // The date-range supplier gives null while mainChart is unset.
        ChartDataLoader(mapperNames(), {
            mainChart?.getDateRangeOpt()
        }).apply {
            // Maps each type option to one mapper; for example options[2] keeps only results whose
            // mKey is "selfWarnMapper", while options[0], an unknown key or a null chart keep the
            // whole list.
            transform = { _list ->
                val options = FilterView.getOptions()
                val mappers = mapperNames()
                when (mainChart?.getTypeOpt()?.key) {
                    options[0].key -> _list
                    options[1].key -> _list.filter { _result -> mappers[1] == _result.mKey }
                    options[2].key -> _list.filter { _result -> mappers[0] == _result.mKey }
                    options[3].key -> _list.filter { _result -> mappers[2] == _result.mKey }
                    else -> _list
                }
            }
        }
    }

    override fun initData() {
        // Assigning mVm here is what makes onRefreshData safe to call later.
        mVm = ViewModelProviders.of(this).get(Vm::class.java)
        // The observer is tied to the view lifecycle; null results are ignored.
        mVm.dataLiveData.observe(viewLifecycleOwner) { it?.let { r -> updateDeviceCounts(r) } }

        val fragmentView = getChildView(R.layout.scene_analysis_fragment_n021)
        // The !! throws if the layout has no linear_layout view.
        ViewUtils.setDivider(
            fragmentView.findViewById<LinearLayoutCompat>(R.id.linear_layout)!!,
            requireContext().resources.getDimensionPixelOffset(R.dimen.x12)
        )

        // Tiles are disabled and only show counts, which updateDeviceCounts fills in later.
        fragmentView.findViewById<DevStatusFilterView>(R.id.v3)?.apply {
            setTitle("预警")
            setEnabled(false)
        }

        fragmentView.findViewById<DevStatusFilterView>(R.id.v4)?.apply {
            setTitle("维护")
            setEnabled(false)
        }

        fragmentView.findViewById<DevStatusFilterView>(R.id.v5)?.apply {
            setTitle("在线")
            setEnabled(false)
        }

        fragmentView.findViewById<DevStatusFilterView>(R.id.v6)?.apply {
            setTitle("离线")
            setEnabled(false)
        }

        mainChart = fragmentView.findViewById(R.id.v1)
        pieChart = fragmentView.findViewById(R.id.v2)

        // The safe calls chain on each setter's return value, so a missing v1 view skips all of
        // this wiring.
        mainChart?.setModule(IModule1::class.java)
            ?.setDataCallback { finishRefresh() }
            ?.setFilterCallback {
                // The first filter criteria are forwarded to the pie chart, then the callback
                // unregisters itself, so the pie receives them only once.
                pieChart?.applyFilterCriteria(it)
                mainChart?.setFilterCallback(null)
            }
            ?.setParser(chartHelper)
            ?.setTypeCallback {
                // Re-selects from chartHelper's cached results without a new request; for example
                // options[1] shows results[1] alone, and an empty cache yields null.
                val options = FilterView.getOptions()
                val results = chartHelper.results
                val data: List<ChartDataDto>? = when (it?.key) {
                    options[0].getIntKey() -> results
                    options[1].getIntKey() -> if (results.isNotEmpty()) arrayListOf(results[1]) else null
                    options[2].getIntKey() -> if (results.isNotEmpty()) arrayListOf(results[0]) else null
                    options[3].getIntKey() -> if (results.isNotEmpty()) arrayListOf(results[2]) else null
                    else -> null
                }
                // orEmpty turns a null selection into an empty chart rather than leaving old data.
                mainChart?.setChartData(data.orEmpty())
            }

        pieChart?.setTitle2("预警总览")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(PieChartDataParser1())
    }

    override fun onRefreshData() {
        // Each refresh resets the main chart to its default date range.
        mainChart?.applyDefaultDate()
        pieChart?.hideCover()

        mVm.loadData()
    }

    /**
     * The "maintenance" tile count is derived rather than read: with total 100, online 60, warning
     * 10 and offline 25 it shows 5, and a negative remainder such as 100 − 70 − 20 − 15 = −5 is
     * clamped to 0.
     */
    private fun updateDeviceCounts(c: TypedResult<Data>) {
        val data = c.data
        // An error result has null data, so every tile then shows 0.
        val deviceTotal = data?.deviceTotal ?: 0//全部
        val inlineTotal = data?.inlineTotal ?: 0//在线
        val warnTotal = data?.warnTotal ?: 0//预警
        val unlineTotal = data?.unlineTotal ?: 0//离线

        // Nothing is updated once the fragment's view is gone.
        view?.findViewById<DevStatusFilterView>(R.id.v3)?.setNum(warnTotal)
        view?.findViewById<DevStatusFilterView>(R.id.v4)?.setNum(
            max(
                0,
                deviceTotal - inlineTotal - warnTotal - unlineTotal
            )
        )
        view?.findViewById<DevStatusFilterView>(R.id.v5)?.setNum(inlineTotal)
        view?.findViewById<DevStatusFilterView>(R.id.v6)?.setNum(unlineTotal)
    }

    class Vm : ThemeViewModel() {
        val module by lazy { obtain(IModule3::class.java) }
        val dataLiveData by lazy { ObservableValue<TypedResult<Data>>() }

        /**
         * Each call enqueues a fresh request, and results are posted as they arrive.
         */
        fun loadData() {
            // controller and transform are left null, so only dataLiveData is used.
            module.getData().enqueue(
                OverviewDataCallback(dataLiveData = dataLiveData)
            )
        }

        private class OverviewDataCallback(
            private val controller: ControllerViewModel? = null,
            private val dataLiveData: ObservableValue<TypedResult<Data>>,
            private val transform: (() -> Data?)? = null
        ) : ModuleCallback<BaseResponse<Data>> {
            override fun onError(code: Int, message: String) {
                controller?.hideLoading()
                // When handleTokenExpired reports true, nothing is posted, and observers see no
                // error.
                if (TokenUtils.handleTokenExpired(code)) return
                dataLiveData.postValue(TypedResult(false, error = ErrorInfo(code, message)))
            }

            override fun onSuccess(t: BaseResponse<Data>) {
                controller?.hideLoading()
                // A non-null value from transform replaces the response body.
                val o = transform?.invoke() ?: t.data
                dataLiveData.postValue(TypedResult(true, o))
            }
        }
    }
}
