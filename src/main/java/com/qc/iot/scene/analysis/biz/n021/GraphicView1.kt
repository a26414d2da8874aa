/*
 * Shows a chart of three warning series, driven by a filter bar. Picking a device builds a
 * FilterCriteriaDto and refreshes the chart widget, which loads through the host-set parser and
 * module; its data-loaded callback then caches the list. Picking a display option restyles the
 * chart from that cache, showing all three series or just one, without reloading. Filter clicks
 * stay disabled from each request until its data arrives.
 */
package com.qc.iot.scene.analysis.biz.n021

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import shared.base.ui.module.analysis.databinding.SceneAnalysisWidgetN023Binding
import shared.base.ui.module.analysis.widget.AnalysisWidget
import shared.base.ui.module.analysis.widget.Checker
import com.qc.iot.scene.analysis.source.DataParser
import shared.base.ui.module.analysis.widget.FilterView
import shared.base.core.model.date.DateRangeOpt
import shared.base.core.filter.FilterOption
import shared.framework.data.module.analysis.AnalysisModule

class GraphicView1 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr), AnalysisWidget {

    private val viewBinding: SceneAnalysisWidgetN023Binding
    /**
     * Holds the last list delivered by the chart widget; updateChartForOption reuses it, so
     * switching options does not start a load.
     */
    private var dataList: List<ChartDataDto>? = null

    private var filterListener: ((FilterCriteriaDto) -> Unit)? = null
    private var dataListener: ((List<ChartDataDto>) -> Unit)? = null

    /**
     * Built once on first use; entry n of the colour, fill and name lists describes the same
     * series.
     */
    private val mColorList: ArrayList<String> by lazy(DefaultColorsProvider)
    private val mFillColorList: ArrayList<Map<String, Any>> by lazy(FillGradientsProvider)
    private val mNameList: ArrayList<String> by lazy(WarningNamesProvider)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.qc_x16))

        // Inflating with this view as root attaches the layout before it is bound.
        viewBinding = SceneAnalysisWidgetN023Binding.bind(
            LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n023, this)
        )
        viewBinding.wgt23v1.setOnOptionSelected {
            updateChartForOption(it)
        }.setOnDeviceSelected {
            dispatchDefaultDateFilter(it)
        }
        // Re-enables the clicks that dispatchDefaultDateFilter turned off, then forwards the data
        // to the host.
        viewBinding.chartWidget.setOnDataLoaded {
            dataList = it
            viewBinding.wgt23v1.setClickEventEnable(true)
            dataListener?.invoke(it)
        }
        // The initial styling shows all three series with a legend, the same as the first display
        // option.
        viewBinding.chartWidget.real.let { real ->
            real.seriesColors(mColorList)
            real.seriesFillColors(mFillColorList)
            real.seriesNames(mNameList)
            real.lineChartModel.setLegendEnabled(true)
        }
    }

    override fun setDataParser(parser: DataParser<List<ChartDataDto>>): GraphicView1 {
        viewBinding.chartWidget.setParser(parser)
        return this
    }

    override fun <E : AnalysisModule> setModule(clazz: Class<E>): GraphicView1 {
        viewBinding.chartWidget.setModule(clazz)
        return this
    }

    fun setDataListener(listener: ((List<ChartDataDto>) -> Unit)?): GraphicView1 {
        dataListener = listener
        return this
    }

    fun setFilterListener(listener: ((FilterCriteriaDto) -> Unit)?): GraphicView1 {
        filterListener = listener
        return this
    }

    /**
     * 获取默认日期范围
     */
    fun getDateRangeOpt(): DateRangeOpt {
        return viewBinding.wgt23v1.toDateRangeOpt()
    }

    /**
     * The checker is ignored; the view is returned only so calls can be chained.
     */
    override fun setChecker(checker: Checker?): GraphicView1 {
        return this
    }

    /**
     * Dropping the callbacks here stops the view from holding the host's listeners after it leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        filterListener = null
        dataListener = null
        super.onDetachedFromWindow()
    }

    /**
     * The chart refreshes before the host listener hears about the new criteria.
     */
    override fun onFilterCriteriaChanged(filterCriteriaDto: FilterCriteriaDto) {
        viewBinding.chartWidget.refresh(filterCriteriaDto)
        filterListener?.invoke(filterCriteriaDto)
    }

    /**
     * The first option restores all three series, and options two to four each show one series
     * with its own colour, fill and name. For example, the third option uses "#FAC26B", the second
     * gradient, the name at index 1 and sourceData[1]. A null option or an unknown key leaves the
     * chart unchanged.
     */
    private fun updateChartForOption(option: FilterOption?) {
        val list = FilterView.options()
        val sourceData = dataList ?: emptyList()
        val aaOptions = viewBinding.chartWidget.real
        when (option?.key) {
            list[0].key -> {
                aaOptions.let { o ->
                    o.seriesColors(mColorList)
                    o.seriesFillColors(mFillColorList)
                    o.seriesNames(mNameList)
                    o.setChartData(sourceData)
                }
            }

            list[1].key -> {
                aaOptions.let { o ->
                    o.seriesColors(arrayListOf(mColorList[0]))
                    o.seriesFillColors(arrayListOf(mFillColorList[0]))
                    o.seriesNames(arrayListOf(mNameList[0]))
                    o.setChartData(if (sourceData.isNotEmpty()) arrayListOf(sourceData[0]) else emptyList())
                }
            }

            list[2].key -> {
                aaOptions.let { o ->
                    o.seriesColors(arrayListOf(mColorList[1]))
                    o.seriesFillColors(arrayListOf(mFillColorList[1]))
                    o.seriesNames(arrayListOf(mNameList[1]))
                    o.setChartData(if (sourceData.isNotEmpty()) arrayListOf(sourceData[1]) else emptyList())
                }
            }

            list[3].key -> {
                aaOptions.let { o ->
                    o.seriesColors(arrayListOf(mColorList[2]))
                    o.seriesFillColors(arrayListOf(mFillColorList[2]))
                    o.seriesNames(arrayListOf(mNameList[2]))
                    o.setChartData(if (sourceData.isNotEmpty()) arrayListOf(sourceData[2]) else emptyList())
                }
            }
        }
    }

    /**
     * Clicks stay off until the chart reports loaded data. Routing through onFilterCriteriaChanged
     * lets the host filter listener see the request too; only mDevice is set on the criteria.
     */
    private fun dispatchDefaultDateFilter(dateOpt: FilterOption?) {
        viewBinding.wgt23v1.setClickEventEnable(false)
        val data = FilterCriteriaDto()
        data.mDevice = dateOpt
        onFilterCriteriaChanged(data)
    }

    /**
     * Starts a load using the filter bar's current date range as the criteria's device option.
     */
    override fun applyDefaultDate() {
        dispatchDefaultDateFilter(getDateRangeOpt())
    }

}
