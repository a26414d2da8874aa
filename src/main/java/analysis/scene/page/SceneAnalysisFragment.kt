/*
 * Builds a parking-lot analysis screen from four chart widgets and a sort button, and keeps them
 * in step. The main chart owns the filter: whenever its filter changes, the same criteria go to
 * the summary pie, the distribution view and the percent list, and the percent list also gets the
 * current sort order. Data from the main chart becomes a title with total, used, remaining and
 * rate figures. The pie and the percent list take their update time from the parser objects they
 * were given. initData must run first, because every other method works through the views and
 * listeners it sets up.
 */
package analysis.scene.page

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.helper2.StringUtils
import app.model.pair.StringPair
import app.scene.chart2.ChartDataMapper
import app.scene.fragment.BaseAnalysisFragment
import app.util2.DateUtils
import com.qc.iot.basic.dialog.SingleSelector3
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n026.D2
import com.qc.iot.scene.analysis.biz.n026.IModule1
import com.qc.iot.scene.analysis.biz.n026.IModule2
import com.qc.iot.scene.analysis.biz.n026.IModule3
import com.qc.iot.scene.analysis.biz.n026.IModule4
import com.qc.iot.scene.analysis.biz.n026.PieChartView
import com.qc.iot.scene.analysis.biz.n026.PopWindowView
import com.qc.iot.scene.analysis.biz.n026.View1
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.PercentViewVo
import com.qc.iot.scene.analysis.widget.style1.GraphicView3
import com.qc.iot.scene.analysis.widget.style2.GraphicView1
import com.qc.iot.scene.analysis.widget.style2.GraphicView4
import java.math.RoundingMode

class SceneAnalysisFragment : BaseAnalysisFragment() {
    private var chartView: GraphicView1? = null
    private var pieChartView: PieChartView? = null
    private var parkingView: GraphicView4? = null
    private var percentGraphicView: GraphicView3? = null

    private var sortButton: AppCompatImageButton? = null
    private var updateTimeView: AppCompatTextView? = null
    private var updateTimeLayout: LinearLayoutCompat? = null

    /**
     * Created on first use and given to percentGraphicView as its parser, so applyPercentData
     * later reads the date from the same instance that parsed the list.
     */
    private val module1Model by lazy { PercentViewParser() }
    /**
     * This uses the same sharing pattern: pieChartView parses with this instance, and updateTime
     * later reads its date and data.
     */
    private val module2Model by lazy { ChartDataParser() }
    companion object {
        /**
         * Returns a new list on each call. The order matters, because applyChartData looks up
         * total at index 0 and used at index 1, and the same keys are passed to the main chart's
         * ChartDataMapper.
         */
        fun getKeys(): ArrayList<String> {
            val keys = ArrayList<String>()
            keys.add("total")
            keys.add("use")
            keys.add("last")
            keys.add("rate")
            return keys
        }
    }
    /**
     * Starts as descending, so the first tap on the sort button switches to unsorted (null).
     */
    private var sortOrder: String? = "desc"
    override fun initData() {
        val rootView = getChildView(R.layout.scene_analysis_fragment_n026)

        chartView = rootView.findViewById(R.id.v1)
        pieChartView = rootView.findViewById(R.id.v2)
        parkingView = rootView.findViewById(R.id.v3)
        percentGraphicView = rootView.findViewById(R.id.v4)
        sortButton = rootView.findViewById(R.id.v7)
        updateTimeView = rootView.findViewById(R.id.v8)
        updateTimeLayout = rootView.findViewById(R.id.v9)
        val context = requireContext()

        // Every call here is a safe call, so if the v1 view is missing, the whole setup is skipped
        // without any error.
        chartView
            ?.setRadioGroupOpt(arrayListOf(StringPair("", "峰值")))
            ?.setCustomDataView(View1(context))
            ?.configureFilter {
                setTitleIcon("停车场监测数据", null)
                setDevSelectorTitle("选择停车场区域")
                setDeviceSelectorClass(SingleSelector3::class.java)
                setElementEnable(false)
                setOtherDeviceEnable(false)
            }
            ?.configureChart {
                setConverter((UsageBarChartOption()))
            }
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener {
                applyChartData(it)
                finishRefresh()
            }
            ?.setOnFilterListener {
                pieChartView?.applyFilterCriteria(it)
                parkingView?.applyFilterCriteria(it)
                // The percent view gets its own copy carrying the current sort order
                percentGraphicView?.applyFilterCriteria(it.copy().apply {
                    mExtra = Bundle().apply {
                        putString("sort",sortOrder)
                    }
                })
            }
            ?.setChartDataParser(ChartDataMapper(getKeys()))

        pieChartView
            ?.setRefreshCallback { updateTime() }
            ?.setTitle("实时汇总")
            ?.setModule(IModule2::class.java)
            ?.setChartDataParser(module2Model)

        parkingView
            ?.setTitle("停车场分布图")
            ?.setModule(IModule3::class.java)

        percentGraphicView
            ?.configurePercentView {
                setHeaderVisibility(View.GONE)
                setAdapter(PercentItemAdapter(context))
                attachOverlayView(PopWindowView(context))
                // The sort button is disabled while the percent list loads, and only
                // applyPercentData enables it again, so the order cannot be toggled in the middle
                // of a load.
                setOnLoadStart {
                    sortButton?.isEnabled = false
                }
                setOnRefreshComplete {
                    applyPercentData(it)
                }
            }
            ?.setTitleVisibility(View.GONE)
            ?.setModule(IModule4::class.java)
            ?.setChartDataParser(module1Model)

        sortButton?.setOnClickListener { toggleSortOrder() }
    }

    override fun onRefreshData() {
        chartView?.resetFilter()
        pieChartView?.hideCover()
        parkingView?.hideCover()
        percentGraphicView?.hideCover()
    }

    /**
     * Called through pieChartView's refresh callback. When the parser has no date, the current
     * time in yyyy-MM-dd HH:mm:ss format is shown instead.
     */
    private fun updateTime(){
        val dataParser = module2Model
        var date = StringUtils.orDefault(dataParser.date)
        if (date.isEmpty()) date = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")
        pieChartView?.setUpdateTime(date)
        pieChartView?.bindUsage(dataParser.data)
    }

    private fun applyPercentData(it: List<PercentViewVo>?){
        // A null list leaves the button disabled and the time label unchanged. Any non-null list,
        // even an empty one, shows the button, the time label and its layout.
        if (it != null){
            if (sortButton?.visibility != View.VISIBLE) sortButton?.visibility = View.VISIBLE
            sortButton?.isEnabled = true
            if(updateTimeView?.visibility != View.VISIBLE) updateTimeView?.visibility = View.VISIBLE
            var date = StringUtils.orDefault(module1Model.date)
            if (date.isEmpty()) date = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")
            updateTimeView?.text = String.format("更新时间：%s",date)
            if(updateTimeLayout?.visibility != View.VISIBLE) updateTimeLayout?.visibility = View.VISIBLE
        }
    }

    private fun applyChartData(chartData: List<ChartDataDto>?){
        val keys = getKeys()
        // A missing key or axis counts as 0, and toInt drops any fraction, so 12.9 becomes 12.
        val total = (chartData?.firstOrNull { it.mKey == keys[0] }?.mXYAxisDto?.count ?: 0f).toInt()
        val use = (chartData?.firstOrNull { it.mKey == keys[1] }?.mXYAxisDto?.count ?: 0f).toInt()
        // For example, a total of 200 with 57 used gives 143 remaining.
        val last = total - use
        var rate = 0f
        // Usage rate in percent, two decimals
        if (total > 0){
            rate = use.toBigDecimal().multiply(100.toBigDecimal()).divide(total.toBigDecimal(),2, RoundingMode.HALF_UP).toFloat()
        }
        val title = D2()
        title.total = total
        title.use = use
        title.last = last
        title.rate = rate
        chartView?.setTitle(title)
    }

    private fun toggleSortOrder() {
        // Cycles asc -> desc -> unsorted -> asc
        sortOrder = when {
            sortOrder == "asc" -> "desc"
            // Any non-null value other than asc, including desc, switches to unsorted.
            sortOrder == "desc" || sortOrder != null -> null
            else -> "asc"
        }
        when {
            // The icon is chosen from the new order, after the switch above.
            sortOrder == "asc" -> sortButton?.setImageResource(R.mipmap.sc_ic_060)
            sortOrder == "desc" -> sortButton?.setImageResource(R.mipmap.sc_ic_036)
            else -> sortButton?.setImageResource(R.mipmap.sc_ic_059)
        }
        (percentGraphicView?.filterCriteriaDto?.mExtra ?: Bundle()).putString("sort",sortOrder)
        // Runs after the new sort value has been written into the percent view's filter extra
        // bundle, the same key that the filter listener sets.
        percentGraphicView?.hideCover()
    }
}
