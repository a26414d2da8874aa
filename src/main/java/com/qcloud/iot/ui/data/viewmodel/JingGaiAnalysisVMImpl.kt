/*
 * Fetches the JingGai analysis data in the same way as the GuanWang implementation, but through
 * the mModule JingGai calls. Each method enqueues one request. Its callback sets a success field
 * or the paired error field inherited from SimpleAnalysisVMImpl. A null payload counts as failure
 * with a fixed message, and callback errors forward their message. The pre-alarm overview also
 * depends on timeRange, so set it before calling countOfPreAlarm. A camera view model built from
 * the same module is available on demand.
 */
package com.qcloud.iot.ui.data.viewmodel

import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.business.RelativeCamera
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class JingGaiAnalysisVMImpl : SimpleAnalysisVMImpl() {

    /**
     * Sent as the second argument of getJingGaiAnalysis; it starts at 0 and is read each time
     * countOfPreAlarm runs, so a change only affects later calls.
     */
    var timeRange = 0

    /**
     * Created on first access with the shared mModule, so screens that never touch cameras never
     * build it.
     */
    val relCamVm: RelativeCamera.ViewModel by lazy { RelativeCamera.ViewModel(mModule) }

    override fun loadElement() {
        mModule.getJingGaiElement(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                    // Only a null list fails; an empty list is still published.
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
        // Captured so that a reply arriving after deviceSn has changed is ignored on success
        // rather than overwriting the newer device's chart.
        val sn = deviceSn
        mModule.countOfJingGai(type, deviceSn, element, date)
            .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    if (sn != deviceSn) return
                    if (t.data != null) {
                        // Tags the result with the current deviceSn for consumers of chartData.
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
     * The parameter shadows the inherited deviceSn, so another device's series is fetched with the
     * shared type, element and date, and the current device stays the same.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfJingGai(type, deviceSn, element, date)
            .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    if (t.data != null) {
                        otherDeviceData.value = t.data!!.also {
                            it.deviceSn = deviceSn
                            it.deviceName = deviceName
                        }
                    } else {
                        // Both failure paths report the device name, identifying which comparison
                        // device had no data.
                        otherDeviceError.value = deviceName
                    }
                }

                override fun onError(status: Int, message: String) {
                    otherDeviceError.value = deviceName
                }
            })
    }

    override fun getDeviceInfo() {
        mModule.getJingGaiDevice(deviceSn)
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
        // Unlike countData, this request takes timeRange instead of type, element and date.
        mModule.getJingGaiAnalysis(deviceSn, timeRange)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<NameValueBean>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<NameValueBean>>) {
                    if (t.data?.list != null) {
                        countOfPreAlarm.value = t.data?.list ?: arrayListOf()
                    } else {
                        preAlarmError.value = "获取井盖预警总览失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    preAlarmError.value = message
                }
            })
    }

    /**
     * Returns an unstarted call for the given sn on the same endpoint as countData; the caller
     * runs it.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
        return mModule.countOfJingGai(type, sn, element, date)
    }

}
