/*
 * Builds a water-quality analysis screen from four chart widgets, all wired up in initData, which
 * must run before the other methods have any effect. The first widget's filter drives the rest:
 * each new filter updates its title and is forwarded to the location, pie and line widgets. When
 * the location widget finishes refreshing, the selected device's data sets the mode of the shared
 * line-chart option builder. A pull-to-refresh resets the first widget's filter and hides the
 * other widgets' covers. The refresh indicator is closed when the first widget delivers chart
 * data.
 */
package app.scene.analysis.water

import app.chart.option.BarChartOption
import app.chart.option.PieChartOption
import app.callback.LevelSource
import app.helper2.StringUtils
import app.model.pair.StringPair
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n030.D1
import com.qc.iot.scene.analysis.biz.n030.IModule1
import com.qc.iot.scene.analysis.biz.n030.IModule2
import com.qc.iot.scene.analysis.biz.n030.IModule3
import com.qc.iot.scene.analysis.biz.n030.IModule4
import com.qc.iot.scene.analysis.biz.n030.View1
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ChartDataParser2
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Line
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import model.Level

class WaterAnalysisFragment : BaseAnalysisFragment() {
    /**
     * These stay null until initData runs, and every later use goes through a safe call, so
     * nothing happens before then or if the layout lacks an id.
     */
    private var chartView1: GraphicView1? = null
    private var locationView: GraphicView4? = null
    private var pieView: GraphicView2Pie? = null
    private var lineView: GraphicView2Line? = null

    /**
     * Each entry pairs a key of "3", "2" or "1" with a label; lazy, so the list is built on first
     * use in initData.
     */
    private val primaryRangeOptions by lazy {
        ArrayList<StringPair>().apply {
            add(StringPair("3", "本年"))
            add(StringPair("2", "本月"))
            add(StringPair("1", "本周"))
        }
    }

    /**
     * Uses the same keys as primaryRangeOptions, but keys "2" and "1" carry rolling-window labels
     * instead of calendar ones.
     */
    private val secondaryRangeOptions by lazy {
        ArrayList<StringPair>().apply {
            add(StringPair("3", "本年"))
            add(StringPair("2", "近30天"))
            add(StringPair("1", "近7天"))
        }
    }

    /**
     * One instance is both the line widget's converter and the target of updateRateType, so a mode
     * change affects that widget's later conversions.
     */
    private val analysisModel: WaterChartOptionBuilder by lazy {
        WaterChartOptionBuilder()
    }

    override fun initData() {
        val view = getChildView(R.layout.scene_analysis_fragment_n030)
        chartView1 = view.findViewById(R.id.v1)
        locationView = view.findViewById(R.id.v2)
        pieView = view.findViewById(R.id.v3)
        lineView = view.findViewById(R.id.v4)
        // Each step uses a safe call on the previous result, so a null result skips every step
        // after it.
        chartView1?.configureFilter {
            val filter = this
            filter.setTitleIcon("水质监测数据", null)
            filter.setDeviceSelectorClass(SingleSelector2::class.java)
            filter.setOtherDeviceEnable(false)
        }?.configureChart {
            setConverter(BarChartOption())
        }?.setModule(IModule1::class.java)?.setOnChartDataListener {
            finishRefresh()
        }?.setOnFilterListener {
            applyFilter(it)
            locationView?.applyFilterCriteria(it)
            pieView?.applyFilterCriteria(it)
            lineView?.applyFilterCriteria(it)
        }?.setChartDataParser(ChartDataParser2())

        locationView?.configureCover {
            it.addDevMsgView(View1(requireContext()))
            // Runs each time the location widget finishes a refresh, passing the device it loaded.
            it.setOnRefreshComplete { dev -> updateRateType(dev) }
        }?.setTitle2("当前水质评价")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(DevLocConverter())

        // The override returns a literal option fragment that includes its own key and trailing
        // comma, so it is spliced into the generated option text unchanged.
        pieView?.setConverter(object : PieChartOption() {
            override fun tooltipFormatter(): String {
                return "formatter: '{b} : <span style=\"font-weight:bold\">{c} 次</span>" +
                        " ({d}%)',"
            }
        })?.setRadioGroupOpt(primaryRangeOptions, 2)?.setTitle2("水质检测预警")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(PieChartDataParser1())

        lineView?.setConverter(analysisModel)?.setRadioGroupOpt(secondaryRangeOptions, 2)?.setTitle2("周期性水质变化")
            ?.setModule(IModule4::class.java)
            ?.setChartDataParser(ChartDataConverter())
    }

    /**
     * Refresh ends only later, when the first widget reports chart data and calls finishRefresh.
     */
    override fun onRefreshData() {
        chartView1?.resetFilter()
        locationView?.hideCover()
        pieView?.hideCover()
        lineView?.hideCover()
    }

    private fun updateRateType(device: DevLocDto?) {
        // A missing device, null devData or data of any type other than D1 leaves the current mode
        // unchanged.
        val extra = device?.devData ?: return
        if (extra is D1) {
            analysisModel.mode = extra.rateType
        }
    }

    private fun applyFilter(criteria: FilterCriteriaDto) {
        val mDevice = criteria.mDevice
        var keyWord = StringUtils.orDefault(mDevice?.key as? String)
        // A device key may hold several parts separated by ';'; only the first one is matched
        if (keyWord.contains(";")) {
            // For example, a key of "A01;B02" becomes "A01".
            val split = keyWord.split(";")
            if (split.isNotEmpty()) {
                keyWord = split[0]
            }
        }
        chartView1?.configureFilter {
            val filter = this
            // Matching is by substring, so "A01" also matches "A010", and an empty keyword matches
            // no option, which leads to the plain title.
            val list = filter.devOptList.filter {
                if (keyWord.isNotEmpty()) {
                    StringUtils.orDefault(it.key as? String).contains(keyWord)
                } else {
                    false
                }
            }
            // The title names the matching device of level III, if there is one
            val keyValuePair = list.find { it is LevelSource && (it as LevelSource).getLevel() == Level.III.code }
            // find returns the first level III match in option-list order, so when several options
            // qualify, only that one names the title.
            if (keyValuePair != null) {
                filter.setTitleIcon(String.format("水质监测数据（%s）", keyValuePair.value), null)
            } else {
                filter.setTitleIcon("水质监测数据", null)
            }
        }
    }

}
