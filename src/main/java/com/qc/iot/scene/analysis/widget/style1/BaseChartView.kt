/*
 * Shows chart data in an EChartView inside a CoverView, and prepares that data in a nested view
 * model. The view model's loadChartData parses each raw response on an IO thread, using the
 * state's parser or a shared ChartDataMapper. It tags the DTOs with their series name, can rewrite
 * the X-axis labels from the filter criteria, and then posts one flattened successful TypedResult
 * to the state's LiveData. The view's onResponse takes that result: errors and empty lists switch
 * the empty layout, and anything else goes through the ChartOption converter into an option string
 * for setOption and the refresh listener. setConverter must be called before data arrives, or
 * every non-empty result is shown as empty.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.qc.iot.scene.analysis.source.ChartOption
import app.helper2.StringUtils
import app.model.holder.Pair
import app.model.result.TypedResult
import app.scene.chart2.ChartDataMapper
import app.ui.contract.KeyValuePair
import androidx.lifecycle.MutableLiveData
import com.qc.ext.echart.EChartView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.widget.CoverView
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Calendar

@SuppressLint("CustomViewStyleable")
abstract class BaseChartView<T : BaseChartView.Vm>
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CoverView<List<ChartDataDto>, T>(context, attrs, defStyleAttr) {
    /**
     * Assigned by initChartView during construction; getRealView works only when createChartView
     * returned an EChartView, since it casts without a check.
     */
    lateinit var mChartView: View

    /**
     * Null until setConverter is called; while null, onResponse treats every non-empty result as
     * empty.
     */
    private var converter: ChartOption? = null

    init {
        // Runs in the base constructor chain, so an overriding createChartView executes before the
        // subclass's own property initializers have run.
        initChartView()
    }

    /**
     * Checks run in this order: failure, then null or empty data, then null or empty converter
     * output; each one returns before the chart content is shown or the listener is called.
     */
    override fun onResponse(valueResp: TypedResult<List<ChartDataDto>>) {
        if (!valueResp.isSuccess) {
            val applicationContext = context.applicationContext
            setChartDataError(valueResp.getErrorMessage(applicationContext))
            return
        }
        val dataList = valueResp.data
        if (dataList.isNullOrEmpty()) {
            setChartDataEmpty()
            return
        }

        //数据转换
        val option = converter?.build(dataList)
        if (option.isNullOrEmpty()) {
            timber.log.Timber.d("未设置 Converter 或 转换后返回 option 为空")
            setChartDataEmpty()
            return
        }

        //应用数据到图表
        setOption(option)
        //显示图表
        mViewBinding.emptyLayout.showContent()

        //执行回调
        mOnChartRefreshCompleteListener?.invoke(dataList)
    }

    fun getRealView(): EChartView {
        return mChartView as EChartView
    }

    open fun createChartView(context: Context): View {
        return EChartView(context)
    }

    //初始化子控件
    fun initChartView() {
        val context = context
        val chartView = createChartView(context)
        this.mChartView = chartView
        // The chart height is fixed by the x275 dimension, while the width fills the parent frame.
        val height =
            context.resources.getDimensionPixelOffset(R.dimen.x275)
        val params =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
            )
        mViewBinding.frameLayout.addView(chartView, params)
    }

    /**
     * Only switches the empty layout to its content; it does not apply any option again.
     */
    fun refreshChart() {
        mViewBinding.emptyLayout.showContent()
    }

    fun setConverter(converter: ChartOption) {
        this.converter = converter
    }

    /**
     * 设置图表配置项
     * @param option 图表的配置项，具体请根据 EChart 配置说明来进行
     */
    open fun setOption(option: String) {
        (mChartView as? EChartView?)?.setOption(option)
    }

    /**
     * Shared view-model logic that turns raw responses into ChartDataDto lists off the main thread
     * and publishes them through the state's LiveData.
     */
    abstract class Vm : CoverView.Vm<List<ChartDataDto>>() {
        /**
         * Created on first use, then reused for every later parse in this view model.
         */
        val converterLazy = lazy {
            ChartDataMapper()
        }

        fun getDefaultConverter(): ChartDataMapper {
            return converterLazy.value
        }

        fun loadChartData(
            separate: CoverView.ChartState<List<ChartDataDto>>,
            filterCriteriaDto: FilterCriteriaDto,
            respList: List<Pair<KeyValuePair, BaseResponse<Any>>>
        ) {
            // Start time for the elapsed-milliseconds debug log in onNext.
            val time = System.currentTimeMillis()
            io.reactivex.Observable.create<List<SeriesEntry>> {
                // The state's parser takes priority over the default mapper, and whichever is
                // chosen is called with each response's data.
                val parser = separate.parser ?: this.getDefaultConverter()
                val resList = mutableListOf<SeriesEntry>()
                for (resp in respList) {
                    //解析数据
                    val originPair = resp.first
                    val back = resp.second
                    var entry: SeriesEntry? = null

                    // A null response or a null parse result becomes an empty list, and such
                    // responses are left out of resList, so one empty response does not stop the
                    // others from being charted.
                    var dataList = parser(back?.data) ?: emptyList()
                    if (dataList.isEmpty()) {
                        timber.log.Timber.w("图表数据为空，请检测解析器是否正确")
                    } else {
                        //给数据设置系列名称
                        for (dto in dataList) {
                            // Only blank series names are filled from the request key-value pair,
                            // so names set by the parser are kept.
                            if (dto.mSeriesElementName.isNullOrEmpty()) {
                                dto.mSeriesElementName = originPair?.value
                            }
                        }
                        entry = SeriesEntry(originPair, dataList)
                    }
                    entry?.apply {
                        resList.add(this)
                    }
                }
                // Relabeling happens only when the state enables it, and it runs before emission,
                // so the main thread gets finished labels.
                if (separate.enabled) {
                    this.applyXAxisLabels(filterCriteriaDto, resList)
                }
                //发射出转换后所有的系列
                it.onNext(resList)
                it.onComplete()
            }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<SeriesEntry>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: List<SeriesEntry>) {
                        val diff = System.currentTimeMillis() - time
                        timber.log.Timber.d("耗时 " + diff + " ms")
                        // Posting to the LiveData hands the flattened result to the observing
                        // view's onResponse.
                        postChartData(separate.liveData, t)
                    }

                    override fun onError(e: Throwable) {
                        // Any exception thrown while parsing or relabeling ends up here as a
                        // failed result with an empty list.
                        separate.liveData.postValue(
                            TypedResult(
                                false, emptyList<ChartDataDto>()
                            )
                        )
                    }

                    override fun onComplete() {
                    }
                })
        }

        /**
         * Reads the X axis from the first DTO of the first series only. If a new label list is
         * built, that same list is assigned to every DTO that has an axis object. A date filter
         * wins over a month filter; when neither is set, labels are built only in the
         * recent-30-days mode.
         */
        fun applyXAxisLabels(criteria: FilterCriteriaDto, resList: List<SeriesEntry>) {
            if (resList.isEmpty()) {
                return
            }
            val dataList = resList[0].data ?: emptyList()
            if (dataList.isEmpty()) {
                return
            }
            val xAxisDto = dataList[0].mXYAxisDto
            val xAxisList = xAxisDto?.xAxis ?: emptyList()

            if (xAxisList.isEmpty()) {
                return
            }
            //年月日，返回时间存在此处
            val date = StringUtils.orDefault(criteria.mDate?.value)
            val month = StringUtils.orDefault(criteria.mMonth?.value)
            val isRecently = criteria.isRecently30

            //按筛选条件生成X轴时间标签
            val xList: List<String> = when {
                date.isNotEmpty() -> {
                    hourLabels(xAxisList, date)
                }
                month.isNotEmpty() -> {
                    monthLabels(month, xAxisList)
                }

                else -> {
                    if (isRecently) {
                        // Today plus 29 days back covers the 30-day window. If that window stays
                        // in this year, every label simply gets the current year; otherwise
                        // recentYearLabels splits the years at 01-01.
                        if (isSameYear(29)) {
                            yearLabels(
                                Calendar.getInstance()
                                    .get(Calendar.YEAR).toString(), xAxisList
                            )
                        } else {
                            recentYearLabels(xAxisList)
                        }
                    } else {
                        // An empty list leaves the original labels untouched below.
                        emptyList()
                    }
                }
            }

            if (xList.isNotEmpty()) {
                for (res in resList) {
                    val dtoList = res.data ?: emptyList()
                    for (dto in dtoList) {
                        val xYAxisDto = dto.mXYAxisDto ?: continue
                        xYAxisDto.xAxis = xList
                    }
                }
            }
        }

        /**
         * Posts a successful result with no data, which onResponse shows as the empty state.
         */
        fun postEmptyData(liveData: MutableLiveData<TypedResult<List<ChartDataDto>>>) {
            postChartData(liveData, emptyList())
        }

        fun postChartData(
            liveData: MutableLiveData<TypedResult<List<ChartDataDto>>>,
            dataList: List<SeriesEntry>
        ) {
            // Series whose data is null are dropped, and the remaining DTO lists are joined in
            // series order into one successful result.
            val chartDataList = dataList.mapNotNull {
                it.data
            }.flatten()
            liveData.postValue(
                TypedResult(
                    true, chartDataList
                )
            )
        }

        /**
         * 转换成小时
         * @param xList XY轴X轴数据
         * @param dateString 查询搜索时间
         */
        private fun hourLabels(xList: List<String>, dateString: String): MutableList<String> {
            val yLabels: MutableList<String> = ArrayList(xList.size)
            for (s in xList) {
                var copy = s
                // The label length picks the format. For date D, "7" becomes "D 07:00" and "14"
                // becomes "D 14:00". A 12-character label keeps only its last character as the
                // hour, and a 13-character label gets ":00" appended. Any other length is copied
                // unchanged.
                when (copy.length) {
                    1 -> {
                        copy = "$dateString 0$copy:00"
                    }
                    2 -> {
                        copy = "$dateString $copy:00"
                    }
                    12 -> {
                        try {
                            val substring =
                                copy.substring(copy.length - 1, copy.length)
                            copy = "$dateString 0$substring:00"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    13 -> {
                        copy = "$copy:00"
                    }
                }
                yLabels.add(copy)
            }
            return yLabels
        }

        /**
         * 生成年月
         *
         * @param yearMonth 年月
         * @param xList X轴的月份
         */
        private fun monthLabels(
            yearMonth: String, xList: List<String>
        ): List<String> {
            var year = ""
            try {
                // The text before the first dash becomes the year prefix, so "2020-07" gives
                // "2020"; with no dash, the whole string is used.
                year = yearMonth.split("-")[0]
            } catch (ignored: Exception) {
            }
            return yearLabels(year, xList)
        }

        /**
         * 生成年
         */
        private fun yearLabels(year: String, xList: List<String>): List<String> {
            // Each label L becomes "year-L", so year "2020" and label "07" give "2020-07".
            return xList.map {
                "$year-$it"
            }
        }

        private fun recentYearLabels(xAxisList: List<String>): MutableList<String> {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val lastYear = year - 1
            val labels: MutableList<String> = ArrayList()
            var yearBreakPointComing = false
            // This walks from the last label back to the first. The "01-01" entry still gets the
            // current year Y, and every entry before it gets Y-1. For example, [12-31, 01-01,
            // 01-02] is visited as 01-02, 01-01, 12-31 and gives (Y-1)-12-31, Y-01-01, Y-01-02.
            for (index in xAxisList.indices.reversed()) {
                val s = xAxisList[index]
                val label: String
                if (yearBreakPointComing) {
                    label = "$lastYear-$s"
                } else {
                    if ("01-01" == s) {
                        yearBreakPointComing = true
                    }
                    label = "$year-$s"
                }
                // Inserting at index 0 restores the left-to-right order while the loop walks
                // backwards.
                labels.add(0, label)
            }
            return labels
        }

        /**
         * 往前推 days 天后是否仍在今年
         */
        private fun isSameYear(days: Int): Boolean {
            val cal = Calendar.getInstance()
            val year1 = cal[Calendar.YEAR]
            val day = cal[Calendar.DAY_OF_MONTH]
            // Calendar is lenient by default, so a day of month below 1 rolls back into earlier
            // months. On January 10, 10 - 29 = -19 lands in December of the previous year, and the
            // result is false.
            cal.set(Calendar.DAY_OF_MONTH, day - days)
            val year2 = cal[Calendar.YEAR]
            return year1 == year2
        }
    }

    class SeriesEntry(
        val series: KeyValuePair?,
        val data: List<ChartDataDto>?
    )
}
