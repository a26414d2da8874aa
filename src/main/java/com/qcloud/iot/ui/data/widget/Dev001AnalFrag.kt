/*
 * Adapts the simple analysis screen to the 001 requests: the fragment relabels three headings and
 * shows an extra explanation line each time the device refreshes. Its nested ViewModel only
 * chooses which mModule call each shared helper from the base view model runs, and gives each one
 * a fixed failure message. Chart requests combine a device serial with the view model's current
 * element, type and date. The loading order and the rest of the flow come from
 * SimpleAnalysisFragment and SimpleAnalysisVMImpl.
 */
package com.qcloud.iot.ui.data.widget

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.dto.ChartDataReqParam
import com.qcloud.iot.ext.getDefArguments
import com.qcloud.iot.ext.getDevChartData
import com.qcloud.iot.ext.getDevData
import com.qcloud.iot.ext.getElementList
import com.qcloud.iot.ext.getWarning1
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import app.module.base.ModuleCall
import com.qcloud.qclib.beans.BaseResponse

class Dev001AnalFrag : SimpleAnalysisFragment<Dev001AnalFrag.ViewModel>() {
    override fun initViewAndData() {
        // The base setup runs first, and then the labels are overwritten; the lookups use view?,
        // so a missing view or id just skips that label.
        super.initViewAndData()

        view?.findViewById<AppCompatTextView>(R.id.tv_device_monitor_data)?.text = getString(R.string.cw_0019)
        view?.findViewById<AppCompatTextView>(R.id.tv_curr_device_data)?.text = getString(R.string.cw_0020)
        view?.findViewById<AppCompatTextView>(R.id.tv_pre_alarm_name)?.text = getString(R.string.cw_0021)
    }

    override fun initViewModel() = ViewModel::class.java

    override fun refreshDevice(dto: CurrDeviceBean) {
        // The base refresh runs first, then the second explanation line is made visible and filled
        // with the device's value.
        super.refreshDevice(dto)
        view?.findViewById<AppCompatTextView>(R.id.tv_explain_second)?.apply {
            visibility = View.VISIBLE
            text = getString(
                R.string.cw_0022,
                dto.xfsMpa.valid("0")
            )
        }
    }

    override fun onDeviceChange(device: TemplateDeviceBean?) {
    }

    companion object {

        /**
         * idTemplate may be null; getDefArguments turns it into the fragment's arguments.
         */
        fun newInstance(idTemplate: String? = null): Dev001AnalFrag {
            return Dev001AnalFrag().apply {
                arguments = getDefArguments(idTemplate)
            }
        }
    }

    class ViewModel : SimpleAnalysisVMImpl() {
        /**
         * Builds the chart request from the given serial plus the current element, type and date.
         */
        override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
            return mModule.getChartData001(ChartDataReqParam(sn, element, type, date))
        }

        /**
         * Each override below passes a shared helper a failure message and a lambda that returns
         * the matching 001 module call.
         */
        override fun loadElement() {
            getElementList("获取要素失败") {
                mModule.getElementList001(it)
            }
        }

        override fun countData() {
            getDevChartData("加载数据失败") {
                // Uses the view model's own deviceSn, passed through valid, for the currently
                // selected device.
                mModule.getChartData001(
                    ChartDataReqParam(
                        deviceSn.valid(),
                        element,
                        type,
                        date
                    )
                )
            }
        }

        override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
            // Same request as countData but for another device, whose serial and name are also
            // passed to the helper.
            getDevChartData(deviceSn, deviceName, "加载数据失败") {
                mModule.getChartData001(
                    ChartDataReqParam(
                        deviceSn ?: this@ViewModel.deviceSn.valid(),
                        element,
                        type,
                        date
                    )
                )
            }
        }

        override fun getDeviceInfo() {
            getDevData("获取当前设备数据失败") {
                mModule.getDevData001(it)
            }

        }

        override fun countOfPreAlarm() {
            getWarning1("获取预警总览失败") {
                mModule.getWarning001(it)
            }
        }

    }
}
