/*
 * Shows device statistics as two charts: a line chart with up to three series (maintenance, device
 * alarm and business alarm counts) and a fan chart of alarm values, both fed by data the view
 * model publishes. initViewAndData wires the listeners and draws the empty models. beginLoad and
 * each pull-to-refresh request the line data, and onResume requests the fan data. The observers in
 * bindData then rebuild the series and redraw. mDevType and mElement1..3 are shared state: the
 * selector dialog, cursor drags and the line observer fill them, and refreshLineChart picks,
 * colours and draws them.
 */
package com.qcloud.iot.ui.data.widget

import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseFragment
import com.qcloud.iot.beans.DataOfFanBean
import com.qcloud.iot.beans.DataOfLineBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.qcloud.iot.chart.tools.ChartUtil
import com.qcloud.iot.ext.bindChartViewWithCursor
import com.qcloud.iot.ext.getAATooltip
import com.qcloud.iot.ext.getDefSeriesElement
import com.qcloud.iot.singleton.ChartHelper
import com.qcloud.iot.singleton.createFanChartModel
import com.qcloud.iot.singleton.createLineChartModel
import com.qcloud.iot.singleton.setXList
import com.qcloud.iot.ui.data.viewmodel.Dev000AnalVm
import com.qcloud.iot.widgets.customview.CursorView
import com.qcloud.iot.widgets.dialog.OptionDialog
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.utils.ConvertUtil
import com.qcloud.qclib.widget.customview.EmptyLayout
import java.util.Collections

//设备 - 设备分析/设备维护
class Dev000AnalFrag : BaseFragment<Dev000AnalVm>() {

    /**
     * Each lookup is cached by lazy on first read, including a null result, so these must first be
     * read after the fragment's view exists.
     */
    private val mRefreshLayout by lazy { view?.findViewById<PullRefreshLayout>(R.id.pull_refresh) }
    private val mEmptyLayout1 by lazy { view?.findViewById<EmptyLayout>(R.id.layout_line_chart) }
    private val mEmptyLayout2 by lazy { view?.findViewById<EmptyLayout>(R.id.layout_fan_chart) }
    private val mTvDevType by lazy { view?.findViewById<AppCompatTextView>(R.id.btn_device_type) }
    private val mLineChart by lazy { view?.findViewById<AAChartView>(R.id.line_chart) }
    private val mFanChart by lazy { view?.findViewById<AAChartView>(R.id.fan_chart) }
    /**
     * Built once per fragment and reused; every redraw mutates these same model objects.
     */
    private val mLineChartModel: AAChartModel by lazy { createLineChartModel(this) }
    private val mFanChartModel: AAChartModel by lazy { createFanChartModel(this) }
    /**
     * One series per mapper: mElement1 for fixingMapper, mElement2 for selfWarnMapper, mElement3
     * for warnMapper.
     */
    private var mElement1 = AASeriesElement()
    private var mElement2 = AASeriesElement()
    private var mElement3 = AASeriesElement()
    /**
     * 0, 1 and 2 select a single series; any other value, including the starting -1, shows all
     * three series against fixingMapper's x axis.
     */
    private var mDevType = -1
    /**
     * Built on the first click, so the option list is read from the view model only then. On
     * confirm, the first item's key becomes mDevType, with -1 passed as the fallback for a null or
     * unparsable key. Both axes are then rebuilt unwindowed and the chart is redrawn with the
     * cursor restored. An empty selection changes nothing.
     */
    private val mDevTypeSelector: OptionDialog by lazy {
        OptionDialog(requireContext()).apply {
            bindList(mViewModel?.getDeviceType() ?: emptyList())
            setTitle(getString(R.string.btn_device_type))
            setOnConfirmClickListener {
                if (it.isNotEmpty()) {
                    mDevType = ConvertUtil.toInt(it[0].key?.toString() ?: "-1", -1)
                    mTvDevType?.text = it[0].value
                    resetXList()
                    resetYList()
                    refreshLineChart()
                }
            }
        }
    }

    //重置X轴坐标
    private fun resetXList(left: Int? = null, right: Int? = null) {
        // A missing bean or mapper yields an empty axis rather than null.
        val countOfLine = mViewModel?.countOfLine?.value
        var xList = when (mDevType) {
            0 -> countOfLine?.fixingMapper?.xAxis
            1 -> countOfLine?.selfWarnMapper?.xAxis
            2 -> countOfLine?.warnMapper?.xAxis
            else -> countOfLine?.fixingMapper?.xAxis
        } ?: emptyList()
        // The window is inclusive and applies only when both bounds are given: left=2 and right=4
        // on ten labels keeps indices 2, 3 and 4.
        if (left != null && right != null) {
            xList = xList.filterIndexed { index: Int, _: String -> left <= index && right >= index }
        }
        setXList(mLineChartModel, xList)
    }

    //重置Y轴坐标
    private fun resetYList(left: Int? = null, right: Int? = null) {
        // Uses the same inclusive window as resetXList so points stay aligned with labels. With a
        // window, a null list becomes an empty array; without one, it stays null.
        fun getYList(list: List<Int>?): Array<Any>? {
            return if (left != null && right != null) {
                (list ?: emptyList()).filterIndexed { index, _ -> left <= index && right >= index }.toTypedArray<Any>()
            } else {
                list?.toTypedArray<Any>()
            }
        }
        val countOfLine = mViewModel?.countOfLine?.value
        // Only the chosen type's element is rebuilt; the other two keep their previous data until
        // the fallback branch or the line observer replaces them.
        when (mDevType) {
            0 -> {
                mElement1 = getDefSeriesElement(
                    getYList(countOfLine?.fixingMapper?.yAxis),
                    getString(R.string.btn_device_maintain)
                )
            }
            1 -> {
                mElement2 = getDefSeriesElement(
                    getYList(countOfLine?.selfWarnMapper?.yAxis),
                    getString(R.string.btn_device_alarm)
                )
            }
            2 -> {
                mElement3 = getDefSeriesElement(
                    getYList(countOfLine?.warnMapper?.yAxis),
                    getString(R.string.btn_business_alarm)
                )
            }
            else -> {
                mElement1 = getDefSeriesElement(
                    getYList(countOfLine?.fixingMapper?.yAxis),
                    getString(R.string.btn_device_maintain)
                )
                mElement2 = getDefSeriesElement(
                    getYList(countOfLine?.selfWarnMapper?.yAxis),
                    getString(R.string.btn_device_alarm)
                )
                mElement3 = getDefSeriesElement(
                    getYList(countOfLine?.warnMapper?.yAxis),
                    getString(R.string.btn_business_alarm)
                )
            }
        }
    }

    //折线图与游标、气泡联动
    private fun bindChartViewWithCursor() {
        // The trailing lambda gives the cursor its labels, always fixingMapper's x axis whatever
        // mDevType is. A drag trims both axes to [left, right] and redraws with false, so the
        // cursor is not restored over the range just chosen.
        val vm = mViewModel
        bindChartViewWithCursor(onChartRelocation = { left: Int, right: Int ->
            resetXList(left, right)
            resetYList(left, right)
            refreshLineChart(false)
        }) {
            vm?.countOfLine?.value?.fixingMapper?.xAxis ?: Collections.emptyList()
        }
    }

    //重启局部放大
    private fun restoreCursorView() {
        view?.findViewById<CursorView>(R.id.cursor_view)?.restore()
    }

    /**
     * Tells BaseFragment which view model class to create for mViewModel.
     */
    override fun initViewModel(): Class<Dev000AnalVm> = Dev000AnalVm::class.java

    override val layoutId: Int get() = R.layout.fragment_device_analysis

    override fun initViewAndData() {
        // Pull-to-refresh reloads only the line data; the fan data comes from onResume and its own
        // retry.
        mRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.countOfLine()
            }
        })
        // This week maps to type 2, this month to 3, anything else to 1. autoRefresh then runs the
        // refresh listener above, so changing the period reloads the line data.
        view?.findViewById<RadioGroup>(R.id.rg_type)
            ?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.btn_this_week -> mViewModel?.type = 2
                    R.id.btn_this_month -> mViewModel?.type = 3
                    else -> mViewModel?.type = 1
                }
                mRefreshLayout?.autoRefresh()
            }
        mTvDevType?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mDevTypeSelector.show()
            }
        })
        // Each retry shows loading and re-requests only the data behind its own layout.
        mEmptyLayout1?.setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mEmptyLayout1?.showLoading()
                mViewModel?.countOfLine()
            }
        })
        mEmptyLayout2?.setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mEmptyLayout2?.showLoading()
                mViewModel?.countOfFan()
            }
        })
        // Both charts are drawn once with their initial models, and both layouts show content
        // before any data arrives.
        mLineChart?.aa_drawChartWithChartModel(mLineChartModel)
        mFanChart?.aa_drawChartWithChartModel(mFanChartModel)
        mEmptyLayout1?.showContent()
        mEmptyLayout2?.showContent()
        bindChartViewWithCursor()
    }

    /**
     * autoRefresh runs the refresh listener, so the first line load starts here.
     */
    override fun beginLoad() {
        mRefreshLayout?.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        mViewModel?.countOfFan()
    }

    override fun bindData() {
        super.bindData()
        // A null or empty list, or one whose values are all 0 or below, shows the no-data text.
        // For example, [0, 0] shows empty while [0, 3] draws the chart.
        mViewModel?.countOfFan?.observe(this, Observer<DataOfFanBean> { bean ->
            val list = bean.bingData
            if (list.isNullOrEmpty()) {
                mEmptyLayout2?.setEmptyText(getString(R.string.tip_no_alarm_data))
                mEmptyLayout2?.showEmpty()
                return@Observer
            }
            mEmptyLayout2?.showContent()
            // b and xA are filled in step, so index i in each refers to the same entry; a null
            // name becomes an empty label.
            val b = mutableListOf<Float>()
            val xA = mutableListOf<String>()
            list.forEach {
                b.add(it.value)
                xA.add(it.name ?: "")
            }
            if (b.none { it > 0f }) {
                mEmptyLayout2?.setEmptyText(getString(R.string.tip_no_alarm_data))
                mEmptyLayout2?.showEmpty()
                return@Observer
            }
            // Each point is a [name, value] pair taken from the same entry as b and xA.
            val cData = Array<Any>(list.size) { i ->
                val vo = list[i]
                arrayOf(vo.name ?: "", vo.value)
            }
            mFanChartModel.categories(xA.toTypedArray())
                .series(
                    arrayOf(
                        AASeriesElement()
                            .name("预警")
                            .data(cData)
                    )
                )
            // The raw value list b is passed alongside the model to build the fan options.
            mFanChart?.aa_drawChartWithChartOptions(ChartUtil.createFanOptions(mFanChartModel, b, "预警"))
        })
        //加载数据失败回调
        mViewModel?.loadFanErr?.observe(this, Observer<String> {
            // The error text from the view model replaces the fan chart.
            mEmptyLayout2?.setErrorText(it)
            mEmptyLayout2?.showError()
        })
        // All three elements are rebuilt from the full data whatever mDevType is, but only for
        // non-null mappers; a null mapper leaves its element as it was. The x axis is always
        // fixingMapper's, and the redraw restores the cursor.
        mViewModel?.countOfLine?.observe(this, Observer<DataOfLineBean> { data ->
            mRefreshLayout?.finishRefresh()
            mEmptyLayout1?.showContent()
            data.fixingMapper?.let {
                mElement1 = getDefSeriesElement(
                    (it.yAxis ?: Collections.emptyList()).toTypedArray<Any>(),
                    getString(R.string.btn_device_maintain)
                )
            }
            data.selfWarnMapper?.let {
                mElement2 = getDefSeriesElement(
                    (it.yAxis ?: Collections.emptyList()).toTypedArray<Any>(),
                    getString(R.string.btn_device_alarm)
                )
            }
            data.warnMapper?.let {
                mElement3 = getDefSeriesElement(
                    (it.yAxis ?: Collections.emptyList()).toTypedArray<Any>(),
                    getString(R.string.btn_business_alarm)
                )
            }
            // Copies into a fresh list; a missing fixingMapper gives an empty axis.
            val xAxis = ArrayList<String>().apply {
                addAll(data.fixingMapper?.xAxis ?: emptyList())
            }
            setXList(mLineChartModel, xAxis)
            refreshLineChart()
        })
        //加载数据失败回调
        mViewModel?.loadLineErr?.observe(this, Observer<String> {
            // Ends the refresh spinner on failure too, so it does not keep running.
            mRefreshLayout?.finishRefresh()
            mEmptyLayout1?.setErrorText(it)
            mEmptyLayout1?.showError()
        })
    }

    /**
     * With the default true, the cursor is restored before drawing; cursor drags pass false.
     */
    private fun refreshLineChart(restoreCursorView: Boolean = true) {
        //刷新折线图
        //重启局部放大
        if (restoreCursorView) {
            restoreCursorView()
        }
        val model = mLineChartModel
        val chartHelper = ChartHelper.instance
        val tarWidgetColors = arrayListOf(
            "#4ECFC0",
            "#FAC26B",
            "#FF107D"
        )
        // Ordered by element index rather than by property name: mElement2 gets linearGradient3
        // and mElement3 gets linearGradient2.
        val tarWidgetColorsAlpha = arrayListOf(
            chartHelper.linearGradient1,
            chartHelper.linearGradient3,
            chartHelper.linearGradient2
        )

        // Colours are set on the elements each time, because resetYList and the line observer
        // replace them with new instances.
        when (mDevType) {
            0 -> {
                mElement1.color = tarWidgetColors[0]
                mElement1.fillColor = tarWidgetColorsAlpha[0]
                model.series = arrayOf(mElement1)
            }
            1 -> {
                mElement2.color = tarWidgetColors[1]
                mElement2.fillColor = tarWidgetColorsAlpha[1]
                model.series = arrayOf(mElement2)
            }
            2 -> {
                mElement3.color = tarWidgetColors[2]
                mElement3.fillColor = tarWidgetColorsAlpha[2]
                model.series = arrayOf(mElement3)
            }
            else -> {
                mElement1.color = tarWidgetColors[0]
                mElement1.fillColor = tarWidgetColorsAlpha[0]
                mElement2.color = tarWidgetColors[1]
                mElement2.fillColor = tarWidgetColorsAlpha[1]
                mElement3.color = tarWidgetColors[2]
                mElement3.fillColor = tarWidgetColorsAlpha[2]
                model.series = arrayOf(mElement1, mElement2, mElement3)
            }
        }
        // The tooltip comes from the view model; with no view model it is set to null.
        val aaOptions = ChartUtil.createCrosshairOptions(model)
        aaOptions.tooltip = mViewModel?.getAATooltip(model)
        mLineChart?.aa_drawChartWithChartOptions(aaOptions)
    }
}
