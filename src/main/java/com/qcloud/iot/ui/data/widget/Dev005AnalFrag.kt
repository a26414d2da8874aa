/*
 * Builds a device analysis screen with these parts: a four-series line chart and its summary
 * panel, a sorted percentage list, a second line chart, a distribution chart, and a device info
 * card with map markers. The nested ViewModel sends the network requests and publishes each result
 * or error to its own LiveData field. bindData routes each field to a refresh method, which fills
 * its view or shows a loading, empty or error state in the matching EmptyLayout. Radio groups
 * write mFilter1 or mFilter2 into the ViewModel and then reload, so a filter always takes effect
 * on the next request. Line-chart entries in chartDevList are keyed by device serial plus one of
 * four labels, and the element, ordering and tooltip overrides all depend on that key.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.google.gson.reflect.TypeToken
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.adapters.PercentListAdapter
import com.qcloud.iot.beans.AxisDto
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.Dev005
import com.qcloud.iot.beans.DeviceElementBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYAxisBean
import com.qcloud.iot.beans.XYListBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptionsConstructor
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import com.qcloud.iot.chart.tools.ChartUtil
import com.qcloud.iot.ext.getDefDeviceElement
import com.qcloud.iot.ext.getDefSeriesElement
import com.qcloud.iot.singleton.createLineChartModel
import com.qcloud.iot.singleton.toJsArray
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import com.qc.support.widget.WebScrollView
import com.qcloud.iot.widgets.pop.SelectDeviceWithChildPop
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import app.image.ImageLoader
import app.util2.GsonHolder
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout
import timber.log.Timber
import java.math.BigDecimal

/**
 * Binds the base analysis fragment to the nested ViewModel, adding Dev005-specific charts, filters
 * and map markers to the shared device line chart.
 */
class Dev005AnalFrag : SimpleAnalysisFragment<Dev005AnalFrag.ViewModel>() {

    /**
     * Each view lookup below runs once. If it is first read before the fragment has a view, lazy
     * caches null and later reads keep returning null.
     */
    private val mEmptyLayout2: EmptyLayout? by lazy {
        view?.findViewById(R.id.layout_device_info)
    }
    
    /**
     * Empty/loading/error wrapper for the distribution chart and for the second line chart. Both
     * refreshFanChart and refreshChartData2 write to it.
     */
    private val mEmptyLayout3: EmptyLayout? by lazy {
        view?.findViewById(R.id.view_17)
    }
    
    /**
     * Empty/loading/error wrapper for the sorted percentage list that refreshChartData1 fills.
     */
    private val mEmptyLayout4: EmptyLayout? by lazy {
        view?.findViewById(R.id.view_12)
    }
    
    /**
     * Holds the summary panel. The first access inflates layout_dev_005_info into the container,
     * and lazy makes that happen only once. refreshLineChart shows it and onDeviceChange hides it.
     */
    private val mConstraintLayout: ConstraintLayout? by lazy {
        view?.findViewById<ConstraintLayout>(R.id.layout_custom_device_info)?.also {
            val inflater = LayoutInflater.from(requireContext())
            inflater.inflate(R.layout.layout_dev_005_info, it, true)
        }
    }
    
    private val mRecyclerView: RecyclerView? by lazy {
        view?.findViewById(R.id.view_19)
    }
    
    private val mChartView2: AAChartView? by lazy {
        view?.findViewById(R.id.view_18)
    }
    
    private val mDevSelector: SelectDeviceWithChildPop by lazy { DeviceSelectorFactory(this).invoke() }

    /**
     * Device tree flattened by ViewModel.analysis. It is replaced whole on each listDevice
     * emission and shared with the device selector popup.
     */
    internal val mDevOptionList: ArrayList<TemplateDeviceBean> by lazy {
        ArrayList<TemplateDeviceBean>()
    }

    private val mListAdapter: PercentListAdapter by lazy {
        PercentListAdapter(requireContext(), R.mipmap.ic_004)
    }

    /**
     * The model is built once and then mutated in place by refreshChartData2. initView3 draws it
     * empty first, so the chart view exists before any data arrives.
     */
    private val mLineChartModel2: AAChartModel by lazy {
        createLineChartModel(this).apply {
            legendEnabled = false
        }
    }
    
    /**
     * Overlays added by addLocationPoint, kept so the next refreshDevInfo can remove them from the
     * map before it draws new markers.
     */
    private val mMarkerOptionsList: ArrayList<Overlay> by lazy {
        ArrayList<Overlay>()
    }
    
    // 创建定位点
    private fun addLocationPoint(latLng: LatLng) {
        // The map view is looked up on every call. If the view is gone, no marker is added and
        // nothing is recorded.
        val mapView: TextureMapView? = view?.findViewById(R.id.map_view)
        val markerOptions = MarkerOptions().apply {
            position(latLng)
            draggable(false)
            icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location))
        }

        // Only an overlay the map actually created is remembered, so the list never holds entries
        // that cannot be removed.
        mapView?.map?.addOverlay(markerOptions)?.also { overlay ->
            mMarkerOptionsList.add(overlay)
        }
    }

    /**
     * Computes n1 as a percentage of n2, truncated to two decimals. For example, n1=1 and n2=3
     * gives 100/3 = 33.33. A zero n2 throws ArithmeticException, so every caller checks for zero
     * first.
     */
    private fun getPercent(n1: Int, n2: Int): BigDecimal {
        return BigDecimal(n1).multiply(BigDecimal(100)).divide(
            BigDecimal(n2), 2, BigDecimal.ROUND_DOWN
        )
    }

    /**
     * Fills the shared line chart with four series and the summary panel from a single response.
     * Charting follows the base order: replace the elements, set the x axis, then redraw.
     */
    private fun refreshLineChart(data: Dev005.Dto1) {
        finishRefresh()
        displayChart()
        val list2 = data.data2?.yAxis ?: listOf()
        val list3 = data.data3?.yAxis ?: listOf()
        val list = list2.run {
            val length = size.coerceAtMost(list3.size)
            ArrayList<Int>(length).apply {
                for (i in 0 until length) {
                    val n1 = list2[i]
                    val n2 = list3[i]
                    add(
                        if (n1 != 0 && n2 != 0) getPercent(n2, n1).toInt() else 0
                    )
                }
            }
        }

        // These three lists are matched by index: the data at position i is drawn under the name
        // and label at position i. Reordering one of them without the others mislabels the series.
        val dataList = arrayListOf(data.data1?.yAxis, list2, list3, data.data4?.yAxis)

        val labelList = arrayListOf(LABEL1, LABEL2, LABEL3, LABEL4)

        val nameList = arrayListOf(
            getString(R.string.cw_0031), 
            getString(R.string.cw_0038),
            getString(R.string.cw_0032),
            getString(R.string.cw_0033),
        )

        // addElement replaces any existing entry with the same serial and label, so repeated
        // refreshes do not stack duplicate series.
        for (i in 0..3) {
            val element = getDeviceElement(dataList[i], nameList[i], labelList[i])
            addElement(element)
        }
        
        val count = data.data2?.count ?: 0
        val count3 = data.data3?.count ?: 0
        // The ratio is count3 over count. For example, count=200 and count3=50 gives
        // getPercent(50,200)=25.00, shown as "25.0%". If either count is zero the text is "0%" and
        // no division happens.
        val percent = if (count != 0 && count3 != 0) {
            getPercent(count3, count).toFloat().let {
                "${it}%"
            }
        } else "0%"
        mConstraintLayout?.apply {
            visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.text_view_1)?.let {
                val count1 = data.data1?.count ?: 0
                val tip = getString(R.string.cw_0039, "$count1")
                it.text = tip
            }
            
            findViewById<AppCompatTextView>(R.id.text_view_2)?.let {
                val tip = getString(R.string.cw_0040, "$count")
                it.text = tip
            }
            
            findViewById<AppCompatTextView>(R.id.text_view_3)?.let {
                val tip = getString(R.string.cw_0041, "$count3")
                it.text = tip
            }
            
            findViewById<AppCompatTextView>(R.id.text_view_4)?.let {
                val count4 = data.data4?.count ?: 0
                val tip = getString(R.string.cw_0042, "$count4")
                it.text = tip
            }
            
            findViewById<AppCompatTextView>(R.id.text_view_5)?.let {
                val tip = getString(R.string.cw_0043, "$percent")
                it.text = tip
            }
        }

        // The x axis comes from data2 only. The other series are drawn against those categories
        // whatever their own x lists hold.
        refreshXAxis(data.data2?.xAxis ?: listOf())
        refreshChart()
    }

    /**
     * Fills the sorted percentage list. Keys and values are paired by index up to the shorter
     * list's length, and any extra entries are dropped.
     */
    private fun refreshChartData1(data: XYListBean) {
        val xList = data.xList
        val yList = data.yList
        if (xList.isNullOrEmpty() || yList.isNullOrEmpty()) {
            displayChartEmpty(mEmptyLayout4, getString(R.string.tip_no_statistics_data))
        } else {
            displayChart(mEmptyLayout4)
            val keyList = data.xList ?: listOf()
            val valueList = data.yList ?: listOf()
            val length = keyList.size.coerceAtMost(valueList.size)
            val list = ArrayList<PercentListAdapter.Item>(length).apply {
                for (i in 0 until length) {
                    val key = keyList[i]
                    // The strings come from ViewModel.getChartData1, which turns numbers into
                    // text. A string that is not numeric would make BigDecimal throw.
                    val value = BigDecimal(valueList[i])
                    val item = PercentListAdapter.Item(key, value.toFloat())
                    add(item)
                }
            }.sortedByDescending { it.percent }

            mListAdapter.replaceList(list)
        }
    }

    /**
     * Draws the distribution chart from mFanChartDataResp. An empty list, or a list whose data1
     * values are all zero or less, shows the no-data tip instead of a chart.
     */
    private fun refreshFanChart(dataList: List<Dev005.Dto2.Item>) {
        if (dataList.isEmpty()) {
            displayChartEmpty(mEmptyLayout3, getString(R.string.tip_no_statistics_data))
        } else {
            displayChart(mEmptyLayout3)
            // scale holds only the numeric values and is passed separately to
            // ChartUtil.createOptions1. data pairs each name with its value in the form [name,
            // value].
            val scale = ArrayList<Int>().also { dscLIst ->
                dataList.forEach {
                    dscLIst.add(it.data1)
                }
            }
            
            val categories = ArrayList<String>().also { categories ->
                dataList.forEach {
                    categories.add(it.name ?: "")
                }
            }

            // If every value is zero or less there is nothing to plot, so the empty state is shown
            // even though the list has entries.
            val showScale = dataList.any { it.data1 > 0 }
            if (!showScale) {
                displayChartEmpty(mEmptyLayout3, getString(R.string.tip_no_statistics_data))
            } else {
                val data = Array<Any>(scale.size) {
                    val item = dataList[it]
                    arrayOf<Any>(item.name ?: "", item.data1)
                }
                val aaChartModel = mAlarmFanChartModel
                    .categories(categories.toTypedArray())
                    .series(
                        arrayOf(
                            AASeriesElement()
                                .name("分布比例")
                                .data(data)
                        )
                    )

                val unit = "人"
                val series = "总人数"

                val aaOptions = ChartUtil.createOptions1(
                    aaChartModel,
                    scale,
                    series,
                    unit
                )
                // The chart view is looked up on every draw. If the view is gone, nothing is
                // drawn.
                view?.findViewById<AAChartView>(R.id.chart_view_fan)?.aa_drawChartWithChartOptions(aaOptions)
            }
        }
    }

    override fun initViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    /**
     * The base initialisation runs first, then the four view groups are wired up in order.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        initView1()
        initView2()
        initView3()
        initView4()
    }

    override fun bindData() {
        super.bindData()
        // Only errors marked isHandle are shown. ViewModel.onError always sets that flag, and the
        // message goes into the percentage-list wrapper.
        mViewModel?.errorValue?.observe(this) { 
            if (it.isHandle) displayChartError(mEmptyLayout4, it.getMessage(requireContext()))
        }

        // The selector gets the same list instance that was just refilled, so the popup and the
        // click check in initView1 always see the same devices.
        mViewModel?.listDevice?.observe(this) {
            mDevOptionList.apply {
                clear()
                addAll(it)
                mDevSelector.replaceList(this)
            }
        }
        
        mViewModel?.mChartDataResp?.observe(this) {
            refreshLineChart(it)
        }
        
        mViewModel?.mFanChartDataResp?.observe(this) { 
            refreshFanChart(it)
        }
        
        mViewModel?.mChartDataResp1?.observe(this) { 
            refreshChartData1(it)
        }
        
        mViewModel?.mBarChartDataErrorResp1?.observe(this) {
            displayChartError(mEmptyLayout4, it)
        }
        
        mViewModel?.mChartDataResp2?.observe(this) { 
            refreshChartData2(it)
        }
        
        mViewModel?.mBarChartDataErrorResp2?.observe(this) { 
            displayChartError(mEmptyLayout3, it)
        }
        
        mViewModel?.mDevInfoResp?.observe(this) { 
            refreshDevInfo(it)
        }
    }

    /**
     * Fills the device info card and then rebuilds the map markers. The card is only filled when
     * data1 is present, and the map part runs either way.
     */
    private fun refreshDevInfo(data: Dev005.Dto6) {
        val context = requireContext()
        displayChart(mEmptyLayout2)
        data.data1?.apply {
            val image = this.image.valid()
            // The thumbnail is also saved in the base class's mCurDevThumbnail.
            mCurDevThumbnail = image
            view?.findViewById<AppCompatImageView>(R.id.iv_device)?.apply {
                ImageLoader.loadRounded(
                    context,
                    this,
                    image,
                    R.mipmap.bmp_device,
                    8
                )
            }
            view?.findViewById<AppCompatTextView>(R.id.view_3)?.text = getString(
                R.string.cw_0047, mViewModel?.curDevOption?.name.valid()
            )
            view?.findViewById<AppCompatTextView>(R.id.view_4)?.text = getString(
                R.string.cw_0048, captureTime.valid()
            )
            view?.findViewById<AppCompatTextView>(R.id.view_5)?.text = getString(
                R.string.cw_0049, gender.valid()
            )
            view?.findViewById<AppCompatTextView>(R.id.view_6)?.text = getString(
                R.string.cw_0050, age.valid()
            )
            view?.findViewById<AppCompatTextView>(R.id.view_20)?.text = getString(
                R.string.cw_0051, mountStatus.valid()
            )
            view?.findViewById<AppCompatTextView>(R.id.view_21)?.text = getString(
                R.string.cw_0052, expression.valid()
            )
            view?.findViewById<AppCompatTextView>(R.id.view_22)?.text = getString(
                R.string.cw_0053, hairStyle.valid()
            )
            view?.findViewById<AppCompatTextView>(R.id.view_23)?.text = getString(
                R.string.cw_0054, mustache.valid()
            )
            view?.findViewById<AppCompatTextView>(R.id.view_24)?.text = getString(
                R.string.cw_0055, hat.valid()
            )
            view?.findViewById<AppCompatTextView>(R.id.view_25)?.text = getString(
                R.string.cw_0056, glassesStyle.valid()
            )
        }
        
        // 地图显示
        val list = data.data2 ?: listOf()
        // Old markers are always removed and the map hidden before the empty check. A response
        // with no locations therefore leaves the map hidden and blank.
        val mapView = view?.findViewById<TextureMapView>(R.id.map_view)
        mapView?.visibility = View.GONE
        mapView?.map?.removeOverLays(mMarkerOptionsList)
        mMarkerOptionsList.clear()
        if (list.isEmpty()) return
        
        // 在地图上添加定位点
        mapView?.visibility = View.VISIBLE
        val locationPointList = list.map {
            // A missing coordinate becomes 0. A non-numeric string makes BigDecimal throw.
            val siteLocationLatitude = BigDecimal(it.latitude ?: "0").toDouble()
            val siteLocationLongitude = BigDecimal(it.longitude ?: "0").toDouble()
            LatLng(siteLocationLatitude, siteLocationLongitude)
        }
        
        locationPointList.forEach {
            addLocationPoint(it)
        }
        
        // 镜头移到第一个定位点
        val index = locationPointList.size
        // This check always passes after the early return on an empty list. The zoom is 12 when
        // there are several points and 16 when there is one, and the camera centres on the first
        // point in the list.
        if (index > 0) {
            val zoom = if (index > 1) {
                // 多条数据
                12f
            } else {
                // 单条数据
                16f
            }
            moveCamera(locationPointList[0], zoom)
        }
    }
    
    /**
     * Draws the second line chart from mChartDataResp2 as one green series with a vertical fade
     * fill. Empty x or y data shows the no-data tip instead.
     */
    private fun refreshChartData2(data: XYAxisBean) {
        val emptyLayout = mEmptyLayout3
        val xAxis = data.xAxis
        val yAxis = data.yAxis
        if (xAxis.isNullOrEmpty() || yAxis.isNullOrEmpty()) {
            displayChartEmpty(emptyLayout, getString(R.string.tip_no_statistics_data))
        } else {
            displayChart(emptyLayout)
            val yList = data.yAxis ?: listOf()
            val element = getDefSeriesElement(
                yList.toTypedArray<Any>(),
                getString(R.string.cw_0031)
            ).apply {
                color = "#85CE61"
                fillColor = AAGradientColor.linearGradient(
                    AALinearGradientDirection.ToBottom,
                    arrayOf(
                        arrayOf(0, "rgba(133,206,97,1)"),
                        arrayOf(1, "rgba(133,206,97,0.1)")
                    )
                )
            }
            val xList = data.xAxis ?: listOf()
            // apply changes the shared lazy model, so its categories and series keep the latest
            // values after this call.
            val aaChartModel: AAChartModel = mLineChartModel2.apply {
                categories(xList.toTypedArray())
                series = arrayOf(element)
            }
            val aaOptions: AAOptions = AAOptionsConstructor
                .configureChartOptions(aaChartModel)
            // The tooltip lists every point at the hovered x as a coloured dot, the series name
            // and the bold value, followed by a fixed unit string.
            aaOptions.tooltip
                ?.useHTML(true)
                ?.formatter(
                    """
                        function () {
                            var str = '';
                            str += this.x + '<br/>';
                            for (var i = 0; i < this.points.length; i++) {
                                var thisPoint = this.points[i];
                                var prefixStr = '<span style=\"' + 'color:' + thisPoint.color + '; font-size:13px\"' + '>●</span>';
                                str += prefixStr;
                                str += thisPoint.series.name + ' <b>' + thisPoint.y + '</b> 人<br/>';
                             }
                            return str;
                        }
                    """.trimIndent()
                )
            mChartView2?.aa_drawChartWithChartOptions(aaOptions)
        }
    }
    
    private fun initView1() {
        view?.findViewById<AppCompatTextView>(R.id.text_view_111)?.apply {
            text = getString(R.string.cw_0030)
        }
        
        // The input_interface view is always hidden on this screen.
        view?.findViewById<View>(R.id.input_interface)?.visibility = View.GONE
        // Shows a toast when no devices have loaded yet. Otherwise the selector opens at the
        // bottom, anchored to the first child of the activity's content view. If that child is
        // missing, nothing opens.
        view?.findViewById<View>(R.id.img_view)?.setOnClickListener {
            if (mDevOptionList.isEmpty()) {
                showToast(R.string.toast_no_device)
            } else {
                val popup = mDevSelector
                val content = activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                content?.getChildAt(0)?.let {
                    popup.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }

    private fun initView2() {
        view?.findViewById<EmptyLayout>(R.id.layout_device_info)?.apply {
            val min = resources.getDimensionPixelSize(R.dimen.chart_view_height)
            setMinHeight(min)
        }

        val scrollView: WebScrollView? = view?.findViewById(R.id.scroll_view)
        val mapView: TextureMapView? = view?.findViewById(R.id.map_view)
        // Returning false lets the map still handle the event. The parent scroll view is told not
        // to intercept for every action except ACTION_UP, so dragging the map does not scroll the
        // page.
        mapView?.setOnTouchListener { _, event ->
            // 操作地图时不让外层滚动
            scrollView?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
            false
        }
    }

    private fun initView3() {
        // Checking view_15 sets mFilter1 to 3, and any other button sets it to 2. Only the second
        // line chart reloads here, even though countOfPreAlarm also sends mFilter1.
        view?.findViewById<RadioGroup>(R.id.view_14)?.setOnCheckedChangeListener { _, checkedId ->
            mViewModel?.run {
                mFilter1 = when(checkedId) {
                    R.id.view_15 -> 3
                    else -> 2
                }
            }
            
            getChartData2()
        }
        
        mChartView2?.aa_drawChartWithChartModel(mLineChartModel2)
    }

    /**
     * Puts the wrapper into its loading state before the request, so the next result or error
     * replaces the loading view.
     */
    private fun getChartData1() {
        displayChartLoading(mEmptyLayout4)
        mViewModel?.getChartData1()
    }

    private fun getChartData2() {
        displayChartLoading(mEmptyLayout3)
        mViewModel?.getChartData2()
    }

    private fun initView4() {
        // Retry on the list's error view sends the same request again with the current mFilter2.
        mEmptyLayout4?.setOnRetryClickListener { 
            getChartData1()
        }
        
        // view_10 maps to 2, view_9 to 3, and any other button to 1. The value is stored before
        // the reload so the request carries it.
        view?.findViewById<RadioGroup>(R.id.view_8)?.setOnCheckedChangeListener { _, checkedId ->
            mViewModel?.run {
                mFilter2 = when(checkedId) {
                    R.id.view_10 -> 2
                    R.id.view_9 -> 3
                    else -> 1
                }
            }
            
            getChartData1()
        }
        
        mRecyclerView?.apply { 
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
    
    /**
     * Reloads the two charts this class owns, leaving the base class's charts alone.
     */
    private fun refreshCustomChartData() {
        getChartData1()
        getChartData2()
    }

    /**
     * The base per-device refresh runs first, then this class's own charts.
     */
    override fun refreshChartDataWhenFilterChange() {
        refreshChartDataByCurDev()
        refreshCustomChartData()
    }

    /**
     * The current device's series is always stored under LABEL1, the same label refreshLineChart
     * uses for data1.
     */
    override fun getCurDevElement(yList: List<*>): DeviceElementBean {
        return getDeviceElement(
            yList,
            getString(R.string.cw_0031),
            LABEL1
        )
    }

    /**
     * Rebuilds every non-LABEL1 entry from the last mChartDataResp value. It chooses the y list by
     * label and passes it through getYList with left and right. Entries with any other label, or
     * with no data, become null and are dropped.
     */
    override fun getOverlyingDevChartData(left: Int, right: Int): List<DeviceElementBean> {
        val data = mViewModel?.mChartDataResp?.value
        return chartDevList.filter { LABEL1 != it.label }.map {
            val list: Array<Int>? = when(it.label) {
                LABEL2 -> {
                    data?.data2?.yAxis?.toTypedArray()
                }
                
                LABEL3 -> {
                    data?.data3?.yAxis?.toTypedArray()
                }

                LABEL4 -> {
                    data?.data4?.yAxis?.toTypedArray()
                }
                
                else -> null
            }
            
            list?.let { yList ->
                getDefDeviceElement(
                    it.deviceSn,
                    it.deviceName,
                    getDefSeriesElement(
                        getYList(yList, left, right).toTypedArray(),
                        it.element?.name
                    )
                ).apply {
                    label = it.label
                }
            }
        }.filterNotNull()
    }

    override fun getLineChartCurDevXList(): List<String> {
        return mViewModel?.mChartDataResp?.value?.data1?.xAxis ?: listOf()
    }

    override fun getLineChartCurDevYList(): List<Any> {
        return mViewModel?.mChartDataResp?.value?.data1?.yAxis ?: listOf()
    }

    /**
     * Moves the LABEL1 entry to the front of chartDevList and keeps the order of the rest. If
     * there is no LABEL1 entry, nothing changes.
     */
    override fun reorder() {
        chartDevList.run {
            val index = indexOfFirst {
                StringUtils.isEquals(LABEL1, it.label)
            }
            
            if (index != -1) {
                val element = get(index)
                removeAt(index)
                add(0, element)
            }
        }
    }

    /**
     * Matching is on serial and label together, so one device can hold all four labelled series at
     * once.
     */
    override fun addElement(element: DeviceElementBean) {
        chartDevList.run {
            // 按 sn 和 label 共同区分，保证唯一性
            val index = indexOfFirst {
                StringUtils.isEquals(it.deviceSn, element.deviceSn) && StringUtils.isEquals(
                    it.label,
                    element.label
                )
            }

            // A replaced entry is removed and appended at the end, which moves it. For example,
            // [A1, A2, A3] plus a new A1 becomes [A2, A3, A1]. reorder puts LABEL1 back in front.
            if (index != -1) removeAt(index)
            add(element)
        }
    }

    /**
     * Builds the line chart options with a tooltip that adds a per-x ratio row computed on the
     * device from the LABEL2 and LABEL3 series.
     */
    override fun getAAOptions(chartModel: AAChartModel): AAOptions {
        val list2: List<Any?> = chartDevList
            .find { LABEL2 == it.label }
            ?.element
            ?.data
            ?.toMutableList() ?: listOf()

        val list3: List<Any?> = chartDevList
            .find { LABEL3 == it.label }
            ?.element
            ?.data
            ?.toMutableList() ?: listOf()

        // The ratio at index i is LABEL3 over LABEL2 as a percentage. For example, 100 over 250
        // gives "40.0%". Only non-zero Int values are divided; anything else, including a Double,
        // gives "0%".
        val scaleList = list2.run {
            val length = size.coerceAtMost(list3.size)
            ArrayList<String>(length).apply {
                for (i in 0 until length) {
                    val n1 = list2[i]
                    val n2 = list3[i]
                    add(
                        if (n1 is Int && n1 != 0 && n2 is Int && n2 != 0) {
                            val percent = getPercent(n2, n1)
                            "${percent.toFloat()}%"
                        } else {
                            "0%"
                        }
                    )
                }
            }
        }

        // The categories and ratios are written into the script as literal arrays. The script
        // finds the hovered x in the categories and reads the ratio at that same index.
        val xList = chartModel.categories?.toMutableList() ?: listOf()
        val aaOptions = AAOptionsConstructor.configureChartOptions(chartModel)
        aaOptions.tooltip
            ?.useHTML(true)
            ?.formatter(
                """
                function () {
                    var str = '';
                    var x = this.x;
                    var arr1 = ${xList.toTypedArray().toJsArray()};
                    var arr2 = ${scaleList.toTypedArray().toJsArray()};
                    var index = arr1.indexOf(x);
                    str += x + '<br/>';
                    for (var i = 0; i < this.points.length; i++) {
                        var thisPoint = this.points[i];
                        var prefixStr = '<span style=\"' + 'color:' + thisPoint.color + '; font-size:13px\"' + '>●</span>';
                        str += prefixStr;
                        str += thisPoint.series.name + ' <b>' + thisPoint.y + '</b> 人<br/>';
                     }
                     str += '<span style=\"' + 'color:#00000000; font-size:13px\"' + '>●</span>口罩佩戴率 <b>' + arr2[index] + '</b><br/>';
                    return str;
                }
                """.trimIndent()
            )
        return aaOptions
    }

    /**
     * Hides the summary panel until refreshLineChart shows it again, then reloads both custom
     * charts for the new device.
     */
    public override fun onDeviceChange(device: TemplateDeviceBean?) {
        mConstraintLayout?.visibility = View.GONE
        refreshCustomChartData()
    }

    override val layoutId: Int get() = R.layout.frag_dev_005_anal

    override fun refreshDevice(dto: CurrDeviceBean) {}
    
    /**
     * Tells the base class not to use its own distribution chart view. This class draws into
     * chart_view_fan itself.
     */
    override fun withAlarmFanChartView(): Boolean {
        return false
    }

    /**
     * Sends the Dev005 requests and publishes each result or error to its own LiveData, which the
     * fragment observes in bindData.
     */
    class ViewModel : SimpleAnalysisVMImpl() {
        /**
         * Sent by countOfPreAlarm (dev005Api5) and getChartData2 (dev005Api7). initView3 sets it.
         */
        var mFilter1 = 2
        /**
         * Sent by getChartData1 (dev005Api6). initView4 sets it.
         */
        var mFilter2 = 1

        val mChartDataResp: MutableLiveData<Dev005.Dto1> by lazy { MutableLiveData<Dev005.Dto1>() }
        val mFanChartDataResp: MutableLiveData<List<Dev005.Dto2.Item>> by lazy { MutableLiveData<List<Dev005.Dto2.Item>>() }

        val mChartDataResp1: MutableLiveData<XYListBean> by lazy { MutableLiveData<XYListBean>() }
        val mBarChartDataErrorResp1: MutableLiveData<String> by lazy { MutableLiveData<String>() }
        
        val mChartDataResp2: MutableLiveData<XYAxisBean> by lazy { MutableLiveData<XYAxisBean>() }
        val mBarChartDataErrorResp2: MutableLiveData<String> by lazy { MutableLiveData<String>() }
        
        val mDevInfoResp: MutableLiveData<Dev005.Dto6> by lazy { MutableLiveData<Dev005.Dto6>() }

        /**
         * isHandle(true) makes the fragment's errorValue observer show the message. Without it the
         * error is ignored.
         */
        private fun onError(error: String) {
            errorValue.value = LoadResBean.builder()
                .isHandle(true)
                .message(error)
                .build()
        }

        /**
         * Flattens the root, mount and person tree into one list in pre-order, with isChild set to
         * 1, 2 or 3. An empty input reports an error and returns without setting listDevice.
         */
        private fun analysis(devList: List<Dev005.Dto3>) {
            ArrayList<TemplateDeviceBean>().run {
                fun addItem(): TemplateDeviceBean {
                    return TemplateDeviceBean().also { add(it) }
                }
                
                if (devList.isEmpty()) {
                    onError("该账号还没有设备数据哦")
                    return
                } else devList.forEach { rootDev ->
                    // 根节点
                    val rootSnList = ArrayList<String>()
                    addItem().apply {
                        isChild = 1
                        name = rootDev.rootName

                        // Children are visited in reverse. For example, persons [A, B] are added
                        // as B then A, and the mount's deviceSn becomes "B;A".
                        rootDev.rootList?.reversed()?.forEach { mountDev ->
                            addItem().apply {
                                isChild = 2
                                name = mountDev.mountName
                                Timber.d("name $name")

                                val personSnList = ArrayList<String>()
                                mountDev.personList
                                    ?.reversed()
                                    ?.forEach { person ->
                                        addItem().apply {
                                            isChild = 3
                                            name = person.name
                                            deviceSn = person.deviceSn
                                            deviceLabelName = person.deviceLabelName
                                            personSnList.add(person.deviceSn.valid())
                                        }
                                    }
                                // A mount's serial is its persons' serials joined with ";", and
                                // that string is also collected for the root.
                                StringUtils
                                    .join(personSnList, ";")
                                    .also {
                                        deviceSn = it
                                        rootSnList.add(it)
                                    }
                            }
                        }
                        
                        // The root's serial joins its mounts' joined serials. For example, mounts
                        // "B;A" and "D;C" give "B;A;D;C".
                        StringUtils
                            .join(rootSnList, ";")
                            .also {
                                deviceSn = it
                            }
                    }
                }

                // The first entry, which is the first root, is marked selected before the list is
                // published.
                if (isNotEmpty()) {
                    get(0).isSelect = true
                }
                listDevice.value = this
            }
        }

        //<editor-fold desc="Load Local Data...">
        private fun loadLocalDevices() {
            var json = """
                {"message":"操作成功","exceptionMessage":null,"status":200,"loadUrl":null,"data":{},"totalRow":1,"pageSize":9999,"pageNo":1,"results":[{"rootName":"全区防疫人卡分析","rootList":[{"personList":[{"id":"3f9d99c752234c578dff08cd5ea37be4","createDate":"2022-01-29 11:30:57","updateDate":"2022-01-29 13:50:38","createUser":"be23d8f1ecd04718bd78681887d556ed","updateUser":"be23d8f1ecd04718bd78681887d556ed","sceneCode":"renlian1","sceneConfig":"{\"renkaguishu\":\"人卡1\"}","address":"示例园区1号","chargPersonId":"be23d8f1ecd04718bd78681887d556ed","chargPerson":"DEMO","chargPersonPhone":"13000000000","cityCode":"440400000000","cityName":"珠海市","communityId":"3699065fea7940608bfdddee238e39ab","communityName":"高新区","delayNotifyTime":null,"delayNotify":0,"deviceId":"2e371a7268f04678bea53cf18082453b","deviceSn":"QC00070007070100000002","deviceClassifyName":"影像","deviceTypeName":"人脸抓拍分析","deviceLabelName":"人卡1","customButtons":null,"deviceConnectionStatus":"在线","deviceConnectionStatusKey":0,"districtCode":"440402000000","districtName":"香洲区","installImage":"7654e58661fd4818accac3c9e9f02d1b","installImageUrl":null,"latitude":"22.368013","longitude":"113.594425","name":"人脸防疫#2","noticeEndTime":"","noticeStartTime":"","idCard":null,"workStatus":1,"hasWarn":0,"workStatusIcon":null,"workStatusStr":"启动监测","provinceCode":"440000000000","provinceName":"广东省","remark":null,"smsNoticeStatus":1,"telephoneNoticeStatus":1,"urgencyPerson":"[]","zipCode":null,"personWarnContent":null}],"mountName":"人卡1"}]}]}
            """.trimIndent()
            val type = object : TypeToken<ResultsResponse<Dev005.Dto3>>() {}.type
            val results: List<Dev005.Dto3> = GsonHolder.gsonRef
                .fromJson<ResultsResponse<Dev005.Dto3>>(json, type)
                .results ?: mutableListOf()
            analysis(results)
        }
        
        private fun loadLocalElements() {
            var json = """
                [{"elementDesc":"车流量","element":"D_DEVICE_KAKOU_CLL_"},{"elementDesc":"车牌地","element":"D_DEVICE_KAKOU_CPD_"},{"elementDesc":"新能源","element":"D_DEVICE_KAKOU_NEC_CLL_"},{"elementDesc":"峰值","element":"D_DEVICE_KAKOU_CLL_"}]
            """.trimIndent()
            val type = object : TypeToken<List<ElementBean>>() {}.type
            listElement.value = GsonHolder.gsonRef.fromJson(json, type)
        }

        private fun loadLocalFanData(): List<Dev005.Dto2.Item> {
            var json = """
                {"message":"操作成功","exceptionMessage":null,"status":200,"loadUrl":null,"data":{"bingData":[{"all":100,"leave":70,"name":"nam1","enter":30,"x":0},{"all":200,"leave":120,"name":"name2","enter":80,"x":0},{"all":60,"leave":2,"name":"name3","enter":58,"x":0},{"all":66,"leave":33,"name":"name4","enter":33,"x":0}]}}
            """.trimIndent()
            val type = object : TypeToken<BaseResponse<Dev005.Dto2>>() {}.type
            val data = GsonHolder.gsonRef.fromJson<BaseResponse<Dev005.Dto2>>(json, type).data
            return data?.dataList ?: listOf()
        }

        private fun loadLocalDeviceInfo() {
            var json = """
                {"licensePlate":"粤X12345","chargPerson":"LUFFY","address":"凤凰山隧道-道路","captureTime":"2022-01-29 10:17:45","installImage":"https://images.example/vehicle_pic_20220129-101745-363.jpg","latitude":22.328161489071988,"warnDate":"2022-01-29 10:17:45","mountStatus":"进关","longitude":113.54311470142174,"mountName":"凤凰山隧道"}
            """.trimIndent()
            val bean = GsonHolder.gsonRef.fromJson(json, CurrDeviceBean::class.java)
            deviceInfo.value = bean
        }
        
        private fun loadLocalLineChart() {
            var json = """
                {"message":"操作成功","exceptionMessage":null,"status":200,"loadUrl":null,"data":{"all":{"yAxis":[500,400,300,200,100],"xAxis":["2022-01-29 00:30","2022-01-29 01:00","2022-01-29 01:30","2022-01-29 02:00","2022-01-29 02:30"],"count":18219},"enter":{"yAxis":[250,200,150,100,50],"xAxis":["2022-01-29 00:30","2022-01-29 01:00","2022-01-29 01:30","2022-01-29 02:00","2022-01-29 02:30"],"count":13327},"leave":{"yAxis":[100,80,60,40,20],"xAxis":["2022-01-29 00:30","2022-01-29 01:00","2022-01-29 01:30","2022-01-29 02:00","2022-01-29 02:30","2022-01-29 03:00"],"count":4892},"x":{"yAxis":[100,80,85,92,75],"xAxis":["2022-01-29 00:30","2022-01-29 01:00","2022-01-29 01:30","2022-01-29 02:00","2022-01-29 02:30","2022-01-29 03:00"],"count":4892}}}
            """.trimIndent()
            val type = object : TypeToken<BaseResponse<Dev005.Dto1>>() {}.type
            val response: BaseResponse<Dev005.Dto1>? = GsonHolder.gsonRef.fromJson(json, type)
            mChartDataResp.value = response?.data
        }
        
        private fun loadLocalChartData1() {
            var json = """
                {"message":"操作成功","exceptionMessage":null,"status":200,"loadUrl":null,"data":{"yAxis":[100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100],"xAxis":["1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20"]}}
            """.trimIndent()
            val type = object : TypeToken<BaseResponse<AxisDto>>() {}.type
            val bean = GsonHolder.gsonRef.fromJson<BaseResponse<AxisDto>>(json, type)
            mChartDataResp1.value = XYListBean().apply {
                xList = bean.data?.xAxis
                yList = bean.data?.yAxis?.map {
                    it.toString()
                }
            }
        }
        
        private fun loadLocalChartData2() {
            var json = """
                {"message":"操作成功","exceptionMessage":null,"status":200,"loadUrl":null,"data":{"yAxis":[500,400,300,200,100],"xAxis":["2022-01-29 00:30","2022-01-29 01:00","2022-01-29 01:30","2022-01-29 02:00","2022-01-29 02:30"]}}
            """.trimIndent()
            val type = object : TypeToken<BaseResponse<XYAxisBean>>() {}.type
            val response = GsonHolder.gsonRef.fromJson<BaseResponse<XYAxisBean>>(json, type)
            mChartDataResp2.postValue(response.data)
        }
        //</editor-fold>

        override fun listDevice() {
            // A missing results field is treated as an empty list, so analysis reports the
            // no-device error.
            mModule.dev005Api1(templateId).enqueue(object : ModuleCallback<ResultsResponse<Dev005.Dto3>>() {
                override fun onSuccess(data: ResultsResponse<Dev005.Dto3>) {
                    val devList = data.results ?: listOf()
                    analysis(devList)
                }

                override fun onError(status: Int, msg: String) {
                    this@ViewModel.onError(msg)
                }
            })
        }

        /**
         * Returns null, so the base class builds no generic chart request for this device type.
         */
        override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>>? = null

        override fun loadElement() {
            mModule.dev005Api2(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
                override fun onSuccess(data: BaseResponse<ReturnDataBean<ElementBean>>) {
                    listElement.value = data.data?.list ?: listOf()
                }

                override fun onError(status: Int, msg: String) {
                    elementError.value = msg
                }
            })
        }

        override fun countData() {
            val element = curEleOption?.element.valid()
            // A success with null data is treated as a failure. Otherwise the response is stamped
            // with the current deviceSn before it is published.
            mModule.dev005Api3(type, deviceSn, element, date, 0).enqueue(object : ModuleCallback<BaseResponse<Dev005.Dto1>>() {
                override fun onSuccess(data: BaseResponse<Dev005.Dto1>) {
                    val respData = data.data
                    if (respData == null) {
                        chartError.value = "加载数据失败"
                    } else {
                        respData.deviceSn = deviceSn
                        mChartDataResp.value = respData
                    }
                }

                override fun onError(status: Int, msg: String) {
                    chartError.value = msg
                }
            })
        }

        override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        }

        override fun getDeviceInfo() {
            mModule.dev005Api8(deviceSn).enqueue(DeviceInfoCallback(this))
        }

        override fun countOfPreAlarm() {
            // A missing body or list publishes an empty list, which refreshFanChart shows as the
            // no-data state.
            mModule.dev005Api5(deviceSn, mFilter1).enqueue(object : ModuleCallback<BaseResponse<Dev005.Dto2>>() {
                override fun onSuccess(data: BaseResponse<Dev005.Dto2>) {
                    mFanChartDataResp.value = data.data?.dataList ?: listOf()
                }

                override fun onError(status: Int, message: String) {
                    preAlarmError.value = message
                }
            })
        }
        
        /**
         * The y values are turned into strings for XYListBean. refreshChartData1 parses them back
         * into BigDecimal.
         */
        fun getChartData1() {
            mModule.dev005Api6(deviceSn, mFilter2)
                .enqueue(object : ModuleCallback<BaseResponse<AxisDto>>() {
                override fun onSuccess(data: BaseResponse<AxisDto>) {
                    mChartDataResp1.value = XYListBean().apply {
                        xList = data.data?.xAxis
                        yList = data.data?.yAxis?.map {
                            it.toString()
                        }
                    }
                }

                override fun onError(status: Int, message: String) {
                    mBarChartDataErrorResp1.value = message
                }
            })
        }
        
        /**
         * A null data field is published as is. refreshChartData2 treats it as empty through its
         * null checks.
         */
        fun getChartData2() {
            mModule.dev005Api7(deviceSn, mFilter1)
                .enqueue(object : ModuleCallback<BaseResponse<XYAxisBean>>() {
                override fun onSuccess(data: BaseResponse<XYAxisBean>) {
                    mChartDataResp2.value = data.data
                }

                override fun onError(status: Int, message: String) {
                    mBarChartDataErrorResp2.value = message
                }
            })
        }
    }

    companion object {
        /**
         * These four labels key the line-chart series. LABEL1 is the current device's data1, and
         * LABEL2–LABEL4 are data2–data4.
         */
        private const val LABEL1 = "1"
        private const val LABEL2 = "2"
        private const val LABEL3 = "3"
        private const val LABEL4 = "4"

        /**
         * Creates the fragment with the template ID stored in its arguments under the key
         * "TEMPLATE_ID".
         */
        fun newInstance(id: String) = Dev005AnalFrag().apply {
            arguments = Bundle().apply {
                putString("TEMPLATE_ID", id)
            }
        }
    }
}
