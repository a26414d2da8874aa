/*
 * Builds the weather-station statistics screen from two views: a large filtered chart and a
 * summary of current data. Filter changes on the chart are forwarded to the summary view. The
 * chart's selected date key feeds DateAxisParser so that hour labels carry the date. A refresh
 * resets both filters, and the chart's data listener ends the refresh.
 */
package app.scene.analysis.chart

import app.chart.option.BaseChartOption
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n005.IModule1
import com.qc.iot.scene.analysis.biz.n005.IModule2
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

//气象站统计
class WeatherChartFragment : BaseAnalysisFragment() {

    /**
     * Both views stay null until initData finds them in the inflated layout, so every use goes
     * through a safe call.
     */
    private var chartView: GraphicView1? = null
    private var summaryView: GraphicView4? = null

    override fun initData() {
        val container = getChildView(R.layout.scene_analysis_fragment_n005)
        chartView = container.findViewById(R.id.v1)
        summaryView = container.findViewById(R.id.v2)

        //大图表
        chartView
            ?.configureFilter {
                setTitleIcon("气象监测数据", null)

                setTemplateKey(mapTemplateToName())
                setDeviceOptParser(DeviceOptionParser2())
            }
            ?.configureChart { setConverter(BaseChartOption()) }
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { finishRefresh() }
            ?.setOnFilterListener { summaryView?.applyFilterCriteria(it) }
            ?.setChartDataParser(DateAxisParser { chartView?.filterCriteriaDto?.mDate?.key as? String })

        //汇总信息
        summaryView
            ?.setTitle2("当前气象数据")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(LocationDeviceParser())
    }

    override fun onRefreshData() {
        chartView?.resetFilter()
        summaryView?.resetFilter()
    }
}
