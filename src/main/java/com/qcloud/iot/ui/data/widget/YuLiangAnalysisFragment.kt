/*
 * Shows one device's readings over time in a scrollable column chart, a fan chart of pre-alarm
 * counts, and a related-camera panel, all fed by LiveData on YuLiangAnalysisVMImpl.
 * initViewAndData sets the titles and then runs initView, which builds the chart model, sets the
 * default time filter, wires the hour popup and the alarm-range radio group, and ties the camera
 * executor to the fragment lifecycle. bindData observes three streams. The current device's series
 * arrives first and can trigger loading of other devices, whose series arrive on a second stream;
 * the third stream carries the alarm counts. Whether the current element option contains "水位"
 * decides the secondary value text, the total text and a prefix in each series name.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DeviceElementBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.business.RelativeCamera
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.qcloud.iot.chart.tools.ChartUtil
import com.qcloud.iot.singleton.ChartHelper
import com.qcloud.iot.singleton.createColumnChartModel
import com.qcloud.iot.ui.data.viewmodel.YuLiangAnalysisVMImpl
import com.qcloud.iot.widgets.pop.KeyValuePop
import com.qcloud.qclib.refresh.PullRefreshLayout
import app.util2.CompatUtils
import com.qcloud.qclib.utils.ConvertUtil
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout

class YuLiangAnalysisFragment : SimpleAnalysisFragment<YuLiangAnalysisVMImpl>() {

    /**
     * Built lazily on the first showSelectHourPop call and reused for every later show.
     */
    private var mSelectHourPop:KeyValuePop?=null
    /**
     * Drives the related-camera overview panel; released and set to null on ON_DESTROY, so later
     * calls through the safe call do nothing.
     */
    private var relCamExecutor: RelativeCamera.Executor? = null

    override fun initViewModel(): Class<YuLiangAnalysisVMImpl> {
        return YuLiangAnalysisVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(R.string.tag_yuliang_monitor_data, R.string.tag_curr_yuliang_data,R.string.tag_yuliang_analysis)
        initView()
    }

    /**
     * Also called after an hour is picked in the popup; the second value text is shown only while
     * the current element option contains "水位".
     */
    override fun refreshChartDataByCurDev() {
        super.refreshChartDataByCurDev()
        if (StringUtils.contains(mViewModel?.curEleOption?.value.valid(), "水位")) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.visibility = View.GONE
        }
    }

    override fun bindData() {
        super.bindData()
        // Handles the current device's series; this is the path that ends a pull-refresh and
        // replaces the loading content.
        mViewModel?.yuliangChartData?.observe(this, object :Observer<XYListBean>{
            override fun onChanged(bean: XYListBean) {
                requireView().findViewById<PullRefreshLayout>(R.id.layout_of_refresh)!!.finishRefresh()
                requireView().findViewById<EmptyLayout>(R.id.layout_of_main)!!.showContent()
                refreshTotal(bean.allHeight)
                // isSetX lets only the first response with a non-null xList set the categories,
                // fill listX and size the plot area; while it is true, later responses keep the
                // existing axis.
                if (!isSetX && bean.xList != null) {
                    isSetX = true
                    listX.clear()
                    listX.addAll(bean.xList ?: arrayListOf())
                    lineChartModel.categories(
                        *ConvertUtil.otherToArray(
                            bean.xList ?: arrayListOf<String>()
                        )
                    )
                    // Minimum plot width is 40 per category, so 24 categories give a minWidth of
                    // 960 and the chart scrolls when that exceeds the view.
                    lineChartModel.scrollablePlotArea(AAScrollablePlotArea().minWidth(40 * bean.xList!!.size).scrollPositionX(-1f))
                    onXAxisSizeChange(listX.size)
                }
                // The prefix is the first baseList entry, used only when the option contains "水位"
                // and baseList is non-empty. For example, base "A1" with option "X" on device "D"
                // gives the name "D(A1X)"; otherwise it gives "D(X)".
                val shuiWeiLevel = if (StringUtils.contains(
                        mViewModel?.curEleOption?.value.valid(), "水位"
                    ) &&
                    bean.baseList != null && bean.baseList!!.isNotEmpty()
                ) {
                    bean.baseList?.get(0) ?: ""
                } else ""
                val series = AASeriesElement()
                    .name("$deviceName($shuiWeiLevel${mViewModel?.curEleOption?.value.valid()})")
                    .lineWidth(ChartHelper.instance.lineWidth)
                    .color("#4ECFC0")
                    .fillColor(ChartHelper.instance.linearGradient1)
                    .data(
                        *ConvertUtil.otherToArray(
                            bean.yListValue ?: arrayListOf<Float>()
                        )
                    )
                // Tags the series with the device's serial and name so that addElement can keep it
                // as one entry among the chart's elements.
                addElement(DeviceElementBean().apply {
                    deviceSn = bean.deviceSn
                    deviceName = this@YuLiangAnalysisFragment.deviceName
                    element = series
                })
                // Other devices are fetched only when more than one element is shown; their
                // replies arrive through yuliangOtherData below.
                if (showElementList.size > 1) {
                    loadOtherDevice()
                }
                refreshChart()
            }
        })
        // Handles each other device's series. Unlike the main path, it leaves listX, the scroll
        // area and onXAxisSizeChange alone and sets categories only if none were set yet.
        mViewModel?.yuliangOtherData?.observe(this, object :Observer<XYListBean>{
            override fun onChanged(bean: XYListBean) {
                stopLoadingDialog()
                if (!isSetX && bean.xList != null) {
                    isSetX = true
                    lineChartModel.categories(
                        *ConvertUtil.otherToArray(
                            bean.xList ?: arrayListOf<String>()
                        )
                    )
                }
                val shuiWeiLevel = if (StringUtils.contains(
                        mViewModel?.curEleOption?.value.valid(), "水位"
                    ) &&
                    bean.baseList != null && bean.baseList!!.isNotEmpty()
                ) {
                    bean.baseList?.get(0) ?: ""
                } else ""
                val series = AASeriesElement()
                    .name("${bean.deviceName}($shuiWeiLevel${mViewModel?.curEleOption?.value.valid()})")
                    .lineWidth(ChartHelper.instance.lineWidth)
                    .color(ChartUtil.randomHexStr(6))
                    .fillColor(ChartHelper.instance.linearGradient1)
                    .data(
                        *ConvertUtil.otherToArray(
                            bean.yListValue ?: arrayListOf<Float>()
                        )
                    )
                addElement(DeviceElementBean().apply {
                    deviceSn = bean.deviceSn
                    deviceName = bean.deviceName
                    element = series
                })
                refreshChart()
            }
        })
        // Turns the per-name alarm counts into the fan chart, or into the empty state when the
        // list is empty.
        mViewModel?.countOfYuliangPreAlarm?.observe(this, object :Observer<List<NameValueBean>>{
            override fun onChanged(list: List<NameValueBean>) {
                if (list.isNotEmpty()) {
                    requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!.showContent()
                    // Values and names are collected in list order, so index i of xAxis,
                    // categories and data all refer to the same bean.
                    val xAxis = arrayListOf<Float>()
                    val categories = arrayListOf<String>()
                    for (bean in list) {
                        xAxis.add(bean.value)
                        categories.add(bean.name ?: "")
                    }
                    var data = arrayOfNulls<Any>(list.size)
                    var unit = ""
                    // Stays true unless some value is above zero, so a list whose values are all
                    // zero or negative shows the empty message instead of a chart.
                    var isBreak = true
                    for (bean in list) {
                        if (bean.value > 0) {
                            isBreak = false
                        }
                    }
                    if (isBreak) {
                        requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!.setEmptyText(getString(R.string.tip_no_statistics_data))
                        requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!.showEmpty()
                    } else {
                        for (i in list.indices) {
                            val bean = list[i]
                            // Each point is a [name, value] pair, matching the categories built
                            // above.
                            data[i] = arrayOf(bean.name ?: "", bean.value)
                            // The unit comes from the first bean whose unit is not blank; a null
                            // unit falls back to "mm". A unit that is non-null but blank leaves
                            // unit blank, so the next bean is tried.
                            if (StringUtils.isBlank(unit)) {
                                unit = bean.unit ?: "mm"
                            }
                        }
                        mAlarmFanChartModel
                            .categories(*ConvertUtil.otherToArray(categories))
                            .series(arrayOf(
                                AASeriesElement().name("预警")
                                    .data(*data)
                            ))
                        requireView().findViewById<AAChartView>(R.id.alarm_chart)!!
                            .aa_drawChartWithChartOptions(ChartUtil.createYuliangFanOptions(mAlarmFanChartModel, xAxis, unit))
                    }
                } else {
                    requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!.setEmptyText(getString(R.string.tip_no_statistics_data))
                    requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!.showEmpty()
                }
            }
        })
    }

    private fun initView(){
        // Replaces the inherited model with a column-chart model and draws it once; later data
        // updates go through refreshChart.
        lineChartModel = createColumnChartModel(this)
        lineChartModel.legendEnabled(false)
        requireView().findViewById<AAChartView>(R.id.line_chart)!!.aa_drawChartWithChartModel(lineChartModel)
        requireView().findViewById<AppCompatTextView>(R.id.tv_all_data)!!.visibility = View.VISIBLE

        // 设置默认时间范围
        mViewModel?.type = 6
        mViewModel?.hour = 1
        requireView().findViewById<AppCompatTextView>(R.id.btn_select_date)!!.text = ""
        requireView().findViewById<ConstraintLayout>(R.id.layout_time)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatCheckBox>(R.id.btn_30_day)!!.visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.btn_select_time)!!.setHint(R.string.hint_select_hour)
        requireView().findViewById<AppCompatTextView>(R.id.btn_select_time)!!.setText(R.string.btn_1_hour)
        requireView().findViewById<AppCompatTextView>(R.id.btn_select_time)!!.setOnClickListener {
            showSelectHourPop()
        }

        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_i)!!.setText(R.string.btn_curr_month)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_ii)!!.setText(R.string.btn_curr_week)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iii)!!.setText(R.string.btn_yesterday)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iv)!!.visibility = View.GONE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_v)!!.visibility = View.GONE
        // The default is checked before the listener is attached, so this initial selection does
        // not call loadPreAlarm.
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.check(R.id.btn_iii)
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The radio buttons map to timeRange 3, 2 and 1; any other id, including btn_iii,
                // falls to 1.
                R.id.btn_i -> mViewModel?.timeRange = 3
                R.id.btn_ii -> mViewModel?.timeRange = 2
                else -> mViewModel?.timeRange = 1
            }
            loadPreAlarm()
        }

        // The panel lookup uses view?, so a missing view passes null to the executor instead of
        // throwing.
        relCamExecutor = RelativeCamera.Executor(
            requireContext(),
            view?.findViewById<View>(R.id.layout_of_relative_camera_overview),
            mViewModel?.relCamVm
        )
        relCamExecutor?.initView()
        // 初始化相关设备信息
        mViewModel?.relCamVm?.let {vm->
            vm.observe(this,relCamExecutor)
        }
        // Bound to the fragment's own lifecycle, not the view's, so cleanup runs once, when the
        // fragment is destroyed.
        lifecycle.addObserver(object : LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if(Lifecycle.Event.ON_DESTROY == event){
                    relCamExecutor?.onDestroy()
                    relCamExecutor = null
                }
            }
        })
    }

    /**
     * Device switches only reach the camera executor here; the charts are refreshed by other
     * paths.
     */
    override fun onDeviceChange(device: TemplateDeviceBean?) {
        // 切换设备刷新相关设备信息
        relCamExecutor?.onDeviceChange(device)
    }

    private fun showSelectHourPop(){
        if (mSelectHourPop == null) {
            // The hour list is built only when the popup is first created; later shows reuse it.
            val list = mViewModel?.createHourValue()
            mSelectHourPop = KeyValuePop(requireContext(), list ?: arrayListOf())
                .apply {
                    setName(R.string.tip_select_filter_time)
                }
        }
        // The listener is reassigned on every show, so only the latest instance is active.
        mSelectHourPop?.onItemClickListener = (object : KeyValuePop.OnItemClickListener{
            override fun onItemClick(bean: KeyValueBean2) {
                // Key 7 selects type 2 with hour 0. Any other key keeps type 6 and uses the key as
                // the hour, so key 3 gives hour 3.
                if (bean.key == 7) {
                    mViewModel?.type = 2
                    mViewModel?.hour = 0
                } else {
                    mViewModel?.type = 6
                    mViewModel?.hour = bean.key
                }
                requireView().findViewById<AppCompatTextView>(R.id.btn_select_time)!!.text = bean.label
                // Clears the date and month labels so that only the hour choice appears as the
                // active filter.
                requireView().findViewById<AppCompatTextView>(R.id.btn_select_date)!!.text = ""
                requireView().findViewById<AppCompatTextView>(R.id.btn_select_month)!!.text = ""
                refreshChartDataByCurDev()
            }
        })
        mSelectHourPop?.showAtLocation(requireView().findViewById<AppCompatTextView>(R.id.btn_select_time), Gravity.BOTTOM, 0, 0)
    }

    /**
     * The first value text is always shown with the device's rain value. The second value text is
     * only filled in here; its visibility is left to refreshChartDataByCurDev.
     */
    override fun refreshDevice(dto: CurrDeviceBean) {
        super.refreshDevice(dto)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.text =
            getString(R.string.text_yuliang_level, dto.rain)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.text =
            getString(R.string.text_shuiwei_leval, dto.waterH)
    }

    /**
     * The total line is hidden for options containing "水位"; otherwise the total is formatted into
     * an HTML string resource.
     */
    override fun refreshTotal(total: Double) {
        super.refreshTotal(total)
        if (StringUtils.contains(mViewModel?.curEleOption?.value.valid(), "水位")) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_all_data)!!.visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_all_data)!!.visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_all_data)!!.text =
                CompatUtils.fromHtml(getString(R.string.text_all_yuliang, total))
        }
    }

    companion object {
        /**
         * The template id is stored under the "TEMPLATE_ID" argument key; the new fragment gets no
         * other arguments.
         */
        fun newInstance(templateId:String): YuLiangAnalysisFragment {
            return YuLiangAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putString("TEMPLATE_ID", templateId)
                }
            }
        }
    }

}
