/*
 * Loads water-quality fishery analysis data for the current device through mModule and posts each
 * result or failure into LiveData inherited from SimpleAnalysisVMImpl. Chart queries use the
 * inherited type, element and date, and pre-alarm queries add preAlarmTime as the time range.
 * countData drops successful responses that arrive after deviceSn has changed, while the other
 * requests post whatever returns.
 */
package com.qcloud.iot.ui.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.XYListBean
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * 水质渔业检测分析
 */
class WsgwszAnalysisVMImpl : SimpleAnalysisVMImpl(){

    /**
     * 预警时间范围
     */
    var preAlarmTime: Int = 2

    override fun loadElement() {

        mModule.getWsgwszElement(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                // A null element list is reported with a fixed message instead of posting an empty
                // list.
                if (t.data?.list != null){
                    listElement.value = t.data?.list?: ArrayList()
                }else{
                    elementError.value = "获取要素失败"
                }
            }

            override fun onError(status: Int, message: String) {
                elementError.value = message
            }

        })
    }

    /**
     * Builds the chart query for the given serial without enqueuing it; it matches the query
     * countData sends.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
        return mModule.countOfWsgwsz(type, sn, element, date)
    }

    override fun countData() {
        // The serial is captured at request time so the success callback can discard stale
        // replies. If a request for device A is still pending when deviceSn becomes B, A's data is
        // never posted as B's chart. Errors are posted without this check.
        val sn = deviceSn
        mModule.countOfWsgwsz(type, deviceSn, element, date).enqueue(
                object : ModuleCallback<BaseResponse<XYListBean>>() {
                    override fun onSuccess(t: BaseResponse<XYListBean>) {
                        if (sn != deviceSn) return
                        if (t.data != null) {
                            val data = t.data!!
                            data.deviceSn = deviceSn
                            chartData.value = data
                        } else {
                            chartError.value = "加载数据失败"
                        }
                    }

                    override fun onError(status: Int, message: String) {
                        chartError.value = message
                    }

                }
        )
    }

    /**
     * The deviceSn parameter shadows the property. Results are tagged with the given serial and
     * name, and failures post only deviceName, without the server message.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfWsgwsz(type, deviceSn, element, date).enqueue(
                object : ModuleCallback<BaseResponse<XYListBean>>() {
                    override fun onSuccess(t: BaseResponse<XYListBean>) {
                        if (t.data != null) {
                            val data = t.data!!
                            data.deviceSn = deviceSn
                            data.deviceName = deviceName
                            otherDeviceData.value = data
                        } else {
                            otherDeviceError.value = deviceName
                        }
                    }

                    override fun onError(status: Int, message: String) {
                        otherDeviceError.value = deviceName
                    }

                }
        )
    }

    override fun getDeviceInfo() {
        mModule.getWsgwszDevice(deviceSn).enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>() {
            override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                // A null data object is reported with a fixed message rather than posted to
                // deviceInfo.
                if (t.data != null) {
                    deviceInfo.value = t.data!!
                } else {
                    deviceError.value = "获取设备数据失败"
                }
            }

            override fun onError(status: Int, message: String) {
                deviceError.value = message
            }

        })
    }

    override fun countOfPreAlarm() {
        // preAlarmTime, which is 2 unless changed, is sent as the range. The bingData list is
        // posted to countOfPreAlarm, and a null list is reported with a fixed message.
        mModule.getWsgwszPreAlarm(deviceSn, preAlarmTime).enqueue(object : ModuleCallback<BaseResponse<BingDataBean>>() {
            override fun onSuccess(t: BaseResponse<BingDataBean>) {
                if (t.data?.bingData != null) {
                    countOfPreAlarm.value = t.data?.bingData ?: ArrayList()
                } else {
                    preAlarmError.value = "获取水质渔业检测预警失败"
                }
            }

            override fun onError(status: Int, message: String) {
                preAlarmError.value = message
            }

        })
    }

}
