/*
 * Builds a water quality analysis screen from three chart widgets in one layout: a main bar chart
 * with device and year filters, a current-status view with the device location, and a warning pie
 * chart with period options. initData connects each widget to its module class and data parser.
 * When the main chart's filter changes, the same criteria go to the other two widgets, so all
 * three follow one selection.
 */
package app.scene.analysis.page

import android.content.Context
import android.view.View
import app.chart.option.BarChartOption
import app.factory.ClassRegistry
import app.model.pair.StringPair
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n008.IModule1
import com.qc.iot.scene.analysis.biz.n008.IModule2
import com.qc.iot.scene.analysis.biz.n008.IModule3
import com.qc.iot.scene.analysis.biz.n008.MainChartView
import com.qc.iot.scene.analysis.biz.n008.View1
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import com.qc.iot.scene.analysis.parser.ChartDataParser2
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import ui.ext.DialogHelper

class AnalysisFragment2 : BaseAnalysisFragment() {
    var chartView: MainChartView? = null
    var locationView: GraphicView4? = null
    var pieView: GraphicView2Pie? = null

    /**
     * Before handing off to BarChartOption, this writes the element currently picked in the main
     * chart's filter into every data item as its series element name. If there is no view or no
     * element, null is written.
     */
    val converter by lazy {
        object : BarChartOption() {
            override fun build(dataList: List<ChartDataDto>): String? {
                var element = chartView?.filterCriteriaDto?.mElement?.value
                dataList.forEach { it.mSeriesElementName = element }
                return super.build(dataList)
            }
        }
    }

    val selectorConfig by lazy {
        val result = SelectorConfigDto()
        result.mHint = "年份"
        val context = requireContext()
        val list = DialogHelper.getCurrentDateTime()
        // Use a registered DatePicker implementation if there is one, else the default picker
        val selector: DatePicker = try {
            val clazz = ClassRegistry.instance.findClass(DatePicker::class.java.canonicalName)
            (clazz ?: DatePicker::class.java).getConstructor(Context::class.java, Int::class.java)
                .newInstance(context, 0) as DatePicker
        } catch (e: Exception) {
            // Reached when the reflective path fails, for example when the registered class has no
            // (Context, int) constructor or is not a DatePicker. Int::class.java here is the
            // primitive int type.
            DatePicker(context, 0)
        }
        selector.setFinishText("确定")
        selector.setCancelText("取消")
        selector.setTitleText("请选择")
        // Years from 2000 to 2100 can be picked, and since the month and day columns are hidden
        // below, only a year is chosen.
        selector.setRangeStart(2000, 1, 1)
        selector.setRangeEnd(2100, 12, 31)
        selector.setSelectedItem(list[0], list[1], list[2])
        selector.setMonthLayoutVisible(false)
        selector.setDayLayoutVisible(false)
        // Only the year is used, as both the key and the label of the filter's hour option. Month
        // and day are ignored.
        selector.setOnDatePickListener { year, month, day ->
            chartView?.configureFilter {
                setHourOpt(StringPair(year, year))
            }
        }
        result.mSelector = selector
        result
    }

    val hourOptions by lazy {
        arrayListOf(StringPair("3", "本月"), StringPair("2", "本周"), StringPair("1", "昨日"))
    }

    override fun initData() {
        getChildView(R.layout.scene_analysis_fragment_n008).apply {
            chartView = findViewById(R.id.v1)
            locationView = findViewById(R.id.v2)
            pieView = findViewById(R.id.v3)
        }
        chartView?.configureFilter {
            setTitleIcon("水质监测数据", null)
            setDeviceSelectorClass(SingleSelector2::class.java)
            setOtherDeviceEnable(false)
            // Reading selectorConfig here builds it on first use, and its requireContext call
            // throws if the fragment is not attached.
            setHourConfig(true, selectorConfig)
        }?.configureChart {
            setConverter(converter)
        }?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                // Ends the pending refresh only when main chart data arrives.
                finishRefresh()
            }?.setOnFilterListener {
                // On each filter change, the chosen device's value fills the %s in the main
                // chart's title, and the same criteria are handed to the location and pie widgets.
                chartView?.configureFilter {
                    val tip = "水质监测数据（%s）".format(it.mDevice?.value)
                    setTitleIcon(tip, null)
                }
                locationView?.applyFilterCriteria(it)
                pieView?.applyFilterCriteria(it)
            }?.setChartDataParser(ChartDataParser2())

        locationView?.configureCover {
            it.addDevMsgView(View1(requireContext()))
        }?.setTitle("当前水质状态")?.setModule(IModule2::class.java)?.setChartDataParser(LocationDataParser())

        pieView?.setRadioGroupOpt(hourOptions, 2)?.setTitle("水质预警分析")?.setModule(IModule3::class.java)
            ?.setChartDataParser(PieChartDataParser1())
    }


    /**
     * Only the main chart's filter is reset here. The refresh is ended by finishRefresh in the
     * chart data listener above.
     */
    override fun onRefreshData() {
        chartView?.resetFilter()
        locationView?.hideCover()
        pieView?.hideCover()
    }
}
