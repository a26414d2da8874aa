/*
 * Fetches the GuanWang analysis data by sending each overridden request to the matching mModule
 * GuanWang call, using the deviceSn, type, element and date it inherits. Each method enqueues one
 * call. Its callback sets either the success field or the paired error field, so observers of
 * those fields get the outcome. A successful response with no data counts as a failure and sets a
 * fixed message; callback errors pass their message through. listDevice is not overridden here.
 */
package com.qcloud.iot.ui.data.viewmodel

import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.XYListBean
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class GuanWangAnalysisVMImpl : SimpleAnalysisVMImpl() {

    override fun loadElement() {
        mModule.getGuanWangElement(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                    // Only a null list counts as failure; an empty list is still published to
                    // listElement.
                    if (t.data?.list != null) {
                        listElement.value = t.data?.list ?: arrayListOf()
                    } else {
                        elementError.value = "获取要素失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    elementError.value = message
                }
            })
    }

    override fun countData() {
        // Snapshot of the device at request time: if deviceSn changes from A to B before A's reply
        // arrives, sn is A and not B, so the stale result is dropped.
        val sn = deviceSn
        mModule.countOfGuanWang(type, deviceSn, element, date)
            .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    if (sn != deviceSn) return
                    if (t.data != null) {
                        // Stamps the device onto the series so consumers of chartData can tell
                        // which device it belongs to.
                        chartData.value = t.data!!.also { it.deviceSn = deviceSn }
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
     * The deviceSn parameter shadows the inherited one, so a second device is queried and the
     * current device is left unchanged; type, element and date still come from shared state.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfGuanWang(type, deviceSn, element, date)
            .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    if (t.data != null) {
                        otherDeviceData.value = t.data!!.also {
                            it.deviceSn = deviceSn
                            it.deviceName = deviceName
                        }
                    } else {
                        // Reports the device name rather than a message, so the observer of
                        // otherDeviceError knows which comparison device failed.
                        otherDeviceError.value = deviceName
                    }
                }

                override fun onError(status: Int, message: String) {
                    otherDeviceError.value = deviceName
                }
            })
    }

    override fun getDeviceInfo() {
        mModule.getGuanWangDevice(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>() {
                override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                    if (t.data != null) {
                        deviceInfo.value = t.data!!
                    } else {
                        deviceError.value = "获取当前设备数据失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    deviceError.value = message
                }
            })
    }

    override fun countOfPreAlarm() {
        mModule.getGuanWangPreAlarm(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<NameValueBean>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<NameValueBean>>) {
                    if (t.data?.list != null) {
                        countOfPreAlarm.value = t.data?.list ?: arrayListOf()
                    } else {
                        preAlarmError.value = "获取管网预警总览失败"
                    }

                }

                override fun onError(status: Int, message: String) {
                    preAlarmError.value = message
                }
            })
    }

    /**
     * Builds the chart call for any sn without enqueuing it, so the caller decides when to run it;
     * it uses the same endpoint as countData.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
        return mModule.countOfGuanWang(type, sn, element, date)
    }

}
