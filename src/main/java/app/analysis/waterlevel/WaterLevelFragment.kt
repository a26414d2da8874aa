/*
 * Builds the water-level analysis page from three views: a filter chart, a device location map and
 * a warning pie chart. initData finds each view in the inflated layout and gives it a module class
 * and a data parser. The filter chart's filter listener drives the page: on each filter change it
 * retitles the chart from the chosen device and passes the same criteria to the map and the pie.
 * onRefreshData resets the filter and hides the other two views' covers.
 */
package app.analysis.waterlevel

import com.qc.iot.scene.analysis.source.FilterView2
import app.callback.LevelSource
import app.chart.option.BaseChartOption
import app.helper2.StringUtils
import app.model.pair.StringPair
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n006.IModule1
import com.qc.iot.scene.analysis.biz.n006.IModule2
import com.qc.iot.scene.analysis.biz.n006.IModule3
import com.qc.iot.scene.analysis.biz.n006.Parser3
import com.qc.iot.scene.analysis.biz.n006.View1
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import model.Level

/**
 * 水位分析页面：包含筛选 + 设备定位 + 预警总览。
 */
class WaterLevelFragment : BaseAnalysisFragment() {

    /**
     * These stay null until initData runs, and every later use goes through ?., so calls made
     * before then, or when a view id is missing, do nothing.
     */
    private var filterChartView: GraphicView1? = null
    private var locationMapView: GraphicView4? = null
    private var pieChartView: GraphicView2Pie? = null

    override fun initData() {
        val view = getChildView(R.layout.scene_analysis_fragment_n006)
        filterChartView = view.findViewById(R.id.v1)
        locationMapView = view.findViewById(R.id.v2)
        pieChartView = view.findViewById(R.id.v3)

        // Each call hands the view on to the next through ?., so if v1 is absent none of this
        // setup runs.
        filterChartView
            ?.configureFilter(FilterViewConfigurator)
            ?.configureChart(ChartViewConfigurator)
            ?.setRadioGroupOpt(listOf(StringPair("1", "峰值"), StringPair("2", "均值")))
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                // Only chart data ends the refresh; map and pie responses do not.
                finishRefresh()
            }
            ?.setOnFilterListener { dto ->
                applyDeviceFilter(dto)
                // The map and the pie receive the same criteria right after the title is updated.
                locationMapView?.applyFilterCriteria(dto)
                pieChartView?.applyFilterCriteria(dto)
            }
            ?.setChartDataParser(DateAxisParser { filterChartView?.filterCriteriaDto })

        locationMapView
            ?.configureCover {
                it.addDevMsgView(View1(requireContext()))
            }
            ?.setTitle("当前水位数据")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(LocationDataParser())

        pieChartView
            ?.setTitle("水位预警总览")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(Parser3())
    }

    override fun onRefreshData() {
        filterChartView?.resetFilter()
        locationMapView?.hideCover()
        pieChartView?.hideCover()
    }

    /**
     * A device key may hold several ids joined by ";", and only the first is kept. For example,
     * "a;b" becomes "a". An empty or non-string key matches no option, which leaves the plain
     * title.
     */
    private fun applyDeviceFilter(it: FilterCriteriaDto) {
        var key: String = StringUtils.orDefault(it.mDevice?.key as? String)
        if (key.contains(";")) {
            val each: List<String> = key.split(";")
            if (each.isNotEmpty()) {
                key = each[0]
            }
        }

        //标题带上匹配设备中III级选项的名称
        filterChartView?.configureFilter {
            // Matching is by substring, so an option whose key contains the id also counts.
            val matchedOptions = devOptList.filter { option ->
                key.isNotEmpty() && StringUtils.orDefault(option.key as? String).contains(key)
            }
            // Of the matches, the first that is a LevelSource at level III names the title.
            val levelOption = matchedOptions.firstOrNull { option ->
                option is LevelSource && option.getLevel() == Level.III.code
            }
            if (levelOption != null) {
                setTitleIcon(String.format("水位监测数据（%s）", levelOption.value), null)
            } else {
                setTitleIcon("水位监测数据", null)
            }
        }
    }

    /**
     * A single shared instance that sets the default title later replaced by applyDeviceFilter,
     * and single-device selection.
     */
    private object FilterViewConfigurator : (FilterView2) -> Unit {
        override fun invoke(filterView: FilterView2) {
            filterView.setTitleIcon("水位监测数据", null)
            filterView.setDeviceSelectorClass(SingleSelector2::class.java)
            filterView.setOtherDeviceEnable(false)
        }
    }

    private object ChartViewConfigurator : (BaseChartView<*>) -> Unit {
        override fun invoke(chartView: BaseChartView<*>) {
            chartView.setConverter(BaseChartOption())
        }
    }

}
