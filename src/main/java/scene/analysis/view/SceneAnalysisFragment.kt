/*
 * Builds a four-panel analysis screen: a filter-driven line chart, a camera thumbnail panel, a
 * current-data panel with a map cover, and an alarm pie. Each panel is bound to a module class and
 * a parser that shapes its raw data. The filter panel drives the others: each filter change is
 * pushed to them, and the camera panel is shown only for attached devices. initData must run
 * before onRefreshData, because the panel fields stay null until it assigns them.
 */
package scene.analysis.view

import android.view.View
import ui.ext.getLevelValue
import model.Level
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n038.GraphicView4Parser
import com.qc.iot.scene.analysis.biz.n038.IModule1
import com.qc.iot.scene.analysis.biz.n038.IModule2
import com.qc.iot.scene.analysis.biz.n038.IModule3
import com.qc.iot.scene.analysis.biz.n038.IModule4
import com.qc.iot.scene.analysis.biz.n038.IModule5
import com.qc.iot.scene.analysis.biz.n038.View1
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5
import app.model.pair.StringPair
import app.ui.contract.KeyValuePair
import app.chart.option.BaseChartOption
import app.analysis.device.deviceKey
import app.analysis.device.isAttached
import app.scene.fragment.BaseAnalysisFragment

class SceneAnalysisFragment : BaseAnalysisFragment() {

    /**
     * All four panels are nullable and set only in initData, so every later use goes through safe
     * calls.
     */
    private var filterView: GraphicView1? = null
    private var cameraView: GraphicView5? = null
    private var locationView: GraphicView4? = null
    private var alarmPieView: GraphicView2Pie? = null

    override fun initData() {
        val contentView = getChildView(R.layout.scene_analysis_fragment_n038)

        // Each cast throws ClassCastException if the layout's view at that id is of another type.
        this.filterView = contentView.findViewById<View>(R.id.v1) as GraphicView1
        this.cameraView = contentView.findViewById<View>(R.id.v2) as GraphicView5
        this.locationView = contentView.findViewById<View>(R.id.v3) as GraphicView4
        this.alarmPieView = contentView.findViewById<View>(R.id.v4) as GraphicView2Pie

        val context = requireContext()

        // v1 环态监测数据
        this.filterView?.configureFilter {
            setTitleIcon("环态监测数据", null)
            setTemplateKey(mapTemplateToName())
            setDeviceSelectorClass(SingleSelector2::class.java)
            setOtherDeviceSelectorClass(SingleSelector2::class.java)
            // The panel passes its device options here. findDefaultDevice takes the first
            // level-III option, or else the first one, so the list must not be empty.
            setDefDevOptGetFunction { options ->
                findDefaultDevice(options)
            }
            setSubdivided(true)
        }?.configureChart {
            setConverter(BaseChartOption())
        }?.setModule(IModule1::class.java)?.setOnChartDataListener {
            // Every chart data callback ends the pending refresh.
            finishRefresh()
        }?.setOnFilterListener {
            // 过滤条件发生变化
            cameraView?.apply {
                // A null device compares as not true, so the camera panel is hidden until an
                // attached device is chosen.
                if (it.mDevice?.isAttached() == true) {
                    visibility = View.VISIBLE
                    // 过滤参数发生变化，通知视图刷新数据
                    applyFilterCriteria(it)
                } else {
                    visibility = View.GONE
                }
            }

            // 过滤参数发生变化，通知视图刷新数据
            this.locationView?.apply {
                // The location and alarm panels get every new filter, whether or not the device is
                // attached.
                applyFilterCriteria(it)
            }

            // 过滤参数发生变化，通知视图刷新数据
            this.alarmPieView?.apply {
                applyFilterCriteria(it)
            }

        }?.setChartDataParser(ChartDataParser())?.setRadioGroupOpt(
            mutableListOf(
                StringPair("1", "峰值"),
                StringPair("2", "均值")
            )
        )

        // v2 当前摄像头
        this.cameraView?.setClickListener {
            // Tapping the camera panel opens the full thumbnail list for the currently filtered
            // device.
            openCameraPicker(it)
        }?.setTitle("当前摄像头")?.setModule(IModule2::class.java)?.setChartDataParser(MediaListParser())

        // v3 当前环态数据
        this.locationView?.configureCover {
            it.addDevMsgView(View1(context))

        }?.setTitle("当前环态数据")?.setModule(IModule3::class.java)?.setChartDataParser(DevLocParser())

        // v4 预警总览
        this.alarmPieView?.setTitle("预警总览")?.setModule(IModule4::class.java)?.setChartDataParser(GraphicView4Parser())?.setChartDataParser(PieChartDataParser1())

    }

    /**
     * Resets the filter, then re-checks the device state. The camera cover is hidden only when the
     * device is attached, while the other two covers are always hidden.
     */
    override fun onRefreshData() {
        this.filterView?.resetFilter()

        // This check uses the criteria as they stand after resetFilter has run.
        if (this.filterView?.filterCriteriaDto?.mDevice?.isAttached() == true) {
            cameraView?.visibility = View.VISIBLE

            cameraView?.hideCover()
        }

        locationView?.hideCover()
        alarmPieView?.hideCover()
    }

    /**
     * Launches MediaThumbListAct with the selected device's key, which is null when no device is
     * chosen. IModule5's class name is passed as a string.
     */
    private fun openCameraPicker(view: View) {
        startActivity(MediaThumbListAct.createIntent(
            requireContext(),
            this.filterView?.filterCriteriaDto?.mDevice?.deviceKey(),
            IModule5::class.java.canonicalName,
            "当前摄像头",
            true
        ))
    }

    // 默认选中第一个 III 级设备
    private fun findDefaultDevice(list: List<KeyValuePair>): KeyValuePair {
        // Falls back to the first option when no option has level III.
        return list.firstOrNull { Level.III.code == getLevelValue(it) } ?: list.first()
    }
}
