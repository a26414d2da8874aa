/*
 * Shows device analysis as two charts: a fan chart of alarm counts by name and a line chart with
 * three series (device maintenance, device alarm, business alarm) over a selectable time range.
 * bindData observes view-model LiveData and redraws the charts on success or shows error states.
 * Fan data is requested on every onResume. Line data is requested by pull-to-refresh, the range
 * buttons and the retry button. The three series elements and currDataType are shared state, and
 * refreshLineChart uses currDataType to pick which elements to draw.
 */
package com.qcloud.iot.ui.data.widget

import android.view.View
import androidx.lifecycle.Observer
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseFragment
import com.qcloud.iot.beans.DataOfFanBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.qcloud.iot.chart.tools.ChartUtil
import com.qcloud.iot.singleton.ChartHelper
import com.qcloud.iot.singleton.createFanChartModel
import com.qcloud.iot.singleton.createLineChartModel
import com.qcloud.iot.ui.data.viewmodel.DeviceAnalysisVMImpl
import com.qcloud.iot.widgets.dialog.OptionDialog
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.utils.ConvertUtil
import kotlinx.android.synthetic.main.fragment_device_analysis.*

/**
 * description : 设备分析
 */
class DeviceAnalysisFragment : BaseFragment<DeviceAnalysisVMImpl>() {

    private var mDeviceTypeDialog: OptionDialog? = null
    private var lineChartModel: AAChartModel = AAChartModel()
    private var fanChartModel: AAChartModel = AAChartModel()

    // These three elements start empty and are replaced only when the matching mapper in a line
    // response is non-null, so a null mapper leaves the previous series in place.
    private var maintainElement: AASeriesElement = AASeriesElement()//设备维护
    private var alarmElement: AASeriesElement = AASeriesElement() //设备告警
    private var businessElement: AASeriesElement = AASeriesElement() //业务告警
    // -1 draws all three series; 0, 1 and 2 draw only maintenance, device alarm or business alarm
    // in refreshLineChart. Set from the device-type dialog's key.
    private var currDataType = -1

    override fun initViewModel(): Class<DeviceAnalysisVMImpl> {
        return DeviceAnalysisVMImpl::class.java
    }


    override fun initViewAndData() {
        layout_line_chart.showContent()
        layout_fan_chart.showContent()
        initView()
    }

    override fun beginLoad() {
        // autoRefresh fires the OnRefreshListener set in initView, which requests line data; fan
        // data is loaded from onResume instead.
        pull_refresh.autoRefresh()
    }


    override fun onResume() {
        super.onResume()
        mViewModel?.countOfFan()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.countOfFan?.observe(this, Observer {
            // A null or empty list shows the empty state and leaves the last drawn fan chart
            // behind it.
            if (it.bingData.isNullOrEmpty()) {
                layout_fan_chart.setEmptyText(getString(R.string.tip_no_alarm_data))
                layout_fan_chart.showEmpty()
                return@Observer
            }
            layout_fan_chart.showContent()
            val mBingDatas: List<DataOfFanBean.VO> = it.bingData!!
            // Despite its name, colors holds each entry's numeric value; it is used for the
            // all-zero check and passed to createFanOptions.
            val colors = arrayListOf<Float>()
            val categories = arrayListOf<String>()
            for (bingData in mBingDatas) {
                colors.add(bingData.value)
                categories.add(bingData.name ?: "")
            }
            // Only values above zero count: values [0, 0] show the empty state, while [0, 3] draw
            // a chart.
            var isAllZero = true
            val dataArr = arrayOfNulls<Any>(mBingDatas.size)
            for (index in mBingDatas.indices) {
                if (colors[index] > 0) {
                    isAllZero = false
                }
                // Each point is a two-item array of name and value, with a null name becoming an
                // empty string, e.g. ["x", 3.0].
                dataArr[index] = arrayOf(mBingDatas[index].name ?: "", mBingDatas[index].value)
            }
            if (isAllZero) {
                layout_fan_chart.setEmptyText(getString(R.string.tip_no_alarm_data))
                layout_fan_chart.showEmpty()
                return@Observer
            }
            //Set elements
            val fanLineElement: AASeriesElement = AASeriesElement()
                    .name("预警")
                    .data(dataArr) // 数据
            // The same fanChartModel is reused, so each response overwrites its categories and
            // series before redrawing with full options.
            fanChartModel
                    .categories(categories.toTypedArray()) // 图表横轴的内容
                    .series(arrayOf(fanLineElement))
            fan_chart.aa_drawChartWithChartOptions(ChartUtil.createFanOptions(fanChartModel, colors, "预警"))

        })
        // On error the fan layout shows the message; its retry listener in initView shows loading
        // and calls countOfFan again.
        mViewModel?.loadFanErr?.observe(this, Observer {
            layout_fan_chart.setErrorText(it)
            layout_fan_chart.showError()
        })
        mViewModel?.countOfLine?.observe(this, Observer {
            // The refresh indicator is stopped on both the success and the error path.
            pull_refresh.finishRefresh()
            layout_line_chart.showContent()
            if (it.fixingMapper != null) {
                maintainElement = AASeriesElement()
                        .name(getString(R.string.btn_device_maintain))
                        .lineWidth(2f)
                        .fillColor(ChartHelper.instance.linearGradient1)
                        .data((it.fixingMapper?.yAxis ?: ArrayList<Any>()).toTypedArray<Any>())
            }
            if (it.selfWarnMapper != null) {
                alarmElement = AASeriesElement()
                        .name(getString(R.string.btn_device_alarm))
                        .lineWidth(2f)
                        .fillColor(ChartHelper.instance.linearGradient2)
                        .data((it.selfWarnMapper?.yAxis ?: ArrayList<Any>()).toTypedArray<Any>())
            }
            if (it.warnMapper != null) {
                businessElement = AASeriesElement()
                        .name(getString(R.string.btn_business_alarm))
                        .lineWidth(2f)
                        .fillColor(ChartHelper.instance.linearGradient3)
                        .data((it.warnMapper?.yAxis ?: ArrayList<Any>()).toTypedArray<Any>())
            }
            //Set categories category
            val dateList = arrayListOf<String>()
            // Dates for the x-axis come only from fixingMapper, so if it is null the categories
            // are empty even when other series have data.
            if (it.fixingMapper?.xAxis != null) {
                dateList.addAll(it.fixingMapper?.xAxis ?: ArrayList())
            }
            lineChartModel.categories(dateList.toTypedArray())
            // Redraws using currDataType, so the series the user picked stays selected after a
            // reload.
            refreshLineChart()
        })
        mViewModel?.loadLineErr?.observe(this, Observer {
            // Stopping the refresh first keeps the pull indicator from spinning while the error
            // view shows.
            pull_refresh.finishRefresh()
            layout_line_chart.setErrorText(it)
            layout_line_chart.showError()
        })
    }

    override val layoutId: Int
        get() = R.layout.fragment_device_analysis

    private fun initView() {
        pull_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.countOfLine()
            }
        })
        // Maps the checked button to the range type: month is 3, week is 2, and any other id is 1.
        // It then reloads the line chart through autoRefresh.
        rg_type.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btn_this_month -> {
                    mViewModel?.type = 3
                }

                R.id.btn_this_week -> {
                    mViewModel?.type = 2
                }

                else -> {
                    mViewModel?.type = 1
                }
            }
            pull_refresh.autoRefresh()
        }
        btn_device_type.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is built once, on first click, so the device-type list is read from
                // the view model only at that time.
                if (mDeviceTypeDialog == null) {
                    initDeviceTypeDialog()
                }
                mDeviceTypeDialog?.show()
            }
        })
        layout_line_chart.setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                layout_line_chart.showLoading()
                mViewModel?.countOfLine()
            }
        })
        // Both models are replaced by factory-built ones and drawn empty. Later responses mutate
        // these same instances.
        lineChartModel = createLineChartModel()
        line_chart.aa_drawChartWithChartModel(lineChartModel)

        // Retry shows loading and asks only for fan data; the line chart has its own retry above.
        layout_fan_chart.setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                layout_fan_chart.showLoading()
                mViewModel?.countOfFan()
            }
        })
        fanChartModel = createFanChartModel()
        fan_chart.aa_drawChartWithChartModel(fanChartModel)

    }

    // Rebuilds the line chart's series from the stored elements without a new request. It works
    // the same way for the initial draw and for a dialog change.
    private fun refreshLineChart() {
        var options: AAOptions
        when (currDataType) {
            0 -> {
                lineChartModel.series(arrayOf(maintainElement))
                options  = ChartUtil.createCrosshairOptions(lineChartModel)
            }
            1 -> {
                lineChartModel.series(arrayOf(alarmElement))
                options  = ChartUtil.createCrosshairOptions(lineChartModel)
            }
            2 -> {
                lineChartModel.series(arrayOf(businessElement))
                options  = ChartUtil.createCrosshairOptions(lineChartModel)
            }
             else -> {
                lineChartModel.series(arrayOf(maintainElement, alarmElement, businessElement))
                options  = ChartUtil.createCrosshairOptions(lineChartModel)
            }
        }
        line_chart.aa_drawChartWithChartOptions(options)
    }

    private fun initDeviceTypeDialog() {
        val data = mViewModel?.getDeviceType() ?: ArrayList()
        // The dialog is bound to the device types and titled before it is stored.
        mDeviceTypeDialog = OptionDialog(requireContext()).bindList(data)
                .setTitle(getString(R.string.btn_device_type))
        val dialog = mDeviceTypeDialog ?: return
        dialog.setOnConfirmClickListener { data ->
            if (data.isNotEmpty()) {
                // The first selected key is turned into a string and then an int, with -1 as the
                // fallback. A null or non-numeric key therefore selects all three series.
                currDataType = ConvertUtil.toInt((data[0].key?.toString()) ?: "-1", -1)
                // The button label shows the chosen option's value, and the chart redraws straight
                // away from the stored elements.
                btn_device_type.text = data[0].value
                refreshLineChart()
            }
        }
    }
}
