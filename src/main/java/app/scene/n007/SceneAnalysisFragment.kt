/*
 * Builds a four-chart scene analysis screen: after the layout is inflated, each chart view gets
 * its title, module class, converter and data parser. The first chart drives the others: each
 * filter it emits is pushed to the other three charts, and its data callback ends the refresh. The
 * location chart's refresh callback passes the device's rateType into the shared converter used by
 * the line chart. A refresh resets the first chart's filter and hides the other charts' covers.
 */
package app.scene.n007

import app.chart.option.BarChartOption
import app.chart.option.PieChartOption
import app.model.pair.StringPair
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n007.D1
import com.qc.iot.scene.analysis.biz.n007.IModule1
import com.qc.iot.scene.analysis.biz.n007.IModule2
import com.qc.iot.scene.analysis.biz.n007.IModule3
import com.qc.iot.scene.analysis.biz.n007.IModule4
import com.qc.iot.scene.analysis.biz.n007.View1
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.parser.ChartDataParser2
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Line
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

class SceneAnalysisFragment : BaseAnalysisFragment(){

    var waterQualityChart: GraphicView1? = null
    var locationChart: GraphicView4? = null
    var pieChart: GraphicView2Pie? = null
    var lineChart: GraphicView2Line? = null

    /**
     * One lazily created instance is shared: the line chart uses it as its converter, and
     * applyDeviceRate changes its type later, so the line chart reflects the last rateType
     * received.
     */
    private val viewModel by lazy { WaterQualityOption() }

    override fun initData() {
        val rootView = getChildView(R.layout.scene_analysis_fragment_n007)

        waterQualityChart = rootView.findViewById(R.id.v1)
        locationChart = rootView.findViewById(R.id.v2)
        pieChart = rootView.findViewById(R.id.v3)
        lineChart = rootView.findViewById(R.id.v4)

        // If findViewById gave null for a view, the safe-call chain skips all of that chart's
        // setup.
        waterQualityChart
            ?.configureFilter {
                setTitleIcon("水质监测数据", null)
                setTemplateKey(mapTemplateToName())
                setDeviceOptParser(DeviceOptionParser2())
            }
            ?.configureChart {
                setConverter(BarChartOption())
            }
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener{
                //图表数据请求完成事件
                finishRefresh()
            }
            ?.setOnFilterListener { filter ->
                locationChart?.applyFilterCriteria(filter)
                // All three charts get the same filter object, so they stay on the first chart's
                // selection.
                pieChart?.applyFilterCriteria(filter)
                lineChart?.applyFilterCriteria(filter)
            }
            ?.setChartDataParser(ChartDataParser2())

        locationChart
            ?.configureCover {
                it.addDevMsgView(View1(requireContext()))
                it.setOnRefreshComplete { dto -> applyDeviceRate(dto) }
            }
            ?.setTitle2("当前实时水质评价")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(DevLocMapper())

        // This uses the same keys 3, 2, 1 as the line chart, though the labels differ.
        pieChart
            ?.setConverter(PieTooltipFormatter())
            ?.setRadioGroupOpt(listOfNotNull(
                StringPair("3", "本年"),
                StringPair("2", "本月"),
                StringPair("1", "本周")
            ), 2)
            ?.setTitle2("水质检测预警")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(PieChartDataParser1())

        lineChart
            ?.setConverter(viewModel)
            ?.setRadioGroupOpt(listOfNotNull(
                StringPair("3", "本年"),
                StringPair("2", "近30天"),
                StringPair("1", "近7天")
            ),2)
            ?.setTitle2("周期性水质变化")
            ?.setModule(IModule4::class.java)
            ?.setChartDataParser(ChartDataMapper())
    }

    /**
     * Only the first chart's filter is reset here; the other charts just hide their covers.
     */
    override fun onRefreshData() {
        waterQualityChart?.resetFilter()
        locationChart?.hideCover()
        pieChart?.hideCover()
        lineChart?.hideCover()
    }

    /**
     * A null dto or a devData that is not D1 does nothing, so the converter keeps its earlier
     * type.
     */
    private fun applyDeviceRate(data: DevLocDto?){
        (data?.devData as? D1)?.also {
            // 改成他的rateType
            viewModel.setType(it.rateType)
        }
    }

    private class PieTooltipFormatter:PieChartOption(){
        override fun tooltipFormatter(): String {
            // Returns a raw option fragment, trailing comma included, that shows the value in bold
            // followed by 次 and then a value in parentheses with a percent sign.
            return "formatter: '{b} : <span style=\"font-weight:bold\">{c} 次</span> ({d}%)',"
        }
    }

}
