/*
 * Connects the analysis screen to ShuiJin endpoints. Each override sends one mModule request and
 * posts the data or an error message into the inherited observable fields. Every statistics call
 * also passes statType, so countData, countOtherDeviceData and getChartDataRequest all use the
 * same type, element, date and statType. This variant does fetch a pre-alarm overview, and it
 * publishes the result to countOfPreAlarm or preAlarmError. It also exposes a RelativeCamera view
 * model built on the same mModule, created only when first used.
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

class ShuiJinAnalysisVMImpl : SimpleAnalysisVMImpl() {
    /**
     * Extra statistics selector passed to every countOfShuiJin call, starting at 1. Changing it
     * affects only requests made afterwards, not one already in flight.
     */
    var statType = 1

    /**
     * Built on first access and reused after that, sharing this model's mModule.
     */
    val relCamVm by lazy { RelativeCamera.ViewModel(mModule) }


    override fun loadElement() {
        // Element list for the current serial. A reply without a list posts a fixed message to
        // elementError, and a failed call posts the server's text.
        mModule.getShuiJinElement(deviceSn)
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
        // Keeps the serial this request targets, so a reply for a device that is no longer
        // selected can be recognised.
        val sn = deviceSn
        mModule.countOfShuiJin(type, deviceSn, element, date, statType)
            .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    // Returns silently when the device changed mid-flight, for example from A to
                    // B, so A's series never reaches chartData.
                    if (sn != deviceSn) return
                    if (t.data != null) {
                        t.data.apply {
                            // Stamps the current serial onto the series so chart observers can
                            // match it to a device.
                            this?.deviceSn = this@ShuiJinAnalysisVMImpl.deviceSn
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

    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        // Same statistic for a comparison device given by the caller, with the current statType.
        // The reply is tagged with that serial and name rather than deviceSn.
        mModule.countOfShuiJin(type, deviceSn, element, date, statType)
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
                        // Failure is reported by device name alone, whether the payload was null
                        // or the call failed.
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
        mModule.getShuiJinDevice(deviceSn)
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

    override fun countOfPreAlarm() {
        // Fetches the name/value pre-alarm overview for the current serial. A missing list posts a
        // fixed message to preAlarmError, and a failed call posts the server's message.
        mModule.getShuiJinPreAlarm(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<NameValueBean>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<NameValueBean>>) {
                    if (t.data?.list != null) {
                        countOfPreAlarm.value = t.data?.list ?: ArrayList()
                    } else {
                        //获取水位预警总览
                        preAlarmError.value = "获取水位预警总览失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    preAlarmError.value = message
                }
            })
    }

    /**
     * Builds, without enqueuing, the same countOfShuiJin request as countData for any serial,
     * including the current statType.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> = mModule.countOfShuiJin(type, sn, element, date, statType)
}
