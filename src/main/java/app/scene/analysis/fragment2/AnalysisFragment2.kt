/*
 * Builds a statistics screen from four widgets inflated out of one layout, each bound to its own
 * module class and data parser. The filter chart drives the rest: each filter change is pushed to
 * the location, pie and snapshot panels. The selected device also decides whether the snapshot
 * panel is shown and what prefix its thumbnails carry. A refresh resets the filter and hides the
 * other three panels' covers.
 */
package app.scene.analysis.fragment2

import android.view.View
import app.analysis.geo.isSupportGeo
import app.chart.option.BaseChartOption
import app.helper2.StringUtils
import app.scene.chart2.DevLocParser
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector4
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n012.D3
import com.qc.iot.scene.analysis.biz.n012.DevOptParser
import com.qc.iot.scene.analysis.biz.n012.IModule1
import com.qc.iot.scene.analysis.biz.n012.IModule2
import com.qc.iot.scene.analysis.biz.n012.IModule3
import com.qc.iot.scene.analysis.biz.n012.IModule4
import com.qc.iot.scene.analysis.biz.n012.IModule5
import com.qc.iot.scene.analysis.biz.n012.Param
import com.qc.iot.scene.analysis.biz.n012.View1
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qc.iot.scene.analysis.widget.style1.GraphicView5
import model.Level
import ui.ext.getLevelValue

/**
 * N012-消防栓 数据统计
 */
class AnalysisFragment2 : BaseAnalysisFragment() {

    private var filterChartView: GraphicView1? = null
    private var locationView: GraphicView4? = null
    private var pieChartView: GraphicView2Pie? = null
    private var snapshotView: GraphicView5? = null

    override fun initData() {
        val parentView = getChildView(R.layout.scene_analysis_fragment_n012)

        filterChartView = parentView.findViewById(R.id.v1)
        locationView = parentView.findViewById(R.id.v2)
        pieChartView = parentView.findViewById(R.id.v3)
        snapshotView = parentView.findViewById(R.id.v4)

        // Each step in this chain uses a safe call, so if any configure or set call returns null,
        // the steps after it are skipped.
        filterChartView?.run {
            configureFilter {
                setTitleIcon("消防栓监测数据", null)

                // The template key comes from mapTemplateToName, which the fragment inherits from
                // its base class.
                setTemplateKey(mapTemplateToName())
                setDeviceOptParser(DevOptParser())
                setDeviceSelectorClass(SingleSelector4::class.java)
                setOtherDeviceSelectorClass(SingleSelector4::class.java)
                // default device: the first option of level III
                setDefDevOptGetFunction { opList ->
                    opList.firstOrNull { Level.III.code == getLevelValue(it) }
                }
            }?.configureChart {
                setConverter(BaseChartOption())
            }?.setModule(IModule1::class.java)?.setOnChartDataListener {
                // Runs each time the filter chart gets data, which ends the refresh state.
                finishRefresh()
            }?.setOnFilterListener {
                snapshotView?.run {
                    // A null device makes the comparison false, so the snapshot panel is hidden
                    // both when no device is selected and when the device fails isSupportGeo.
                    if (it.mDevice?.isSupportGeo() == true) {
                        visibility = View.VISIBLE
                        applyFilterCriteria(it)
                    } else {
                        visibility = View.GONE
                    }
                }
                // Every panel receives the same criteria object that the filter produced, so all
                // of them stay on one device and range.
                locationView?.applyFilterCriteria(it)
                pieChartView?.applyFilterCriteria(it)
                snapshotView?.applyFilterCriteria(it)
            }?.setChartDataParser(XAxisLabelProvider {
                filterChartView?.filterCriteriaDto
            })
        }

        locationView?.run {
            configureCover {
                // The cover is given a View1 built on this fragment's context, which shows the
                // device message.
                it.addDevMsgView(View1(requireContext()))
            }?.setTitle("当前消防栓数据")?.setModule(IModule2::class.java)?.setChartDataParser(ParamClassProvider())
        }

        pieChartView?.setTitle("消防栓预警总览")?.setModule(IModule3::class.java)?.setChartDataParser(PieChartDataParser1())

        snapshotView?.run {
            setClickListener {
                openMediaList(it)
            }
        }?.setTitle("抓拍实时数据")?.setModule(IModule5::class.java)?.setChartDataParser(MediaThumbResponseParser {
            // The prefix is looked up each time a response is parsed. A device that is not a D3
            // gives null, which is then passed through StringUtils.orDefault.
            val dev = filterChartView?.filterCriteriaDto?.mDevice
            StringUtils.orDefault((dev as? D3)?.mExtra?.value)
        })
    }

    /**
     * The filter is reset first, and only then are the covers of the three dependent panels
     * hidden.
     */
    override fun onRefreshData() {
        filterChartView?.resetFilter()
        locationView?.hideCover()
        pieChartView?.hideCover()
        snapshotView?.hideCover()
    }

    /**
     * A missing device, a device that is not a D3, or a key that is not a String all send null as
     * the key. The media list is still opened in each of these cases.
     */
    private fun openMediaList(view: View) {
        val dev = filterChartView?.filterCriteriaDto?.mDevice
        val des = (dev as? D3)?.mExtra
        startActivity(
            MediaThumbListAct.createIntent(
                requireContext(),
                des?.key as? String,
                IModule4::class.java.canonicalName,
                "图片",
                true
            )
        )
    }

    /**
     * Tells DevLocParser to deserialize device data into Param.
     */
    class ParamClassProvider : DevLocParser() {
        override fun devDataClass(): Class<Param> = Param::class.java
    }

}
