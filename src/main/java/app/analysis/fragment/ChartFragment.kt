/*
 * Builds a screen of three chart widgets from one layout: a filterable line chart, a location view
 * with a device-info cover, and a pie chart with period radio options. The line chart drives the
 * others. Its filter listener pushes each criteria change to the location and pie views, and its
 * data listener ends the refresh. On refresh, only the line chart resets its filter; the other two
 * just hide their covers.
 */
package app.analysis.fragment

import app.chart.option.BaseChartOption
import app.model.pair.StringPair
import app.scene.chart2.DevLocParser
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n013.ChartView3Parser
import com.qc.iot.scene.analysis.biz.n013.IModule1
import com.qc.iot.scene.analysis.biz.n013.IModule2
import com.qc.iot.scene.analysis.biz.n013.IModule3
import com.qc.iot.scene.analysis.biz.n013.Param
import com.qc.iot.scene.analysis.biz.n013.View1
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.widget.LocationView
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

class ChartFragment : BaseAnalysisFragment() {

    /**
     * The three views stay null until initData finds them, so every later access uses safe calls.
     */
    private var lineChartView: GraphicView1? = null
    private var locationChartView: GraphicView4? = null
    private var pieChartView: GraphicView2Pie? = null

    override fun initData() {
        val view = getChildView(R.layout.scene_analysis_fragment_n013)
        lineChartView = view.findViewById(R.id.v1)
        locationChartView = view.findViewById(R.id.v2)
        pieChartView = view.findViewById(R.id.v3)
        // configureChart returns a nullable value, so when it is null the safe-call chain skips
        // setModule and every listener and parser after it.
        lineChartView?.apply {
            configureFilter {
                setTitleIcon("井盖监测数据", null)
                setTemplateKey(mapTemplateToName())
                setDeviceOptParser(DeviceOptionParser2())
            }.configureChart {
                setConverter(BaseChartOption())
            }?.setModule(IModule1::class.java)?.setOnChartDataListener{
                finishRefresh()
            }?.setOnFilterListener {
                locationChartView?.applyFilterCriteria(it)
                pieChartView?.applyFilterCriteria(it)
            }?.setChartDataParser(XAxisLabelFormatter {
                lineChartView?.filterCriteriaDto
            })
        }
        locationChartView?.apply {
            configureCover {
                it.addDevMsgView(View1(requireContext()))
            }.setTitle("当前井盖数据")?.setModule(IModule2::class.java)
                ?.setChartDataParser(ParamTypeProvider())
        }
        pieChartView?.apply {
            // Keys "4" to "0" pair with the year, quarter, month, week and day labels; the
            // trailing 4 is passed unchanged to setRadioGroupOpt.
            setRadioGroupOpt(arrayListOf(StringPair("4", "年"),StringPair("3", "季"),
                StringPair("2", "月"),StringPair("1", "周"),StringPair("0", "天")), 4).apply {
                setTitle("井盖预警总览").apply {
                    setModule(IModule3::class.java).setChartDataParser(ChartView3Parser())
                }
            }
        }
    }

    /**
     * Makes DevLocParser deserialize device data as Param so the location view can display it.
     */
    private class ParamTypeProvider : DevLocParser(){
        override fun devDataClass(): Class<Param> = Param::class.java
    }

    override fun onRefreshData() {
        lineChartView?.resetFilter()
        locationChartView?.hideCover()
        pieChartView?.hideCover()
    }
}
