/*
 * Backs the YuYe analysis screen by overriding the SimpleAnalysisVMImpl hooks with YuYe requests
 * on mModule. Unlike the YuLiang variant, results go to the inherited LiveData fields chartData,
 * otherDeviceData and countOfPreAlarm, so base-class observers receive them directly. Chart
 * requests send type, deviceSn, element and date with no hour value. Each reply is handled
 * asynchronously: data goes to its LiveData, and missing data or failure goes to the matching
 * error LiveData.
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
 * 水质渔业
 */
class YuYeAnalysisVMImpl  : SimpleAnalysisVMImpl() {

    override fun loadElement() {
        // An empty list in the reply gets a fixed message on elementError, while a transport
        // failure forwards the server message.
        mModule.getYuYeElement(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                if (t.data?.list != null) {
                    listElement.value = t.data?.list ?: mutableListOf()
                } else {
                    elementError.value = "获取要素失败"
                }
            }

            override fun onError(status: Int, message: String) {
                elementError.value = message
            }
        })
    }

    /**
     * Returns an unenqueued countOfYuYe call for the given serial, built from the same parameters
     * countData uses.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
        return mModule.countOfYuYe(type,sn, element, date)
    }

    override fun countData() {
        // Remembers the serial the request was made for, so that a reply arriving after deviceSn
        // has changed is ignored instead of replacing the current chart.
        val sn = deviceSn
        mModule.countOfYuYe(type,deviceSn, element, date).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (sn != deviceSn) return
                if (t.data != null) {
                    val data = t.data!!
                    data.deviceSn = deviceSn
                    // Published to the shared chartData rather than to a class-specific
                    // field.
                    chartData.value = data
                } else {
                    chartError.value = "加载数据失败"
                }
            }

            override fun onError(status: Int, message: String) {
                chartError.value = message
            }
        })
    }

    /**
     * Fetches another device's chart with the shared type, element and date, then stamps it with
     * the serial and name that were passed in. There is no staleness check, and both failure paths
     * report only deviceName on otherDeviceError.
     */
    override fun countOtherDeviceData(deviceSn: String,deviceName:String) {
        mModule.countOfYuYe(type,deviceSn, element, date).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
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
        })
    }

    override fun getDeviceInfo() {
        mModule.getYuYeDevice(deviceSn).enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>() {
            override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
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

    //水质预警
    var preAlarmTime = 2
    /**
     * Sends preAlarmTime (default 2), so assign it before calling. The reply goes to the inherited
     * countOfPreAlarm LiveData, which shares its name with this method. An empty reply gets a
     * fixed message on preAlarmError.
     */
    override fun countOfPreAlarm() {
        mModule.getYuYePreAlarm(deviceSn, preAlarmTime).enqueue(object : ModuleCallback<BaseResponse<BingDataBean>>() {
            override fun onSuccess(t: BaseResponse<BingDataBean>) {
                if (t.data?.bingData != null) {
                    countOfPreAlarm.value = t.data?.bingData ?: mutableListOf()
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
