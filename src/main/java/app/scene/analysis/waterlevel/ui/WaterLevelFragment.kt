/*
 * Builds the water level analysis screen from four widgets in one layout. The filter chart drives
 * the others. Each filter change pushes its criteria to the location and warning pie views. It
 * reaches the media view only when the selected device is a media device; otherwise that view is
 * hidden. Pull-to-refresh resets the filter and hides the dependent views' covers, and
 * finishRefresh runs when the filter chart delivers data.
 */
package app.scene.analysis.waterlevel.ui

import android.view.View
import ui.ext.getLevelValue
import model.Level
import app.chart.option.BaseChartOption
import app.iot.core.scene.analysis.device.getDeviceId
import app.iot.core.scene.analysis.device.isMediaDevice
import app.scene.chart2.PiePayloadParser
import app.scene.fragment.BaseAnalysisFragment
import app.model.pair.StringPair
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n018.IModule1
import com.qc.iot.scene.analysis.biz.n018.IModule2
import com.qc.iot.scene.analysis.biz.n018.IModule3
import com.qc.iot.scene.analysis.biz.n018.IModule4
import com.qc.iot.scene.analysis.biz.n018.IModule5
import com.qc.iot.scene.analysis.biz.n018.View1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5

class WaterLevelFragment : BaseAnalysisFragment() {
    /**
     * All four views are nullable and are set only in initData, so every access uses safe calls.
     */
    private var filterView: GraphicView1? = null
    private var mediaView: GraphicView5? = null
    private var locationView: GraphicView4? = null
    private var warningPieView: GraphicView2Pie? = null

    override fun initData() {
        val contentView = getChildView(R.layout.scene_analysis_fragment_n018)
        filterView = contentView.findViewById(R.id.v1)
        mediaView = contentView.findViewById(R.id.v2)
        locationView = contentView.findViewById(R.id.v3)
        warningPieView = contentView.findViewById(R.id.v4)

        filterView?.configureFilter {
            setTitleIcon("水位监测数据", null)
            setTemplateKey(mapTemplateToName())
            setDeviceSelectorClass(SingleSelector2::class.java)
            setOtherDeviceSelectorClass(SingleSelector2::class.java)
            // When no device in the list has level III, the first device in the list is the
            // default.
            setDefDevOptGetFunction {
                // 默认选中等级为III的设备
                it.firstOrNull { device -> Level.III.code == getLevelValue(device) } ?: it.first()
            }
            setSubdivided(true)
        }?.configureChart {
            setConverter(BaseChartOption())
        }?.setRadioGroupOpt(listOf(StringPair("1", "峰值"), StringPair("2", "均值")))
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                // Calls finishRefresh once the filter chart reports its data, closing the refresh
                // begun in onRefreshData.
                finishRefresh()
            }
            ?.setOnFilterListener {
                mediaView?.apply {
                    // A non-media device hides the media view without updating it, so the view
                    // keeps its older criteria.
                    if (it.mDevice?.isMediaDevice() == true) {
                        visibility = View.VISIBLE
                        applyFilterCriteria(it)
                    } else {
                        visibility = View.GONE
                    }
                }
                locationView?.applyFilterCriteria(it)
                warningPieView?.applyFilterCriteria(it)
            }
            ?.setChartDataParser(TimeAxisFormatter { filterView?.filterCriteriaDto })

        // Clicking the media view opens the thumbnail list for the device selected in the filter.
        mediaView?.setClickListener { openCameraThumbList(it) }
            ?.setTitle2("当前摄像头")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(MediaThumbParser())

        locationView?.configureCover {
            it.addDevMsgView(View1(requireContext()))
        }?.setTitle2("当前水位数据")
            ?.setModule(IModule3::class.java)

        warningPieView?.setTitle2("水位预警总览")
            ?.setModule(IModule4::class.java)
            ?.setChartDataParser(PiePayloadParser())
    }

    /**
     * The device id may be null when no device is selected. IModule5 is passed by its canonical
     * class name, together with a title and two flags that MediaThumbListAct interprets.
     */
    private fun openCameraThumbList(view: View) {
        startActivity(
            MediaThumbListAct.createIntent(
                requireContext(),
                filterView?.filterCriteriaDto?.mDevice?.getDeviceId(),
                IModule5::class.java.canonicalName,
                "当前摄像头",
                true,
                false
            )
        )
    }

    override fun onRefreshData() {
        filterView?.resetFilter()
        // Only a media device brings the media view back here; otherwise it keeps the visibility
        // last set by the filter listener.
        if (filterView?.filterCriteriaDto?.mDevice?.isMediaDevice() == true) {
            mediaView?.apply {
                visibility = View.VISIBLE
                hideCover()
            }
        }
        locationView?.hideCover()
        warningPieView?.hideCover()
    }
}
