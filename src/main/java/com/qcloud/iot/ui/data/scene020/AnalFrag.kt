/*
 * Drives an analysis screen with a main chart, three secondary charts, a device-info card with a
 * map, and a device selector, each fed by a view-model LiveData stream observed in bindData. A
 * filter change calls refreshChartDataWhenFilterChange, which redraws the main chart and calls
 * refresh on each secondary chart; those charts load data through the mRequest callbacks set in
 * the initOtherChart methods. Each successful main-chart response is stored in ChartDataCache and
 * becomes a set of entries in chartDevList. Each entry has a 1-based string label that later picks
 * its cached row, its series name and its colour during zoom and recolouring. The current element
 * option key chooses line mode (ELEMENT_KEY1, ELEMENT_KEY4) or stacked bar mode (ELEMENT_KEY2,
 * ELEMENT_KEY3).
 */
package com.qcloud.iot.ui.data.scene020

import android.text.Layout
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DeviceElementBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.beans.XYAxisBean
import com.qcloud.iot.beans.XYListBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import com.qcloud.iot.chart.tools.ChartUtil
import com.qcloud.iot.ext.getDefDeviceElement
import com.qcloud.iot.ext.getDefSeriesElement
import com.qcloud.iot.singleton.createColumnChartModel
import com.qcloud.iot.singleton.createLineChartModel
import com.qcloud.iot.singleton.toJsArray
import com.qcloud.iot.ui.data.scene020.view.PercentView
import com.qcloud.iot.ui.data.scene020.view.XcmPercentPreview
import com.qcloud.iot.ui.data.widget.SimpleAnalysisFragment
import com.qcloud.iot.widgets.BarChartView
import com.qc.support.widget.WebScrollView
import com.qcloud.iot.widgets.pop.DevSelector1
import com.qcloud.iot.widgets.pop.KeyValuePop
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout
import com.qcloud.qclib.widget.customview.fulltext.FullTextView
import java.math.BigDecimal
import timber.log.Timber

/**
 * Per-screen helpers such as selectors, chart models, colour and name lists are lazy fields. Each
 * is built on first use and then reused across every refresh.
 */
class AnalFrag : SimpleAnalysisFragment<ViewModel>() {

    /**
     * Keys compared against curEleOption.key to choose the chart mode, and against
     * curEleOption.element to choose the summary text.
     */
    companion object {
        const val ELEMENT_KEY1 = "SHIDUAN"
        const val ELEMENT_KEY2 = "SHEQU"
        const val ELEMENT_KEY3 = "D_DEVICE_JIANKANGMA_XCKCS_"
        const val ELEMENT_KEY4 = "RYTYPE"
        /**
         * Label of the current-device series. getPosFromLabel maps it to index 0, so it takes
         * cached row 0, the first series name and the first colour, and reorder moves it to the
         * front.
         */
        private const val FIRST_LABEL = "1"
    }

    /**
     * Null until the first successful main-chart response. Until then the zoom helpers fall back
     * to empty lists or to each element's own data.
     */
    private var mChartDataCache: ChartDataCache? = null
    /**
     * Device options taken from listDevice. The device tab checks it for emptiness before it opens
     * mSelector1.
     */
    private val mDevOptList by lazy(DevOptListInitializer)

    /**
     * The popup currently open for a percent-chart cell. It is kept so that a new tap, a scroll or
     * a page change can dismiss it.
     */
    private var mXcmPercentPreview: XcmPercentPreview? = null

    private val mSelector1 by lazy(Selector1Initializer(this))

    /**
     * Built with Normal stacking, but refreshMainChartLine sets the active lineChartModel to False
     * stacking before line data is drawn.
     */
    private val mLineChartModel by lazy {
        createLineChartModel().apply {
            stacking = AAChartStackingType.Normal
        }
    }

    private val mBarChartModel by lazy {
        createColumnChartModel()
    }

    /**
     * Overlays placed on the map, kept so the next device-info response can remove them before it
     * adds new markers.
     */
    private val mMarkerOptionsList by lazy(MarkerOptionsListInitializer)

    /**
     * by lazy caches its first result, so a read before the fragment view exists stays null for
     * the life of the fragment.
     */
    private val mViewRecentlyText: AppCompatTextView? by lazy { view?.findViewById(R.id.wg_5) }
    private val mRecentlyOptSelector by lazy(RecentlyOptSelectorInitializer(this))
    private val mColorList1 by lazy(ColorList1Initializer)


    private val mLinearGradientColorList by lazy(LinearGradientColorListInitializer)

    private val mLineChartNameList1 by lazy(LineChartNameList1Initializer)
    private val mLineChartNameList2 by lazy(LineChartNameList2Initializer)


    override val layoutId: Int
        get() = R.layout.frag_anal_scene020

    override fun initViewModel(): Class<ViewModel> = ViewModel::class.java

    /**
     * Called when a recent-range option is picked. It clears the explicit date and month, sets the
     * view-model type to 5 and its days key from the option, then redraws every chart.
     */
    fun onRecentlyOptChange(opt: KeyValueBean2) {
        mViewRecentlyText?.text = opt.label
        mTvDate?.text = ""
        mTvMonth?.text = ""
        mViewModel?.date = ""
        mViewModel?.type = 5
        mViewModel?.resetDaysKey(opt.key)
        refreshChartDataWhenFilterChange()
    }

    /**
     * Reuses the shared part-1 header for this screen: sets a left icon, hides the right icon and
     * turns on the date-range dropdown.
     */
    private fun initPart1Ui() {
        //设置数据分析icon
        view?.findViewById<AppCompatTextView>(R.id.tv_part1_title)
            ?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.ic_010
                ), null, null, null
            )
        view?.findViewById<View>(R.id.part1_ic_right)?.visibility = View.GONE
        //设定最近选择
        view?.findViewById<View>(R.id.wg_drop_container)?.run {
            visibility = View.VISIBLE
            // Opens the range popup at the bottom of the window that holds the tapped view.
            setOnClickListener { mRecentlyOptSelector.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
        }
        mViewRecentlyText?.hint = "请选择日期范围"
    }

    /**
     * Returns true only for ELEMENT_KEY1 or ELEMENT_KEY4. A null or non-string key gives false, so
     * the column model is used.
     */
    private fun isLineChartModel(): Boolean {
        val isLineChartModel = mViewModel?.curEleOption?.key.run {
            (this is String) && (ELEMENT_KEY1 == this || ELEMENT_KEY4 == this)
        }
        Timber.tag("testing").d("is line chart model? $isLineChartModel")
        return isLineChartModel
    }

    //刷新主图之外的其他chart（每次过滤器变化时调用）
    private fun refreshOtherChart() {
        view?.findViewById<PercentView>(R.id.as20v1)?.refresh()
        view?.findViewById<BarChartView>(R.id.as20v2)?.refresh()
        view?.findViewById<BarChartView>(R.id.as20v3)?.refresh()
    }

    //百度地图
    private fun addLocationPoint(latLng: LatLng) {
        // Adds a marker that cannot be dragged. The returned Overlay is recorded only when the map
        // view, its map and the overlay are all non-null.
        val option = MarkerOptions()
            .position(latLng)
            .draggable(false)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location))
        getMapView()?.map?.addOverlay(option)?.run { mMarkerOptionsList.add(this) }
    }


    /**
     * Wires the percent chart. Its request loads chart-1 data, and a cell tap opens a popup built
     * from the mResp3 lists at the tapped position.
     */
    private fun initOtherChart1() {
        view?.findViewById<PercentView>(R.id.as20v1)?.let {
            //viewModel方面
            it.mRequest = object : PercentView.IRequest {
                override fun invoke(pos: Int) {
                    mViewModel?.getOtherChart1Data()
                }
            }
            //view方面
            it.setOnCellClickListener { cellView, x, y, position ->
                if (mXcmPercentPreview?.isShowing == true) mXcmPercentPreview?.dismiss()
                val resp = mViewModel?.mResp3?.value?.resp
                val tArr = resp?.xAxis ?: listOf()
                val hArr = resp?.yAxis ?: listOf()
                val kArr = resp?.codeList1 ?: listOf()
                val tripArr = resp?.codeList2 ?: listOf()
                // Each list is read with a bounds check, so a shorter list yields null for that
                // entry, which is then passed through valid(). For example, with 5 x values and 3
                // trip codes, position 4 gets a time but a null trip code.
                val t = if (position in 0 until tArr.size) tArr[position] else null
                val k = if (position in 0 until kArr.size) kArr[position] else null
                val trip = if (position in 0 until tripArr.size) tripArr[position] else null
                val h = if (position in 0 until hArr.size) hArr[position] else null
                val v = XcmPercentPreview(requireContext()).apply {
                    setData(t.valid(), "健康码：${k.valid()}", "行程码：${trip.valid()}", "行程卡打卡率：${h.valid()}%")
                }
                // The tap coordinates from the cell listener are used as offsets from the cell
                // view, so the popup opens near the touch point.
                v.showAsDropDown(cellView, x.toInt(), y.toInt(), Gravity.TOP or Gravity.START)
                mXcmPercentPreview = v
            }
            it.getViewBinding().wg1v1.text = "行程卡打卡量排行"
            it.getViewBinding().wg1v2.visibility = View.GONE
        }
    }

    /**
     * Sets the nucleic-acid bar chart to stacked columns with a legend. When chartModel is null,
     * only the title and the hidden header view change.
     */
    private fun initOtherChart2() {
        view?.findViewById<BarChartView>(R.id.as20v2)?.run {
            mRequest = object : BarChartView.IRequest {
                override fun invoke(pos: Int) {
                    mViewModel?.getOtherChart2Data()
                }
            }
            val chart = chartModel
            chart?.stacking = AAChartStackingType.Normal
            chart?.legendEnabled = true
            viewBinding.wg3v1.text = "核酸分析"
            viewBinding.wg3v2.visibility = View.GONE
        }
    }

    /**
     * Same setup as chart 2, but for the vaccine chart, which loads its data through
     * getOtherChart3Data.
     */
    private fun initOtherChart3() {
        view?.findViewById<BarChartView>(R.id.as20v3)?.run {
            mRequest = object : BarChartView.IRequest {
                override fun invoke(pos: Int) {
                    mViewModel?.getOtherChart3Data()
                }
            }
            val chart = chartModel
            chart?.stacking = AAChartStackingType.Normal
            chart?.legendEnabled = true
            viewBinding.wg3v1.text = "疫苗分析"
            viewBinding.wg3v2.visibility = View.GONE
        }
    }

    /**
     * Builds on the base setup: a page scroll closes any open cell popup, and the header, the
     * device card and the device tab are adjusted before the three secondary charts are wired.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        view?.findViewById<WebScrollView>(R.id.as20v4)?.mOnScrollChanged = { _, _, _, _ ->
            if (mXcmPercentPreview != null) {
                if (mXcmPercentPreview?.isShowing == true) mXcmPercentPreview?.dismiss()
            }
        }
        //重新初始化view
        initPart1Ui()
        view?.run {
            val tvTitle = findViewById<AppCompatTextView>(R.id.tv_part1_title)
            tvTitle?.text = "数字哨兵监测数据"
            findViewById<View?>(R.id.ll_part2_device)?.visibility = View.GONE
            findViewById<View>(R.id.tab_dev_container)?.setOnClickListener {
                // An empty device list shows a toast instead of the selector.
                if (mDevOptList.isEmpty()) showToast("暂无设备可选") else {
                    // 弹窗挂在宿主Activity内容布局的第一个子view上
                    val contentView = activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                    // Nothing opens if the activity is detached or its content layout has no
                    // child.
                    contentView?.getChildAt(0)?.let { child ->
                        mSelector1.showAtLocation(child, Gravity.BOTTOM, 0, 0)
                    }
                }
            }
        }
        initOtherChart1()
        initOtherChart2()
        initOtherChart3()
    }

    /**
     * Registers one observer per view-model stream, with the fragment as lifecycle owner. Each
     * observer routes its response to the card, selector or chart that it updates.
     */
    override fun bindData() {
        super.bindData()
        val rootView = view
        // Device-info card: a failed response shows the error text in its EmptyLayout, a success
        // with null data shows the empty prompt, and anything else fills the text fields and the
        // map.
        mViewModel?.mRealTimeDevResp?.observe(this, Observer { resp ->
            val errorLayout = rootView?.findViewById<EmptyLayout>(R.id.lsi20v2)
            val data = resp.resp
            val isOk = resp.success

            if (isOk) {
                if (null == data) {
                    displayChartEmpty(errorLayout, "暂无数据")
                } else {
                    displayChart(errorLayout)
                    rootView?.findViewById<FullTextView>(R.id.lsi20v4)
                        ?.setMText(String.format("场所地点：%s", data.mP10.valid("无")))
                    rootView?.findViewById<FullTextView>(R.id.lsi20v5)
                        ?.setMText(String.format("打卡时间：%s", data.mP11.valid("无")))
                    rootView?.findViewById<FullTextView>(R.id.lsi20v6)
                        ?.setMText(String.format("所属区域：%s", data.mP6.valid("无")))
                    rootView?.findViewById<FullTextView>(R.id.lsi20v14)
                        ?.setMText(String.format("疫苗：%s", data.mP12.valid("无记录")))
                    rootView?.findViewById<FullTextView>(R.id.lsi20v16)?.setMText(
                        String.format(
                            "属性：%s（%s）", data.mP17.valid(), data.mP16.valid()
                        )
                    )

                    val lsi20v8 = rootView?.findViewById<AppCompatTextView>(R.id.lsi20v8)//打卡人
                    val lsi20v10 = rootView?.findViewById<AppCompatTextView>(R.id.lsi20v10)//体温
                    val lsi20v11 = rootView?.findViewById<AppCompatTextView>(R.id.lsi20v11)//健康码
                    val lsi20v15 = rootView?.findViewById<AppCompatTextView>(R.id.lsi20v15)//核酸

                    val tvName = String.format("打卡人：%s", data.mP14.valid("无"))
                    val tvTemp = String.format("体温：%s", data.mP15.valid("无"))
                    val tvHealthCode = String.format("健康码：%s", data.mP4.valid("无"))
                    val tvZhsAcid = String.format("核酸：%s", data.mP7.valid("无记录"))
                    try {
                        // The four labels share one minimum width so that their columns line up.
                        // The width is measured from the string with the most characters, using
                        // the paint of the first label. Example: a measured 83.456 rounds to
                        // 83.46, truncates to 83 and becomes 89.
                        var t = if (tvTemp.length > tvName.length) tvTemp else tvName
                        t = if (tvHealthCode.length > t.length) tvHealthCode else t
                        t = if (tvZhsAcid.length > t.length) tvZhsAcid else t
                        val w = Layout.getDesiredWidth(t, lsi20v8?.paint).toBigDecimal()
                        val min = w.setScale(2, BigDecimal.ROUND_HALF_UP).toInt() + 6
                        lsi20v8?.minWidth = min
                        lsi20v10?.minWidth = min
                        lsi20v11?.minWidth = min
                        lsi20v15?.minWidth = min
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    lsi20v8?.text = tvName
                    lsi20v10?.text = tvTemp
                    lsi20v11?.text = tvHealthCode
                    lsi20v15?.text = tvZhsAcid

                    // The map is hidden and its markers cleared on every response, so a response
                    // without points leaves no stale markers.
                    val mp13 = data.mP13 ?: listOf()
                    val mapView = getMapView()
                    mapView?.visibility = View.GONE
                    mapView?.map?.removeOverLays(mMarkerOptionsList)
                    mMarkerOptionsList.clear()
                    if (mp13.isNotEmpty()) {
                        mapView?.visibility = View.VISIBLE
                        // Each entry's mP5 and mP6 are parsed as latitude and longitude. Text that
                        // BigDecimal cannot parse becomes null, and that point is dropped.
                        mp13.map {
                            try {
                                BigDecimal(it.mP5.valid()).toDouble()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            } to try {
                                BigDecimal(it.mP6.valid()).toDouble()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }.map {
                            if (it.first != null && it.second != null) LatLng(
                                it.first!!,
                                it.second!!
                            ) else null
                        }.filterNotNull().run {
                            forEach { addLocationPoint(it) }
                            // The camera moves to the first valid point, at zoom 12 when there are
                            // several points and 16 for one. If every entry fails to parse, the
                            // map stays visible with no markers and no camera move.
                            if (isNotEmpty()) moveCamera(first(), if (size > 1) 12f else 16f)
                        }
                    } else {
                        mapView?.visibility = View.GONE
                    }
                }

            } else {
                displayChartError(errorLayout, resp.error ?: "请求失败")
            }
        })

        // Replaces the whole option list. The selector receives every device plus a second list
        // that leaves out entries whose isChild is 3.
        mViewModel?.listDevice?.observe(this, Observer {
            mDevOptList.clear()
            mDevOptList.addAll(it)
            mSelector1.refreshDataList(mDevOptList, mDevOptList.filter { 3 != it.isChild })
        })

        // Only errors flagged isHandle are shown, and they appear in the main chart layout.
        mViewModel?.errorValue?.observe(this, Observer { e ->
            if (e.isHandle) displayChartError(rootView?.findViewById(R.id.layout_of_main), e.getMessage(requireContext()))
        })

        mViewModel?.mChartDataResp?.observe(this, Observer {
            onMainChartResp(it)
        })

        mViewModel?.mResp3?.observe(this, Observer { refreshOtherChart1Data(it) })

        mViewModel?.mResp4?.observe(this, Observer { refreshOtherChart2(it) })

        mViewModel?.mResp5?.observe(this, Observer { refreshOtherChart3(it) })
    }

    /**
     * Converts the mResp3 payload into the XYListBean that PercentView takes. The y values keep
     * their order and each gets a blank x label, while success and error pass through unchanged.
     * Cell popups read their text from mResp3 itself by position.
     */
    private fun refreshOtherChart1Data(resp: ValueResp<Data.I8>) {
        val data = resp.resp
        val values = data?.yAxis ?: listOf()
        val labels = arrayListOf<String>()
        values.indices.forEach { labels.add("") }
        val hasError = !resp.success
        val error = resp.error

        val bean = XYListBean()
        bean.xList = labels
        bean.yList = values
        val r = ValueResp(bean, !hasError, error)
        view?.findViewById<PercentView>(R.id.as20v1)?.finishRefresh(r)
    }

    /**
     * After the base refresh, picks the line model for ELEMENT_KEY1 and ELEMENT_KEY4 and the
     * column model for any other key. It then turns off that model's legend, makes it the active
     * lineChartModel and draws it.
     */
    override fun refreshChartDataByCurDev() {
        super.refreshChartDataByCurDev()
        val chart = if (isLineChartModel()) mLineChartModel else mBarChartModel
        chart.legendEnabled(false)
        this.lineChartModel = chart
        view?.findViewById<AAChartView>(R.id.line_chart)?.aa_drawChartWithChartModel(chart)
    }

    //把新的设备数据添加到chartDevList中
    override fun addElement(element: DeviceElementBean) {
        // A match needs the same device SN and the same label, so several series of one device can
        // coexist. A matched element is removed and the new one appended, which moves a replaced
        // series to the end until reorder runs.
        val sameIndex = chartDevList.indexOfFirst {
            val isSameSn = StringUtils.isEquals(it.deviceSn, element.deviceSn)
            val isSameFlag = StringUtils.isEquals(it.label, element.label)
            isSameSn && isSameFlag
        }.takeIf { it != -1 }

        //检查list中是否有相同sn的设备，如果有相同sn的则替换掉，如果没有的话则新增
        if (null != sameIndex) {
            chartDevList.removeAt(sameIndex)
            chartDevList.add(element)
        } else {
            chartDevList.add(element)
        }
    }

    /**
     * Redraws the main chart first, then asks the three secondary charts to refresh.
     */
    override fun refreshChartDataWhenFilterChange() {
        refreshChartDataByCurDev()
        refreshOtherChart()
    }

    /**
     * A device change refreshes only the secondary charts; the main chart is not redrawn here.
     */
    public override fun onDeviceChange(device: TemplateDeviceBean?) {
        refreshOtherChart()
    }

    /**
     * Builds the label-1 series from curDevOption's SN and name, with an empty series name that
     * onChartRelocation replaces.
     */
    override fun getCurDevElement(yList: List<Any?>): DeviceElementBean {
        val dev = mViewModel?.curDevOption
        return DeviceElementBean().apply {
            label = FIRST_LABEL
            deviceSn = dev?.deviceSn.valid()
            deviceName = dev?.name.valid()
            element = getDefSeriesElement(yList.toTypedArray(), "")
        }
    }

    /**
     * For each series except label 1, takes the cached row at the label's index (label 3 reads row
     * 2). It falls back to the series' own data when the label does not parse or is out of range,
     * slices the row to left..right through getYList, and keeps the label so that addElement
     * replaces the old series.
     */
    override fun getOverlyingDevChartData(left: Int, right: Int): List<DeviceElementBean> {
        return chartDevList.filter { FIRST_LABEL != it.label }.map {
            val position = getPosFromLabel(it)
            val dataList = mChartDataCache?.mDataList ?: listOf()
            val dy = if (position != null && position in (0 until dataList.size)) {
                dataList[position]?.toTypedArray()
            } else {
                it.element?.data
            }
            getDefDeviceElement(it.deviceSn, it.deviceName,
                getDefSeriesElement(
                    getYList(dy, left, right).toTypedArray(),
                    it.element?.name
                )
            ).apply {
                label = it.label
            }
        }
    }

    /**
     * Empty until a main-chart response has been cached.
     */
    override fun getLineChartCurDevXList(): List<String> {
        return mChartDataCache?.mXList ?: listOf()
    }

    /**
     * Returns cached row 0, which belongs to label 1. A null row gives an empty list, and an empty
     * row list makes get(0) throw, which is caught and also gives an empty list.
     */
    override fun getLineChartCurDevYList(): List<Any> {
        return try {
            mChartDataCache?.mDataList?.get(0) ?: listOf<Int>()
        } catch (e: Exception) {
            return listOf<Int>()
        }
    }

    /**
     * Only the label-1 element moves; every other element keeps its relative order.
     */
    override fun reorder() {
        val sameIndex = chartDevList.indexOfFirst { StringUtils.isEquals(FIRST_LABEL, it.label) }.takeIf { it != -1 }
        //把标签为1的元素移到首位
        if (null != sameIndex) {
            val ele = chartDevList[sameIndex]
            chartDevList.removeAt(sameIndex)
            chartDevList.add(0, ele)
        }
    }

    /**
     * Shows the card's loading state, then requests the info that the mRealTimeDevResp observer
     * renders.
     */
    override fun loadDeviceInfo() {
        view?.findViewById<EmptyLayout>(R.id.lsi20v2)?.showLoading()
        mViewModel?.getDeviceInfo()
    }

    /**
     * Labels are 1-based, so the result is the label minus one: "2" gives 1, a label that is not
     * numeric gives null, and "2.7" truncates to 2 and gives 1.
     */
    private fun getPosFromLabel(devElement: DeviceElementBean): Int? {
        return try {
            val label = devElement.label.valid()
            val key = BigDecimal(label).toInt() - 1
            key
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * Handles a zoom or pan to the inclusive index range left..right. It keeps the x labels inside
     * the range, re-slices the other series, rebuilds and names the label-1 series, then redraws
     * with the sliced x axis. Example: left 2 and right 4 over 10 labels keep the labels at
     * indices 2, 3 and 4.
     */
    override fun onChartRelocation(left: Int, right: Int) {
        val xList = arrayListOf<String>()
        val lineChartCurDevXList = getLineChartCurDevXList()
        for (i in 0 until lineChartCurDevXList.size) if (left <= i && right >= i) xList.add(
            lineChartCurDevXList[i]
        )
        // With a single series, only the label-1 element below is rebuilt.
        if (chartDevList.size > 1) getOverlyingDevChartData(left, right).forEach { addElement(it) }

        val curDevEle =
            getCurDevElement(getYList(getLineChartCurDevYList().toTypedArray(), left, right).filterNotNull())
        val ele = curDevEle.element
        val position = getPosFromLabel(curDevEle)
        if (position != null) {
            // Label 1 gives position 0, so the series takes the first name in the list for the
            // current key. Any other key keeps the existing name. The modulo branch wraps larger
            // positions: position 7 with 5 names uses index 2.
            val nameList1 = when (mViewModel?.curEleOption?.key) {
                ELEMENT_KEY1 -> mLineChartNameList1
                ELEMENT_KEY4 -> mLineChartNameList2
                else -> listOf<String>()
            }
            ele?.name = if (position in (0 until nameList1.size)) {
                nameList1[position]
            } else if (nameList1.isNotEmpty()) {
                nameList1[position % nameList1.size]
            } else {
                ele?.name
            }
        }
        addElement(curDevEle)
        refreshXAxis(xList)
        refreshChart()
    }

    /**
     * Line mode; same test as isLineChartModel.
     */
    private fun isMode1(): Boolean {
        return mViewModel?.curEleOption?.key.run {
            (this is String) && (ELEMENT_KEY1 == this || ELEMENT_KEY4 == this)
        }
    }

    /**
     * Stacked bar mode for ELEMENT_KEY2.
     */
    private fun isMode2(): Boolean {
        return mViewModel?.curEleOption?.key.run {
            (this is String) && (ELEMENT_KEY2 == this)
        }
    }

    /**
     * Stacked bar mode for ELEMENT_KEY3. It also switches to the zero-skipping tooltip in
     * getAAOptions and to a single colour in resetMainChartColor.
     */
    private fun isMode3(): Boolean {
        return mViewModel?.curEleOption?.key.run {
            (this is String) && (ELEMENT_KEY3 == this)
        }
    }

    /**
     * Ends the refresh state. On success it clears chartDevList and rebuilds it in line or bar
     * mode; a key outside both modes leaves the list empty. The summary text depends on
     * curEleOption.element rather than key, and it is hidden for any other element or on failure.
     */
    private fun onMainChartResp(resp: ValueResp<Data.I1>) {
        finishRefresh()
        val data = resp.resp
        val tvInfo = view?.findViewById<AppCompatTextView>(R.id.tv_info1)

        if (resp.success && data != null) {
            displayChart()
            chartDevList.clear()
            if (isMode1()) {
                refreshMainChartLine(data)
            } else if (isMode2() || isMode3()) {
                refreshMainChartBar(data)
            }
            when (mViewModel?.curEleOption?.element) {
                ELEMENT_KEY1 -> {
                    tvInfo?.visibility = View.VISIBLE
                    tvInfo?.run {
                        // Any missing count is printed as 0.
                        text = String.format(
                            "打卡量：%s  绿码：%s  黄码：%s  红码：%s\n\n行程卡打卡量：%s  正常：%s  异常：%s",
                            (data.mP1?.count ?: 0).toString(),
                            (data.mP2?.count ?: 0).toString(),
                            (data.mP3?.count ?: 0).toString(),
                            (data.mP4?.count ?: 0).toString(),
                            (data.xckAll?.count ?: 0).toString(),
                            (data.xckGood?.count ?: 0).toString(),
                            (data.xckBad?.count ?: 0).toString()
                        )
                    }
                }
                ELEMENT_KEY4 -> {
                    tvInfo?.visibility = View.VISIBLE
                    val ryTypeAll = data.ryTypeAll?.count ?: 0
                    val ryTypeBmd = data.ryTypeBmd?.count ?: 0
                    val ryTypeFk = data.ryTypeFk?.count ?: 0
                    // Integer percentages of the total, each from its own count. For example, a
                    // total of 7 with 2 whitelisted gives 200/7 = 28%. A total of 0 or less shows
                    // 0% for both.
                    val bmdP = if (ryTypeAll <= 0) 0 else ryTypeBmd * 100 / ryTypeAll
                    // The visitor share divides by the same total on its own, so the two
                    // percentages need not add up to 100.
                    val bmdFk = if (ryTypeAll <= 0) 0 else ryTypeFk * 100 / ryTypeAll
                    tvInfo?.run {
                        text = String.format(
                            "总打卡：%d  白名单：%d（%d%%）  访客：%d（%d%%）",
                            ryTypeAll,
                            ryTypeBmd,
                            bmdP,
                            ryTypeFk,
                            bmdFk
                        )
                    }
                }
                else -> {
                    tvInfo?.visibility = View.GONE
                }
            }
        } else {
            displayChartError(error = resp.error ?: "请求失败")
            tvInfo?.visibility = View.GONE
        }
    }

    /**
     * Line mode draws unstacked series. ELEMENT_KEY1 plots five rows against mP1's x axis, and
     * ELEMENT_KEY4 plots three rows against ryTypeAll's x axis. Each row is named by its position
     * in the matching name list.
     */
    private fun refreshMainChartLine(data: Data.I1) {
        lineChartModel.stacking = AAChartStackingType.False
        when (mViewModel?.curEleOption?.key) {
            ELEMENT_KEY1 -> refreshMainChartData(
                arrayListOf(
                    data.mP2?.yAxis,
                    data.mP3?.yAxis,
                    data.mP4?.yAxis,
                    data.xckGood?.yAxis,
                    data.xckBad?.yAxis
                ),
                mLineChartNameList1,
                data.mP1?.xAxis ?: listOf()
            )
            ELEMENT_KEY4 -> refreshMainChartData(
                arrayListOf(
                    data.ryTypeAll?.yAxis,
                    data.ryTypeBmd?.yAxis,
                    data.ryTypeFk?.yAxis
                ),
                mLineChartNameList2,
                data.ryTypeAll?.xAxis ?: listOf()
            )
            else -> {
            }
        }
    }

    /**
     * Bar mode stacks one series per mData entry, named by its tag, with every series using the
     * first entry's x axis. An empty list shows the empty prompt, and any exception during the
     * build shows a request error.
     */
    private fun refreshMainChartBar(data: Data.I1) {
        lineChartModel.stacking = AAChartStackingType.Normal
        val list = data.mData ?: listOf()
        if (list.isEmpty()) {
            displayChartEmpty(prompt = "暂无数据")
        } else {
            try {
                val dataList = ArrayList<List<Int>?>(list.map { it.yAxis })
                val nameList = ArrayList(list.map { it.tag.valid() })
                refreshMainChartData(
                    dataList,
                    nameList,
                    list[0]?.xAxis ?: listOf()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                displayChartError(error = "请求失败")
            }
        }
    }

    /**
     * Caches rows, names, labels and the x axis for later zoom and colour passes. It then adds one
     * element per non-null row with label i+1, so a null row leaves a gap but the other rows stay
     * aligned with their cache index. Example: rows [a, null, c] add labels 1 and 3.
     */
    private fun refreshMainChartData(
        dataList: ArrayList<List<Int>?>, nameList: ArrayList<String>, xList: List<String>
    ) {
        val labels = arrayListOf<String>()
        dataList.indices.forEach { labels.add("${it + 1}") }
        mChartDataCache = ChartDataCache().apply {
            mDataList = dataList
            mNameList = nameList
            mLabelList = labels
            mXList = xList
        }
        dataList.forEachIndexed { i, list ->
            if (null != list) {
                addElement(getDeviceElement(list, nameList.getOrNull(i).valid(), labels.getOrNull(i)))
            }
        }
        refreshXAxis(xList)
        refreshChart()
    }

    /**
     * Starts from crosshair options. In mode 3 the tooltip shows the x value and lists only points
     * whose y is not 0; otherwise it uses the x value as the header with the default point lines.
     */
    override fun getAAOptions(chartModel: AAChartModel): AAOptions = ChartUtil.createCrosshairOptions(
        chartModel
    ).apply {
        if (isMode3()) {
            val xArr = mChartDataCache?.mXList ?: listOf()
            // The script runs inside the chart's web view, so it must stay plain JavaScript.
            // Kotlin values are put into it as literals before it is passed on.
            val formatter = """
                function () {
                    var str = '';
                    var x = this.x;
                    var arr1 = ${xArr.toTypedArray().toJsArray()};
                    var index = arr1.indexOf(x);
                    str += x + '<br/>';
                    for (var i = 0; i < this.points.length; i++) {
                        var thisPoint = this.points[i];
                        var flag = thisPoint.y != 0;
                        var prefixStr = '<span style=\"' + 'color:' + thisPoint.color + '; font-size:13px\"' + '>●</span>';
                        if(flag){
                           str += prefixStr;
                           str += thisPoint.series.name + ': ' + thisPoint.y + '<br/>';
                        }
                     }
                    return str;
                }
                """.trimIndent()
            tooltip = AATooltip().enabled(true).formatter(formatter)
        } else {
            tooltip = AATooltip().headerFormat("{point.x}<br/>")
        }
    }

    /**
     * Draws the nucleic-acid chart from its mResp4 response.
     */
    private fun refreshOtherChart2(resp: ValueResp<List<XYAxisBean>>) {
        refresh(view?.findViewById<BarChartView>(R.id.as20v2), resp)
    }

    /**
     * Draws the vaccine chart from its mResp5 response.
     */
    private fun refreshOtherChart3(resp: ValueResp<List<XYAxisBean>>) {
        refresh(view?.findViewById<BarChartView>(R.id.as20v3), resp)
    }

    /**
     * Turns a list of XYAxisBean into coloured bar series, all using the first entry's x axis. In
     * the tooltip, a point is bold when its y equals the largest value at that x and is not 0, so
     * tied points are all bold.
     */
    private fun refresh(barChartView: BarChartView?, resp: ValueResp<List<XYAxisBean>>) {
        val colors = arrayListOf("#5470C6", "#91CC75", "#F2CC76", "#EE6666", "#73C0DE")
        val isOk = resp.success
        val data = resp.resp ?: listOf()
        val labelList = data.map { it.xAxis }.firstOrNull() ?: listOf()
        val bars = data.map {
            getDefSeriesElement((it.yAxis ?: listOf<Int>()).toTypedArray<Any>(), it.tag.valid())
        }
        run {
            // Colours cycle through the five entries, so a sixth series reuses the first colour.
            var colorIndex = 0
            bars.forEach {
                if (colorIndex >= colors.size) colorIndex = 0
                it.color = colors[colorIndex++]
            }
        }

        // maxPoints[i] holds the largest y at index i across all series. The first series to reach
        // an index seeds it, with null counted as 0, and later nulls are skipped. Example: series
        // [3, 5] and [4, 2] give [4, 5].
        val maxPoints = arrayListOf<Int>()
        data.forEach {
            it.yAxis?.run {
                forEachIndexed { idx, any ->
                    val last = maxPoints.getOrNull(idx)
                    if (null == last) {
                        maxPoints.add(any ?: 0)
                    } else {
                        val amount = any?.toBigDecimal() ?: return@forEachIndexed
                        if (amount > last.toBigDecimal()) maxPoints[idx] = amount.toInt()
                    }
                }
            }
        }
        //设置自定义的tooltip
        barChartView?.finishRefresh(
            isOk, false, labelList, bars, resp.error,
            """
                function () {
                    var str = '';
                    var x = this.x;
                    var arr1 = ${labelList.toTypedArray().toJsArray()};
                    var arr2 = ${maxPoints.toTypedArray().toJsArray()};
                    var index = arr1.indexOf(x);
                    str += x + '<br/>';
                    for (var i = 0; i < this.points.length; i++) {
                        var thisPoint = this.points[i];
                        var flag1 = thisPoint.y == arr2[index];
                        var flag2 = thisPoint.y != 0;
                        var prefixStr = '<span style=\"' + 'color:' + thisPoint.color + '; font-size:13px\"' + '>●</span>';
                        str += prefixStr;
                        if(flag1 && flag2){
                           var tx = thisPoint.series.name + ': ' + thisPoint.y;
                           str += '<b>' + tx + '</b>';
                           str += '<br/>';
                        }else{
                           str += thisPoint.series.name + ': ' + thisPoint.y + '<br/>';
                        }
                     }
                    return str;
                }
                """.trimIndent()
        )
    }

    /**
     * Colours each series by its label index and wraps with modulo past the end of the list: label
     * 7 with 5 colours takes index 6 % 5 = 1. Mode 3 gives every series the same solid colour and
     * top-to-bottom fading fill. A series whose label does not parse keeps its colours.
     */
    override fun resetMainChartColor() {
        val colorList = if(isMode3()) arrayListOf("#5470C6") else mColorList1
        val lineGradientList =
            if (isMode3()) arrayListOf(
                AAGradientColor.linearGradient(
                    AALinearGradientDirection.ToBottom,
                    arrayOf<Any>(
                        arrayOf<Any>(0, "rgba(84,112,198,1)"),
                        arrayOf<Any>(1, "rgba(84,112,198,0.1)")
                    )
                )
            )
            else mLinearGradientColorList
        val elList = chartDevList
        elList.forEach {
            val pos = getPosFromLabel(it)
            if (pos != null) {
                val color = if (pos in (0 until colorList.size)) {
                    colorList[pos]
                } else {
                    colorList[pos % colorList.size]
                }
                val gradientColor = if (pos in (0 until lineGradientList.size)) {
                    lineGradientList[pos]
                } else {
                    lineGradientList[pos % lineGradientList.size]
                }
                it.element?.color = color
                it.element?.fillColor = gradientColor
            }
        }
    }

    /**
     * The map inside the device-info card; null before the fragment view exists.
     */
    override fun getMapView(): TextureMapView? = view?.findViewById(R.id.lsi20v13)

    /**
     * Closes an open cell popup when the page changes, and does nothing if the fragment is not
     * attached.
     */
    fun onPageChange() {
        if (!isAdded) return
        mXcmPercentPreview?.run {
            if (isShowing) dismiss()
        }
    }

    /**
     * Does nothing; this screen fills its device card from the mRealTimeDevResp observer.
     */
    override fun refreshDevice(dto: CurrDeviceBean) {
    }

    /**
     * Snapshot of the last main-chart build, in which row i belongs to label i+1. Names and labels
     * are stored beside the rows in the same order.
     */
    private class ChartDataCache {
        var mDataList: ArrayList<List<Int>?>? = null
        var mNameList: ArrayList<String>? = null
        var mLabelList: ArrayList<String>? = null
        var mXList: List<String>? = null
    }
}
