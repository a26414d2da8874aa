/*
 * Sets up a screen of four chart widgets taken from one layout and keeps them in sync. The flow
 * view is built first: it gets a single-device selector, the TooltipFormatter chart option and a
 * RatioDataProcessor keyed by getKeys(). Filter changes on the flow view are forwarded to the
 * three other views. Chart data arriving on the flow view fills its title counts and ends the
 * refresh. The views are only found in initData, so onRefreshData does nothing until initData has
 * run.
 */
package chart.data

import androidx.core.content.ContextCompat
import app.model.pair.StringPair
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n017.D1
import com.qc.iot.scene.analysis.biz.n017.IModule1
import com.qc.iot.scene.analysis.biz.n017.IModule2
import com.qc.iot.scene.analysis.biz.n017.IModule3
import com.qc.iot.scene.analysis.biz.n017.IModule4
import com.qc.iot.scene.analysis.biz.n017.View1
import com.qc.iot.scene.analysis.biz.n017.View2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Line
import com.qc.iot.scene.analysis.widget.style1.GraphicView3
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

class FlowAnalysisFragment : BaseAnalysisFragment() {

    /**
     * Builds a new list on every call, so callers may change their copy without affecting other
     * callers.
     */
    companion object {
        // 数据序列的 key,顺序与 TooltipFormatter 中的名称一一对应
        fun getKeys(): ArrayList<String> {
            return arrayListOf("totalrl", "all", "enter", "leave", "percent")
        }
    }

    /**
     * Stay null until initData looks them up, which is why every later use is null-guarded.
     */
    private var flowView: GraphicView1? = null
    private var realtimeView: GraphicView4? = null
    private var trendView: GraphicView2Line? = null
    private var maskView: GraphicView3? = null

    override fun initData() {
        val rl = getChildView(R.layout.scene_analysis_fragment_n017)
        flowView = rl.findViewById(R.id.v1)
        realtimeView = rl.findViewById(R.id.v2)
        trendView = rl.findViewById(R.id.v3)
        maskView = rl.findViewById(R.id.v4)
        val context = requireContext()
        // 人流分析
        flowView?.setCustomDataView(View1(context))
            ?.configureFilter {
                setTitleIcon("人流分析数据", null)
                setDeviceSelectorClass(SingleSelector2::class.java)
                setElementEnable(false)
                setOtherDeviceEnable(false)
            }
            ?.configureChart {
                setConverter(TooltipFormatter())
            }
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { t ->
                updateCounts(t)
                // The refresh ends whenever chart data arrives, even if none of the keys matched.
                finishRefresh()
            }
            ?.setOnFilterListener { value ->
                realtimeView?.applyFilterCriteria(value)
                // Like the realtime view above, this view receives the exact value emitted by the
                // flow view's filter, so all three follow the flow view's selection.
                trendView?.applyFilterCriteria(value)
                maskView?.applyFilterCriteria(value)
            }
            ?.setChartDataParser(RatioDataProcessor(getKeys()))
        // 视觉分析实时数据
        realtimeView?.configureCover {
            it.addDevMsgView(View2(context))
        }
            ?.setTitle2("视觉分析实时数据")
            ?.setModule(IModule2::class.java)
        // 人流量趋势分析
        val pairs = ArrayList<StringPair>()
        // Each pair holds an option code and its label; the trend view offers two options.
        pairs.add(StringPair("3", "30天"))
        pairs.add(StringPair("2", "7天"))
        trendView?.setRadioGroupOpt(pairs, 1)
            ?.setTitle2("人流量趋势分析")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(ChartDataConverter())
        // 人群佩戴口罩比例
        val pairs2 = ArrayList<StringPair>()
        // The mask view offers the same two options as the trend view, plus a third.
        pairs2.add(StringPair("3", "30天"))
        pairs2.add(StringPair("2", "7天"))
        pairs2.add(StringPair("1", "今天"))
        maskView?.configurePercentView {
            // ContextCompat.getDrawable may return null, and that null is passed on unchanged.
            setProgressDrawable(ContextCompat.getDrawable(context, R.mipmap.sc_ic_057))
        }
            ?.setRadioGroupOpt(pairs2, 2)
            ?.setTitle2("人群佩戴口罩比例")
            ?.setModule(IModule4::class.java)
            ?.setChartDataParser(PercentDataConverter())
    }

    /**
     * Only the flow view's filter is reset; the other three only have their cover hidden. The
     * refresh itself ends in the flow view's chart-data listener.
     */
    override fun onRefreshData() {
        // 人流分析
        if (flowView != null) {
            flowView!!.resetFilter()
        }
        // 视觉分析实时数据
        if (realtimeView != null) {
            realtimeView!!.hideCover()
        }
        // 人流量趋势分析
        if (trendView != null) {
            trendView!!.hideCover()
        }
        // 人群佩戴口罩比例
        if (maskView != null) {
            maskView!!.hideCover()
        }
    }

    /**
     * Each of the five fields takes the count of the first DTO whose mKey equals the key at the
     * same position. A null list, a missing key, or a null axis or count gives 0f. For example, if
     * t holds only "all" with count 12, then f2 = 12 and the other four fields are 0.
     */
    private fun updateCounts(t: List<ChartDataDto>?) {
        val keyList = getKeys()
        val facePercent = D1()
        facePercent.f1 = t?.firstOrNull { it -> it.mKey == keyList.get(0) }?.mXYAxisDto?.count
            ?: 0f
        facePercent.f2 = t?.firstOrNull { it -> it.mKey == keyList.get(1) }?.mXYAxisDto?.count
            ?: 0f
        facePercent.f3 = t?.firstOrNull { it -> it.mKey == keyList.get(2) }?.mXYAxisDto?.count
            ?: 0f
        facePercent.f4 = t?.firstOrNull { it -> it.mKey == keyList.get(3) }?.mXYAxisDto?.count
            ?: 0f
        facePercent.f5 = t?.firstOrNull { it -> it.mKey == keyList.get(4) }?.mXYAxisDto?.count
            ?: 0f
        flowView?.setTitle(facePercent)
    }

}
