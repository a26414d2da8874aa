/*
 * Sets up the two-panel ground weather screen from the inflated layout: a filterable chart in v1
 * and a current-data panel in v2. initData must run before any refresh, because later calls reach
 * the panels through the nullable fields it fills. Filter changes on the chart are passed on to
 * the current-data panel, and a finished chart load ends the refresh state.
 */
package app.scene.ground

import app.chart.option.BaseChartOption
import app.scene.chart2.DevLocParser
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n015.IModule1
import com.qc.iot.scene.analysis.biz.n015.IModule2
import com.qc.iot.scene.analysis.biz.n015.Param
import com.qc.iot.scene.analysis.biz.n015.View1
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

/**
 * 地面气象
 * 布局: 图表(含筛选), 实时数据
 */
class GroundWeatherFragment : BaseAnalysisFragment() {

    /**
     * Both fields stay null until initData runs, and every use is a safe call, so a view id
     * missing from the layout leaves that panel doing nothing.
     */
    private var chartView: GraphicView1? = null
    private var locationView: GraphicView4? = null

    override fun initData() {
        val container = getChildView(R.layout.scene_analysis_fragment_n015)
        chartView = container.findViewById(R.id.v1)
        locationView = container.findViewById(R.id.v2)

        // The axis formatter at the end of this chain gets a lambda, not the criteria, so it reads
        // the chart's current filterCriteriaDto each time it parses instead of a value fixed at
        // setup.
        chartView?.configureFilter {
            setTitleIcon("地面气象监测数据", null)
            setTemplateKey(mapTemplateToName())
            setDeviceOptParser(DeviceOptionParser2())
        }?.configureChart(GroundChartConfigurer)?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { finishRefresh() }
            ?.setOnFilterListener { criteria ->
                locationView?.applyFilterCriteria(criteria)
            }
            ?.setChartDataParser(HourAxisFormatter { chartView?.filterCriteriaDto })

        locationView?.configureCover {
            val context = requireContext()
            it.addDevMsgView(View1(context))
        }?.setTitle("当前气象数据")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(GroundParamTypeProvider())
    }

    override fun onRefreshData() {
        chartView?.resetFilter()
        locationView?.hideCover()
    }

    /** 图表视图配置：使用默认转换器 */
    private object GroundChartConfigurer : (BaseChartView<*>) -> Unit {
        override fun invoke(view: BaseChartView<*>) {
            view.setConverter(BaseChartOption())
        }
    }

    /** 当前数据解析器：数据类型为 Param */
    private class GroundParamTypeProvider : DevLocParser() {
        override fun devDataClass(): Class<Param> = Param::class.java
    }
}
