/*
 * Builds a three-panel analysis page: a filterable history chart, a current-state panel with a
 * device info cover, and a warning pie chart with week, month and year options. Each panel is set
 * up through chained calls on its view, and the nullable chain skips a panel whose view was not
 * found. The history panel drives the others: its filter callback pushes the criteria into both
 * other panels, and its data callback ends the refresh. Refreshing resets the history filter and
 * hides the covers of the other two panels.
 */
package app.waterquality.fragment

import app.model.pair.StringPair
import app.chart.option.BaseChartOption
import app.scene.chart2.DevLocParser
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n010.D1
import com.qc.iot.scene.analysis.biz.n010.IModule1
import com.qc.iot.scene.analysis.biz.n010.IModule2
import com.qc.iot.scene.analysis.biz.n010.IModule3
import com.qc.iot.scene.analysis.biz.n010.View1
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

// 水质监测页面
class WaterQualityFragment : BaseAnalysisFragment(){

    /**
     * These are nullable because they are set only in initData, and every use goes through ?., so
     * a missing view silently disables its panel.
     */
    var chartView: GraphicView1? = null // 历史数据面板
    var locationView: GraphicView4? = null // 当前水质面板
    var pieView: GraphicView2Pie? = null // 水质预警面板

    override fun initData() {
        // 数据列表面板
        val viewHost = getChildView(R.layout.scene_analysis_fragment_n010)
        chartView = viewHost.findViewById(R.id.v1)
        // 地图和设备面板
        locationView = viewHost.findViewById(R.id.v2)
        // 统计面板
        pieView = viewHost.findViewById(R.id.v3)

        // 历史数据面板
        chartView?.configureFilter {// 筛选区域配置
            setTitleIcon("水质监测数据", null)
            setTemplateKey(mapTemplateToName())
            setDeviceOptParser(DeviceOptionParser2())
        }?.configureChart {// 图表区域配置
            setConverter(BaseChartOption())// 使用默认的BaseChartOption
        }?.setModule(IModule1::class.java
        )?.setOnChartDataListener{// 数据返回成功之后的操作
            // Only the history panel's data callback ends the refresh. Responses from the other
            // two panels do not end it.
            finishRefresh()
        }?.setOnFilterListener{// 过滤条件的回调
            // The other panels get criteria only from here, so they always follow the history
            // panel's filter.
            locationView?.applyFilterCriteria(it)// 用过滤条件过滤其它面板的数据
            pieView?.applyFilterCriteria(it)// 用过滤条件过滤其它面板的数据
        }?.setChartDataParser(// 自定义日期X轴的解析
            DateAxisFormatter{chartView?.filterCriteriaDto})

        // 当前水质面板
        locationView?.configureCover {// 位置视图设置
            it.addDevMsgView(View1(requireContext()))// 添加设备信息视图
        }?.setTitle("当前水质情况"
        )?.setModule(IModule2::class.java
        )?.setChartDataParser(DevModelProvider())

        // 统计面板
        pieView?.setRadioGroupOpt(listOf(StringPair("1", "本周"),
            StringPair("2", "本月"),
            StringPair("3", "本年"))
        )?.setTitle("水质检测预警"
        )?.setModule(IModule3::class.java
        )?.setChartDataParser(PieChartDataParser1())
    }

    // 刷新所有面板
    override fun onRefreshData() {
        chartView?.resetFilter()
        locationView?.hideCover()
        pieView?.hideCover()
    }

    //当前水质面板获取设备数据
    class DevModelProvider : DevLocParser(){
        /**
         * Returns the n010 D1 class, not the n036 D1 that DevLocationParser uses, because the two
         * imports share the same simple name.
         */
        override fun devDataClass(): Class<D1> {
            return D1::class.java/* 当前水质面板
                                            的设备数据定义 */
        }
    }
}
