/*
 * Sets up the three-panel work-condition screen from the inflated layout: a filterable chart in
 * v1, a current-data panel in v2 and a pie overview in v3. initData must run before any refresh,
 * because every later call reaches the panels through the nullable fields it fills. Filter changes
 * on the chart go to both other panels. A finished chart load ends the refresh state, and a
 * refresh resets the filter and hides both panel covers.
 */
package app.scene.work

import app.chart.option.BaseChartOption
import app.scene.chart2.DevLocParser
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n016.IModule1
import com.qc.iot.scene.analysis.biz.n016.IModule2
import com.qc.iot.scene.analysis.biz.n016.IModule3
import com.qc.iot.scene.analysis.biz.n016.Param
import com.qc.iot.scene.analysis.biz.n016.View1
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

/**
 * 工况监测
 * 布局: 图表(含筛选), 实时数据, 饼图
 */
class WorkConditionFragment : BaseAnalysisFragment() {

    /**
     * Each field is null until initData runs, and all uses are safe calls, so an id missing from
     * the layout leaves that panel doing nothing.
     */
    private var chartView: GraphicView1? = null
    private var locationView: GraphicView4? = null
    private var pieView: GraphicView2Pie? = null

    override fun initData() {
        val container = getChildView(R.layout.scene_analysis_fragment_n016)
        chartView = container.findViewById(R.id.v1)
        locationView = container.findViewById(R.id.v2)
        pieView = container.findViewById(R.id.v3)

        // The axis formatter set at the end of this chain takes a lambda, so it reads the chart's
        // filter criteria when it parses, not a copy taken during setup.
        chartView?.configureFilter {
            setTitleIcon("工况监测数据", null)
            setTemplateKey(mapTemplateToName())
            setDeviceOptParser(DeviceOptionParser2())
        }?.configureChart(WorkChartConfigurer)?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { finishRefresh() }
            ?.setOnFilterListener { criteria ->
                locationView?.applyFilterCriteria(criteria)
                // Both panels get the same criteria object, so their data stays in step with the
                // chart's filter.
                pieView?.applyFilterCriteria(criteria)
            }
            ?.setChartDataParser(DateAxisFormatter { chartView?.filterCriteriaDto })

        locationView?.configureCover {
            val context = requireContext()
            it.addDevMsgView(View1(context))
        }?.setTitle("当前工况数据")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(WorkParamTypeProvider())

        pieView?.setTitle("工况分析总览")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(PieChartDataParser1())
    }

    override fun onRefreshData() {
        chartView?.resetFilter()
        locationView?.hideCover()
        pieView?.hideCover()
    }

    /** 图表视图配置：使用默认转换器 */
    private object WorkChartConfigurer : (BaseChartView<*>) -> Unit {
        override fun invoke(view: BaseChartView<*>) {
            view.setConverter(BaseChartOption())
        }
    }

    /** 当前数据解析器：数据类型为 Param */
    private class WorkParamTypeProvider : DevLocParser() {
        override fun devDataClass(): Class<Param> = Param::class.java
    }
}
