/*
 * Builds a screen with a filterable chart and a map. Changes to the chart's filter are passed to
 * the map, chart data arriving ends the refresh, and a refresh resets the filter and hides the map
 * cover. The map parses its data with DevLocationParser.
 */
package app.analysis.soil

import model.Level
import app.chart.option.BaseChartOption
import ui.ext.getLevelValue as levelOf
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector4
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n004.IModule1
import com.qc.iot.scene.analysis.biz.n004.IModule2
import com.qc.iot.scene.analysis.biz.n004.MainChartView
import com.qc.iot.scene.analysis.biz.n004.View1
import com.qc.iot.scene.analysis.parser.ChartDataParser2
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

class SoilAnalysisFragment : BaseAnalysisFragment() {

  private var chartView: MainChartView? = null
  private var mapView: GraphicView4? = null

  override fun initData() {
    val rootView = getChildView(R.layout.scene_analysis_fragment_n004)
    chartView = rootView.findViewById(R.id.v1)
    mapView = rootView.findViewById(R.id.v2)

    // Every builder step is chained with ?., so a null chartView, or a step that returns null,
    // skips the rest of the setup.
    chartView?.configureFilter {
      setTitleIcon("土壤墒情监测数据", null)
      setTemplateKey(mapTemplateToName())
      setDeviceSelectorClass(SingleSelector4::class.java)
      // Picks the first device whose level code matches Level.III and otherwise the first device,
      // so the input list must not be empty.
      setDefDevOptGetFunction { input ->
        input.firstOrNull { Level.III.code == levelOf(it) } ?: input.first()
      }
      setOtherDeviceSelectorClass(SingleSelector4::class.java)
    }?.configureChart {
      setConverter(BaseChartOption())
    }?.setModule(IModule1::class.java)
      ?.setOnChartDataListener {
        // Ends the refresh once chart data arrives.
        finishRefresh()
      }?.setOnFilterListener {
        // Passes the chart's filter criteria to the map so both views use the same selection.
        mapView?.applyFilterCriteria(it)
      }?.setChartDataParser(ChartDataParser2())
    mapView?.configureCover {
      // The cover gets a device message view, and hideCover in onRefreshData hides it again on
      // refresh.
      it.addDevMsgView(View1(requireContext()))
    }?.setTitle2("当前土壤数据")
      ?.setModule(IModule2::class.java)?.setChartDataParser(DevLocationParser())
  }

  override fun onRefreshData() {
    chartView?.resetFilter()
    mapView?.hideCover()
  }
}
