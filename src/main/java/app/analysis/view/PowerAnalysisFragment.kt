/*
 * Builds a power-usage analysis screen from three chart widgets in an inflated layout: a
 * total-consumption chart with its own filter, a realtime view and a ranking view. Filter changes
 * on the total chart are passed on to the other two. Each data result from the total chart
 * rewrites its title and ends the pending refresh. initData must run before onRefreshData, because
 * the widget fields stay null until then and every call on them goes through safe calls.
 */
package app.analysis.view

import app.chart.option.BaseChartOption
import app.model.pair.StringPair
import app.scene.chart2.ChartDataMapper
import app.scene.fragment.BaseAnalysisFragment
import androidx.core.content.ContextCompat
import com.qc.iot.basic.dialog.SingleSelector3
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n022.IModule1
import com.qc.iot.scene.analysis.biz.n022.IModule2
import com.qc.iot.scene.analysis.biz.n022.IModule3
import com.qc.iot.scene.analysis.biz.n022.Parser1
import com.qc.iot.scene.analysis.biz.n022.View1
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView3
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

/**
 * 用电量数据分析
 */
class PowerAnalysisFragment : BaseAnalysisFragment() {
    //总用电量
    private var totalPowerView: GraphicView1? = null
    //实时数据分析
    private var realtimeView: GraphicView4? = null
    //企业用电排行
    private var rankView: GraphicView3? = null
    private val unit = "kW·h"

    override fun initData() {
        // The three widgets are looked up by id in this layout; if an id is absent, that field
        // stays null and its whole setup chain is skipped.
        val root = getChildView(R.layout.scene_analysis_fragment_n022)
        totalPowerView = root.findViewById(R.id.v1)
        realtimeView = root.findViewById(R.id.v2)
        rankView = root.findViewById(R.id.v3)
        val context = requireContext()

        //总用电量
        totalPowerView?.configureFilter {
            setTitleIcon("用电量数据分析", null)
            setElementEnable(false)
            setOtherDeviceEnable(false)
            setRecently30Enable(false)
            showRecentlyOptions(
                SelectorConfigDto().apply {
                    mOptList = mutableListOf(
                        StringPair("7", "近7天"),
                        StringPair("14", "近14天"),
                        StringPair("30", "近30天")
                    )
                }
            )
            setDeviceSelectorClass(SingleSelector3::class.java)
        }?.configureChart {
            setConverter(
                BaseChartOption(mUnit = "kW")
            )
        }?.setModule(IModule1::class.java)?.setOnChartDataListener {
            // Each chart result updates the total title and then ends any pending refresh.
            updateTotalPower(it)
            finishRefresh()
        }?.setOnFilterListener { filterDto ->
            realtimeView?.applyFilterCriteria(filterDto)
            rankView?.applyFilterCriteria(filterDto)
        }?.setChartDataParser(
            ChartDataMapper(
                mutableListOf("totalPower"),//数据接口key
                mutableListOf("总功率")
            )
        )

        //实时数据分析
        realtimeView?.configureCover {
            it.addDevMsgView(View1(requireContext()))
        }?.setTitle2("实时数据分析")?.setModule(IModule2::class.java)

        //企业用电量排行
        rankView?.configurePercentView {
            setProgressDrawable(ContextCompat.getDrawable(context, R.mipmap.sc_ic_058))
            setMode("MODE2")
            setUnit(this@PowerAnalysisFragment.unit)
        }?.setRadioGroupOpt(
            mutableListOf(
                StringPair("3", "30天"),
                StringPair("2", "7天"),
                StringPair("1", "今天"),
            ),
            2
        )?.setTitle2("企业用电量排行")?.setModule(IModule3::class.java)?.setChartDataParser(Parser1())
    }

    override fun onRefreshData() {
        // Refresh only resets the three filters; the pending refresh is ended later by
        // finishRefresh in the total chart's data listener.
        totalPowerView?.resetFilter()
        realtimeView?.resetFilter()
        rankView?.resetFilter()
    }


    /**
     * 更新用电量
     */
    private fun updateTotalPower(it: List<ChartDataDto?>?) {
        // Only the first entry's count is shown; a null or empty list, a null first entry or a
        // null count all give 0. Example: a count of 1234.567 gives "用电量：1234.57 kW·h".
        val sum = if (it.isNullOrEmpty()) {
            0.0F
        } else {
            val x = it[0]?.mXYAxisDto
            x?.count ?: 0.0F
        }
        val usePower = "用电量：%1.2f $unit".format(sum)
        totalPowerView?.setTitle(usePower)
    }
}
