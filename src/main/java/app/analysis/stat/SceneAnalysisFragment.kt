/*
 * Builds a screen of three linked chart views from one layout: a filterable main chart, a line
 * chart and a distribution view. The main chart's filter listener drives the other two. On each
 * filter change it retitles the line chart, gives the line chart a copied criteria carrying a
 * bundle of selected device items, and gives the distribution view the unmodified criteria. The
 * views are looked up in initData, so they are null before it runs. A refresh resets the main
 * filter and hides the covers of the other two views.
 */
package app.analysis.stat

import android.os.Bundle
import android.view.View
import model.Level
import app.callback.LevelSource
import app.scene.fragment.BaseAnalysisFragment
import app.chart.option.BaseChartOption
import app.helper2.orDefault
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n029.GraphicView1Parser
import com.qc.iot.scene.analysis.biz.n029.IModule1
import com.qc.iot.scene.analysis.biz.n029.IModule2
import com.qc.iot.scene.analysis.biz.n029.IModule3
import com.qc.iot.scene.analysis.biz.n029.DeviceItem
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Line
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

/**
 * 断面监测数据分析
 */
class SceneAnalysisFragment : BaseAnalysisFragment() {

    /**
     * Each view stays null until initData finds it, and every use is a safe call, so a missing
     * view id just skips that view.
     */
    private var chartView1: GraphicView1? = null
    private var lineChartView: GraphicView2Line? = null
    private var distributionView: GraphicView4? = null

    override fun initData() {
        val view = getChildView(R.layout.scene_analysis_fragment_n029)
        initChartView1(view)
        initLineChartView(view)
        initDistributionView(view)
    }

    override fun onRefreshData() {
        chartView1?.resetFilter()
        lineChartView?.hideCover()
        distributionView?.hideCover()
    }

    /**
     * 重组过滤条件
     *
     * @param criteria 原始参数
     */
    private fun buildFilterCriteria(criteria: FilterCriteriaDto): FilterCriteriaDto {
        // The bundle is attached as mExtra while still empty, so whatever the consumer puts into
        // it is seen through the same reference in the returned copy.
        val bundle = Bundle()
        // Copying leaves the caller's criteria untouched, because that same object is also handed
        // to the distribution view.
        return criteria.copy().apply {
            mExtra = bundle
            val device = mDevice
            if (device is LevelSource) run {
                fun consumer(selectModels: List<String>) {
                    chartView1?.configureFilter {
                        // Keeps only devOptList entries that are Option.Device.B and whose string
                        // key is among the selected keys, then wraps each as a DeviceItem; a null
                        // key becomes the orDefault value.
                        val scenarios = devOptList.asSequence()
                            .filter { selectModels.contains(it.key as? String) }
                            .mapNotNull { it as? Option.Device.B }
                            .map { DeviceItem((it.key as? String).orDefault(), it.name, it.sceneConfig) }
                            .toList()
                        bundle.putParcelableArrayList("list", ArrayList(scenarios))
                    }
                }
                // Example: a level 2 key "a;b" selects ["a", "b"], and a level 3 key "c" selects
                // ["c"]; any other level leaves the bundle empty.
                val level = device.getLevel()
                // 二级：key 以 ; 分隔多个设备；三级：单个设备
                if (level == 2) {
                    consumer((device.key as? String).toString().split(";"))
                } else if (level == 3) {
                    consumer(listOf((device.key as? String).toString()))
                }
            }
        }
    }

    /**
     * In the filter listener, the line title is updated first, then the line chart gets the
     * rebuilt criteria and the distribution view gets the original one. Arriving chart data ends
     * the refresh.
     */
    private fun initChartView1(view: View) {
        chartView1 = view.findViewById<GraphicView1>(R.id.v1)
        chartView1?.configureFilter {
            setTitleIcon("断面监测数据分析", null)
            setDeviceSelectorClass(SingleSelector2::class.java)
            setOtherDeviceEnable(false)
            setRecently30Enable(true)
        }?.configureChart {
            setConverter(BaseChartOption(smooth = false))
        }?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { finishRefresh() }
            ?.setOnFilterListener {
                updateLineTitle(it)
                val filterCriteria = buildFilterCriteria(it)
                lineChartView?.applyFilterCriteria(filterCriteria)
                distributionView?.applyFilterCriteria(it)
            }
            ?.setChartDataParser(GraphicView1Parser())
    }

    private fun initLineChartView(view: View) {
        lineChartView = view.findViewById<GraphicView2Line>(R.id.v2)
        lineChartView?.setConverter(
            ChartOptionBuilder()
        )?.setTitle2("今日浸润线展示")?.setModule(IModule2::class.java)
            ?.setChartDataParser(ChartSeriesParser())
    }

    /**
     * Only a title and module are set here; no converter or parser is configured for this view.
     */
    private fun initDistributionView(view: View) {
        distributionView = view.findViewById<GraphicView4>(R.id.v3)
        distributionView
            ?.setTitle2("当前断面设备分布图")
            ?.setModule(IModule3::class.java)
    }

    /**
     * A device that is not a LevelSource gives a null level, so no branch matches and the title is
     * left as it was.
     */
    private fun updateLineTitle(it: FilterCriteriaDto) {
        val device = it.mDevice
        val level = if (device is LevelSource) {
            device.getLevel()
        } else {
            null
        }
        val lineView = lineChartView

        fun lineViewRefresh(title: Any?) {
            lineView?.setTitle2(String.format("今日浸润线展示（%s）", title))
        }

        when (level) {
            Level.I.code -> {
                lineView?.setTitle2("今日浸润线展示")
            }
            Level.II.code -> {
                lineViewRefresh(device?.value)
            }
            Level.III.code -> {
                // The lookup runs inside configureFilter to reach devOptList. It is a substring
                // match, so a level III key "b" matches a level II key "a;b", and the first such
                // match supplies the title value.
                chartView1?.configureFilter {
                    // 在二级选项中查找 key 包含当前设备 key 的一项
                    val findKey = devOptList.filter { i -> i is LevelSource && i.getLevel() == Level.II.code }
                        .firstOrNull { i ->
                            (i.key as? String)?.contains((device?.key as? String).orDefault()) == true
                        }
                    lineViewRefresh(findKey?.value)
                }
            }
        }
    }
}
