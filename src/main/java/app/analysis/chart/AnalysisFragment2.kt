/*
 * Builds a screen of three widgets from one layout: a filter-and-chart view, a capture-thumbnail
 * view and a device-distribution cover. The filter view drives the other two. Each filter change
 * is forwarded to them through applyFilterCriteria, and each chart-data callback updates the total
 * title and ends the refresh. The capture loader, the capture click and the distribution pick all
 * read the device currently selected in the filter view, cast to D3, at the moment they run.
 * initData must run first; until then the views are null and refresh calls are skipped by the safe
 * calls.
 */
package app.analysis.chart

import android.view.View
import app.chart.option.BaseChartOption
import app.helper2.orDefault
import app.model.pair.StringPair
import app.scene.chart2.ChartDataMapper
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector3
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n027.D3
import com.qc.iot.scene.analysis.biz.n027.DevOptParser
import com.qc.iot.scene.analysis.biz.n027.IModule1
import com.qc.iot.scene.analysis.biz.n027.IModule2
import com.qc.iot.scene.analysis.biz.n027.IModule3
import com.qc.iot.scene.analysis.biz.n027.IModule4
import com.qc.iot.scene.analysis.biz.n027.View1
import com.qc.iot.scene.analysis.biz.n027.View2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5

/**
 * 智慧视觉分析
 */
class AnalysisFragment2 : BaseAnalysisFragment() {

    /**
     * These stay null until initData looks them up, and every later use goes through a safe call.
     */
    var filterView: GraphicView1? = null
    var captureView: GraphicView5? = null
    var distributionView: GraphicView4? = null

    override fun initData() {
        // All three widgets are looked up inside this one child layout.
        val layout = getChildView(R.layout.scene_analysis_fragment_n027)
        filterView = layout.findViewById(R.id.v1)
        captureView = layout.findViewById(R.id.v2)
        distributionView = layout.findViewById(R.id.v3)

        bindFilterView()
        bindCaptureButton()
        setupDistributionChart()
    }

    /**
     * Refresh only resets and hides; finishRefresh runs later, from the chart-data listener.
     */
    override fun onRefreshData() {
        filterView?.resetFilter()
        captureView?.hideCover()
        distributionView?.hideCover()
    }

    private fun bindFilterView() {
        // Returns early without a filter view, but the safe calls below are still needed because
        // the property is a mutable var.
        filterView ?: return
        filterView?.configureFilter {
            setTitleIcon("智慧视觉分析", null)
            setElementEnable(false)
            setOtherDeviceEnable(false)
            setDeviceSelectorClass(SingleSelector3::class.java)
            setRecently30Enable(false)
            // The hour selector offers the 7, 14 and 30 day options from selectorConfig.
            setHourConfig(true, selectorConfig)
            setDeviceOptParser(DevOptParser())
        }?.configureChart {
            setConverter(formatter)
        }?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { data ->
                updateTotalTitle(data)
                // The refresh finishes only when chart data arrives, not when the filter changes.
                finishRefresh()
            }
            ?.setOnFilterListener { filter ->
                captureView?.applyFilterCriteria(filter)
                // Both dependent views get the same filter object, so the thumbnails and the
                // distribution follow the same selection.
                distributionView?.applyFilterCriteria(filter)
            }
            ?.setChartDataParser(
                ChartDataMapper(listOf("renliuliang"))
            )
    }

    private fun bindCaptureButton() {
        captureView ?: return
        // The loader's supplier is evaluated at parse time, so it uses the device selected then,
        // passing its mExtra.value through orDefault.
        captureView?.setClickListener { onCaptureClick(it) }
            ?.setTitle2("抓拍实时数据")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(MediaThumbLoader { (filterView?.filterCriteriaDto?.mDevice as? D3)?.mExtra?.value.orDefault() })
    }

    private fun onCaptureClick(v: View) {
        // The identifier is the device's mExtra.key. It is null when no D3 device is selected or
        // the key is not a String.
        val device = filterView?.filterCriteriaDto?.mDevice as? D3
        val identify = device?.mExtra?.key as? String
        val intent = MediaThumbListAct.createIntent(
            requireContext(),
            identify,
            IModule4::class.java.canonicalName,
            "图片",
            true
        )
        startActivity(intent)
    }

    private fun setupDistributionChart() {
        val context = requireContext()
        // The header is built first so the cover's data listener below can set its time.
        val headerView = View1(context).apply {
            setTitle("当前设备分布图")
        }
        distributionView?.configureCover {
            it.addDevMsgView(
                View2(context).apply {
                    // Sets the header time from page.now, then picks the result whose name equals
                    // the selected device's mExtra.value. For example, with results A and B and
                    // key "B" it returns B; with key "C", or an empty key, it falls back to A; an
                    // empty list yields null.
                    mOnDataChangeListener = { page ->
                        headerView.setTime(page.now)
                        val list = page.results ?: emptyList()
                        val key = (filterView?.filterCriteriaDto?.mDevice as? D3)?.mExtra?.value
                        var item = if (key.isNullOrEmpty()) {
                            null
                        } else {
                            // key is known to be non-null here, so equals is called on it
                            // directly.
                            list.find { key.equals(it.name) }
                        }
                        item = item ?: list.firstOrNull()
                        item
                    }
                }
            )
        }?.setHeaderView(headerView)?.setModule(IModule3::class.java)
    }

    /**
     * Only the count of the first series is shown; null or empty data gives 0. For example, a
     * count of 42 renders "全区统计：42 次".
     */
    private fun updateTotalTitle(data: List<ChartDataDto>?) {
        val total = if (data.isNullOrEmpty()) {
            0f
        } else {
            data.get(0).mXYAxisDto?.count?.toFloat() ?: 0f
        }
        // total is converted back to Int because %d rejects a Float.
        filterView?.setTitle(String.format("全区统计：%d 次", total.toInt()))
    }

    /**
     * Created once per fragment on first use and handed to the filter chart as its tooltip
     * converter.
     */
    private val formatter: TooltipFormatter by lazy {
        TooltipFormatter()
    }

    /**
     * Option keys "7", "14" and "30" are paired with their display labels.
     */
    private val selectorConfig: SelectorConfigDto by lazy {
        SelectorConfigDto().apply {
            mHint = "选择时间"
            mOptList = listOf(
                StringPair("7", "近7天"),
                StringPair("14", "近14天"),
                StringPair("30", "近30天")
            )
        }
    }

    /**
     * Supplies a JavaScript tooltip function. It reads each series' value from data[1] and sorts
     * the series by value, largest first. It then prints the axis value, a header line, and one
     * line per series with a coloured dot, the name and the bold value. For example, with A=3 and
     * B=5, B is listed above A.
     */
    class TooltipFormatter : BaseChartOption() {
        override fun formatterScript(): String {
            return """
    function (params) {
  let x = params[0].axisValue;
  let newParams = [];
  for (var j = 0; j < params.length; j++) {
    var element = {
      name: params[j].seriesName,
      color: params[j].color,
      value: params[j].data[1]
    };
    newParams.push(element);
  }
  newParams.sort(function (a, b) {
    if (a.value < b.value) {
      return 1;
    } else if (a.value > b.value) {
      return -1;
    } else {
      return 0;
    }
  });
  console.log(newParams);
  var str = '';
  str += x + '<br/>';
  str += '算法类型：<br/>';
  for (var j = 0; j < newParams.length; j++) {
    str +=
      '<span style="font-size:11px;' +
      'color:' +
      newParams[j].color +
      '"' +
      '>●</span>';
    str += '  ' + newParams[j].name;
    str +=
      '<span style="font-weight:bold"> : ' + newParams[j].value + '</span> 次';
    str += '<br/>';
  }
  return str;
}
        """.trimIndent()
        }
    }

}
