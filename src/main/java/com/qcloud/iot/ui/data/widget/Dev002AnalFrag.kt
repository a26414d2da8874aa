/*
 * Shows the analysis screen for one device type: a list of the device's current element readings
 * with up/down arrows, a stacked column chart, and a warning summary that can be filtered by week,
 * month or year. The nested ViewModel sends each request through mModule's 002 calls. Every call
 * that depends on the current device checks its serial first and reports through onError(null)
 * when the serial is empty. The radio group is the only writer of the ViewModel's mDateTimeType,
 * which is read when the warning request is built, and loadPreAlarm runs after each change.
 * refreshDevice puts the device's element data into the list adapter.
 */
package com.qcloud.iot.ui.data.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ShuiZhiYuYeInfoBean
import com.qcloud.iot.beans.XYListBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.qcloud.iot.dto.ChartDataReqParam
import com.qcloud.iot.ext.getDefArguments
import com.qcloud.iot.ext.getDevChartDataCallback1
import com.qcloud.iot.ext.getDevChartDataCallback2
import com.qcloud.iot.ext.getDevChartDataOnError1
import com.qcloud.iot.ext.getDevChartDataOnError2
import com.qcloud.iot.ext.getDevDataCallback1
import com.qcloud.iot.ext.getDevDataOnError1
import com.qcloud.iot.ext.getElementListCallback1
import com.qcloud.iot.ext.getElementListOnError1
import com.qcloud.iot.ext.getWarning1Callback1
import com.qcloud.iot.ext.getWarning1OnError1
import com.qcloud.iot.singleton.createColumnChartModel
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.module.base.ModuleCall
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class Dev002AnalFrag : SimpleAnalysisFragment<Dev002AnalFrag.ViewModel>() {

    companion object {
        /**
         * The idTemplate defaults to null and is turned into the fragment's arguments by
         * getDefArguments before the fragment is attached.
         */
        fun newInstance(idTemplate: String? = null) = Dev002AnalFrag().apply {
            arguments = getDefArguments(idTemplate)
        }
    }

    /**
     * Created lazily, so requireContext only runs on first use. Both initViewAndData and
     * refreshDevice touch it, and whichever runs first creates the single shared instance.
     */
    private val listAdapter: ListAdapter by lazy {
        ListAdapter(requireContext())
    }

    class ListAdapter(context: Context) : CommonRecyclerAdapter<ShuiZhiYuYeInfoBean>(context) {
        /**
         * Shows the name with a full-width colon, then the value and unit joined by a space.
         * updown 1 shows the up arrow, 2 shows the down arrow, and any other value hides the
         * image.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val bean = mList[position]
            holder.setText(R.id.text_view_1, bean.name + "：")
                .setText(R.id.text_view_2, "${bean.`val`} ${bean.unit}")
            when (bean.updown) {
                1 -> {
                    holder.setVisible(R.id.image_view, true)
                        .setImageResource(R.id.image_view, R.mipmap.icon_up)
                }
                2 -> {
                    holder.setVisible(R.id.image_view, true)
                        .setImageResource(R.id.image_view, R.mipmap.icon_down)
                }
                else -> {
                    // The resource is also reset to 0 so a recycled row cannot keep the arrow from
                    // an earlier position.
                    holder.setVisible(R.id.image_view, false)
                        .setImageResource(R.id.image_view, 0)
                }
            }
        }

        override fun getViewId() = R.layout.item_of_dev_002
    }

    /**
     * Each request method builds its call lazily, picks a matching error handler with a fixed
     * message, and enqueues the call only after the serial check passes.
     */
    class ViewModel : SimpleAnalysisVMImpl() {

        // 预警统计时间范围：2 本周，3 本月，4 本年
        private var mDateTimeType: Int = 2

        /**
         * The value is not validated, and it takes effect only on the next countOfPreAlarm
         * request.
         */
        fun setDateTimeType(type: Int) {
            mDateTimeType = type
        }

        override fun loadElement() {
            val function: (String) -> ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>> = {
                mModule.getElementList002(it)
            }
            val onError = getElementListOnError1(this, "获取要素失败")
            val sn = deviceSn.valid()
            // With an empty serial, no request is made and the error handler runs with null.
            if (TextUtils.isEmpty(sn))
                onError(null)
            else
                function(sn).enqueue(getElementListCallback1(this, onError))
        }

        override fun countData() {
            // The element, type and date values are read when the lambda runs, so they must
            // already be set before countData is called.
            val function: () -> ModuleCall<BaseResponse<XYListBean>> = {
                mModule.getChartData002(
                    ChartDataReqParam(
                        deviceKey = deviceSn.valid(),
                        elementKey = element,
                        filterType = type,
                        filterDate = date
                    )
                )
            }
            val onError = getDevChartDataOnError2(this, "加载数据失败")
            val sn = deviceSn.valid()
            if (TextUtils.isEmpty(sn))
                onError(null)
            else
                function().enqueue(getDevChartDataCallback2(this, sn, onError))
        }

        /**
         * Here the deviceSn parameter shadows the ViewModel's property. The emptiness check and
         * the request key both use the passed-in device, and the property is reached only through
         * this.deviceSn.
         */
        override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
            val function: () -> ModuleCall<BaseResponse<XYListBean>> = {
                mModule.getChartData002(
                    ChartDataReqParam(
                        deviceKey = deviceSn ?: this.deviceSn.valid(),
                        elementKey = element,
                        filterType = type,
                        filterDate = date
                    )
                )
            }
            val onError = getDevChartDataOnError1(this, "加载数据失败")
            if (TextUtils.isEmpty(deviceSn))
                onError(null)
            else
                function().enqueue(getDevChartDataCallback1(this, deviceSn, deviceName, onError))
        }

        override fun getDeviceInfo() {
            val function: (String) -> ModuleCall<BaseResponse<CurrDeviceBean>> = {
                mModule.getDevData002(it)
            }
            val onError = getDevDataOnError1(this, "获取当前设备数据失败")
            val sn = deviceSn.valid()
            if (TextUtils.isEmpty(sn))
                onError(null)
            else
                function(sn).enqueue(getDevDataCallback1(this, onError))
        }

        /**
         * The current range goes with the serial. For example, choosing the month button sets 3,
         * so this request asks for that month's warnings.
         */
        override fun countOfPreAlarm() {
            val function: (String) -> ModuleCall<BaseResponse<BingDataBean>> = {
                mModule.getWarning002(it, mDateTimeType)
            }
            val onError = getWarning1OnError1(this, "获取预警总览失败")
            val sn = deviceSn.valid()
            if (TextUtils.isEmpty(sn))
                onError(null)
            else
                function(sn).enqueue(getWarning1Callback1(this, onError))
        }

        /**
         * Builds the same request as countData for any serial but does not enqueue it; the caller
         * must do that.
         */
        override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
            return mModule.getChartData002(
                ChartDataReqParam(
                    deviceKey = sn,
                    elementKey = element,
                    filterType = type,
                    filterDate = date
                )
            )
        }
    }

    override fun initViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    /**
     * 初始化视图和数据
     */
    override fun initViewAndData() {
        // The base setup runs first, and the lines below then override its texts and widgets.
        super.initViewAndData()
        // If the fragment has no view yet, all of this setup is skipped.
        view?.let { v ->
            v.findViewById<AppCompatTextView>(R.id.tv_device_monitor_data)?.text =
                getString(R.string.tag_yuye_monitor_data)
            v.findViewById<AppCompatTextView>(R.id.tv_curr_device_data)?.text =
                getString(R.string.tag_curr_yuye_data)
            v.findViewById<AppCompatTextView>(R.id.tv_pre_alarm_name)?.text =
                getString(R.string.tag_yuye_pre_alarm)
            v.findViewById<RecyclerView>(R.id.recycler_view)?.let {
                it.adapter = listAdapter
                it.layoutManager = LinearLayoutManager(requireContext())
            }
            v.findViewById<RadioGroup>(R.id.date_group)?.let { group ->
                group.visibility = View.VISIBLE
                // Week is checked before the listener is attached, so this initial check does not
                // trigger a reload, and it matches the default range of 2.
                group.check(R.id.rbn_week)
                // A checked id outside the three buttons leaves the range unchanged but still
                // reloads the warnings.
                group.setOnCheckedChangeListener { _, i ->
                    when (i) {
                        R.id.rbn_week -> mViewModel?.setDateTimeType(2)
                        R.id.rbn_month -> mViewModel?.setDateTimeType(3)
                        R.id.rbn_year -> mViewModel?.setDateTimeType(4)
                    }
                    loadPreAlarm()
                }
            }

            v.findViewById<AppCompatRadioButton>(R.id.rbn_week)?.text = getString(R.string.btn_curr_week)
            v.findViewById<AppCompatRadioButton>(R.id.rbn_month)?.text = getString(R.string.btn_curr_month)
            v.findViewById<AppCompatRadioButton>(R.id.rbn_year)?.text = getString(R.string.btn_this_year)
            v.findViewById<AppCompatRadioButton>(R.id.rbn_year)?.text = getString(R.string.btn_this_year)
            // Hiding the custom and other buttons leaves only the three ranges that map to the
            // values 2, 3 and 4.
            v.findViewById<AppCompatRadioButton>(R.id.rbn_custom)?.visibility = View.GONE
            v.findViewById<AppCompatRadioButton>(R.id.rbn_other)?.visibility = View.GONE

            // A column model with no legend and normal stacking is stored in lineChartModel so
            // later chart updates reuse it, and it is drawn once here.
            createColumnChartModel(v).let {
                it.legendEnabled = false
                it.stacking = AAChartStackingType.Normal
                lineChartModel = it
                v.findViewById<AAChartView>(R.id.line_chart)?.aa_drawChartWithChartModel(it)
            }
        }
    }

    override fun refreshDevice(data: CurrDeviceBean) {
        // Shows image1 as the thumbnail, replaces the whole list with elementDatas, and passes the
        // device's longitude and latitude to addOverlay.
        refreshCurDevThumbnail(data.image1)
        listAdapter.replaceList(data.elementDatas)
        addOverlay(data.longitude, data.latitude)
    }

    /**
     * Uses the 002 layout, which must contain the view ids looked up in initViewAndData; any id it
     * lacks is skipped by the null-safe calls.
     */
    override val layoutId: Int
        get() = R.layout.fragment_analysis_dev_002

}
