/*
 * Builds a water level analysis screen from four widgets found in one layout: a filter chart, a
 * camera thumbnail strip, a device location card and a warning pie chart. Each widget gets a
 * title, a module class and a parser from this package or the biz package. The filter widget
 * drives the others by passing its criteria to them through its filter listener. A refresh resets
 * the filter and hides the widgets' covers. A camera tap opens the thumbnail list for the selected
 * device.
 */
package scene.analysis.n025.view

import android.view.View
import app.chart.option.BaseChartOption
import app.model.pair.StringPair
import app.scene.fragment.BaseAnalysisFragment
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n025.GraphicView4Parser
import com.qc.iot.scene.analysis.biz.n025.IModule1
import com.qc.iot.scene.analysis.biz.n025.IModule2
import com.qc.iot.scene.analysis.biz.n025.IModule3
import com.qc.iot.scene.analysis.biz.n025.IModule4
import com.qc.iot.scene.analysis.biz.n025.IModule5
import com.qc.iot.scene.analysis.biz.n025.View1
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5
import ui.ext.getLevelValue
import model.Level
import app.iot.core.scene.analysis.device.getDeviceId
import app.iot.core.scene.analysis.device.isMediaDevice

class WaterLevelFragment : BaseAnalysisFragment() {
    /**
     * Nullable because findViewById may find no match. Every use goes through safe calls, so a
     * missing view silently skips its whole setup chain.
     */
    private var filterView: GraphicView1? = null
    private var cameraView: GraphicView5? = null
    private var locationView: GraphicView4? = null
    private var pieView: GraphicView2Pie? = null

    override fun initData() {
        val viewContent = getChildView(R.layout.scene_analysis_fragment_n025)
        filterView = viewContent.findViewById(R.id.v1)
        cameraView = viewContent.findViewById(R.id.v2)
        locationView = viewContent.findViewById(R.id.v3)
        pieView = viewContent.findViewById(R.id.v4)

        val context = requireContext()

        // Configure filter view
        filterView?.configureFilter {
            val filter = this
            filter.setTitleIcon("水位监测数据", null)
            filter.setTemplateKey(mapTemplateToName())
            filter.setDeviceSelectorClass(SingleSelector2::class.java)
            filter.setOtherDeviceSelectorClass(SingleSelector2::class.java)
            // The default device comes from findDeviceByType, which prefers an entry at Level.III.
            filter.setDefDevOptGetFunction { list -> findDeviceByType(list) }
            filter.setSubdivided(true)
        }?.configureChart { setConverter(BaseChartOption()) }
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { finishRefresh() }
            ?.setOnFilterListener { criteria ->
                cameraView?.apply {
                    if (criteria.mDevice?.isMediaDevice() == true) {
                        visibility = View.VISIBLE
                        applyFilterCriteria(criteria)
                    } else visibility = View.GONE
                }

                locationView?.applyFilterCriteria(criteria)
                pieView?.applyFilterCriteria(criteria)
            }
            ?.setChartDataParser(ChartDataParser())
            ?.setRadioGroupOpt(
                listOf(
                    StringPair("1", "峰值"),
                    StringPair("2", "均值")
                )
            )

        // Configure camera view
        cameraView?.setClickListener { v -> onCameraClick(v) }
            ?.setTitle2("当前摄像头")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(MediaThumbParser())

        // Configure location view
        locationView?.configureCover { c -> c.addDevMsgView(View1(context)) }
            ?.setTitle2("当前水位数据")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(DevLocParser())

        // Configure pie view
        pieView?.setTitle2("水位预警总览")
            ?.setModule(IModule4::class.java)
            ?.setChartDataParser(GraphicView4Parser())
            ?.setChartDataParser(PieChartDataParser1())
    }

    /**
     * The filter is reset before its criteria are read, so the media check below sees the reset
     * criteria. For a non-media device, the camera widget's visibility is left unchanged here.
     */
    override fun onRefreshData() {
        filterView?.resetFilter()

        val criteria = filterView?.filterCriteriaDto
        val dev = criteria?.mDevice

        // False when the filter view, its criteria or its device is missing; otherwise
        // isMediaDevice decides.
        val isReservoir = if (filterView == null || criteria == null || dev == null) false else dev.isMediaDevice()
        if (isReservoir) {
            cameraView?.visibility = View.VISIBLE
            cameraView?.hideCover()
        }

        locationView?.hideCover()
        pieView?.hideCover()
    }

    private fun onCameraClick(v: View) {
        val context = requireContext()
        val criteria = filterView?.filterCriteriaDto
        val dev = criteria?.mDevice
        // devCode is null when no device is selected, and it is passed on to the list screen as
        // is.
        val devCode = if (filterView == null || criteria == null || dev == null) null else dev.getDeviceId()
        val intent = MediaThumbListAct.createIntent(
            context,
            devCode,
            IModule5::class.java.canonicalName,
            "当前摄像头",
            isJustPicture = true,
            isJustVideo = false
        )
        startActivity(intent)
    }

    /**
     * Returns the first entry whose level value equals Level.III's code. An empty list makes
     * first() throw NoSuchElementException.
     */
    fun findDeviceByType(list: List<KeyValuePair>): KeyValuePair {
        // Falls back to the first entry when no entry has the Level.III code.
        return list.firstOrNull { it -> Level.III.code == getLevelValue(it) } ?: list.first()
    }
}
