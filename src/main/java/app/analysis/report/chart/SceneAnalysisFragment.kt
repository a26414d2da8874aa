/*
 * Builds a scene analysis screen of five charts that share one filter. initData inflates the
 * layout, finds the five chart views and configures each one through chained calls. The top
 * chart's filter listener first lets applyFilterType swap that chart's style and parser for the
 * chosen element key, then hands the same criteria to the other four charts. The top chart's data
 * callback passes its data to updateCounts, which rewrites the chart title with totals, and then
 * calls finishRefresh. The nested style classes supply color lists and option text for the chart
 * views, and one FilterChangeChecker is shared by the acid and vaccine charts.
 */
package app.analysis.report.chart

import android.view.View
import androidx.core.content.ContextCompat
import app.helper2.orDefault
import app.model.pair.StringPair
import com.qc.iot.scene.analysis.source.FilterChangeListener
import app.chart.option.BarChartOption
import app.chart.option.BaseChartOption
import app.scene.chart2.DevLocParser
import app.scene.fragment.BaseAnalysisFragment
import com.qc.iot.basic.dialog.SingleSelector2
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n011.D2
import com.qc.iot.scene.analysis.biz.n011.D5
import com.qc.iot.scene.analysis.biz.n011.D7
import com.qc.iot.scene.analysis.biz.n011.IModule1
import com.qc.iot.scene.analysis.biz.n011.IModule2
import com.qc.iot.scene.analysis.biz.n011.IModule3
import com.qc.iot.scene.analysis.biz.n011.IModule4
import com.qc.iot.scene.analysis.biz.n011.IModule5
import com.qc.iot.scene.analysis.biz.n011.PopWindowView
import com.qc.iot.scene.analysis.biz.n011.View1
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import com.qc.iot.scene.analysis.parser.ChartDataParser3
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView2Line
import com.qc.iot.scene.analysis.widget.style1.GraphicView3
import com.qc.iot.scene.analysis.widget.style1.GraphicView4

class SceneAnalysisFragment : BaseAnalysisFragment() {

    // True when device, date, month and hour of both filters are the same
    class FilterChangeChecker : FilterChangeListener {
        /**
         * Device is compared with equals and the other three fields by their key, so two null
         * dates count as equal. A null dto yields false, so a missing previous filter is never
         * treated as the same.
         */
        override fun isSameFilter(cur: FilterCriteriaDto, dto: FilterCriteriaDto?): Boolean {
            return if (dto != null) {
                val devChanged = dto.mDevice != cur.mDevice
                val dateChanged = dto.mDate?.key != cur.mDate?.key
                val monthChanged = dto.mMonth?.key != cur.mMonth?.key
                val hourChanged = dto.mHour?.key != cur.mHour?.key
                !devChanged && !dateChanged && !monthChanged && !hourChanged
            } else false
        }
    }

    companion object {
        /**
         * The order matters: updateCounts reads index 0 as the total and indexes 1 to 3 as parts
         * of it. A new list is built on each call.
         */
        fun getRyTypeLabels() = arrayListOf("ryTypeAll", "ryTypeBmd", "ryTypeHmd","ryTypeFk")

        /**
         * updateCounts sums the first three labels for the first total of the summary and the last
         * two for the second total.
         */
        fun getCountLabels() = arrayListOf("green", "yellow", "red", "xckGood", "xckBad")

        /**
         * The keys are the day counts offered as options of the top chart's hour selector.
         */
        fun getRecentOptions() = arrayListOf(
                StringPair("7", "近7天"),
                StringPair("14", "近14天"),
                StringPair("30", "近30天")
        )
    }

    /**
     * Each mapper, parser and style is built on first use. Those used only in applyFilterType are
     * not built until the filter first switches to their key.
     */
    private val statusConverter by lazy { AttendanceChartMapper() }
    private val typeConverter by lazy { HealthCodeChartMapper() }

    private val ryParser by lazy { ChartDataParser3(D5::class.java) }
    /**
     * This one instance is shared by the acid and vaccine charts, and by the top chart under the
     * SHEQU key.
     */
    private val shiduanParser by lazy { ChartDataParser3(D7::class.java) }

    private val ryStyle by lazy { StatusStyle() }
    private val shiduanStyle by lazy { RyStyle() }
    private val xckStyle by lazy { TooltipStyle() }
    private val sheQuStyle by lazy { SheQuStyle() }

    /**
     * Null until initData runs. Every later use goes through ?., so calls made before then, or
     * with a view missing from the layout, do nothing.
     */
    private var topChart: GraphicView1? = null

    private var locationChart: GraphicView4? = null

    private var percentChart: GraphicView3? = null

    private var acidChart: GraphicView2Line? = null

    private var vaccineChart: GraphicView2Line? = null

    override fun initData() {
        val view = getChildView(R.layout.scene_analysis_fragment_n011)
        topChart = view.findViewById(R.id.v1)
        locationChart = view.findViewById(R.id.v2)
        percentChart = view.findViewById(R.id.v3)
        acidChart = view.findViewById(R.id.v4)
        vaccineChart = view.findViewById(R.id.v5)

        // The initial converter and parser are the same pair as in the SHIDUAN branch of
        // applyFilterType, so the top chart starts in that mode before any filter event.
        topChart
                ?.configureFilter {
                    setTitleIcon("数字哨兵监测数据", null)
                    setOtherDeviceEnable(false)
                    setRecently30Enable(false)
                    setDeviceSelectorClass(SingleSelector2::class.java)
                    setHourConfig(true, SelectorConfigDto().apply {
                        mHint = "选择时间"
                        mOptList = getRecentOptions()
                    })
                }
                ?.configureChart { setConverter(shiduanStyle) }
                ?.setModule(IModule1::class.java)
                ?.setOnChartDataListener {
                    // finishRefresh is only called from the top chart's data callback, so the
                    // other charts' loads do not end the refresh.
                    updateCounts(it)
                    finishRefresh()
                }
                ?.setOnFilterListener {
                    // The top chart is reconfigured first, then the same criteria object is handed
                    // to each other chart, so one filter drives all five.
                    applyFilterType(it)
                    locationChart?.applyFilterCriteria(it)
                    percentChart?.applyFilterCriteria(it)
                    acidChart?.applyFilterCriteria(it)
                    vaccineChart?.applyFilterCriteria(it)
                }
                ?.setChartDataParser(typeConverter)

        locationChart
                ?.configureCover {
                    it.addDevMsgView(
                            View1(requireContext()),
                            requireContext().resources.getDimensionPixelSize(R.dimen.x4)
                    )
                }
                ?.setTitle("当前数字哨兵数据")
                ?.setModule(IModule2::class.java)
                ?.setChartDataParser(object : DevLocParser() {
                    override fun devDataClass(): Class<*> {
                        return D2::class.java
                    }
                })

        percentChart
                ?.configurePercentView {
                    setProgressDrawable(
                            ContextCompat.getDrawable(
                                    requireContext(),
                                    R.mipmap.sc_ic_051
                            )
                    )
                    attachOverlayView(PopWindowView(requireContext()))
                }
                ?.setTitle("行程卡打卡量排行")
                ?.setModule(IModule3::class.java)
                ?.setChartDataParser(PercentViewMapper())

        // One checker instance serves both charts below. It has no fields, so sharing it carries
        // no state between them.
        val filterChecker = FilterChangeChecker()
        acidChart?.setConverter(PieChartStyle())
                ?.setTitle("核酸分析")
                ?.setModule(IModule4::class.java)
                ?.setChartDataParser(shiduanParser)?.withRefreshChecker(filterChecker)

        vaccineChart?.setConverter(BarChartStyle())
                ?.setTitle("疫苗分析")
                ?.setModule(IModule5::class.java)
                ?.setChartDataParser(shiduanParser)?.withRefreshChecker(filterChecker)
    }

    // Writes the summary line of the top chart from the counts of each label
    private fun updateCounts(list: List<ChartDataDto>?) {
        // The element key picks which summary is written. A non-String key goes through orDefault
        // like a missing one, and any key other than SHIDUAN or RYTYPE leaves the title unchanged.
        val devType = (topChart?.filterCriteriaDto?.mElement?.key as? String).orDefault()
        if (devType == "SHIDUAN") {
            val countList = getCountLabels().map {
                // A label absent from the list, or a null list, counts as 0. Example: green 3,
                // yellow 2, red 1, xckGood 4 and xckBad 0 give totals of 6 and 4.
                list?.firstOrNull { dto -> it == dto.mKey }?.mXYAxisDto?.count ?: 0f
            }
            val str =
                "打卡量：%d  绿码：%d  黄码：%d  红码：%d\n行程卡打卡量：%d  正常：%d  异常：%d".format(
                        (countList[0] + countList[1] + countList[2]).toInt(),
                        countList[0].toInt(),
                        countList[1].toInt(),
                        countList[2].toInt(),
                        (countList[3] + countList[4]).toInt(),
                        countList[3].toInt(),
                        countList[4].toInt(),
                )
            topChart?.setTitle(str)
        } else if (devType == "RYTYPE") {
            val countList = getRyTypeLabels()
                    .map { label ->
                        list?.firstOrNull { label == it.mKey }?.mXYAxisDto?.count?.toInt() ?: 0
                    }
            // Percentages of the total count, all 0 when there is none
            val localWhite = if (countList[0] > 0) {
                // Integer division truncates: 33 out of a total of 200 gives 3300 / 200 = 16, not
                // 17.
                countList[1] * 100 / countList[0]
            } else 0
            val localGray = if (countList[0] > 0) {
                countList[2] * 100 / countList[0]
            } else 0
            val localVisitor = if (countList[0] > 0) {
                // The visitor share is countList[3] of the total, truncated like the others.
                countList[3] * 100 / countList[0]
            } else 0
            // Each %% prints a literal percent sign after its share.
            val str =
                "总打卡：%d  白名单：%d（%d%%）  黑名单：%d（%d%%）  访客：%d（%d%%）".format(
                        countList[0],
                        countList[1],
                        localWhite,
                        countList[2],
                        localGray,
                        countList[3],
                        localVisitor
                )
            topChart?.setTitle(str)
        }
    }

    /**
     * Resets the filter of all five charts. The refresh ends only through finishRefresh in the top
     * chart's data callback.
     */
    override fun onRefreshData() {
        topChart?.resetFilter()
        locationChart?.resetFilter()
        percentChart?.resetFilter()
        acidChart?.resetFilter()
        vaccineChart?.resetFilter()
    }

    private fun applyFilterType(dto: FilterCriteriaDto) {
        // Only the top chart changes here. RYTYPE and SHIDUAN show the title that updateCounts
        // fills, the other two keys hide it, and any other key leaves the chart as it was.
        when ((dto.mElement?.key as? String).orDefault()) {
            "RYTYPE" -> {
                topChart?.configureChart { setConverter(ryStyle) }
                        ?.setChartDataParser(statusConverter)
                        ?.setTitleVisibility(View.VISIBLE)
            }
            "SHIDUAN" -> {
                topChart?.configureChart { setConverter(shiduanStyle) }
                        ?.setChartDataParser(typeConverter)
                        ?.setTitleVisibility(View.VISIBLE)
            }
            "D_DEVICE_VELDALOR_XCKCS_" -> {
                topChart?.configureChart { setConverter(xckStyle) }
                        ?.setChartDataParser(ryParser)
                        ?.setTitleVisibility(View.GONE)
            }
            "SHEQU" -> {
                topChart?.configureChart { setConverter(sheQuStyle) }
                        ?.setChartDataParser(shiduanParser)
                        ?.setTitleVisibility(View.GONE)
            }
            else -> {

            }
        }
    }

    /**
     * Passes '6%' and 4 to the base as given. Both color lists hold the same five colors in the
     * same order, once in hex and once in rgb notation.
     */
    class PieChartStyle : BaseChartOption("'6%'", 4) {
        override fun getColorList(): ArrayList<String> {
            return arrayListOf(
                    "#5470C6",
                    "#91CC75",
                    "#F2CC76",
                    "#EE6666",
                    "#73C0DE"
            )
        }

        override fun getAreaColors(): ArrayList<String> {
            return arrayListOf(
                    "rgb(84, 112, 198)",
                    "rgb(145, 204, 117)",
                    "rgb(242, 204, 118)",
                    "rgb(238, 102, 102)",
                    "rgb(115, 192, 222)"
            )
        }

        /**
         * Returns raw option text for a centered bottom legend of 10 by 10 circles. The text ends
         * in a comma, so it reads as one entry among others of an enclosing object.
         */
        override fun extraOption(): String {
            return """
                    legend: {
                        x:'center',
                        y:'bottom',
                        itemWidth: 10, 
                        itemHeight: 10,
                        icon:'circle',
                    },
                    """
        }
    }

    /**
     * Uses the same five colors and legend text as PieChartStyle, on a bar base given 4.
     */
    class BarChartStyle : BarChartOption(4) {
        override fun getColorList(): ArrayList<String> {
            return arrayListOf(
                    "#5470C6",
                    "#91CC75",
                    "#F2CC76",
                    "#EE6666",
                    "#73C0DE"
            )
        }

        override fun extraOption(): String {
            return """
                    legend: {
                        x:'center',
                        y:'bottom',
                        itemWidth: 10, 
                        itemHeight: 10,
                        icon:'circle',
                    },
                    """
        }
    }

    /**
     * Four colors, repeated in rgb notation in the same order.
     */
    class StatusStyle : BaseChartOption() {
        override fun getColorList(): ArrayList<String> {
            return arrayListOf(
                    "#67C23A",
                    "#FFE27B",
                    "#000000",
                    "#FF8200"
            )
        }

        override fun getAreaColors(): ArrayList<String> {
            return arrayListOf(
                    "rgb(103, 194, 58)",
                    "rgb(255, 226, 123)",
                    "rgb(0, 0, 0)",
                    "rgb(255, 130, 0)"
            )
        }
    }

    /**
     * The same colors as StatusStyle, without its third (black) entry.
     */
    class RyStyle : BaseChartOption() {
        override fun getColorList(): ArrayList<String> {
            return arrayListOf(
                    "#67C23A",
                    "#FFE27B",
                    "#FF8200"
            )
        }

        override fun getAreaColors(): ArrayList<String> {
            return arrayListOf(
                    "rgb(103, 194, 58)",
                    "rgb(255, 226, 123)",
                    "rgb(255, 130, 0)"
            )
        }
    }

    /**
     * A single color, plus the tooltip formatter script below.
     */
    class TooltipStyle : BarChartOption(1) {
        override fun getColorList(): ArrayList<String> {
            return arrayListOf(
                    "#5470C6"
            )
        }

        override fun getAreaColors(): ArrayList<String> {
            return arrayListOf(
                    "rgb(84, 112, 198)"
            )
        }

        /**
         * The script prints the hovered axis value, then the series sorted by value in descending
         * order, and skips any series whose value is 0 or less. Example: A 5, B 0 and C 9 show C :
         * 9 and then A : 5.
         */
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
  var str = '';
  str += x + '<br/>';
  for (var j = 0; j < newParams.length; j++) {
    var value = newParams[j].value;
    if (value > 0) {
    str += '  ' + newParams[j].name;
    str +=
      '<span style="font-weight:bold"> : ' + newParams[j].value + '</span>';
    str += '<br/>';       
    }
  }
  return str;
}""".trimIndent()
        }
    }

    /**
     * Uses the same four colors as StatusStyle, on a bar base given 1.
     */
    class SheQuStyle : BarChartOption(1) {
        override fun getColorList(): ArrayList<String> {
            return arrayListOf(
                    "#67C23A",
                    "#FFE27B",
                    "#000000",
                    "#FF8200"
            )
        }

        override fun getAreaColors(): ArrayList<String> {
            return arrayListOf(
                    "rgb(103, 194, 58)",
                    "rgb(255, 226, 123)",
                    "rgb(0, 0, 0)",
                    "rgb(255, 130, 0)"
            )
        }
    }
}
