/*
 * Assembles a protection-zone analysis screen from four chart widgets inflated from one layout.
 * Only the summary widget has a filter set up, and its filter listener passes each change on to
 * the other three, so all four use the same criteria. Summary responses go through a shared
 * WarnStatParser, and the total it stores is written into the summary title. A refresh resets
 * every widget's filter, and it ends only when summary data comes back.
 */
package app.analysis.dashboard

import androidx.core.content.ContextCompat
import app.chart.option.BaseChartOption
import app.model.pair.StringPair
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector3
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n002.IModule1
import com.qc.iot.scene.analysis.biz.n002.IModule2
import com.qc.iot.scene.analysis.biz.n002.IModule3
import com.qc.iot.scene.analysis.biz.n002.IModule4
import com.qc.iot.scene.analysis.biz.n002.Parser2
import com.qc.iot.scene.analysis.biz.n002.View1
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Pie
import com.qc.iot.scene.analysis.widget.style1.GraphicView3
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

class ProtectionAnalysisFragment : BaseAnalysisFragment() {
    /**
     * Each widget stays null until initData looks it up, so every use goes through a safe call.
     */
    var summaryView: GraphicView1? = null
        private set
    var locationView: GraphicView4? = null
        private set
    var pieView: GraphicView2Pie? = null
        private set
    var percentView: GraphicView3? = null
        private set
    /**
     * One lazily created instance is both the summary widget's parser and the source of the total
     * read in showWarnTotal; a second instance would still report 0.
     */
    private val parser by lazy { WarnStatParser() }

    override fun initData() {
        val root = getChildView(R.layout.scene_analysis_fragment_n002)
        summaryView = root.findViewById<GraphicView1>(R.id.v1)
        locationView = root.findViewById<GraphicView4>(R.id.v2)
        pieView = root.findViewById<GraphicView2Pie>(R.id.v3)
        percentView = root.findViewById<GraphicView3>(R.id.v4)
        // The builder calls return nullable widgets, so the chain goes on with safe calls and
        // silently skips the remaining setup if one returns null.
        summaryView?.apply {
            configureFilter {
                setTitleIcon("防区数据分析", null)
                setDeviceSelectorClass(SingleSelector3::class.java)
                setOtherDeviceEnable(false)
            }
                ?.configureChart { setConverter(BaseChartOption()) }
                ?.setModule(IModule1::class.java)
                ?.setOnChartDataListener { data ->
                    showWarnTotal(data)
                    // Ends the refresh once summary data has arrived.
                    finishRefresh()
                }
                ?.setOnFilterListener {
                    // The summary widget is the only one given a filter setup, so these calls are
                    // how the other three receive the user's choices.
                    locationView?.applyFilterCriteria(it)
                    pieView?.applyFilterCriteria(it)
                    percentView?.applyFilterCriteria(it)
                }
                ?.setChartDataParser(parser)
        }
        locationView?.apply {
            this.configureCover {
                it.addDevMsgView(
                    View1(
                        requireContext()
                    )
                )
            }.setTitle("当前防区实时数据")
                ?.setModule(IModule2::class.java)
        }
        // Codes "3", "2" and "1" run from the longest period to the shortest, the same order
        // percentView uses below.
        pieView?.apply {
            setRadioGroupOpt(
                arrayListOf(
                    StringPair("3", "本月"), StringPair("2", "本周"),
                    StringPair("1", "昨日")
                ),
                2
            )?.setTitle("防区预警时段分析")
                ?.setModule(IModule3::class.java)
                ?.setChartDataParser(PieChartDataParser1())
        }
        percentView?.apply {
            setRadioGroupOpt(
                arrayListOf(
                    StringPair("3", "30天"), StringPair("2", "7天"),
                    StringPair("1", "今日")
                ),
                2
            )?.configurePercentView {
                    setProgressDrawable(
                        ContextCompat.getDrawable(requireContext(), R.mipmap.sc_ic_030)
                    )
                }?.setTitle("防区预警时段分析")
                ?.setModule(IModule4::class.java)
                ?.setChartDataParser(Parser2())
        }
    }

    override fun onRefreshData() {
        summaryView?.resetFilter()
        locationView?.resetFilter()
        pieView?.resetFilter()
        percentView?.resetFilter()
    }

    /**
     * Reads the total from the parser's most recent call, so a total of 12 gives the title
     * "预警总次数：12"; the data argument is not read.
     */
    fun showWarnTotal(data: List<ChartDataDto>) {
        summaryView?.setTitle("预警总次数：%s".format(parser.total))
    }
}
