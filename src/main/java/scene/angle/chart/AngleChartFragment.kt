/*
 * Builds a screen of three linked views: a main bar chart with a device filter, a location view
 * and an angle chart, all wired up once in initData. The main chart owns the filter, and each
 * change of its criteria is passed on to the other two views, so all three show the same
 * selection. Chart data reaching the main chart ends the refresh. Location and angle data are
 * built by the parsers in this package.
 */
package scene.angle.chart

import app.chart.option.BarChartOption
import app.scene.fragment.BaseAnalysisFragment
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.dialog.SingleSelector4
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n040.Converter2
import com.qc.iot.scene.analysis.biz.n040.GraphicView2
import com.qc.iot.scene.analysis.biz.n040.IModule1
import com.qc.iot.scene.analysis.biz.n040.IModule2
import com.qc.iot.scene.analysis.biz.n040.IModule6
import com.qc.iot.scene.analysis.biz.n040.MainChartView
import com.qc.iot.scene.analysis.biz.n040.View1
import com.qc.iot.scene.analysis.parser.ChartDataParser2
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import model.Level
import ui.ext.UiUtils

class AngleChartFragment : BaseAnalysisFragment() {

    private var chartView: MainChartView? = null
    private var locationView: GraphicView4? = null
    private var angleView: GraphicView2? = null

    private val converterLazy = lazy { Converter2() }
    private val parserLazy = lazy { AngleDataParser() }

    override fun initData() {
        val contentView = getChildView(R.layout.scene_analysis_fragment_n040)
        chartView = contentView.findViewById(R.id.v1)
        locationView = contentView.findViewById(R.id.v2)
        angleView = contentView.findViewById(R.id.v4)

        // Every step of this chain uses a safe call, so if chartView was not found, or any step
        // returns null, the rest of the chain is skipped.
        chartView?.configureFilter {
            val filterView = this
            filterView.setTitleIcon("含水率倾角监测数据", null)
            filterView.setTemplateKey(mapTemplateToName())
            filterView.setDeviceSelectorClass(SingleSelector4::class.java)
            // pickDefaultOption makes the default choice. For options with levels II, III, III it
            // picks the second one. An empty list makes first() throw NoSuchElementException.
            filterView.setDefDevOptGetFunction { deviceList ->
                pickDefaultOption(deviceList)
            }
            filterView.setOtherDeviceSelectorClass(SingleSelector4::class.java)
        }?.configureChart {
            setConverter(BarChartOption())
        }?.setModule(IModule1::class.java)?.setOnChartDataListener {
            // Ends the refresh whenever chart data arrives.
            finishRefresh()
        }?.setOnFilterListener { filterCriteria ->
            locationView?.applyFilterCriteria(filterCriteria)
            // Both secondary views get the same criteria object, so they show the selection made
            // in the main chart's filter.
            angleView?.applyFilterCriteria(filterCriteria)
        }?.setChartDataParser(ChartDataParser2())

        locationView?.configureCover { coverView ->

            coverView.addDevMsgView(View1(requireContext()))
        }?.setTitle2("含水率倾角监测数据")?.setModule(IModule2::class.java)?.setChartDataParser(LocationDataParser())

        // Reading converter and parser here creates Converter2 and AngleDataParser through their
        // lazy delegates, once per fragment instance.
        angleView?.setConverter(converter)
            ?.setModule(IModule6::class.java)
            ?.setChartDataParser(parser)

        // 禁止父布局拦截 AngleView 图表的触摸事件
        angleView?.withCoverView {
            this?.getRealView()?.setDisallowIntercept(true)
        }
    }

    override fun onRefreshData() {
        // The filter's options are cleared and reloaded, then every view's cover is hidden.
        chartView?.resetFilter()
        locationView?.hideCover()
        angleView?.hideCover()
    }

    private val converter: Converter2
        get() = converterLazy.value

    private val parser: AngleDataParser
        get() = parserLazy.value

    // 默认选中第一个 III 级的选项
    private fun pickDefaultOption(list: List<KeyValuePair>): KeyValuePair {
        // Falls back to the first option when no option has level III.
        return list.firstOrNull { Level.III.code == UiUtils.getLevelValue(it) } ?: list.first()
    }
}
