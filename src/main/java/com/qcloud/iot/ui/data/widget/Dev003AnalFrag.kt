/*
 * Adapts the shared analysis screen for water-level devices. It relabels the inherited texts,
 * hides the summary rows, and reuses the two time radio buttons as a peak/mean switch. It shows
 * water level and, when present, water speed on the device card. The fragment stores the chosen
 * mode in the ViewModel's filterType and then reloads the chart. Every ViewModel request goes
 * through the 003 module calls, and each chart call carries that filterType.
 */
package com.qcloud.iot.ui.data.widget

import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView

import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.dto.ChartDataReqParam
import com.qcloud.iot.ext.getDefArguments
import com.qcloud.iot.ext.getDevChartData
import com.qcloud.iot.ext.getDevData
import com.qcloud.iot.ext.getElementList
import com.qcloud.iot.ext.getWarning2
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import app.module.base.ModuleCall
import com.qcloud.qclib.beans.BaseResponse
import app.util2.StringUtils

class Dev003AnalFrag : SimpleAnalysisFragment<Dev003AnalFrag.ViewModel>() {

    companion object {
        /**
         * The template id may be null; it is packed into the fragment's arguments by
         * getDefArguments.
         */
        fun newInstance(idTemplate: String? = null) = Dev003AnalFrag().apply {
            arguments = getDefArguments(idTemplate)
        }
    }

    override fun initViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun initViewAndData() {
        // Runs the base setup first and then overwrites its labels and visibility; every view
        // lookup is null-safe, so a missing view is simply skipped.
        super.initViewAndData()
        view?.let {
            it.findViewById<AppCompatTextView>(R.id.tv_device_monitor_data)?.text =
                    getString(R.string.tag_water_level_monitor_data)
            it.findViewById<AppCompatTextView>(R.id.tv_curr_device_data)?.text =
                    getString(R.string.tag_curr_water_level_data)
            it.findViewById<AppCompatTextView>(R.id.tv_pre_alarm_name)?.text =
                    getString(R.string.tag_water_level_pre_alarm)

            it.findViewById<View>(R.id.ll_summary)?.visibility = View.GONE
            it.findViewById<View>(R.id.ll_summary_sum)?.visibility = View.GONE

            it.findViewById<AppCompatRadioButton>(R.id.rb_today)?.text = getString(R.string.btn_peak_value)
            it.findViewById<AppCompatRadioButton>(R.id.rb_month)?.text = getString(R.string.btn_mean_value)

            // filterType is written before the reload, so the refreshed chart request already uses
            // the newly chosen mode; any other checked id leaves filterType unchanged but still
            // reloads.
            it.findViewById<RadioGroup>(R.id.rg_time)?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_today -> mViewModel?.filterType = 1   //峰值
                    R.id.rb_month -> mViewModel?.filterType = 2   //均值
                }
                refreshChartDataByCurDev()
            }
        }
    }

    override fun refreshChartDataByCurDev() {
        // The base reload runs before the visibility check; the group is shown only when the
        // current element's value contains the Chinese term for water level, for example.
        super.refreshChartDataByCurDev()
        // The peak/mean filter only applies to water level elements
        view?.findViewById<View>(R.id.rg_time)?.visibility =
                if (StringUtils.contains(mViewModel?.curEleOption?.value.valid(), "水位")) View.VISIBLE else View.GONE
    }

    override fun refreshDevice(dto: CurrDeviceBean) {
        super.refreshDevice(dto)
        view?.run {
            findViewById<AppCompatTextView>(R.id.tv_water_level)?.run {
                visibility = View.VISIBLE
                // The water level row is made visible on every refresh, whatever dto.waterH holds.
                text = getString(R.string.text_water_level, dto.waterH)
            }
        }

        // Water speed is optional: this row is only made visible when a value is present and is
        // hidden otherwise.
        if (StringUtils.isNotBlank(dto.WSpeed)) {
            view?.findViewById<AppCompatTextView>(R.id.tv_water_speed)?.run {
                visibility = View.VISIBLE
                text = getString(R.string.text_water_speed, dto.WSpeed)
            }
        } else {
            view?.findViewById<View>(R.id.tv_water_speed)?.visibility = View.GONE
        }
    }

    /**
     * Each override delegates to a shared extension helper, passing it a failure message and a
     * lambda that builds the matching 003 module call.
     */
    class ViewModel : SimpleAnalysisVMImpl() {

        /**
         * Sent as the second argument of getChartData003, separate from the type field inside
         * ChartDataReqParam.
         */
        var filterType = 1 //峰值

        override fun loadElement() {
            getElementList("获取要素失败") {
                mModule.getElementList003(it)
            }
        }

        /**
         * Requests chart data for the current device, falling back to deviceSn.valid() for the
         * key, with the current element, type, date and filterType.
         */
        override fun countData() {
            getDevChartData("加载数据失败") {
                mModule.getChartData003(
                    ChartDataReqParam(
                        deviceKey = deviceSn.valid(),
                        elementKey = element,
                        filterType = type,
                        filterDate = date
                    ), filterType
                )
            }
        }

        override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
            val sn = deviceSn
            // The call is wrapped in a lambda and not run here; getDevChartData decides when to
            // invoke it for the named device.
            val func = {
                mModule.getChartData003(
                    ChartDataReqParam(
                        deviceKey = sn ?: this.deviceSn.valid(),
                        elementKey = element,
                        filterType = type,
                        filterDate = date
                    ), filterType
                )
            }

            getDevChartData(deviceSn, deviceName, "加载数据失败", func)
        }

        override fun getDeviceInfo() {
            getDevData("获取当前设备数据失败") {
                mModule.getDevData003(it)
            }
        }

        override fun countOfPreAlarm() {
            getWarning2("获取预警总览失败") {
                mModule.getWarning003(it)
            }
        }

        /**
         * Builds the same request as countData for an explicit serial number and returns the call
         * without executing it.
         */
        override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
            return mModule.getChartData003(
                ChartDataReqParam(
                    deviceKey = sn,
                    elementKey = element,
                    filterType = type,
                    filterDate = date
                ), filterType
            )
        }
    }
}
