/*
 * Routes every loading hook of SimpleAnalysisVMImpl to a GPS request, including pre-alarm, which
 * here fetches a real name/value list. Element, device and pre-alarm results go to their LiveData
 * fields, or to the matching error fields when the list or body is null. The chart,
 * comparison-device and raw-request paths all use countOfGps with the inherited type, element and
 * date, and differ only in the serial used and the stale-reply check.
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

class GpsAnalysisVMImpl : SimpleAnalysisVMImpl() {

    override fun loadElement() {
        mModule.getGpsElement(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>(){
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
     * The serial is snapshotted before sending so the reply can be compared with deviceSn when it
     * arrives.
     */
    override fun countData() {
            val sn = deviceSn
            mModule.countOfGps(type, deviceSn, element, date).enqueue(object :ModuleCallback<BaseResponse<XYListBean>>(){
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    // Skips the reply if deviceSn changed while the request was in flight.
                    // Example: a request is sent for device A, the selection switches to B, A's
                    // data arrives and is discarded.
                    if (sn != deviceSn) return
                    if (t.data != null){
                        chartData.value = t.data!!.also {
                            it.deviceSn = deviceSn
                        }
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
     * Uses the passed serial, which shadows the field, for both the request and the tags, and has
     * no stale check. Both failure paths post deviceName, so the observer knows which comparison
     * device failed.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfGps(type, deviceSn, element, date).enqueue(object :ModuleCallback<BaseResponse<XYListBean>>(){
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (t.data != null){
                    otherDeviceData.value = t.data!!.also {
                        it.deviceSn = deviceSn
                        it.deviceName = deviceName
                    }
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
        mModule.getGpsDevice(deviceSn).enqueue(object :ModuleCallback<BaseResponse<CurrDeviceBean>>(){
            override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                if (t.data != null){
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

    /**
     * The result is a name/value list posted to countOfPreAlarm; a null list gives a fixed failure
     * message, and a transport error gives the server message.
     */
    override fun countOfPreAlarm() {
        mModule.getGpsAnalysis(deviceSn).enqueue(object :ModuleCallback<BaseResponse<ReturnDataBean<NameValueBean>>>(){
            override fun onSuccess(t: BaseResponse<ReturnDataBean<NameValueBean>>) {
                if (t.data?.list != null) {
                    countOfPreAlarm.value = t.data?.list ?: mutableListOf()
                } else {
                    preAlarmError.value = "获取工况预警失败"
                }
            }

            override fun onError(status: Int, message: String) {
                preAlarmError.value = message
            }
        })
    }

    /**
     * Builds the same chart query for any serial but leaves enqueuing and callback handling to the
     * caller.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
        return mModule.countOfGps(type, sn, element, date)
    }
}
