/*
 * Shows analysis charts for one selected device: a two-series line chart, a fan chart whose filter
 * comes from a radio group, and a date-range device list run by BusinessHandler whose rows can
 * play or share a trajectory. Each load is one iModule call in the nested ViewModel, whose
 * callback publishes into a LiveData that bindData observes and routes to chart refreshes, the
 * device popup or BusinessHandler. A trajectory request carries a Bundle with the row position and
 * an action value, which comes back unchanged, so the single trace observer knows which row to
 * cache and whether to open TraceAty or share a file. Picking a device in the popup stores it on
 * the ViewModel, clears chartDevList and reloads every panel.
 */
package com.qcloud.iot.ui.data.scene019

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.base.AppApplication
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DeviceElementBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.beans.XYListBean
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.qcloud.iot.ext.createDefaultFanChartOptions
import com.qcloud.iot.ext.getDefDeviceElement
import com.qcloud.iot.ext.getDefSeriesElement
import com.qcloud.iot.ext.toJavaScriptString
import com.qcloud.iot.listener.OnDeviceSelectListener
import com.qcloud.iot.ui.appscene.widget.Config014Aty
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import com.qcloud.iot.ui.data.widget.SimpleAnalysisFragment
import com.qcloud.iot.widgets.pop.SelectDeviceWithChildPop
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.util2.GsonHolder
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout
import java.io.File
import java.io.FileWriter
import java.util.Collections

/**
 * Chart series are kept in chartDevList and tagged by label, where "1" is the series with cars
 * present for the current device and "2" is the series without cars, built in refreshLineChart.
 */
class AnalFrag : SimpleAnalysisFragment<AnalFrag.ViewModel>() {

    /**
     * The popup is built on first use around mDevOptionList, and bindData later refills it through
     * replaceList. Choosing an entry stores it as curDevOption, updates the device name label and
     * reloads elements, device info and pre-alarm data.
     */
    private val mDevSelector: SelectDeviceWithChildPop by lazy {
        SelectDeviceWithChildPop(requireContext(), mDevOptionList).apply {
            onDeviceSelectListener = object : OnDeviceSelectListener {
                override fun onDeviceSelect(bean: TemplateDeviceBean) {
                    mViewModel?.curDevOption = bean
                    view?.findViewById<AppCompatTextView>(R.id.tv_device_name)?.setText(bean.name.valid())

                    loadElement()
                    loadDeviceInfo()
                    loadPreAlarm()

                    // Old series are cleared before onDeviceChange, so series from the previous
                    // device are not kept next to the new device's data.
                    chartDevList.clear()
                    onDeviceChange(bean)
                }
            }
        }
    }

    /**
     * KEY3 and KEY4 are the Bundle keys for a trajectory request's row position and action, and
     * KEY1 and KEY2 are the two action values. KEY6 and KEY7 are set on each device entry's extra
     * in analysis, and KEY5, KEY7 and KEY8 build the bundle handed to TraceAty.
     */
    companion object {
        private const val KEY1 = "play"
        private const val KEY2 = "share"

        private const val KEY3 = "position"
        private const val KEY4 = "action"

        const val KEY5 = "trace" // 轨迹信息

        private const val KEY6 = "license_plate"

        const val KEY7 = "logo"

        const val KEY8 = "TraceParams"

        private const val LABEL1 = "1"
        private const val LABEL2 = "2"
    }

    /**
     * Holds the flattened device tree published by the ViewModel. It is refilled in place, and
     * when it is empty the device button shows a toast instead of opening the popup.
     */
    private val mDevOptionList: ArrayList<TemplateDeviceBean> by lazy {
        ArrayList<TemplateDeviceBean>(0)
    }

    /**
     * 以下是自定义的图表业务
     * -----------------------------------------------------------------------------------------------------
     */

    private val mBusinessHandler: BusinessHandler by lazy {
        // The ViewModel reference is read once, when the handler is first accessed, and every
        // later request goes through this captured value.
        val vm = mViewModel

        BusinessHandler(this, object : BusinessHandler.IRequest {
            // BusinessHandler asks for its date-range device list here, and the result returns
            // through mDevListResp and onDevListResp.
            override fun getDevList(date1: String, date2: String) {
                vm?.getDevList(date1, date2)
            }

            override fun getDevTrajectory(sn: String, date1: String, date2: String) {

            }
        }).apply {
            // Play uses the row's cached trace points if it has any. Otherwise it requests them
            // with the row index and the play action, and the mTraceListResp observer finishes the
            // work.
            mOnPlayClickListener = { item, i ->
                //本地没有缓存 trace 数据时才去请求
                if (item.mTraceDataList.isNullOrEmpty()) {
                    startLoadingDialog()
                    // getData1 and getData2 are read from the handler itself, because this is the
                    // apply receiver, so the request uses the handler's current date range.
                    vm?.getDevTrajectory(item.mData?.deviceSn.valid(), this.getData1(), this.getData2(), Bundle().apply {
                        this.putInt(KEY3, i)
                        this.putString(KEY4, KEY1)
                    })
                } else {
                    goTraceAty(item.mTraceDataList!!)
                }
            }
            // Download works like play, but the action is share, and cached points go straight to
            // share().
            mOnDownloadClickListener = { item, i ->
                //本地没有缓存 trace 数据时才去请求
                if (item.mTraceDataList.isNullOrEmpty()) {
                    startLoadingDialog()
                    vm?.getDevTrajectory(item.mData?.deviceSn.valid(), this.getData1(), this.getData2(), Bundle().apply {
                        this.putInt(KEY3, i)
                        this.putString(KEY4, KEY2)
                    })
                } else {
                    share(item.mTraceDataList!!)
                }
            }
        }
    }

    /**
     * 把轨迹数据写入缓存文件并分享
     */
    private fun share(list: List<Data.TracePoint>) {
        // Serializes the points to JSON with Gson, writes them to trace.txt in the app cache
        // directory and opens a send chooser for that file. Any failure in writing or starting the
        // chooser is only printed, and the user sees no message.
        val context = requireContext()
        try {
            val toJson = GsonHolder.gsonRef.toJson(list)
            //文件路径
            val path = "${context.cacheDir}/trace.txt"
            val file = File(path)
            // Any earlier trace.txt is deleted so the file holds only the list passed in this
            // call.
            if (file.exists()) {
                file.delete()
            }
            FileWriter(path).use { fileWriter ->
                fileWriter.flush()
                fileWriter.write(toJson)
            }

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "*/*"
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri = FileProvider.getUriForFile(context.applicationContext, context.packageName + ".fileprovider", file)
            } else {
                uri = Uri.fromFile(file)
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each override sends one iModule request and reports success or failure into a LiveData, and
     * the fragment turns that into UI.
     */
    class ViewModel : SimpleAnalysisVMImpl() {
        override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>>? {
            return null
        }

        /**
         * This filter code goes to api4. It starts at 1, and the radio group in initView2 sets it
         * to 1, 2 or 3.
         */
        var mFilter1: Int = 1

        private val iModule: IModule by lazy {
            getModule(IModule::class.java)
        }
        val mChartDataResp: MutableLiveData<Data.CarPresence> by lazy {
            MutableLiveData<Data.CarPresence>()
        }
        val mFanChartDataResp: MutableLiveData<List<Data.BingData.BingItem>> by lazy {
            MutableLiveData<List<Data.BingData.BingItem>>()
        }

        val mDevListResp: MutableLiveData<ValueResp<List<Data.DeviceNodes.DeviceNode>>> by lazy {
            MutableLiveData<ValueResp<List<Data.DeviceNodes.DeviceNode>>>()
        }

        val mTraceListResp: MutableLiveData<ValueResp<List<Data.TracePoint>>> by lazy {
            MutableLiveData<ValueResp<List<Data.TracePoint>>>()
        }

        val mDevOptionRespError: MutableLiveData<String> by lazy {
            MutableLiveData<String>()
        }


        /**
         * postValue is used, so this may be called from any thread.
         */
        private fun onError(message: String) {
            mDevOptionRespError.postValue(message)
        }

        /**
         * Flattens the tree into one list with three depths: isChild 1 for a root, 2 for a mount
         * and 3 for a person. Mounts and persons are visited in reverse order. A mount's deviceSn
         * joins its persons' SNs with ";", and a root's deviceSn joins its mounts' strings the
         * same way. For example, a mount holding persons A then B is visited as B, A and gets
         * "B;A". An empty tree posts an error and leaves listDevice unchanged.
         */
        private fun analysis(devList: List<Data.RootTree>) {
            val dstList = ArrayList<TemplateDeviceBean>(0)
            if (devList.isEmpty()) {
                onError("暂无设备数据")
                return
            }
            for (root in devList) {
                val rootDto = TemplateDeviceBean()
                dstList.add(rootDto)
                rootDto.isChild = 1
                rootDto.name = root.rootName

                val rootSnList = ArrayList<String>(0)
                for (mount in (root.rootList ?: Collections.emptyList()).asReversed()) {
                    val mountDto = TemplateDeviceBean()
                    dstList.add(mountDto)
                    mountDto.isChild = 2
                    mountDto.name = mount.mountName

                    val cameraList = ArrayList<String>(0)
                    for (person in (mount.personList ?: Collections.emptyList()).asReversed()) {
                        val personDto = TemplateDeviceBean()
                        dstList.add(personDto)
                        personDto.isChild = 3
                        personDto.name = person.name//车辆名称
                        personDto.deviceSn = person.deviceSn//设备编号

                        // Only person entries get an extra. goTraceAty later reads KEY7 from it to
                        // pick an icon.
                        personDto.extra = Bundle().apply {
                            putString(KEY6, person.boatPlate)//车牌号额外数据
                            putString(KEY7, person.boatIcon)//类型图标编号
                        }
                        cameraList.add(person.deviceSn.valid())
                    }

                    val snStr = StringUtils.join(cameraList, ";")
                    mountDto.deviceSn = snStr
                    rootSnList.add(snStr)
                }

                val rootSnStr = StringUtils.join(rootSnList, ";")
                rootDto.deviceSn = rootSnStr
            }
            // The first entry, a root, is marked selected. Entries with a null or empty name are
            // removed from the published list after that step.
            if (dstList.isNotEmpty()) {
                dstList[0].isSelect = true
            }
            listDevice.value = dstList.filter { !it.name.isNullOrEmpty() }
        }

        /**
         * Asks for the device tree of this template. A null results list is treated as empty, so
         * it ends in the "no device data" error path.
         */
        override fun listDevice() {
            iModule
                    .api1(templateId)
                    .enqueue(object : ModuleCallback<ResultsResponse<Data.RootTree>>() {
                        override fun onSuccess(t: ResultsResponse<Data.RootTree>) {
                            val results: List<Data.RootTree> = t.results ?: Collections.emptyList()
                            analysis(results)
                        }

                        override fun onError(status: Int, message: String) {
                            this@ViewModel.onError(message)
                        }
                    })
        }

        /**
         * Loads the element options for the current device. A missing list is published as empty
         * rather than as an error.
         */
        override fun loadElement() {
            iModule
                    .api2(deviceSn)
                    .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
                        override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                            val list: List<ElementBean> = t.data?.list ?: Collections.emptyList()
                            listElement.value = list
                        }

                        override fun onError(status: Int, message: String) {
                            elementError.value = message
                        }
                    })
        }

        /**
         * Asks for the line chart data for the current type, device, selected element and date. A
         * response without data goes to chartError, so mChartDataResp only ever receives non-null
         * values.
         */
        override fun countData() {
            iModule
                    .api3(type, deviceSn, curEleOption?.element.valid(), date, 0)
                    .enqueue(object : ModuleCallback<BaseResponse<Data.CarPresence>>() {

                        override fun onSuccess(t: BaseResponse<Data.CarPresence>) {
                            val response: Data.CarPresence? = t.data
                            if (response == null) {
                                chartError.value = "加载数据失败"
                            } else {
                                mChartDataResp.value = response
                            }
                        }

                        override fun onError(status: Int, message: String) {
                            chartError.value = message
                        }
                    })
        }

        override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        }

        /**
         * Loads the fan chart items for the current filter. A missing list is published as empty,
         * and refreshFanChart then shows its empty state.
         */
        override fun countOfPreAlarm() {
            iModule
                    .api4(deviceSn, mFilter1)
                    .enqueue(object : ModuleCallback<BaseResponse<Data.BingData>>() {

                        override fun onSuccess(t: BaseResponse<Data.BingData>) {
                            val dataList: List<Data.BingData.BingItem> = t.data?.dataList ?: Collections.emptyList()
                            mFanChartDataResp.value = dataList
                        }

                        override fun onError(status: Int, message: String) {
                            preAlarmError.value = message
                        }
                    })
        }

        override fun getDeviceInfo() {
        }

        /**
         * 加载时间段内的设备列表
         */
        fun getDevList(date1: String, date2: String) {
            iModule
                    .api6(deviceSn.valid(), date1, date2)
                    .enqueue(object : ModuleCallback<BaseResponse<Data.DeviceNodes>>() {

                        override fun onSuccess(t: BaseResponse<Data.DeviceNodes>) {
                            val nodes: List<Data.DeviceNodes.DeviceNode> = t.data?.nodes ?: Collections.emptyList()

                            mDevListResp.postValue(ValueResp(nodes, true))
                        }

                        override fun onError(status: Int, message: String) {
                            mDevListResp.postValue(ValueResp(null, false, message))
                        }
                    })
        }

        /**
         * 加载设备在时间段内的轨迹，extra 原样随结果返回
         */
        fun getDevTrajectory(sn: String, date1: String, date2: String, extra: Bundle? = null) {
            iModule
                    .api7(sn, date1, date2)
                    .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Data.TracePoint>>>() {

                        override fun onSuccess(t: BaseResponse<ReturnDataBean<Data.TracePoint>>) {
                            val list: List<Data.TracePoint> = t.data?.list ?: Collections.emptyList()

                            mTraceListResp.postValue(ValueResp(list, true, extra = extra))
                        }

                        override fun onError(status: Int, message: String) {
                            mTraceListResp.postValue(ValueResp(null, false, message, extra = extra))
                        }
                    })
        }
    }


    // 以下是生命周期相关内容
    // -----------------------------------------------------------------------------------------------------

    override val layoutId: Int
        get() = R.layout.frag_anal_scene019

    override fun initViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    /**
     * The base setup runs first, then the two view sections, and then the BusinessHandler creates
     * its own views.
     */
    override fun initViewAndData() {
        super.initViewAndData()

        initView1()
        initView2()

        mBusinessHandler.initView()
    }

    private fun initView1() {
        view?.findViewById<AppCompatTextView>(2131231901)?.apply {
            setText(getString(R.string.cw_0086))
            val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_010)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setCompoundDrawables(drawable, null, null, null)
        }

        view?.findViewById<View>(2131230862)?.visibility = View.GONE

        // The popup is anchored to the first child of the activity's content view and shown at the
        // bottom. If that view cannot be found, nothing is shown.
        view?.findViewById<View>(2131230871)?.setOnClickListener {
            if (mDevOptionList.isEmpty()) {
                showToast(R.string.toast_no_device)
            } else {
                val pop = mDevSelector
                // 在页面底部弹出设备选择框
                val content = activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                content?.getChildAt(0)?.let {
                    pop.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }
        }

        view?.findViewById<View>(R.id.dividing_line_1)?.visibility = View.GONE

        view?.findViewById<View>(2131230868)?.visibility = View.GONE
    }

    private fun initView2() {
        view?.findViewById<AppCompatTextView>(2131231975)?.apply {
            setText(getString(R.string.cw_0087))
            val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_018)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setCompoundDrawables(drawable, null, null, null)
        }

        view?.findViewById<AppCompatRadioButton>(2131230887)?.setText(getString(R.string.cw_0045))
        view?.findViewById<AppCompatRadioButton>(2131230890)?.setText(getString(R.string.cw_0044))
        view?.findViewById<AppCompatRadioButton>(2131230891)?.setText(getString(R.string.btn_yesterday))

        view?.findViewById<View>(2131230893)?.visibility = View.GONE
        view?.findViewById<View>(2131230941)?.visibility = View.GONE

        // The initial check falls to the else branch, so the filter stays 1 and matches the
        // ViewModel default. The listener is attached after check(), so this first selection does
        // not trigger a reload.
        view?.findViewById<RadioGroup>(2131231708)?.apply {
            visibility = View.VISIBLE
            check(2131230891)
            setOnCheckedChangeListener { _, checkedId ->
                mViewModel?.mFilter1 = when (checkedId) {
                    2131230887 -> 3
                    2131230890 -> 2
                    else -> 1
                }
                loadPreAlarm()
            }
        }
    }

    override fun bindData() {
        super.bindData()

        val ctx = requireContext()

        // The list is replaced in place and handed to the popup. Reading mDevSelector here creates
        // the popup if it does not exist yet.
        mViewModel?.listDevice?.observe(this@AnalFrag) {
            mDevOptionList.clear()
            mDevOptionList.addAll(it)
            mDevSelector.replaceList(mDevOptionList)
        }

        // A device list error replaces the main content with the error layout and its message.
        mViewModel?.mDevOptionRespError?.observe(this@AnalFrag) { message ->
            view?.findViewById<EmptyLayout>(R.id.layout_of_main)?.apply {
                setErrorText(message)
                showError()
            }
        }

        mViewModel?.mChartDataResp?.observe(this@AnalFrag, Observer {
            refreshLineChart(it)
        })

        mViewModel?.mFanChartDataResp?.observe(this@AnalFrag, Observer {
            refreshFanChart(it)
        })

        mViewModel?.mDevListResp?.observe(this@AnalFrag) { resp ->
            mBusinessHandler.onDevListResp(resp)
        }

        // The loading dialog started by play or download is closed first, whatever the outcome. An
        // empty successful result shows a toast and caches nothing.
        mViewModel?.mTraceListResp?.observe(this@AnalFrag) { resp ->
            stopLoadingDialog()
            if (resp.success) {
                val list = resp.resp
                if (list.isNullOrEmpty()) {
                    showToast(ctx.getString(R.string.cw_0103))
                } else {
                    // Results without an action in their extra are ignored. For the others, the
                    // points are cached on their row through setTraceDataList, so the next click
                    // on that row skips the request.
                    val action = resp.extra?.getString(KEY4)
                    if (action != null) {
                        val position = resp.extra?.getInt(KEY3) ?: -1
                        mBusinessHandler.setTraceDataList(position, list)
                        when (action) {
                            KEY1 -> {
                                goTraceAty(list)
                            }
                            KEY2 -> {
                                share(list)
                            }
                            else -> {
                            }
                        }
                    }
                }
            } else {
                // When the server gives no error message, a fixed string resource is shown
                // instead.
                val error = resp.error ?: ctx.getString(R.string.cw_0021)
                showToast(error)
            }
        }
    }

    /**
     * Passes the points, and an icon resource when the current device's logo matches a
     * Config014Aty option name, through AppApplication.mStaticParams under KEY8, not as intent
     * extras.
     */
    private fun goTraceAty(list: List<Data.TracePoint>) {
        activity?.let { act ->
            val curDevOption = mViewModel?.curDevOption
            val extra = curDevOption?.extra
            val logo = extra?.getString(KEY7)
            val find = Config014Aty.option.find {
                it.name == logo
            }

            val intent = Intent(act, TraceAty::class.java)
            val bundle = Bundle().apply {
                this.putParcelableArrayList(KEY5, ArrayList(list))
                if (find != null) {
                    this.putInt(KEY7, find.iconRes)
                }
            }

            AppApplication.mStaticParams[KEY8] = bundle

            act.startActivity(intent)
            // Passing 0 for both animations turns off the transition when TraceAty opens.
            act.overridePendingTransition(0, 0)
        }
    }

    // 以下是自定义的图表业务
    // -----------------------------------------------------------------------------------------------------
    private fun refreshCustomChartData() {
        refreshDevList()
    }

    /**
     * Shows the empty state when there are no items, or when no item has a value above 0.
     * Otherwise it draws a pie series of [name, value] pairs and uses the raw counts in the
     * tooltip.
     */
    private fun refreshFanChart(dataList: List<Data.BingData.BingItem>) {
        if (dataList.isEmpty()) {
            displayChartEmpty(mAlarmEmptyLayout, getString(R.string.tip_no_statistics_data))
            return
        }
        displayChart(mAlarmEmptyLayout)

        val list1 = arrayListOf<Int>()
        val list2 = arrayListOf<String>()
        dataList.forEach {
            list1.add(it.value)
            list2.add(it.name.orEmpty())
        }
        // This check comes after the lists are built, so all-zero data such as [A=0, B=0] still
        // ends in the empty state rather than a blank pie.
        if (dataList.none { it.value > 0 }) {
            displayChartEmpty(mAlarmEmptyLayout, getString(R.string.tip_no_statistics_data))
            return
        }

        val data = dataList.map { arrayOf<Any>(it.name.orEmpty(), it.value) }.toTypedArray<Any>()
        mAlarmFanChartModel
                .categories(list2.toTypedArray())
                .series(arrayOf(
                        AASeriesElement()
                                .name("时段分析")
                                .data(data)
                ))
        val options = mAlarmFanChartModel.createDefaultFanChartOptions(getJsFormatter(list1))

        view?.findViewById<AAChartView>(R.id.alarm_chart)?.aa_drawChartWithChartOptions(options)
    }

    /**
     * Puts the counts into the JavaScript tooltip as an array literal, indexed by
     * this.point.index. list1 is built from dataList in the same order as the series, so the
     * indexes match. For A=3 and B=1, A's tooltip shows the count 3 and 75.00% from the chart's
     * own percentage.
     */
    private fun getJsFormatter(list1: MutableList<Int>): String {
        val list = list1.toJavaScriptString()
        val s = """
            function () {
                let list1 = ${list};
                let value1 = this.point.name + "<br/>";
                let value2 = this.point.percentage.toFixed(2);
                let value3 = "运行" + list1[this.point.index] + "次，";
                let value4 = "占" + value2 + "%<br/>";
                let content = value1 + value3 + value4;
                return content;
            }
            """.trimIndent()
        return s
    }

    /**
     * Adds two series, label "1" for the y values with cars and label "2" for the y values without
     * cars, then sets the x axis and redraws. addElement replaces any series with the same
     * deviceSn and label, so repeated refreshes do not add duplicates.
     */
    private fun refreshLineChart(data: Data.CarPresence) {
        finishRefresh()
        displayChart()

        val dataYList = arrayListOf(
                data.hasCar?.yAxis,
                data.noCar?.yAxis
        )

        val labelList = arrayListOf(
                getString(R.string.cw_0091),
                getString(R.string.cw_0092)
        )

        val snList = arrayListOf(
                "1",
                "2"
        )

        // Index 0 and index 1 pick matching entries from the three parallel lists.
        for (it in 0..1) {
            addElement(getDeviceElement(dataYList[it], labelList[it], snList[it]))
        }

        //自定义 x 轴更新
        val data1 = data.noCar?.xAxis ?: emptyList()
        refreshXAxis(data1)
        refreshChart()
    }

    private fun refreshDevList() {
        mBusinessHandler.refreshDevList()
    }

    /**
     * Reloads the current device chart and then the date-range device list.
     */
    override fun refreshChartDataWhenFilterChange() {
        refreshChartDataByCurDev()
        refreshCustomChartData()
    }

    /**
     * 刷新当前设备图表，同时清空输入框并刷新设备列表
     */
    override fun refreshChartDataByCurDev() {
        super.refreshChartDataByCurDev()

        view?.findViewById<AppCompatEditText>(R.id.s019p1_v02)?.setText("")

        refreshDevList()
    }

    // 以下是图表的内联实现类边界
    // -----------------------------------------------------------------------------------------------------

    override fun getCurDevElement(yList: List<Any?>): DeviceElementBean {
        return getDeviceElement(yList, getString(R.string.cw_0091), "1")
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
    }

    /**
     * Skips label "1", because the current device's series comes from the getLineChartCurDev
     * methods. It rebuilds label "2" from the latest no-car y values cut to the range from left to
     * right. Any other label, or a missing response, produces no entry, so the result can be
     * empty.
     */
    override fun getOverlyingDevChartData(left: Int, right: Int): List<DeviceElementBean> {
        val chartDataResp = mViewModel?.mChartDataResp?.value
        return chartDevList
                .filter { "1" != it.label }.mapNotNull {
                    val yList = when {
                        "2" == it.label && chartDataResp != null -> chartDataResp.noCar?.yAxis?.toTypedArray()
                        else -> null
                    }
                    if (yList == null) {
                        null
                    } else {
                        val items = getYList(yList, left, right).toTypedArray()
                        val element: AASeriesElement = getDefSeriesElement(items, it.element?.name)
                        getDefDeviceElement(it.deviceSn, it.deviceName, element).apply {
                            this.label = it.label
                        }
                    }
                }
    }

    /**
     * The current device's x and y values both come from the with-car series, and are empty until
     * chart data arrives.
     */
    override fun getLineChartCurDevXList(): List<String> {
        return mViewModel?.mChartDataResp?.value?.hasCar?.xAxis ?: Collections.emptyList()
    }

    override fun getLineChartCurDevYList(): List<Any> {
        return mViewModel?.mChartDataResp?.value?.hasCar?.yAxis ?: Collections.emptyList()
    }

    /**
     * Moves the label "1" series to the front of chartDevList and leaves the rest in order. When
     * no such series exists, nothing changes.
     */
    override fun reorder() {
        val find = chartDevList.indexOfFirst {
            StringUtils.isEquals("1", it.label)
        }
        if (find != -1) {
            chartDevList.removeAt(find).let {
                chartDevList.add(0, it)
            }
        }
    }

    /**
     * Duplicates are matched on both deviceSn and label, and a replaced element moves to the end.
     * For example, adding a new "1" to [1, 2] gives [2, 1], and reorder then puts 1 back in front.
     */
    override fun addElement(element: DeviceElementBean) {
        val find = chartDevList.indexOfFirst {
            StringUtils.isEquals(it.deviceSn, element.deviceSn) && StringUtils.isEquals(it.label, element.label)
        }
        if (find != -1) {
            chartDevList.removeAt(find)
        }
        chartDevList.add(element)
    }

    /**
     * A device change only reloads the date-range device list. The other panels are reloaded by
     * the popup's selection handler.
     */
    override fun onDeviceChange(device: TemplateDeviceBean?) {
        refreshCustomChartData()
    }
}
