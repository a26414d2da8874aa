/*
 * Binds the generic analysis screen to QiXiang endpoints. Each override sends one mModule request
 * and posts its outcome into a field inherited from SimpleAnalysisVMImpl, and a null payload is
 * handled the same way as a failed call. countData, countOtherDeviceData and getChartDataRequest
 * all go through countOfQiXiang with the shared type, element and date values, so these must be
 * set before any of them runs. Pre-alarm statistics are never requested for this device type.
 */
package com.qcloud.iot.ui.data.viewmodel

import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.XYListBean
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class QiXiangAnalysisVMImpl : SimpleAnalysisVMImpl() {

    override fun loadElement() {
        // Element list for the current serial. A missing list and a failed call both end in
        // elementError, the first with a fixed text and the second with the server's message.
        mModule.getQiXiangElement(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                    if (t.data?.list != null) {
                        listElement.value = t.data?.list ?: ArrayList()
                    } else {
                        //获取要素失败
                        elementError.value = "获取要素失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    elementError.value = message
                }
            })
    }

    override fun countData() {
        // Serial at send time, compared in the callback to spot a device switch.
        val sn = deviceSn
        mModule.countOfQiXiang(type, deviceSn, element, date)
            .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    // A reply that arrives after deviceSn has changed is ignored, so an old
                    // device's chart cannot replace the new one.
                    if (sn != deviceSn) return
                    if (t.data != null) {
                        t.data.apply {
                            // Tags the series with the serial now selected. This matches sn
                            // because of the check above.
                            this?.deviceSn = this@QiXiangAnalysisVMImpl.deviceSn
                        }?.let {
                            chartData.value = it
                        }
                    } else {
                        chartError.value = "加载数据失败"
                    }

                }

                override fun onError(status: Int, message: String) {
                    //获取数据统计失败
                    chartError.value = message
                }
            })
    }

    /**
     * Comparison series for another device. Its serial and name are put onto the result, so
     * several of these calls can be in flight together and still be told apart.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfQiXiang(type, deviceSn, element, date)
            .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    if (t.data != null) {
                        t.data.apply {
                            this?.deviceSn = deviceSn
                            this?.deviceName = deviceName
                        }?.let {
                            otherDeviceData.value = it
                        }
                    } else {
                        // Only the name is reported on failure, for both a null payload and a
                        // failed call.
                        otherDeviceError.value = deviceName
                    }

                }

                override fun onError(status: Int, message: String) {
                    //获取数据统计失败
                    otherDeviceError.value = deviceName
                }
            })
    }

    override fun getDeviceInfo() {
        mModule.getQiXiangDevice(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>() {
                override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                    if (t.data != null) {
                        deviceInfo.value = t.data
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
     * Sends no request. It posts a fixed message to preAlarmError at once, so observers treat this
     * device type as having no pre-alarm module.
     */
    override fun countOfPreAlarm() {
        preAlarmError.value="没有该模块"
    }

    /**
     * Unsent countOfQiXiang call for the given serial, using the same parameters as countData.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> = mModule.countOfQiXiang(type, sn, element, date)
}
