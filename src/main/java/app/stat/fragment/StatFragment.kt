/*
 * Builds a statistics screen from three widgets in one layout: a filtered line chart, a map with a
 * device overlay and a pie chart. The line chart owns the filter and copies each change to the map
 * and the pie. Its arriving data ends the refresh. Each widget gets a module class and a parser
 * for its raw reply. initData must run first, because the widget fields stay null until it looks
 * them up.
 */
package app.stat.fragment

import app.analysis.util.GeoUtils
import com.qc.iot.scene.analysis.source.DataParser
import app.chart.option.BaseChartOption
import app.scene.fragment.BaseAnalysisFragment
import com.google.gson.Gson
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n003.D1
import com.qc.iot.scene.analysis.biz.n003.IModule1
import com.qc.iot.scene.analysis.biz.n003.IModule2
import com.qc.iot.scene.analysis.biz.n003.IModule3
import com.qc.iot.scene.analysis.biz.n003.View1
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.parser.ChartDataParser2
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.BaseChartView
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

/**
 * @Desc: 门磁统计
 */

internal class StatFragment : BaseAnalysisFragment() {

    /**
     * Null until initData assigns them; every use is a safe call, so an absent view is skipped
     * silently.
     */
    private var lineChartView: GraphicView1? = null
    private var locationChartView: GraphicView4? = null
    private var pieChartView: GraphicView2Pie? = null

    /**
     * A stateless setter shared by the line chart that installs a new BaseChartOption converter
     * each time it is invoked.
     */
    private object ChartConverterSetter : (BaseChartView<*>) -> Unit {
        override fun invoke(chartView: BaseChartView<*>) {
            chartView.setConverter(BaseChartOption())
        }
    }

    override fun initData() {

        val mainView = getChildView(R.layout.scene_analysis_fragment_n003)

        lineChartView = mainView.findViewById(R.id.v1)
        locationChartView = mainView.findViewById(R.id.v2)
        pieChartView = mainView.findViewById(R.id.v3)

        // 1. 处理视图（折线图和过滤器）
        lineChartView?.configureFilter {
            setTemplateKey(mapTemplateToName())

            // 配置筛选面板
            setTitleIcon("门磁监测数据", null)
            setOtherDeviceEnable(false)
            setDeviceOptParser(DeviceOptionParser2())
        }?.configureChart(ChartConverterSetter)
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                // Ends the refresh once chart data arrives.
                finishRefresh()
            }
            ?.setOnFilterListener {
                //同步过滤条件
                locationChartView?.applyFilterCriteria(it)
                // The same criteria go to both other views, so all three query with one filter.
                pieChartView?.applyFilterCriteria(it)
            }
            ?.setChartDataParser(ChartDataParser2())

        // 2. 处理视图（地图覆盖物）
        locationChartView
            ?.configureCover {
                it.addDevMsgView(View1(requireContext()))
            }
            ?.setTitle2("当前门磁数据")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(MapLocationParser())

        // 3. 处理视图（饼图）
        pieChartView
            ?.setTitle2("门磁预警总览")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(PieChartDataParser1())
    }

    override fun onRefreshData() {
        // Only the line chart's filter is reset; the other views just hide their overlays. The
        // refresh ends only through the line chart's data listener set up in initData.
        lineChartView?.resetFilter()
        locationChartView?.hideCover()
        pieChartView?.hideCover()
    }

    /**
     * Same conversion as DevLocationParser, but reads the reply as the n003 D1 type and leaves
     * locationList untouched when no coordinate is produced.
     */
    class MapLocationParser : DataParser<DevLocDto> {


        override fun invoke(data: Any?): DevLocDto {
            val gson = Gson()
            val dto = DevLocDto()

            try {
                // Any? 在这里直接当做 Object 传给 Gson
                val dataObject = gson.fromJson(gson.toJson(data), D1::class.java)

                dto.devData = dataObject

                //将经纬度转换为地图线路所需经纬度线段集合
                val latLng = GeoUtils.toLocation(this, dataObject.latitude, dataObject.longitude)
                if (latLng != null) {
                    dto.locationList = arrayListOf(latLng)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dto
        }
    }
}
