/*
 * Builds a scene analysis screen of three chart views inflated from one layout: a filterable trend
 * chart, a current-data view with a device message cover, and a warning pie chart. The trend
 * chart's filter is the single source of criteria. Each filter change is applied to the other two
 * views and relabels the trend chart's title with the matching device. The view fields stay null
 * until initData runs, so every call goes through safe calls.
 */
package app.scene.analysis.fragment3

import app.callback.LevelSource
import model.Level
import app.scene.fragment.BaseAnalysisFragment
import app.chart.option.BaseChartOption
import app.scene.chart2.DevLocParser
import com.qc.iot.scene.analysis.source.FilterView2
import app.helper2.StringUtils
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n014.IModule1
import com.qc.iot.scene.analysis.biz.n014.IModule2
import com.qc.iot.scene.analysis.biz.n014.IModule3
import com.qc.iot.scene.analysis.biz.n014.Param
import com.qc.iot.scene.analysis.biz.n014.View1
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

/**
 * 场景分析：管网监测数据、当前监测数据、管网预警总览
 */
class SceneAnalysisFragment : BaseAnalysisFragment() {
    private var chartView: GraphicView1? = null
    private var locationView: GraphicView4? = null
    private var pieView: GraphicView2Pie? = null
    override fun initData() {
        val item = getChildView(R.layout.scene_analysis_fragment_n014)
        chartView = item.findViewById(R.id.v1)
        locationView = item.findViewById(R.id.v2)
        pieView = item.findViewById(R.id.v3)
        // The configuration calls run as one chain. If chartView is missing from the layout, none
        // of its setup or listeners is registered.
        chartView?.configureFilter(DeviceFilterConfigurer)?.configureChart(ChartConverterConfigurer)?.setModule(
            IModule1::class.java
        )?.setOnChartDataListener {
            // Ends the refresh once chart data arrives.
            finishRefresh()
        }?.setOnFilterListener {
            // This updates the trend chart's own title first, and then the other two views receive
            // the same criteria.
            applyFilterCriteria(it)
            locationView?.applyFilterCriteria(it)
            pieView?.applyFilterCriteria(it)
        }?.setChartDataParser(DateXAxisFormatter { chartView?.filterCriteriaDto })
        locationView?.configureCover {
            it.addDevMsgView(View1(requireContext()))
        }?.setTitle2("当前监测数据")?.setModule(IModule2::class.java)
            ?.setChartDataParser(ParamTypeProvider())
        pieView?.setTitle2("管网预警总览")?.setModule(IModule3::class.java)
            ?.setChartDataParser(PieChartDataParser1())
    }

    /**
     * This sets the trend chart's default title and a single-device selector class, and turns off
     * other devices.
     */
    object DeviceFilterConfigurer : (FilterView2) -> Unit {

        override fun invoke(view: FilterView2) {
            view.setTitleIcon("管网监测数据", null)
            // 设备选择框
            view.setDeviceSelectorClass(SingleSelector2::class.java)
            // 是否支持其他设备
            view.setOtherDeviceEnable(false)
        }
    }

    object ChartConverterConfigurer : (BaseChartView<*>) -> Unit {
        override fun invoke(view: BaseChartView<*>) {
            view.setConverter(BaseChartOption())
        }
    }

    /**
     * A pull-to-refresh resets the filters of all three views. The refresh ends in the chart data
     * listener above.
     */
    override fun onRefreshData() {
        chartView?.resetFilter()
        locationView?.resetFilter()
        pieView?.resetFilter()
    }

    /**
     * A device key that is not a String goes through StringUtils.orDefault. A key holding several
     * devices separated by ";" keeps only the first one, so "a;b" becomes "a".
     */
    private fun applyFilterCriteria(dto: FilterCriteriaDto) {
        var s = StringUtils.orDefault(dto.mDevice?.key as? String)
        // 多个设备时取第一个
        if (s.contains(";")) {
            val split = s.split(";")
            if (split.isNotEmpty()) {
                s = split[0]
            }
        }
        // This runs a fresh label updater against the filter view each time the criteria change.
        chartView?.configureFilter(DeviceFilterLabelUpdater(s))
    }

    /**
     * This supplies the Param class to the DevLocParser used by the current-data view.
     */
    class ParamTypeProvider : DevLocParser() {
        override fun devDataClass(): Class<*> {
            return Param::class.java
        }
    }

    /**
     * Matches device options whose key contains the keyword and picks the first one that is a
     * LevelSource at level III. That device's value goes in parentheses in the title. An empty
     * keyword matches nothing, so the title falls back to the plain text.
     */
    class DeviceFilterLabelUpdater(private val keyword: String) : (FilterView2) -> Unit {
        override fun invoke(view: FilterView2) {
            val collect = view.devOptList.filter {
                keyword.isNotEmpty() && StringUtils.orDefault(it.key as? String).contains(keyword)
            }
            val device = collect.firstOrNull { it is LevelSource && it.getLevel() == Level.III.code }
            if (device != null) {
                val msg = "管网监测数据（${device.value}）"
                view.setTitleIcon(msg, null)
            } else {
                view.setTitleIcon("管网监测数据", null)
            }
        }
    }

}
