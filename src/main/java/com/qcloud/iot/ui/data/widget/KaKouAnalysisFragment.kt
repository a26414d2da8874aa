/*
 * Builds an analysis screen on top of SimpleAnalysisFragment: a time chart of total, entering and
 * leaving counts for the selected device, two fan charts of per-item totals, and a panel of device
 * details. initViewAndData sets up the views and radio groups, and bindData subscribes to the view
 * model's LiveData. Each emission then redraws its own section, or switches that section's
 * EmptyLayout to content, empty or error. Time-chart series are kept in the inherited
 * chartDevList, keyed by device serial plus a label: "1" for total, "2" for enter, "3" for leave.
 * Later emissions therefore replace entries instead of duplicating them. Radio-group and
 * device-picker changes write filter fields on the view model and then trigger a reload.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DeviceElementBean
import com.qcloud.iot.beans.KaKouDataBean
import com.qcloud.iot.beans.KakouBingDataBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.qcloud.iot.chart.tools.ChartUtil
import com.qcloud.iot.ext.getDefDeviceElement
import com.qcloud.iot.ext.getDefSeriesElement
import com.qcloud.iot.listener.OnDeviceSelectListener
import com.qcloud.iot.singleton.ChartHelper
import com.qcloud.iot.singleton.createColumnChartModel
import com.qcloud.iot.singleton.createFanChartModel
import com.qcloud.iot.singleton.createLineChartModel
import com.qcloud.iot.ui.data.viewmodel.KaKouAnalysisVMImpl
import com.qcloud.iot.widgets.pop.SelectDeviceWithChildPop
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.utils.ConvertUtil
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout

class KaKouAnalysisFragment : SimpleAnalysisFragment<KaKouAnalysisVMImpl>() {

    /**
     * Totals from the latest chart emission, shown by refreshTotalNum. Each one keeps its previous
     * value when the matching part of an emission is null.
     */
    private var allNum = 0
    private var enterNum = 0
    private var leaveNum = 0

    /**
     * Created lazily on the first device-button tap and reused after that, so its selection
     * listener is reassigned on every show.
     */
    private var mDevicePop: SelectDeviceWithChildPop? = null
    /**
     * Local copy of the view model's device list. The same list instance is handed to the popup,
     * and an empty list blocks the popup with a toast.
     */
    private val listDevice = mutableListOf<TemplateDeviceBean>()

    /**
     * Replaced by a fresh fan model in initView. After that, the area observer fills in its
     * categories and series before each redraw.
     */
    private var areaChartModel = AAChartModel()

    override fun initViewModel(): Class<KaKouAnalysisVMImpl> {
        return KaKouAnalysisVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()

        initView()
    }

    override fun bindData() {
        super.bindData()

        // Replaces the local device list in place rather than reassigning it, so the popup built
        // from this list sees the same contents. Area data is requested only once at least one
        // device exists.
        mViewModel?.listDevice?.observe(this, object : Observer<List<TemplateDeviceBean>> {
            override fun onChanged(list: List<TemplateDeviceBean>) {
                listDevice.clear()
                listDevice.addAll(list)

                mDevicePop?.replaceList(listDevice)

                if (list.isNotEmpty()) {
                    loadAreaAlarm()
                }
            }
        })

        // Shows generic load errors in the area fan chart's EmptyLayout, and only when the bean is
        // marked as handled.
        mViewModel?.errorValue?.observe(this, object : Observer<LoadResBean> {
            override fun onChanged(bean: LoadResBean) {
                if (bean.isHandle) {
                    requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
                        .setErrorText(bean.getMessage(requireContext()))
                    requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
                        .showError()
                }
            }
        })

        //检测设备数据
        mViewModel?.kakouChartData?.observe(this, object : Observer<KaKouDataBean> {
            // Stops the pull-to-refresh animation and reveals the main layout before merging the
            // series. This happens even when every part of the bean is null.
            override fun onChanged(bean: KaKouDataBean) {
                requireView().findViewById<PullRefreshLayout>(R.id.layout_of_refresh)!!
                    .finishRefresh()
                requireView().findViewById<EmptyLayout>(R.id.layout_of_main)!!
                    .showContent()

                if (bean.all != null) {
                    allNum = bean.all?.count ?: 0
                    val list = bean.all?.yAxis ?: listOf()
                    // The total series is built from the view model's current device option and
                    // labelled "1". addElement replaces any earlier total for the same serial.
                    addElement(getCurDevElement(list))
                }

                //进入数据
                if (bean.enter != null) {
                    enterNum = bean.enter?.count ?: 0

                    val data = bean.enter?.yAxis ?: listOf()
                    // Enter series gets linearGradient3 and label "2". Its serial comes from the
                    // bean, while the total series takes its serial from curDevOption.
                    val element = getDefSeriesElement(
                        data.toTypedArray(),
                        String.format("%s进入", mViewModel?.curDevOption?.name.valid()),
                        ChartHelper.instance.linearGradient3
                    )
                    val deviceElement = DeviceElementBean()
                    deviceElement.deviceSn = bean.deviceSn
                    deviceElement.deviceName = deviceName
                    deviceElement.element = element
                    deviceElement.label = "2"

                    addElement(deviceElement)
                }

                //离开数据
                if (bean.leave != null) {
                    leaveNum = bean.leave?.count ?: 0

                    val data = bean.leave?.yAxis ?: listOf()
                    // Leave series uses the default styling and label "3". Apart from that, it is
                    // paired and replaced the same way as the enter series.
                    val element = getDefSeriesElement(
                        data.toTypedArray(),
                        String.format("%s离开", mViewModel?.curDevOption?.name.valid())
                    )
                    val deviceElement = DeviceElementBean()
                    deviceElement.deviceSn = bean.deviceSn
                    deviceElement.deviceName = deviceName
                    deviceElement.element = element
                    deviceElement.label = "3"

                    addElement(deviceElement)
                }

                //设置X轴
                if (!isSetX) {
                    if (bean.all?.xAxis != null) {
                        isSetX = true

                        listX.clear()
                        listX.addAll(bean.all?.xAxis ?: arrayListOf())

                        lineChartModel.categories(
                            *ConvertUtil.toStringArray(bean.all?.xAxis ?: arrayListOf())
                        )
                        // The plot is made scrollable, with its minimum width growing by 40 per
                        // category. For example, 24 x values give a minimum width of 960.
                        lineChartModel.scrollablePlotArea(
                            AAScrollablePlotArea()
                                .minWidth(listX.size * 40)
                                .scrollPositionX(-1f)
                        )
                    }
                }

                // Counters are refreshed before the chart so the summary text and the series
                // reflect the same emission.
                refreshTotalNum()
                refreshChart()
            }
        })

        // Draws the pre-alarm fan chart. An empty list, or a list where no item has all > 0, shows
        // the no-statistics text instead of a chart.
        mViewModel?.countOfKaKouPreAlarm?.observe(this, object : Observer<List<KakouBingDataBean.VO>> {
            override fun onChanged(list: List<KakouBingDataBean.VO>) {
                if (list.isNotEmpty()) {
                    requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!
                        .showContent()

                    // Three parallel count lists plus names, one entry per item in list order.
                    // They are passed to createKakouFanOptions next to the chart model.
                    val yAxis1 = arrayListOf<Int>()
                    val yAxis2 = arrayListOf<Int>()
                    val yAxis3 = arrayListOf<Int>()
                    val xAxis = arrayListOf<String>()

                    for (vo in list) {
                        yAxis1.add(vo.all)
                        yAxis2.add(vo.enter)
                        yAxis3.add(vo.leave)
                        xAxis.add(vo.name ?: "")
                    }

                    // Holds one [name, all] pair per item, with no cap on the count. A null name
                    // becomes an empty string.
                    val top5 = arrayOfNulls<Any>(list.size)

                    // A non-empty list can still count as empty. For example, items with all = 0,
                    // 0, 0 leave isEmpty true and show the empty text.
                    var isEmpty = true
                    list.forEach {
                        if (it.all > 0) {
                            isEmpty = false
                        }
                    }
                    if (isEmpty) {
                        requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!
                            .setEmptyText(getString(R.string.tip_no_statistics_data))
                        requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!
                            .showEmpty()
                    } else {
                        for (i in list.indices) {
                            val item = list[i]
                            top5[i] = arrayOf(item.name ?: "", item.all)
                        }

                        mAlarmFanChartModel
                            .categories(*ConvertUtil.toStringArray(xAxis))
                            .series(arrayOf(AASeriesElement().apply {
                                name("风险等级")
                                data(top5)
                            }))

                        requireView().findViewById<AAChartView>(R.id.alarm_chart)!!
                            .aa_drawChartWithChartOptions(ChartUtil.createKakouFanOptions(
                                mAlarmFanChartModel,
                                yAxis1, yAxis2, yAxis3
                            ))
                    }
                } else {
                    requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!
                        .setEmptyText(getString(R.string.tip_no_statistics_data))
                    requireView().findViewById<EmptyLayout>(R.id.layout_of_alarm_empty)!!
                        .showEmpty()
                }
            }
        })

        // Same flow as the pre-alarm observer, but it targets the area fan chart, areaChartModel
        // and the "风险区域" series name.
        mViewModel?.countOfAreaValue?.observe(this, object : Observer<List<KakouBingDataBean.VO>> {
            override fun onChanged(list: List<KakouBingDataBean.VO>) {
                if (list.isNotEmpty()) {
                    requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
                        .showContent()

                    val yAxis1 = arrayListOf<Int>()
                    val yAxis2 = arrayListOf<Int>()
                    val yAxis3 = arrayListOf<Int>()
                    val xAxis = arrayListOf<String>()

                    for (vo in list) {
                        yAxis1.add(vo.all)
                        yAxis2.add(vo.enter)
                        yAxis3.add(vo.leave)
                        xAxis.add(vo.name ?: "")
                    }

                    val top5 = arrayOfNulls<Any>(list.size)

                    var isEmpty = true
                    list.forEach {
                        if (it.all > 0) {
                            isEmpty = false
                        }
                    }
                    if (isEmpty) {
                        requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
                            .setEmptyText(getString(R.string.tip_no_statistics_data))
                        requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
                            .showEmpty()
                    } else {
                        for (i in list.indices) {
                            val item = list[i]
                            top5[i] = arrayOf(item.name ?: "", item.all)
                        }

                        areaChartModel
                            .categories(*ConvertUtil.toStringArray(xAxis))
                            .series(arrayOf(AASeriesElement().apply {
                                name("风险区域")
                                data(top5)
                            }))

                        requireView().findViewById<AAChartView>(R.id.fan_area)!!
                            .aa_drawChartWithChartOptions(ChartUtil.createKakouFanOptions(
                                areaChartModel,
                                yAxis1, yAxis2, yAxis3
                            ))
                    }
                } else {
                    requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
                        .setEmptyText(getString(R.string.tip_no_statistics_data))
                    requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
                        .showEmpty()
                }
            }
        })
        // An area-specific error message is shown directly in the area fan layout's error state.
        mViewModel?.areaError?.observe(this, object : Observer<String> {
            override fun onChanged(msg: String) {
                requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
                    .setErrorText(msg)
                requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
                    .showError()
            }
        })
    }

    /**
     * Every refresh of the current device also rebuilds the time chart model, so the chart type
     * follows the selected element option.
     */
    override fun refreshChartDataByCurDev() {
        super.refreshChartDataByCurDev()

        setLineCharModel()
    }

    /**
     * Asks the view model for area data using whatever areaTimeRange is currently set. The result
     * arrives through countOfAreaValue.
     */
    private fun loadAreaAlarm() {
        mViewModel?.countOfAreaPreAlarm()
    }

    private fun initView() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_monitor_data)!!
            .setText(R.string.tag_kakou_monitor_data)
        requireView().findViewById<AppCompatTextView>(R.id.tv_pre_alarm_name)!!
            .setText(R.string.tag_kakou_analysis)

        // The data-source button is hidden and the totals text is shown, so refreshTotalNum has a
        // visible target.
        requireView().findViewById<ConstraintLayout>(R.id.btn_data_source)!!.visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_all_data)!!.visibility = View.VISIBLE

        //缩略图
        requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!.setOnClickListener(object : View.OnClickListener {
            // Previews the thumbnail URL stored by refreshDevice. A blank or missing value makes
            // the tap do nothing.
            override fun onClick(v: View?) {
                val image = mCurDevThumbnail.valid()
                if (StringUtils.isNotBlank(image)) {
                    ImagePreview.getInstance()
                        .setContext(requireContext())
                        .setImage(image)
                        .setShowCloseButton(false)
                        .setEnableDragClose(true)//是否启用拖动关闭
                        .setShowDownButton(false)
                        .setShowIndicator(true)
                        .start()
                }
            }
        })

        // Relabels the first three buttons as month, week and day, and hides the other two.
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_i)!!
            .setText(R.string.btn_curr_month)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_ii)!!
            .setText(R.string.btn_curr_week)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iii)!!
            .setText(R.string.btn_curr_day)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iv)!!.visibility = View.GONE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_v)!!.visibility = View.GONE

        // The default is checked before the listener is attached, so this initial selection does
        // not call loadPreAlarm.
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.check(R.id.btn_i)
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            // Maps the relabelled buttons to timeRange: month is 1, week is 2, day is 3. Any other
            // id falls back to 1. The pre-alarm data is then reloaded.
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    //当日
                    R.id.btn_iii -> {
                        mViewModel?.timeRange = 3
                    }

                    //当周
                    R.id.btn_ii -> {
                        mViewModel?.timeRange = 2
                    }

                    //当月
                    R.id.btn_i -> {
                        mViewModel?.timeRange = 1
                    }

                    else -> {
                        mViewModel?.timeRange = 1
                    }
                }

                loadPreAlarm()
            }
        })

        requireView().findViewById<RadioGroup>(R.id.rg_area_alarm)!!.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            // Area range mapping: btn_area_i gives 3, btn_area_ii gives 2, btn_area_iii gives 1,
            // and any other id gives 1. Area data is reloaded after each change.
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.btn_area_i -> {
                        mViewModel?.areaTimeRange = 3
                    }

                    R.id.btn_area_ii -> {
                        mViewModel?.areaTimeRange = 2
                    }

                    R.id.btn_area_iii -> {
                        mViewModel?.areaTimeRange = 1
                    }

                    else -> {
                        mViewModel?.areaTimeRange = 1
                    }
                }

                loadAreaAlarm()
            }
        })

        //警告级别
        requireView().findViewById<RadioGroup>(R.id.rg_risk)!!.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            // Sets warnType from the checked button: rb_ii gives 2, rb_iii gives 3, rb_iv gives 1,
            // and anything else gives 0. It then re-runs refreshChartDataByCurDev, which also
            // rebuilds the time chart model.
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_ii -> {
                        mViewModel?.warnType = 2
                    }
                    R.id.rb_iii -> {
                        mViewModel?.warnType = 3
                    }
                    R.id.rb_iv -> {
                        mViewModel?.warnType = 1
                    }
                    else -> {
                        mViewModel?.warnType = 0
                    }
                }

                refreshChartDataByCurDev()
            }
        })

        // With no devices loaded, a toast is shown instead of an empty picker.
        requireView().findViewById<ConstraintLayout>(R.id.btn_device_name)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (listDevice.isEmpty()) {
                    showToast(R.string.toast_no_device)
                } else {
                    showDevicePop()
                }
            }
        })

        // Retry from the area fan error state re-requests the area data only.
        requireView().findViewById<EmptyLayout>(R.id.layout_fan_area)!!
            .setOnRetryClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    loadAreaAlarm()
                }
            })

        // Draws an empty fan chart up front, so the area view has a model before any data arrives.
        areaChartModel = createFanChartModel()
        requireView().findViewById<AAChartView>(R.id.fan_area)!!.aa_drawChartWithChartModel(areaChartModel)
    }

    private fun showDevicePop() {
        if (mDevicePop == null) {
            mDevicePop = SelectDeviceWithChildPop(requireContext(), listDevice)
        }

        mDevicePop?.onDeviceSelectListener = (object :
            OnDeviceSelectListener {
            // Stores the chosen serial and name, updates the label, and starts reloading elements,
            // device info and pre-alarm data. showElementList is cleared after these three calls
            // are made.
            override fun onDeviceSelect(bean: TemplateDeviceBean) {
                mViewModel?.deviceSn = bean.deviceSn ?: ""
                deviceName = bean.name ?: ""
                requireView().findViewById<AppCompatTextView>(R.id.tv_device_name)!!
                    .text = bean.name ?: ""

                loadElement()
                loadDeviceInfo()
                loadPreAlarm()
                showElementList.clear()
            }
        })
        // The popup is anchored to the device-name button with bottom gravity and no offset.
        mDevicePop?.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.btn_device_name), Gravity.BOTTOM, 0, 0)
    }

    private fun setLineCharModel() {
        // Element options whose value contains "车牌" get a column chart and the visible risk-level
        // selector. All other options get a line chart with the selector hidden. In both cases
        // lineChartModel is replaced by a new object and drawn with its legend off.
        if (StringUtils.contains(mViewModel?.curEleOption?.value.valid(), "车牌")) {
            //警告级别
            requireView().findViewById<RadioGroup>(R.id.rg_risk)!!.visibility = View.VISIBLE
            lineChartModel = createColumnChartModel()
            lineChartModel.legendEnabled(false)
            requireView().findViewById<AAChartView>(R.id.line_chart)!!.aa_drawChartWithChartModel(lineChartModel)
        } else {
            requireView().findViewById<RadioGroup>(R.id.rg_risk)!!.visibility = View.GONE
            //折线
            lineChartModel = createLineChartModel()
            lineChartModel.legendEnabled(false)
            requireView().findViewById<AAChartView>(R.id.line_chart)!!.aa_drawChartWithChartModel(lineChartModel)
        }
    }

    /**
     * Entries are matched on both deviceSn and label. A match is removed and the new element is
     * appended, so a replaced entry moves to the end of the list. For example, replacing (A,"1")
     * in [(A,"1"),(A,"2")] gives [(A,"2"),(A,"1")]. reorder can move the total back to the front.
     */
    override fun addElement(element: DeviceElementBean) {
        var index: Int? = null
        for (i in chartDevList.indices) {
            if (StringUtils.isEquals(chartDevList[i].deviceSn, element.deviceSn) && StringUtils.isEquals(chartDevList[i].label, element.label)) {
                index = i
                break
            }
        }

        if (index != null) {
            chartDevList.removeAt(index)
            chartDevList.add(element)
        } else {
            chartDevList.add(element)
        }
    }

    /**
     * Fills the three placeholders of text_all_kakou with total, enter and leave, in that order.
     */
    private fun refreshTotalNum() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_all_data)!!
            .text = getString(R.string.text_all_kakou, allNum, enterNum, leaveNum)
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
        // The install image is kept so the thumbnail click can preview it. Null is stored as an
        // empty string, which the click handler treats as nothing to show.
        mCurDevThumbnail = dto.installImage ?: ""

        // Loaded with an 8-corner radius, falling back to icon_no_data.
        ImageLoader.loadRounded(
            requireContext(), requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!,
            dto.installImage, R.mipmap.icon_no_data, 8
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_charge_man)!!
            .text = getString(R.string.text_charge_man, dto.chargPerson)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!
            .text = getString(R.string.text_belong_kakou, dto.mountName)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!
            .text = getString(R.string.text_kakou_time, dto.captureTime)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_iii)!!
            .text = getString(R.string.text_kakou_car_no, dto.licensePlate)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_iv)!!
            .text = getString(R.string.text_kakou_direction, dto.mountStatus)
        // Places the device's coordinates on the inherited map overlay.
        addOverlay(dto.longitude, dto.latitude)
    }

    override fun refreshChartDataWhenFilterChange() {
        refreshChartDataByCurDev()
    }

    /**
     * Builds the label "1" total series from the view model's current device option. A null name
     * or serial passes through valid().
     */
    override fun getCurDevElement(yList: List<Any?>): DeviceElementBean {
        val deviceName = mViewModel?.curDevOption?.name.valid()
        val deviceSn = mViewModel?.curDevOption?.deviceSn.valid()
        val curDev = DeviceElementBean()
        curDev.label = "1"
        curDev.deviceSn = deviceSn
        curDev.deviceName = deviceName
        curDev.element = getDefSeriesElement(yList.toTypedArray(), String.format("%s总数", deviceName))

        return curDev
    }

    /**
     * Returns every non-total entry with its data cut to the left and right bounds by getYList.
     * Labels "2" and "3" take fresh yAxis values from the latest kakouChartData value instead of
     * the stored series data. If no value has been emitted yet, these two labels pass null to
     * getYList.
     */
    override fun getOverlyingDevChartData(left: Int, right: Int): List<DeviceElementBean> {
        val data = mViewModel?.kakouChartData?.value
        // 标签 "1" 为当前设备总数，"2" 为进入，"3" 为离开
        val overlyingCharDev = chartDevList.filter {
            it.label != "1"
        }

        val list = mutableListOf<DeviceElementBean>()
        overlyingCharDev.forEach {
            val yAxis = when(it.label) {
                "2" -> data?.enter?.yAxis?.toTypedArray()
                "3" -> data?.leave?.yAxis?.toTypedArray()
                else -> it.element?.data
            }

            val devElement = getDefSeriesElement(getYList(yAxis, left, right).toTypedArray(), it.element?.name)
            val deviceElement = getDefDeviceElement(it.deviceSn, it.deviceName, devElement)

            // The label is copied over so the returned entries keep the same enter and leave
            // pairing.
            deviceElement.label = it.label

            list.add(deviceElement)
        }
        return list
    }

    /**
     * Both axis getters read the total series of the latest emission, and return an empty list
     * when there is none.
     */
    override fun getLineChartCurDevXList(): List<String> {
        return mViewModel?.kakouChartData?.value?.all?.xAxis ?: listOf()
    }

    override fun getLineChartCurDevYList(): List<Any> {
        return mViewModel?.kakouChartData?.value?.all?.yAxis ?: listOf()
    }

    /**
     * Moves the first label "1" entry to index 0 and leaves the others in order. For example,
     * [(A,"2"),(A,"3"),(A,"1")] becomes [(A,"1"),(A,"2"),(A,"3")]. If no total is present, nothing
     * changes.
     */
    override fun reorder() {
        var selfIndex: Int? = null
        for (i in chartDevList.indices) {
            if (StringUtils.isEquals("1", chartDevList[i].label)) {
                selfIndex = i
                break
            }
        }

        if (selfIndex != null) {
            val devElement = chartDevList[selfIndex]
            chartDevList.removeAt(selfIndex)
            chartDevList.add(0, devElement)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_kakou_analysis

    companion object {
        /**
         * The template id is stored in the fragment arguments under "TEMPLATE_ID".
         */
        fun newInstance(templateId: String): KaKouAnalysisFragment {
            val fragment = KaKouAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("TEMPLATE_ID", templateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
