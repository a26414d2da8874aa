/*
 * Runs a road checkpoint screen made of a main chart with a filter and a location chart. initData
 * finds both views and sets up the filter with a picker that chooses only a year. It also wires
 * the chart converter and data parser. When chart data arrives, the title is rebuilt from the
 * direction counts and the refresh is ended. When the filter changes, the main chart swaps its
 * converter and parser by element key and value, and the same criteria are sent to the location
 * view.
 */
package app.scene.chart

import android.content.Context
import app.helper2.StringUtils
import app.factory.ClassRegistry
import app.model.pair.StringPair
import ui.ext.DialogHelper
import app.scene.fragment.BaseAnalysisFragment
import app.chart.option.BaseChartOption
import app.scene.chart2.DevLocParser
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n019.D1
import com.qc.iot.scene.analysis.biz.n019.DeviceSelector
import com.qc.iot.scene.analysis.biz.n019.IModule1
import com.qc.iot.scene.analysis.biz.n019.IModule2
import com.qc.iot.scene.analysis.biz.n019.MainChartView
import com.qc.iot.scene.analysis.biz.n019.CaptureRecordView
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.math.BigDecimal

/**
 * 道路卡口
 */
class TrafficChartFragment : BaseAnalysisFragment() {

    /**
     * Both views are set only in initData. Every later use goes through safe calls, so before that
     * they do nothing.
     */
    private var chartView: MainChartView? = null
    private var locationView: GraphicView4? = null


    /**
     * Each lazy option object is built once and reused every time updateFilter switches
     * configuration.
     */
    private val config: BaseChartOption by lazy {
        BaseChartOption()
    }

    private val barConverter: BarSeriesConverter by lazy {
        BarSeriesConverter()
    }

    private val passRateConverter: OverviewChartConverter by lazy {
        OverviewChartConverter()
    }

    private val peakConverter: ScaledChartConverter by lazy {
        ScaledChartConverter()
    }


    /**
     * The chain stops at the first null a builder returns, and the later setters are then skipped.
     */
    override fun initData() {
        val view = getChildView(R.layout.scene_analysis_fragment_n019)
        chartView = view.findViewById(R.id.v1)
        locationView = view.findViewById(R.id.v2)
        chartView?.run {

            //配置过滤器
            configureFilter {
                setTitleIcon("道路卡口监测数据", null)
                setRecently30Enable(false)
                setOtherDeviceEnable(false)
                setDeviceSelectorClass(DeviceSelector::class.java)
                //年份选择
                SelectorConfigDto().apply {
                    mHint = "年份"
                    val context = requireContext()
                    // The picked year is used as both the key and the value of the hour option.
                    val onYearPicked = { year: String ->
                        this@configureFilter.setHourOpt(
                            StringPair(year, year)
                        )
                    }
                    val current = DialogHelper.getCurrentDateTime()
                    // Uses a class registered under DatePicker's canonical name if there is one.
                    // It must have a (Context, Int) constructor and be a DatePicker. Any failure,
                    // such as no such constructor or a bad cast, falls back to a plain DatePicker.
                    val picker = try {
                        //优先使用注册的替换类，没有时使用 DatePicker
                        val clazz = ClassRegistry.instance.findClass(DatePicker::class.java.canonicalName)
                        (clazz ?: DatePicker::class.java)
                            .getConstructor(Context::class.java, Int::class.java)
                            .newInstance(context, 0) as DatePicker
                    } catch (e: Exception) {
                        DatePicker(context, 0)
                    }
                    picker.setFinishText("确定")
                    picker.setCancelText("取消")
                    picker.setTitleText("请选择")
                    picker.setRangeStart(2000, 1, 1)
                    picker.setRangeEnd(2100, 12, 31)
                    // The first three elements of the current date time are given in the same
                    // year, month, day order as the range bounds.
                    picker.setSelectedItem(current[0], current[1], current[2])
                    //只选择年份
                    picker.setMonthLayoutVisible(false)
                    // The listener still receives month and day, but only year is passed on.
                    picker.setDayLayoutVisible(false)
                    picker.setOnDatePickListener(object : DatePicker.OnDatePickListener {
                        override fun onDatePicked(year: String, month: String, day: String) {
                            onYearPicked.invoke(year)
                        }
                    })
                    // The picker must be assigned before setHourConfig registers this config.
                    mSelector = picker
                    this@configureFilter.setHourConfig(true, this)
                }
            }

                //配置图表
                ?.configureChart {
                    //主页面使用的统计图构造器
                setConverter(config)
                }
                ?.setModule(IModule1::class.java)
                ?.setOnChartDataListener {
                    //更新统计图标题
                    updateChart(it)
                    // This runs after the title update so the refresh ends once the new data is
                    // shown.
                    finishRefresh()
                }
                ?.setOnFilterListener {
                    //切换图表配置
                    updateFilter(it)
                    //同步筛选条件
                    locationView?.applyFilterCriteria(it)
                }
                ?.setChartDataParser(passRateConverter)
                ?.setChartMargins(0, 0, 0, 0)

        }

        //位置图表
        locationView?.run {
            //配置覆盖层
            configureCover {
                //车辆监控信息视图
                it.addDevMsgView(CaptureRecordView(requireContext()))
            }
                ?.setTitle2("当前道路卡口数据")
                //设置点位交互管理
                ?.setModule(IModule2::class.java)
                ?.setChartDataParser(object : DevLocParser() {
                    // Location device data is parsed into D1.
                    override fun devDataClass(): Class<D1> = D1::class.java
                })

        }
    }

    /**
     * A refresh resets the main filter and closes the location cover.
     */
    override fun onRefreshData() {
        chartView?.resetFilter()
        locationView?.hideCover()
    }


    /**
     * 更新统计图标题
     * 总车辆数，进入车辆数，离开车辆数
     */
    private fun updateChart(list: List<ChartDataDto>?) {
        // A null list is treated as empty, so every count shows as "0".
        val chartList = list ?: emptyList()
        //判断是否是峰值逻辑
        if ("峰值" == chartView?.filterCriteriaDto?.mElement?.value && "D_DEVICE_KAKOU_CLL_" == (chartView?.filterCriteriaDto?.mElement?.key as? String)) {
            chartView?.setTitle(
                "30分钟内平均每分钟的通过量"
            )
            return
        }
        val list = directions

        // Looks up the entry for directions[i]. A missing entry, a null count, or a count of zero
        // or less gives "0". For example, 1000.0f becomes "1000.0", which stripTrailingZeros turns
        // into 1E+3 and toPlainString turns into "1000". Likewise 12.50 gives "12.5". Any parse
        // error also gives "0".
        val formatCount = { i: Int ->
            chartList.firstOrNull { it.mKey == list[i] }?.let {
                if ((it.mXYAxisDto?.count ?: 0f) > 0f) {
                    try {
                        BigDecimal(it.mXYAxisDto?.count?.toString())
                            .stripTrailingZeros()//去掉末尾的零
                            .toPlainString() //去除科学计数法1E+3
                            ?: "0"
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0"
                    }
                } else {
                    "0"
                }
            } ?: "0"
        }

        chartView?.setTitle(
            String.format(
                "总数：%s，进入：%s，离开：%s",
                formatCount(0),
                formatCount(1),
                formatCount(2)
            )
        )

    }

    /**
     * The peak branch uses the peakConverter parser. The key D_DEVICE_KAKOU_CPD_ uses the bar
     * converter with the pass rate parser. Any other case goes back to the default converter and
     * parser.
     */
    private fun updateFilter(dto: FilterCriteriaDto) {
        val key = StringUtils.orDefault(dto.mElement?.key as? String)
        val value = StringUtils.orDefault(dto.mElement?.value)
        if ("D_DEVICE_KAKOU_CLL_" == key && "峰值" == value) {
            //通过量峰值
            chartView?.configureChart {
                //主页面使用的统计图构造器
                setConverter(config)
            }?.setChartDataParser(peakConverter)
        } else if ("D_DEVICE_KAKOU_CPD_" == key) {
            chartView?.configureChart {
                //柱状图配置
                setConverter(barConverter)
            }?.setChartDataParser(passRateConverter)
        } else {
            chartView?.configureChart {
                //主页面使用的统计图构造器
                setConverter(config)
            }?.setChartDataParser(passRateConverter)
        }
    }

    /**
     * The getter builds a new list on each access, so callers cannot change the shared order.
     * Indexes 0, 1 and 2 are read as total, enter and leave here and in BarSeriesConverter.
     */
    companion object {
        /**
         * 默认通行方向
         * 必须是有序的：总数，进入，离开
         */
        val directions: ArrayList<String>
            get() = arrayListOf("all", "enter", "leave")
    }

}
