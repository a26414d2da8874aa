/*
 * Screen with two linked analysis widgets, a filtered chart and a location view. Filter changes on
 * the chart are pushed to the location view, the end of a chart load finishes the refresh, and
 * refreshing resets the filter and hides the location cover.
 */
package app.scene.analysis.fragment

import app.chart.option.BaseChartOption
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n009.IModule1
import com.qc.iot.scene.analysis.biz.n009.IModule2
import com.qc.iot.scene.analysis.biz.n009.View1
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

class AnalysisFragment2 : BaseAnalysisFragment() {

    private var chartView: GraphicView1? = null
    private var locationView: GraphicView4? = null

    override fun initData() {
        val root = getChildView(R.layout.scene_analysis_fragment_n009)
        this.chartView = root.findViewById(R.id.v1)
        this.locationView = root.findViewById(R.id.v2)
        // If chartView is null the whole configuration chain is skipped.
        chartView?.configureFilter {
            setTitleIcon("气象监测数据", null)
            setTemplateKey(mapTemplateToName())
            setDeviceOptParser(DeviceOptionParser2())
        }?.configureChart {
            //图表
            setConverter(BaseChartOption())
        }?.setModule(IModule1::class.java)//查询条件
            ?.setOnChartDataListener {
                //图表数据加载完成
                finishRefresh()
            }?.setOnFilterListener { filter ->
                locationView?.applyFilterCriteria(filter)
            }?.setChartDataParser(XAxisDateParser({
                // Read at each parse rather than captured once, so hour labels use the filter date
                // current at that moment.
                chartView?.filterCriteriaDto
            })) //监测数据图表数据解析器
        locationView?.configureCover {
            //位置覆盖信息
            it.addDevMsgView(View1(requireContext()))
        }?.setTitle2("当前气象数据")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(ParamLocationParser()) //设备位置解析器
    }

    /**
     * Clears the user state of both widgets: the chart's filter and the location view's open
     * cover.
     */
    override fun onRefreshData() {
        this.chartView?.resetFilter()
        this.locationView?.hideCover()
    }
}
