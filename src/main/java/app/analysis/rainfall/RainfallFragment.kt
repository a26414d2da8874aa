/*
 * Builds a rainfall analysis page from three chart widgets found in one layout: a filterable bar
 * chart, a summary view with a device message cover, and a pie chart with time radio options. The
 * bar chart drives the page. Its filter changes are forwarded to the other two charts, and each
 * load it completes writes a summed total into its title and ends the refresh. Each chart gets its
 * own module class and parser. initData must run before onRefreshData, otherwise the null-safe
 * calls there do nothing.
 */
package app.analysis.rainfall

import app.chart.option.BarChartOption
import app.model.pair.StringPair
import app.scene.fragment.BaseAnalysisFragment
import app.util2.CompatUtils
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n001.IModule1
import com.qc.iot.scene.analysis.biz.n001.IModule2
import com.qc.iot.scene.analysis.biz.n001.IModule3
import com.qc.iot.scene.analysis.biz.n001.Parser2
import com.qc.iot.scene.analysis.biz.n001.View1
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

class RainfallFragment : BaseAnalysisFragment() {

    private var rainfallChart: GraphicView1? = null
    private var summaryChart: GraphicView4? = null
    private var pieChart: GraphicView2Pie? = null

    /**
     * Lazily built list of key and label pairs that is passed to the pie chart's radio group.
     */
    private val timeOptions by lazy {
        arrayListOf(
            StringPair("3", "本月"),
            StringPair("2", "本周"),
            StringPair("1", "昨日")
        )
    }

    /**
     * Built once on first use and handed to the bar chart's hour selector, so every filter reset
     * reuses the same option list.
     */
    private val selectorConfig by lazy {
        SelectorConfigDto().apply {
            mHint = "时间"
            mOptList = arrayListOf(
                StringPair("1", "1小时"),
                StringPair("3", "3小时"),
                StringPair("6", "6小时"),
                StringPair("12", "12小时"),
                StringPair("24", "24小时"),
                StringPair("", "7天")
            )
        }
    }

    override fun initData() {
        // The layout must hold v1, v2 and v3 with the widget types of the three fields;
        // findViewById infers each type from the field it is assigned to.
        val view = getChildView(R.layout.scene_analysis_fragment_n001)
        rainfallChart = view.findViewById(R.id.v1)
        summaryChart = view.findViewById(R.id.v2)
        pieChart = view.findViewById(R.id.v3)
        val context = requireContext()
        // If v1 is missing the field is null, and the whole null-safe configuration chain below is
        // skipped.
        rainfallChart?.configureFilter {
            setTitleIcon("雨量监测数据", null)
            setTemplateKey(mapTemplateToName())
            setRecently30Enable(false)
            setHourConfig(true, selectorConfig)
            setDeviceOptParser(DeviceOptionParser2())
        }?.configureChart {
            setConverter(
                BarChartOption())
        }?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                // The total is computed before finishRefresh, so the title is updated in the same
                // callback that ends the refresh.
                showTotal(it)
                finishRefresh()
            }?.setOnFilterListener {
                // Propagate the filter to the other charts on the page
                summaryChart?.applyFilterCriteria(it)
                pieChart?.applyFilterCriteria(it)
            }?.setChartDataParser(Parser2())

        summaryChart?.configureCover {
            it.addDevMsgView(View1(context))
        }?.setTitle2("雨量总览")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(DeviceLocationParser())

        pieChart?.setRadioGroupOpt(timeOptions, 2)
            ?.setTitle2("降雨时段总览")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(PieChartDataParser1())
    }

    /**
     * Resets all three filters. Only the bar chart's data listener calls finishRefresh, so the
     * refresh ends when that chart's data arrives.
     */
    override fun onRefreshData() {
        rainfallChart?.resetFilter()
        summaryChart?.resetFilter()
        pieChart?.resetFilter()
    }

    /**
     * Sums the count of every item, and a null list, a null item axis or a null count adds 0. For
     * example, counts 1.5, null and 2 give 3.5, which is formatted through sc_cw_001 and shown as
     * HTML.
     */
    private fun showTotal(list: List<ChartDataDto>?) {
        var total = 0f
        list?.forEach {
            total += it.mXYAxisDto?.count ?: 0f
        }
        rainfallChart?.setTitle(CompatUtils.fromHtml(getString(R.string.sc_cw_001, total)))
    }
}
