/*
 * Builds a three-chart analysis screen in which vocView (v1) holds the filter, and every filter
 * change it reports is pushed to realtimeView (v2) and rankView (v3). initData inflates the layout
 * and configures all three views once. onRefreshData resets vocView's filter and hides the other
 * two covers, and finishRefresh is tied only to vocView's chart-data callback. As the SelectItem,
 * the fragment supplies the level-based device options for vocView's single-select device picker,
 * and View1 shows the first item of a realtime payload as text.
 */
package com.qc.iot.scene.analysis.biz.n023

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.qc.iot.basic.dialog.SingleSelector3
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.entity.FilterViewParam
import com.qc.iot.scene.analysis.entity.PercentViewVo
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import com.qc.iot.scene.analysis.entity.XYAxisDto
import com.qc.iot.scene.analysis.widget.style1.GraphicView1
import com.qc.iot.scene.analysis.widget.style1.GraphicView3
import com.qc.iot.scene.analysis.widget.style1.GraphicView4
import app.callback.LevelSource
import com.qc.iot.scene.analysis.source.DataParser
import com.qc.iot.scene.analysis.source.SelectItem
import com.qc.iot.scene.analysis.source.SelectOption
import app.chart.option.BaseChartOption
import app.scene.chart2.ChartDataMapper
import app.scene.fragment.BaseAnalysisFragment
import app.model.pair.StringPair
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils
import java.math.BigDecimal
import java.util.Collections

class AnalysisFragment : BaseAnalysisFragment(), SelectItem {

    /**
     * Nullable because they are only found in initData, so the safe calls below skip setup for any
     * view the layout lacks.
     */
    private var vocView: GraphicView1? = null
    private var realtimeView: GraphicView4? = null
    private var rankView: GraphicView3? = null

    /**
     * Built on the first getSelectorConfig call and reused afterwards, so the hour selector always
     * gets the same options, keyed "7", "14" and "30".
     */
    private val selectorConfigLazy = lazy {
        SelectorConfigDto().also {
            it.mHint = "选择时间"
            it.mOptList = arrayListOf(StringPair("7", "近7天"), StringPair("14", "近14天"), StringPair("30", "近30天"))
        }
    }

    override fun initData() {
        val rootView = getChildView(R.layout.scene_analysis_fragment_n023)
        vocView = rootView.findViewById(R.id.v1)
        realtimeView = rootView.findViewById(R.id.v2)
        rankView = rootView.findViewById(R.id.v3)
        val mContext: Context = requireContext()

        vocView
            ?.configureFilter { setTitleIcon("VOCs数据分析", null) }
            ?.configureChart { setConverter(BaseChartOption(mUnit = "mg/立方米")) }
            ?.setModule(IModule1::class.java)
            ?.setOnChartDataListener { finishRefresh() }
            ?.setOnFilterListener {
                /** 在子图表view的筛选条件变化后，自动同步给其他子图表 */
                realtimeView?.applyFilterCriteria(it)
                rankView?.applyFilterCriteria(it)
            }
            ?.setChartDataParser(ChartDataMapper(arrayListOf("totalPower")))
            ?.configureFilter {
                setRecently30Enable(false)
                setHourConfig(true, getSelectorConfig())
                setDeviceSelectorClass(SingleSelector3::class.java)//单选器
                setOtherDevListGetFunction(this@AnalysisFragment)//其他层级的option 列表获取
            }


        realtimeView
            ?.configureCover { it.addDevMsgView(View1(mContext)) }
            ?.setTitle2("实时数据分析")
            ?.setModule(IModule2::class.java)

        rankView
            ?.setRadioGroupOpt(
                arrayListOf(StringPair("3", "本月"), StringPair("2", "本周"), StringPair("1", "今天")),
                2,
                4
            )
            ?.configurePercentView {
                setUnit("mg/立方米")
                setMode("MODE2")
                setProgressDrawable(ContextCompat.getDrawable(mContext, R.mipmap.sc_ic_052))
            }
            ?.setTitle2("企业VOCs排行")
            ?.setModule(IModule3::class.java)
            ?.setChartDataParser(object : DataParser<List<PercentViewVo>> {
                // Turns the raw rank response into one entry per xAxis label, taking the yAxis
                // value at the same index, or 0 when yAxis is shorter; extra yAxis values are
                // dropped. Example: xAxis [A, B, C] with yAxis [1.5, 2.0] gives A 1.5, B 2.0 and C
                // 0.0, with percentStr "1.5", "2.0" and "0.0".
                override fun invoke(data: Any?): List<PercentViewVo> {
                    val mList = ArrayList<PercentViewVo>()
                    val gson = Gson()
                    try {
                        // A Gson round trip maps whatever object arrives onto XYAxisDto; a
                        // mismatch throws into the catch and leaves the list empty.
                        val dto: XYAxisDto = gson.fromJson(gson.toJson(data), XYAxisDto::class.java)
                        val xData: List<String?> = dto.xAxis ?: Collections.emptyList()
                        val yData = dto.yAxis ?: Collections.emptyList()
                        val yMaxNull = yData.filterNotNull().maxOrNull()
                        val yMax = yMaxNull?.toFloat() ?: 0f
                        val size = xData.size
                        for (i in 0 until size) {
                            var data2 = 0f
                            if (i in yData.indices) {
                                data2 = yData[i]
                            }
                            val percent = PercentViewVo(StringUtils.orDefault(xData[i]), data2, percentStr = data2.toString())
                            mList.add(percent)
                        }
                    } catch (e: Exception) {
                        // Errors are only logged, and entries added before the failure are still
                        // returned.
                        e.printStackTrace()
                    }
                    return mList
                }
            })

    }

    /**
     * Only vocView's filter is reset here; finishRefresh is only reached through vocView's
     * chart-data callback.
     */
    override fun onRefreshData() {
        vocView?.resetFilter()
        realtimeView?.hideCover()
        rankView?.hideCover()
    }

    /** 筛选条件的[时间选择器]的options */
    private fun getSelectorConfig(): SelectorConfigDto {
        return selectorConfigLazy.value
    }


    /** 根据当前选中设备的层级，返回可供切换的其他设备选项 */
    override fun getDeviceOptions(param: FilterViewParam): List<KeyValuePair> {
        // Shared empty result for no selected device, a device without a level, an unhandled
        // level, or no matching segment.
        val list = Collections.emptyList<KeyValuePair>()
        val mDevice = param.mFilterCriteriaDto.mDevice ?: return list
        if (mDevice !is LevelSource) return list

        val mDeviceList = param.mDeviceOpt

        //去掉[exclude层级]的设备后按[separator层级]分段，返回当前设备所在分段中其他[target层级]的设备
        fun getList2xx(exclude: Int, separator: Int, target: Int): List<KeyValuePair> {
            // Index in cutList of the segment holding the current device; it stays -1 if the
            // device is never met.
            var idx = -1
            val mList = ArrayList<KeyValuePair>()
            // Exclude-level devices are dropped first, so they neither split segments nor appear
            // as options.
            mDeviceList.forEach {
                if (it is LevelSource && it.getLevel() != exclude) {
                    mList.add(it)
                }
            }
            val cutList = ArrayList<List<KeyValuePair>>()
            var thatList = ArrayList<KeyValuePair>()
            // Each separator-level device closes the running segment, so the result depends on the
            // order of mDeviceOpt. Example for a level-3 device cur with the list [S2, A3, cur,
            // S2, B3]: the first S2 stores nothing, A joins, cur sets idx to 0, the second S2
            // stores [A], B forms a trailing segment, and [A] is returned.
            for (i in mList.indices) {
                val it = mList[i]
                val level1 = (it as? LevelSource)?.getLevel() ?: -1
                if (level1 != null && level1 == separator) {
                    // A segment that is empty is still stored when it held the current device, so
                    // idx keeps pointing at it and no neighbor's devices are returned.
                    if (thatList.isNotEmpty() || idx == cutList.size) {
                        cutList.add(thatList)
                    }
                    thatList = ArrayList()
                } else {
                    if (level1 != null && level1 == target) {
                        // Compared with equals, so the current device never lists itself.
                        if (mDevice != it) {
                            thatList.add(it)
                        } else {
                            idx = cutList.size
                        }
                    }
                }
            }
            if (thatList.isNotEmpty()) {
                cutList.add(thatList)
            }
            // If the current device sat alone in the final segment, that segment was never stored
            // and idx is out of range, which yields the empty list.
            return if (idx != -1 && idx in cutList.indices) cutList[idx] else list
        }

        // Level 3 gets the other level-3 devices in its run between level-2 devices; level 2 gets
        // the other level-2 devices in its run between level-1 devices; level 1 gets every other
        // level-1 device, with no segmenting.
        when (mDevice.getLevel()) {
            3 -> {
                return getList2xx(1, 2, 3)
            }
            2 -> {
                return getList2xx(3, 1, 2)
            }
            1 -> {
                val mList = ArrayList<KeyValuePair>()
                mDeviceList.forEach {
                    if (it is LevelSource && it.getLevel() == 1 && mDevice != it) {
                        mList.add(it)
                    }
                }
                return mList
            }
        }
        return list
    }

    /**
     * Text view placed on realtimeView's cover. Its matches method both fills the text and reports
     * whether the data could be shown.
     */
    class View1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        AppCompatTextView(context, attrs, defStyle),
        SelectOption {


        init {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_s13))
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            setLineSpacing(0f, 1.5f)
        }

        /**
         * Returns false and leaves the text unchanged unless devData is a ResultDto with at least
         * one item; only the first item is shown.
         */
        override fun matches(data: DevLocDto): Boolean {
            val devData = data.devData ?: return false
            if (devData !is ResultDto) return false
            val list = devData.list ?: Collections.emptyList()
            if (list.isEmpty()) return false
            val bean = list[0]
            val name = StringUtils.orDefault(bean.name)
            val communityName = StringUtils.orDefault(bean.communityName)
            val warnDate = StringUtils.orDefault(bean.warnDate)
            // A missing or non-numeric realTotalPower is shown as 0.
            val totalPower = (StringUtils.orDefault(bean.realTotalPower).toBigDecimalOrNull() ?: BigDecimal.ZERO).toFloat()
            // %1.2f prints two decimals, so 3.1 shows as 3.10. String.format uses the default
            // locale, which can change the decimal mark.
            val info =
                String.format("企业：%s\n区域：%s\n时间：%s\nVOCs：%1.2f mg/立方米", name, communityName, warnDate, totalPower)
            text = info
            return true
        }
    }
}
