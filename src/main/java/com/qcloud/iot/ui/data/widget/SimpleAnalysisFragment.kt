/*
 * Drives an analysis screen that charts one element of the current device on a line chart, can
 * overlay the same element from other devices, and also shows a pre-alarm fan chart, a device info
 * panel and an optional related-camera list. Loading runs as a chain of view-model LiveData
 * results: the device list picks a current device, then its element list picks a current element,
 * and then chart data arrives. Each result observer updates shared state and redraws. The main
 * shared state is the series list showElementList, also reached as chartDevList. It holds one
 * entry per deviceSn, and the current device is moved to the front before each draw. A cursor on
 * the chart selects an inclusive index window, and the x and y data are sliced to that window.
 */
package com.qcloud.iot.ui.data.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseMapFragment
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DeviceElementBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.qcloud.iot.chart.tools.ChartUtil
import com.qcloud.iot.ext.getCurDeviceElement
import com.qcloud.iot.ext.getConfig7Code
import com.qcloud.iot.ext.getDefDeviceElement
import com.qcloud.iot.ext.getDefSeriesElement
import com.qcloud.iot.ext.getAATooltip
import com.qcloud.iot.ext.getValidYList
import com.qcloud.iot.ext.bindChartViewWithCursor as bindCursor
import com.qcloud.iot.ui.data.widget.RelCamMoreClickListener
import com.qcloud.iot.ext.RelCamErrorObserver
import com.qcloud.iot.interfaces.IRelCamDto
import com.qcloud.iot.singleton.ChartHelper
import com.qcloud.iot.singleton.createFanChartModel
import com.qcloud.iot.singleton.createLineChartModel
import com.qcloud.iot.singleton.setXList
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import com.qcloud.iot.widgets.customview.CursorView
import com.qc.support.widget.WebScrollView
import com.qcloud.iot.widgets.pop.SelectDevicePop
import com.qcloud.iot.widgets.pop.SelectElementPop
import com.qcloud.iot.widgets.pop.SelectMultipleDevicePop
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import e.g.a.i.recycler.SpacingHelper
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.util.ArrayList
import java.util.Calendar
import timber.log.Timber

/**
 * Abstract base for analysis screens. Subclasses pick the view model type and can change behaviour
 * through the open hooks onDeviceChange, refreshTotal, onXAxisSizeChange and
 * withAlarmFanChartView, and through the open chart-building methods.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class SimpleAnalysisFragment<VM : SimpleAnalysisVMImpl> : BaseMapFragment<VM>() {
    /**
     * Built on first use by a factory that receives this fragment. A picker only appears when its
     * date or month text is tapped.
     */
    private val mDatePicker: DatePicker by lazy(DatePickerFactory(this))
    private val mMonthPicker: DatePicker by lazy(MonthPickerFactory(this))
    /**
     * Like the other lazy view lookups here, this caches its first result. It must first be read
     * after the view exists, or a null stays cached for the life of the fragment.
     */
    private val mRefreshLayout: PullRefreshLayout? by lazy { view?.findViewById<PullRefreshLayout?>(R.id.layout_of_refresh) }
    protected val mTvDate: AppCompatTextView? by lazy { view?.findViewById<AppCompatTextView?>(R.id.tv_date) }
    protected val mTvMonth: AppCompatTextView? by lazy { view?.findViewById<AppCompatTextView?>(R.id.tv_month) }
    private val mTvHour: AppCompatTextView? by lazy { view?.findViewById<AppCompatTextView?>(R.id.tv_hour) }
    private val mCbRecently: AppCompatCheckBox? by lazy { view?.findViewById<AppCompatCheckBox?>(R.id.cb_recently) }
    /**
     * Created on the first showDevicePop call and reused after that; its list is replaced whenever
     * a new device list arrives.
     */
    private var mDevicePop: SelectDevicePop? = null
    protected val mAlarmEmptyLayout: EmptyLayout? by lazy { view?.findViewById<EmptyLayout?>(R.id.layout_of_alarm_empty) }
    protected val mAlarmChartView: AAChartView? by lazy { view?.findViewById<AAChartView?>(R.id.alarm_chart) }
    private val mEmptyLayout1: EmptyLayout? by lazy { view?.findViewById<EmptyLayout?>(R.id.layout_of_main) }
    /**
     * Full device list from the view model. listDeviceSource is the same list without the current
     * device and serves as the pool of overlay candidates.
     */
    private val listDevice = mutableListOf<TemplateDeviceBean>()
    /**
     * Elements of the current device, in the order the view model returned them. These feed the
     * element selector.
     */
    internal val listElement = mutableListOf<ElementBean>()
    private val mOverlyingDevSelector: SelectMultipleDevicePop by lazy(OverlyingDevSelectorFactory(this))
    private val mElementSelector: SelectElementPop by lazy(ElementSelectorFactory(this))

    /**
     * Replaced in initCharView by createLineChartModel. After that, only its categories and series
     * are changed, by refreshXAxis and refreshChart.
     */
    var lineChartModel: AAChartModel = AAChartModel()

    val mAlarmFanChartModel: AAChartModel by lazy { createFanChartModel() }

    internal val listDeviceSource = mutableListOf<TemplateDeviceBean>()

    /**
     * Although marked deprecated, this still gates the otherDeviceData observer. Categories are
     * taken from the first such result only, until refreshChartDataByCurDev sets it back to false.
     */
    @Deprecated("useless")
    var isSetX = false

    /**
     * Mirrors the name shown in tv_device_name. It is cleared when a handled error arrives.
     */
    @Deprecated("use viewModel.getCurDevOption()")
    var deviceName: String = ""

    var elementName: String = "指标"

    @Deprecated("useless")
    val listX = mutableListOf<String>()

    /**
     * Series currently drawn on the line chart, one DeviceElementBean per device. chartDevList is
     * a getter that returns this same list object, so changes made through either name affect
     * both.
     */
    val showElementList = mutableListOf<DeviceElementBean>()
    val chartDevList: MutableList<DeviceElementBean> get() = showElementList

    /**
     * Shows the main chart's loading state before the request, so the listElement or elementError
     * observer can replace it.
     */
    fun loadElement() {
        displayChartLoading()
        mViewModel?.loadElement()
    }

    /**
     * Resets the cursor and clears isSetX so the next otherDeviceData result sets the x categories
     * again. The countData result comes back through chartData or chartError.
     */
    open fun refreshChartDataByCurDev() {
        restoreCursorView()
        isSetX = false
        displayChartLoading()
        mViewModel?.countData()
    }

    /**
     * requireView throws if called without a view. The result is shown by the deviceInfo or
     * deviceError observer.
     */
    open fun loadDeviceInfo() {
        val layout = requireView().findViewById<EmptyLayout>(R.id.layout_device_info)
        layout?.showLoading()
        mViewModel?.getDeviceInfo()
    }

    /**
     * Does nothing when a subclass hides the fan chart. In that case the matching countOfPreAlarm
     * observers are not registered either.
     */
    open fun loadPreAlarm() {
        if (!withAlarmFanChartView()) {
            return
        }

        displayChartLoading(mAlarmEmptyLayout)
        mViewModel?.countOfPreAlarm()
    }

    /**
     * Requests data for every listed series whose deviceSn differs from the view model's. A null
     * sn or name is sent as an empty string. Each reply arrives through the otherDeviceData
     * observer.
     */
    fun loadOtherDevice() {
        for (bean in showElementList) {
            if (!StringUtils.isEquals(bean.deviceSn, mViewModel?.deviceSn)) {
                mViewModel?.countOtherDeviceData(bean.deviceSn ?: "", bean.deviceName ?: "")
            }
        }
    }

    /**
     * The first non-null argument wins: a date gives type 1, a month gives type 3, and recently
     * gives type 5 with an empty date. For example, month set and date null gives type 3 with date
     * equal to month, while tv_date is filled from the null date. When no argument is given, type
     * and date stay as they were, but the texts are still reset.
     */
    internal fun resetDateFilter(date: String? = null, month: String? = null, recently: Boolean = false) {
        when {
            date != null -> {
                mViewModel?.type = 1
                mViewModel?.date = date
            }
            month != null -> {
                mViewModel?.type = 3
                mViewModel?.date = month
            }
            recently -> {
                mViewModel?.type = 5
                mViewModel?.date = ""
            }
        }
        mTvDate?.text = date.valid()
        mTvMonth?.text = month.valid()
        // The recent checkbox is unchecked for any filter other than recently, and the hour text
        // is always cleared.
        if (!recently) {
            mCbRecently?.isChecked = false
        }
        mTvHour?.text = ""
    }

    /**
     * Stores the element on the view model and shows its value. Passing null clears the current
     * element.
     */
    internal fun setCurDevElement(element: ElementBean?) {
        mViewModel?.curEleOption = element
        view?.findViewById<AppCompatTextView>(R.id.tv_device_index)?.text = element?.value.valid()
    }

    /**
     * All display helpers default to the main chart's empty layout; pass mAlarmEmptyLayout to
     * target the fan chart instead.
     */
    internal fun displayChartLoading(layout: EmptyLayout? = mEmptyLayout1) {
        layout?.showLoading()
    }

    protected fun displayChartError(layout: EmptyLayout? = mEmptyLayout1, error: String?) {
        layout?.showError()
        layout?.setErrorText(error.valid())
    }

    protected fun displayChartEmpty(layout: EmptyLayout? = mEmptyLayout1, prompt: String?) {
        layout?.showEmpty()
        layout?.setEmptyText(prompt.valid())
    }

    protected fun displayChart(layout: EmptyLayout? = mEmptyLayout1) {
        layout?.showContent()
    }

    protected open fun onRefresh() {}

    /**
     * Called by most result observers so the pull-to-refresh indicator stops whichever result
     * arrives.
     */
    protected fun finishRefresh() {
        mRefreshLayout?.finishRefresh()
    }

    /**
     * Collects the items whose index lies within [left, right].
     */
    protected fun getYList(dataList: Array<out Any?>?, left: Int, right: Int): ArrayList<Any?> {
        // Both bounds are inclusive. For a 5-item array with left 1 and right 3, this returns the
        // items at indexes 1, 2 and 3. Null items are kept. A null array, or left greater than
        // right, gives an empty list.
        val helperList = ArrayList<Any?>(0)
        dataList?.forEachIndexed { index, any ->
            if (left <= index && right >= index) {
                helperList.add(any)
            }
        }
        return helperList
    }

    /**
     * Writes the categories into lineChartModel and reports their count to the hook. Each caller
     * in this class follows it with refreshChart to draw.
     */
    fun refreshXAxis(xList: List<String>) {
        setXList(lineChartModel, xList)
        onXAxisSizeChange(xList.size)
    }

    /**
     * Hands the current series list to the view model after the date filter changes.
     */
    internal open fun refreshChartDataWhenFilterChange() {
        mViewModel?.onFilterChange(chartDevList)
    }

    /**
     * Keeps at most one entry per deviceSn. A matching entry is removed and the new one is
     * appended, so [A, B] plus a new A becomes [B, A']. reorder later moves the current device
     * back to the front.
     */
    open fun addElement(element: DeviceElementBean) {
        val existColumn: Int? = chartDevList.indexOfFirst {
            StringUtils.isEquals(it.deviceSn, element.deviceSn)
        }.takeIf { it != -1 }
        if (existColumn != null) {
            chartDevList.removeAt(existColumn)
            chartDevList.add(element)
        } else {
            chartDevList.add(element)
        }
    }

    /**
     * Moves the current device's entry to index 0, so [B, A] with current device A becomes [A, B].
     * Does nothing when there is no current device or when it has no entry.
     */
    protected open fun reorder() {
        val curDevOption = mViewModel?.curDevOption ?: return
        val curDeviceSn = curDevOption.deviceSn.valid()
        chartDevList.indexOfFirst {
            StringUtils.isEquals(curDeviceSn, it.deviceSn)
        }.takeIf { it != -1 }?.let {
            val curDeviceElement = chartDevList[it]
            chartDevList.removeAt(it)
            chartDevList.add(0, curDeviceElement)
        }
    }

    /**
     * Colors cycle through the palette by position. With 3 colors and 5 series, the series get
     * colors 0, 1, 2, 0, 1. After reorder, the current device always gets the first color, and
     * every series shares one fill gradient.
     */
    protected open fun resetMainChartColor() {
        val chartHelper = ChartHelper.getInstance()
        val elementColorList = chartHelper.lineColorList
        var i = 0
        chartDevList.forEach { chartDevElement ->
            i = if (i < 0 || elementColorList.size <= i) 0 else i
            chartDevElement.element?.color = elementColorList[i]
            chartDevElement.element?.fillColor = chartHelper.linearGradient1
            i++
        }
    }

    /**
     * dataElementList is the same list as chartDevList, so it already shows the effect of reorder
     * and the recoloring. Entries with no element are skipped, and the chart is drawn on
     * line_chart.
     */
    fun refreshChart() {
        val dataElementList = chartDevList

        reorder()
        resetMainChartColor()
        val data = dataElementList.mapNotNull {
            it.element
        }.toTypedArray()
        lineChartModel.series(data)

        getAAOptions(lineChartModel)
                .let {
                    view?.findViewById<AAChartView?>(R.id.line_chart)?.aa_drawChartWithChartOptions(it)
                }
    }

    /**
     * Builds crosshair options and adds the view model's tooltip for this model. Subclasses
     * override this to change the look of the main chart.
     */
    protected open fun getAAOptions(chartModel: AAChartModel): AAOptions {
        return ChartUtil
                .createCrosshairOptions(chartModel)
                .apply {
                    setTooltip(mViewModel?.getAATooltip(chartModel))
                }
    }

    /**
     * The two lambdas are handed to the cursor binding. The x list is read each time the lambda is
     * called, so it always reflects the latest chartData. Moving the cursor calls
     * onChartRelocation with the selected index window.
     */
    protected open fun bindChartViewWithCursor() {
        val allowAddElementFunction: (Int, Int) -> Unit = { left, right ->
            onChartRelocation(left, right)
        }
        val getXListFunction = {
            getLineChartCurDevXList()
        }
        val subject: Any = this
        if (subject !is Activity && subject !is Fragment) {
            Timber.w("unknown subject type.")
        } else {
            val webScrollView = when (subject) {
                is Activity -> subject.findViewById<WebScrollView>(R.id.scroll_view)
                is Fragment -> subject.view?.findViewById<WebScrollView>(R.id.scroll_view)
                else -> null
            }
            val bubbleLayout = when (subject) {
                is Activity -> subject.findViewById<AppCompatTextView>(R.id.tx_bubble)
                is Fragment -> subject.view?.findViewById<AppCompatTextView>(R.id.tx_bubble)
                else -> null
            }
            val guideline = when (subject) {
                is Activity -> subject.findViewById<View>(R.id.guideline)
                is Fragment -> subject.view?.findViewById<View>(R.id.guideline)
                else -> null
            }
            val cursorView = when (subject) {
                is Activity -> subject.findViewById<CursorView>(R.id.cursor_view)
                is Fragment -> subject.view?.findViewById<CursorView>(R.id.cursor_view)
                else -> null
            }
            bindCursor(onChartRelocation = allowAddElementFunction, getXList = getXListFunction)
        }
    }

    /**
     * Slices the current device's x and y lists to the inclusive window. For 24 labels with left 6
     * and right 11, this keeps 6 labels and the matching 6 values. The slices then replace each
     * device's entry and the chart is redrawn.
     */
    protected open fun onChartRelocation(left: Int, right: Int) {
        //往图表添加元素注意点： 1. 添加第一个元素, X轴 必须要有数据
        val curDevXList = getLineChartCurDevXList()
        val dataXList = ArrayList<String>(0)
        for (index in 0 until curDevXList.size) {
            if (left <= index && right >= index) {
                dataXList.add(curDevXList[index])
            }
        }

        // Overlay series exist only when more than one series is listed. They are cut again from
        // the full overlay response each time, not from the previous slice, so repeated moves do
        // not shrink the data.
        if (showElementList.size > 1) {
            val listE = getOverlyingDevChartData(left, right)
            listE.forEach {
                addElement(it)
            }
        }

        getYList(getLineChartCurDevYList().toTypedArray(), left, right).filterNotNull().let {
            val element = getCurDevElement(it)
            addElement(element)
        }
        refreshXAxis(dataXList)
        refreshChart()
    }

    /**
     * Wraps the windowed values into the current device's series; subclasses can override this.
     */
    protected open fun getCurDevElement(yList: List<Any?>): DeviceElementBean {
        return getCurDeviceElement(yList.toTypedArray())
    }

    // 在 onChartRelocation 中添加数据
    protected open fun getOverlyingDevChartData(left: Int, right: Int)
            : List<DeviceElementBean> {
        // Builds a fresh entry for each device in the overlay response, with its data cut to
        // [left, right]. An entry with no data gets an empty series, and an empty list is returned
        // when no response has arrived yet.
        return mViewModel
                ?.mOverlyingDevChartDataResp
                ?.value
                ?.mChartDataList
                ?.map {
                    val isConnected = it.deviceSn
                    val connectedDeviceName = it.deviceName
                    val elementData = it.element?.data.let { datalist ->
                        getYList(datalist, left, right).toTypedArray()
                    }

                    val elementName = it.element?.name
                    getDefDeviceElement(
                            isConnected,
                            connectedDeviceName,
                            getDefSeriesElement(
                                    elementData,
                                    elementName
                            )
                    )
                } ?: emptyList()
    }

    /**
     * Returns an empty list until chartData has a value; the same holds for the y list below.
     */
    protected open fun getLineChartCurDevXList(): List<String> {
        return mViewModel?.chartData?.value?.xList ?: emptyList()
    }

    protected open fun getLineChartCurDevYList(): List<Any> {
        return mViewModel?.chartData?.value?.getValidYList() ?: emptyList()
    }

    /**
     * Called with the newly chosen device, or with null after a handled device-list error.
     */
    protected open fun onDeviceChange(device: TemplateDeviceBean? = null) {}

    /**
     * Called whenever the series are reloaded as a whole, so the cursor does not keep a window
     * chosen for earlier data.
     */
    protected open fun restoreCursorView() {
        view?.findViewById<CursorView>(R.id.cursor_view)?.run {
            restore()
        }
    }

    /**
     * Arguments are string resource ids. The view must exist, and all three text views must be in
     * the layout.
     */
    fun initTitleName(monitorName: Int, currDataName: Int, preAlarmName: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_monitor_data)!!.setText(monitorName)
        requireView().findViewById<AppCompatTextView>(R.id.tv_curr_device_data)!!.setText(currDataName)
        requireView().findViewById<AppCompatTextView>(R.id.tv_pre_alarm_name)!!.setText(preAlarmName)
    }

    open fun onXAxisSizeChange(length: Int) {}

    open fun refreshTotal(total: Double) {}

    /**
     * Gates fan chart loading, its observers and its retry button. An override should return the
     * same value throughout, because bindData and initCharView check it only once.
     */
    protected open fun withAlarmFanChartView(): Boolean {
        return true
    }

    override val layoutId: Int
        get() = R.layout.fragment_simple_analysis

    /**
     * The template id is blank when the argument is missing. The line chart model is created
     * before the cursor binding, which reads the chart's x list.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        mViewModel?.templateId = arguments?.getString("TEMPLATE_ID") ?: ""
        initView()
        initCharView()
        initDeviceInfo()
        bindChartViewWithCursor()
    }

    /**
     * Starts an automatic pull-to-refresh, which runs the listener set in initView. At first no
     * deviceSn is set, so that listener asks for the device list.
     */
    override fun beginLoad() {
        mRefreshLayout?.autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        // The first device becomes current and is removed from the overlay pool. For example, [A,
        // B, C] makes A current and leaves [B, C] as candidates. The series list is cleared first.
        // An empty list loads nothing further and leaves the previous current device in place.
        mViewModel?.listDevice?.observe(this, {
            finishRefresh()
            listDevice.clear()
            listDevice.addAll(it)
            mDevicePop?.replaceList(listDevice)

            listDeviceSource.clear()
            listDeviceSource.addAll(it)
            requireView().findViewById<AppCompatTextView>(R.id.tv_data_source)!!.text = ""
            chartDevList.clear()
            if (it.isNotEmpty()) {
                mViewModel?.curDevOption = it[0]
                deviceName = it[0].name ?: ""
                requireView().findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text = deviceName
                listDeviceSource.removeAt(0)
                loadElement()
                loadDeviceInfo()
                loadPreAlarm()
                onDeviceChange(it[0])
                refreshRelCam(it[0])
            }
        })
        // Only errors flagged as handled reset the screen. Clearing deviceSn makes the next
        // refresh or retry start again from the device list. The device-change hook and the
        // related cameras also receive null.
        mViewModel?.errorValue?.observe(this, {
            finishRefresh()
            it.let {
                if (it.isHandle) {
                    mViewModel?.deviceSn = ""
                    requireView().findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text = ""
                    deviceName = ""
                    displayChartError(error = it.getMessage(requireContext()))
                    refreshTotal(.0)
                    setCurDevElement(null)
                    requireView().findViewById<EmptyLayout>(R.id.layout_device_info)?.showError()
                    requireView().findViewById<EmptyLayout>(R.id.layout_device_info)?.setErrorText(it.getMessage(requireContext()))
                    if (withAlarmFanChartView()) {
                        displayChartError(mAlarmEmptyLayout, it.getMessage(requireContext()))
                    }
                    onDeviceChange(null)
                    refreshRelCam(null)
                }
            }
        })
        // The first element is marked selected and becomes current. With no elements, the current
        // element is set to null. The chart data is requested in both cases, and listElement is
        // replaced afterwards.
        mViewModel?.listElement?.observe(this, {
            finishRefresh()
            if (it.isNotEmpty()) {
                setCurDevElement(it[0].apply {
                    isSelect = true
                })
            } else {
                mViewModel?.curEleOption = null
            }
            refreshChartDataByCurDev()

            listElement.clear()
            listElement.addAll(it)
        })
        // An element failure clears the current element and resets the total to zero.
        mViewModel?.elementError?.observe(this, {
            finishRefresh()
            displayChartError(error = it)
            refreshTotal(.0)
            setCurDevElement(null)
        })
        // Each other-device reply becomes a series named with the device name and the current
        // element value in parentheses. It replaces any earlier entry with the same deviceSn, and
        // then the whole chart is redrawn.
        mViewModel?.otherDeviceData?.observe(this, { bean ->
            stopLoadingDialog()

            if (!isSetX) {
                bean.xList?.let {
                    isSetX = true
                    lineChartModel.categories(*(it.toTypedArray()))
                }
            }

            val elementColorList = ChartHelper.getInstance().lineColorList
            val size = elementColorList.size
            // Picks a palette slot from the series count. With 3 listed series and 5 colors, (3 -
            // 1) % 5 gives slot 2. With no series, the result is held at 0.
            val index = ((showElementList.size - 1) % size).coerceAtLeast(0).coerceAtMost(size - 1)
            AASeriesElement()
                    .name("${bean.deviceName}(${mViewModel?.curEleOption?.value.valid()})")
                    .lineWidth(ChartHelper.getInstance().lineWidth)
                    .color(elementColorList[index])
                    .fillColor(ChartHelper.getInstance().linearGradient1)
                    .data(*(bean.yListValue ?: mutableListOf()).toTypedArray())
                    .let { seriesElement ->
                        val newData = DeviceElementBean().apply {
                            deviceSn = bean.deviceSn
                            deviceName = bean.deviceName
                            element = seriesElement
                        }
                        addElement(newData)
                    }
            refreshChart()
        })
        // On failure, the error value is passed to the overlay selector's refreshSelect.
        mViewModel?.otherDeviceError?.observe(this, {
            stopLoadingDialog()
            showToast("请求失败")
            mOverlyingDevSelector.refreshSelect(it)
        })
        // Success shows the info panel content and fills it through refreshDevice.
        mViewModel?.deviceInfo?.observe(this, {
            requireView().findViewById<EmptyLayout>(R.id.layout_device_info)?.showContent()
            refreshDevice(it)
        })
        mViewModel?.deviceError?.observe(this, {
            requireView().findViewById<EmptyLayout>(R.id.layout_device_info)?.showError()
            requireView().findViewById<EmptyLayout>(R.id.layout_device_info)?.setErrorText(it)
        })
        // These observers exist only when the fan chart is enabled, matching the check in
        // loadPreAlarm.
        if (withAlarmFanChartView()) {
            mViewModel?.countOfPreAlarm?.observe(this, {
                // Values are only checked for being greater than zero. For example, [0, 0, 0]
                // shows the no-statistics empty state, while [0, 3] draws the chart.
                if (it.isNotEmpty()) {
                    displayChart(mAlarmEmptyLayout)
                    val value = mutableListOf<Float>()
                    val categories = mutableListOf<String>()
                    for (data in it) {
                        value.add(data.value.toFloat())
                        categories.add(data.name ?: "")
                    }

                    // Each slot holds a (name, value) pair in the same order as the categories.
                    // The plain float values go to createFanOptions separately.
                    val dataArr = arrayOfNulls<Any>(it.size)
                    var allZero = true
                    it.forEach { data ->
                        if (data.value > 0) {
                            allZero = false
                        }
                    }
                    if (allZero) {
                        displayChartEmpty(mAlarmEmptyLayout, getString(R.string.tip_no_statistics_data))
                        return@observe
                    }

                    it.forEachIndexed { index, data ->
                        dataArr[index] = arrayOf(data.name ?: "", data.value)
                    }
                    mAlarmFanChartModel
                            .categories(*(categories.toTypedArray()))
                            .series(
                                    arrayOf(
                                            AASeriesElement()
                                                    .name("预警")
                                                    .data(*dataArr)
                                    )
                            )
                    mAlarmChartView?.aa_drawChartWithChartOptions(
                            ChartUtil.createFanOptions(mAlarmFanChartModel, value, "预警")
                    )
                } else {
                    displayChartEmpty(mAlarmEmptyLayout, getString(R.string.tip_no_statistics_data))
                }
            })
            mViewModel?.preAlarmError?.observe(this, {
                displayChartError(mAlarmEmptyLayout, it)
            })
        }

        observeCurDevRefresh()
        observeOverlyingDevRefresh()
        observeElementChange()
    }

    /**
     * On success, the element-change response replaces every series with its own list. Its x list
     * is applied only when present, and then the chart is redrawn. On failure, only the error
     * state is shown.
     */
    private fun observeElementChange() {
        mViewModel
                ?.mElementChangeResp
                ?.observe(this, {
                    if (it.success) {
                        displayChart()
                        chartDevList.apply {
                            clear()
                            addAll(it.dataList ?: emptyList())
                        }
                        restoreCursorView()
                        it.xList?.let { xList -> refreshXAxis(xList) }
                        refreshChart()
                    } else {
                        displayChartError(error = getString(R.string.cw_0024))
                    }
                })
    }

    /**
     * New current-device data sets the total from allHeight and the x axis. It then replaces the
     * current device's series and redraws. Overlay entries already in the list are kept.
     */
    private fun observeCurDevRefresh() {
        mViewModel?.chartData?.observe(this, {
            finishRefresh()
            displayChart()
            refreshTotal(it.allHeight)
            refreshXAxis(it.xList ?: emptyList())
            addElement(getCurDeviceElement(it.getValidYList().toTypedArray()))
            refreshChart()

            if (showElementList.size > 1) {
                Timber.w("device list is more than 1.")
            }
        })
        mViewModel?.chartError?.observe(this, {
            finishRefresh()
            displayChartError(error = it)
            refreshTotal(.0)
        })
    }

    /**
     * The overlay response replaces the whole series list, and then the current device's series is
     * added again on top of it.
     */
    private fun observeOverlyingDevRefresh() {
        val vm = mViewModel
        vm?.mOverlyingDevChartDataRespError?.observe(this, {
            showToast("请求失败")
        })

        vm?.mOverlyingDevChartDataResp?.observe(this, { resp ->
            stopLoadingDialog()
            val list = resp.mChartDataList ?: emptyList()
            view?.findViewById<AppCompatTextView>(R.id.tv_more_filter_device)?.also {
                // The label uses the entry at index 1. With 0 or 1 entries it is blank. With 2
                // entries it shows that name. With 3 or more it shows that name followed by "...".
                when (list.size) {
                    0, 1 -> it.text = ""
                    2 -> it.text = list[1].deviceName.valid()
                    else -> it.text = String.format("%s...",
                            list[1].deviceName.valid())
                }
            }

            chartDevList.apply {
                clear()
                addAll(list)
            }

            // 当前设备图像
            val curDevYList = vm.mElementChangeResp.value?.dataList?.let {
                if (it.isNotEmpty()) {
                    return@let it[0].element?.data
                }
                return@let null
            }.let {
                if (it.isNullOrEmpty()) {
                    (vm.chartData.value?.getValidYList() ?: emptyList())
                            .toTypedArray<Any?>()
                } else {
                    // 元素切换后换算图像
                    return@let it
                }
            }

            // Replaces any entry the overlay response carried for the current deviceSn. The x axis
            // is then taken from the current device's chartData.
            val curDeviceElement = getCurDeviceElement(curDevYList)
            addElement(curDeviceElement)
            refreshXAxis(vm.chartData.value?.xList ?: emptyList())

            restoreCursorView()
            refreshChart()

        })
    }

    /**
     * Sets today as the starting day filter (type 1), with month and day zero-padded to two
     * digits. For example, month 3 and day 7 give "-03-07".
     */
    private fun initView() {
        //设置当天时间
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val dayString = "$year-" + "${if (month < 10) "0$month" else month}-" +
                "${if (day < 10) "0$day" else day}"
        mViewModel?.type = 1
        mViewModel?.date = dayString

        requireView().findViewById<AppCompatTextView>(R.id.btn_select_date)!!.text = dayString
        mTvDate?.setOnClickListener { displayDatePicker() }
        mTvMonth?.setOnClickListener { displayMonthPicker() }
        // Only checking the box acts. Unchecking it does nothing, and other filters uncheck it
        // through resetDateFilter.
        mCbRecently?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetDateFilter(recently = true)
                refreshChartDataWhenFilterChange()
            }
        }

        // Refresh resumes at the first missing step. With no deviceSn it lists devices again. With
        // no element it reloads elements, device info and alarms. Otherwise it reloads everything
        // for the current selection. Related cameras are refreshed in every case.
        mRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                when {
                    StringUtils.isBlank(mViewModel?.deviceSn) -> mViewModel?.listDevice()
                    StringUtils.isBlank(mViewModel?.element) -> {
                        mViewModel?.loadElement()
                        loadDeviceInfo()
                        loadPreAlarm()
                    }
                    else -> {
                        refreshChartDataByCurDev()
                        loadDeviceInfo()
                        loadPreAlarm()
                    }
                }
                refreshRelCam()
            }
        })
        // Retry on the main chart follows the same order. A blank deviceSn restarts the whole load
        // through beginLoad.
        mEmptyLayout1?.setOnRetryClickListener {
            when {
                StringUtils.isBlank(mViewModel?.deviceSn) -> beginLoad()
                StringUtils.isBlank(mViewModel?.element) -> loadElement()
                else -> refreshChartDataByCurDev()
            }
        }
        // The device picker opens only after a device list has arrived.
        requireView().findViewById<ConstraintLayout>(R.id.btn_device_name)!!.setOnClickListener {
            if (listDevice.isEmpty()) {
                showToast(R.string.toast_no_device)
            } else {
                showDevicePop()
            }
        }
        // Candidates come from listDevice without the current device and without devices that have
        // no sn. Devices already charted are pre-marked as selected. The button only acts when the
        // overlay pool is non-empty.
        requireView().findViewById<ConstraintLayout>(R.id.btn_data_source)!!.setOnClickListener {
            if (listDeviceSource.isNotEmpty()) {
                val curDeviceSn = mViewModel?.deviceSn.valid()
                listDevice
                        .filter {
                            it.deviceSn != null && it.deviceSn != curDeviceSn
                        }
                        .toMutableList()
                        .let { list ->
                            // 设置选中状态
                            val valid = chartDevList.mapNotNull { it.deviceSn }.toMutableList()
                            list.forEach {
                                it.isSelectMultiple = valid.contains(it.deviceSn)
                            }
                            mOverlyingDevSelector.refreshList(list)
                        }
                // The popup is anchored to the first child of the activity's content view and
                // shown at the bottom. If that view is not found, nothing is shown.
                val subject: Any = this
                when (subject) {
                    is Activity -> {
                        subject.findViewById<View>(android.R.id.content)!!.let {
                            if (it is ViewGroup) {
                                it
                            } else {
                                null
                            }
                        }
                    }
                    is Fragment -> {
                        subject.activity?.findViewById<View>(android.R.id.content)!!.let {
                            if (it is ViewGroup) {
                                it
                            } else {
                                null
                            }
                        }
                    }
                    else -> null
                }?.getChildAt(0)?.let {
                    mOverlyingDevSelector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            } else {
                showToast(R.string.toast_no_multiple_device)
            }
        }
        // The element picker opens only once the current device has elements.
        requireView().findViewById<ConstraintLayout>(R.id.btn_device_index)?.setOnClickListener {
            if (listElement.isEmpty()) {
                showToast(R.string.toast_no_element)
            } else {
                selectDevElement()
            }
        }

        //大图预览
        requireView().findViewById<AppCompatImageView>(R.id.iv_device)?.setOnClickListener {
            val image = mCurDevThumbnail.valid()
            if (StringUtils.isNotBlank(image)) {
                ImagePreview
                        .getInstance()
                        .setContext(requireContext())
                        .setImage(image)
                        .setShowCloseButton(false)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        .setShowIndicator(true)
                        .start()
            }
        }
    }

    /**
     * A fresh model with its legend turned off is drawn before any data arrives. Later draws go
     * through refreshChart.
     */
    private fun initCharView() {
        lineChartModel = createLineChartModel()
        lineChartModel.legendEnabled(false)

        requireView().findViewById<AAChartView>(R.id.line_chart)!!.aa_drawChartWithChartModel(lineChartModel)

        if (withAlarmFanChartView()) {
            mAlarmEmptyLayout?.setOnRetryClickListener {
                loadPreAlarm()
            }
            mAlarmChartView?.aa_drawChartWithChartModel(mAlarmFanChartModel)
        }
    }

    /**
     * With no deviceSn, retrying restarts the whole load, because device info needs a current
     * device.
     */
    private fun initDeviceInfo() {
        view?.findViewById<EmptyLayout>(R.id.layout_device_info)?.setOnRetryClickListener {
            if (StringUtils.isBlank(mViewModel?.deviceSn)) {
                beginLoad()
            } else {
                loadDeviceInfo()
            }
        }
    }

    /**
     * The click listener is set again on every call. Choosing a device reloads its elements, info
     * and alarms, and clears the current series. It then rebuilds the overlay pool from listDevice
     * without the chosen deviceSn; the return@forEach skips only that one device.
     */
    private fun showDevicePop() {
        if (mDevicePop == null) {
            mDevicePop = SelectDevicePop(requireContext(), listDevice)
        }
        mDevicePop?.onItemClickListener = (object : SelectDevicePop.OnItemClickListener {
            override fun onItemClick(bean: TemplateDeviceBean) {
                mViewModel?.curDevOption = bean
                deviceName = bean.name ?: ""
                requireView().findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text = deviceName
                loadElement()
                loadDeviceInfo()
                loadPreAlarm()
                showElementList.clear()
                requireView().findViewById<AppCompatTextView>(R.id.tv_data_source)!!.text = ""
                listDeviceSource.clear()
                listDevice.apply {
                    forEach {
                        if (StringUtils.isEquals(it.deviceSn, bean.deviceSn)) return@forEach
                        listDeviceSource.add(it)
                    }
                }
                onDeviceChange(bean)
                refreshRelCam(bean)
            }
        })
        mDevicePop?.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.btn_device_name), Gravity.BOTTOM, 0, 0)
    }

    /**
     * The selector list is replaced before each showing so it matches the current device's
     * elements.
     */
    private fun selectDevElement() {
        mElementSelector.replaceList(listElement)
        val subject: Any = this
        when (subject) {
            is Activity -> {
                subject.findViewById<View>(android.R.id.content)!!.let {
                    if (it is ViewGroup) {
                        it
                    } else {
                        null
                    }
                }
            }
            is Fragment -> {
                subject.activity?.findViewById<View>(android.R.id.content)!!.let {
                    if (it is ViewGroup) {
                        it
                    } else {
                        null
                    }
                }
            }
            else -> null
        }?.getChildAt(0)?.let {
            mElementSelector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * The date and month pickers use the same content-view anchor as the other popups.
     */
    private fun displayDatePicker() {
        val subject: Any = this
        when (subject) {
            is Activity -> {
                subject.findViewById<View>(android.R.id.content)!!.let {
                    if (it is ViewGroup) {
                        it
                    } else {
                        null
                    }
                }
            }
            is Fragment -> {
                subject.activity?.findViewById<View>(android.R.id.content)!!.let {
                    if (it is ViewGroup) {
                        it
                    } else {
                        null
                    }
                }
            }
            else -> null
        }?.getChildAt(0)?.let {
            mDatePicker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun displayMonthPicker() {
        val subject: Any = this
        when (subject) {
            is Activity -> {
                subject.findViewById<View>(android.R.id.content)!!.let {
                    if (it is ViewGroup) {
                        it
                    } else {
                        null
                    }
                }
            }
            is Fragment -> {
                subject.activity?.findViewById<View>(android.R.id.content)!!.let {
                    if (it is ViewGroup) {
                        it
                    } else {
                        null
                    }
                }
            }
            else -> null
        }?.getChildAt(0)?.let {
            mMonthPicker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Subclasses call this to opt in to related cameras. It sets the display flag that both
     * refreshRelCam methods check, sets up a two-column grid with nested scrolling turned off, and
     * registers the result observers. An empty result shows the no-data state, while a non-empty
     * one replaces the adapter list.
     */
    protected fun initRelCamList(adapter: CommonRecyclerAdapter<IRelCamDto>? = null,
                                 onMoreClickListener: (() -> Unit)? = null) {
        mViewModel?.relCamConfig?.display = true
        val mainContext = requireContext()
        val refCameraEmptyLayout = view?.findViewById<EmptyLayout>(R.id.rco_layout_empty)
        view?.apply {
            findViewById<RecyclerView>(R.id.rco_recycler_view)?.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(mainContext, 2)
                this.adapter = adapter
                SpacingHelper.addGridSpacing(this, 2)
            }
            refCameraEmptyLayout?.setEmptyText(getString(R.string.tip_no_data))
            findViewById<View>(R.id.rco_tv_more)?.setOnClickListener(
                    RelCamMoreClickListener(mainContext, adapter, refCameraEmptyLayout, onMoreClickListener)
            )
        }
        mViewModel?.mRelCamResp?.observe(this, Observer {
            if (it.isEmpty()) {
                refCameraEmptyLayout?.run {
                    showEmpty()
                    setEmptyText(getString(R.string.tip_no_data))
                }
            } else {
                refCameraEmptyLayout?.showContent()
                adapter?.replaceList(it)
            }
        })
        mViewModel?.mRelCamRespError?.observe(this, RelCamErrorObserver(refCameraEmptyLayout))
    }

    /**
     * Reloads the camera list with a null code; it has an effect only after initRelCamList has set
     * display.
     */
    private fun refreshRelCam() {
        mViewModel?.relCamConfig?.let { camConfig ->
            if (camConfig.display == true) {
                view?.findViewById<EmptyLayout>(R.id.rco_layout_empty)?.showLoading()
                mViewModel?.getRelCamList(null)
            }
        }
    }

    /**
     * A device that has a config code shows the camera panel and loads that code's cameras. A null
     * device, or one without a code, hides the panel.
     */
    private fun refreshRelCam(device: TemplateDeviceBean?) {
        mViewModel?.relCamConfig?.let { camConfig ->
            if (camConfig.display == true) {
                val relCamPanel = view?.findViewById<View>(R.id.layout_of_relative_camera_overview)
                // 获取设备 code
                device?.getConfig7Code()?.let { code ->
                    relCamPanel?.visibility = View.VISIBLE
                    view?.findViewById<EmptyLayout>(R.id.rco_layout_empty)?.showLoading()
                    mViewModel?.getRelCamList(code)
                } ?: run {
                    relCamPanel?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stores the install image so the preview can open it. Shows the image with rounded corners
     * and a no-data icon as fallback, fills the text fields, and passes the coordinates to
     * addOverlay.
     */
    open fun refreshDevice(dto: CurrDeviceBean) {
        //设置设备信息
        mCurDevThumbnail = dto.installImage ?: ""
        requireContext().let {
            ImageLoader.loadRounded(it, requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!, dto.installImage, R.mipmap
                    .icon_no_data, 8)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_charge_man)!!.text = getString(R.string.text_charge_man, dto.chargPerson)
        requireView().findViewById<AppCompatTextView>(R.id.tv_install_address)!!.text = getString(R.string.text_install_address, dto.address)
        addOverlay(dto.longitude, dto.latitude)
    }

    /**
     * Set by refreshDevice and refreshCurDevThumbnail, and read when the device image is tapped.
     */
    protected var mCurDevThumbnail: String? = null

    protected fun refreshCurDevThumbnail(url: String? = null) {
        mCurDevThumbnail = url
        view?.findViewById<AppCompatImageView>(R.id.iv_device)?.let {
            ImageLoader.loadRounded(requireContext(), it, url, R.mipmap.icon_no_data, 8)
        }
    }

    /**
     * Builds a series for the current device with the given name and label. A null yList gives
     * empty data, and with no current device the sn and name come from null values.
     */
    @Suppress("RemoveRedundantQualifierName")
    protected fun getDeviceElement(yList: List<Any?>?,
                                   seriesElementName: String,
                                   label: String? = null): DeviceElementBean {
        return mViewModel?.curDevOption.let {
            getDefDeviceElement(
                    it?.deviceSn.valid(),
                    it?.name.valid(),
                    getDefSeriesElement(
                            (yList ?: emptyList())
                                    .toTypedArray(),
                            seriesElementName
                    )
            )
                    .apply {
                        this.label = label
                    }
        }
    }

}
