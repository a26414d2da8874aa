/*
 * Gives the analysis screen its QiXiang2 data by sending each SimpleAnalysisVMImpl hook to the
 * matching mModule QiXiang2 request and posting the reply into inherited observable fields.
 * loadElement fills listElement and getDeviceInfo fills deviceInfo. countData and
 * countOtherDeviceData both call countOfQiXiang2 with the shared type, element and date state, and
 * differ only in which serial they ask for and which field gets the result. getChartDataRequest
 * builds that same request without sending it. A successful reply with null data goes to the same
 * error field as a failed call.
 */
package com.qcloud.iot.ui.data.viewmodel

import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.XYListBean
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class QiXiang2AnalysisVMImpl : SimpleAnalysisVMImpl() {

    /**
     * Asks for the elements of the current deviceSn. A reply with no list posts a fixed message to
     * elementError, and a failed call posts the server's own message there.
     */
    override fun loadElement() {
        mModule.getQiXiang2Element(deviceSn)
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
        // Records which serial this request is for, so the callback can tell whether the device
        // changed while the call was in flight.
        val sn = deviceSn
        mModule.countOfQiXiang2(type, deviceSn, element, date)
                .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                    override fun onSuccess(t: BaseResponse<XYListBean>) {
                        // Drops a stale reply. If deviceSn moved from A to B before A's data came
                        // back, A's series is never published.
                        if (sn != deviceSn) return
                        if (t.data != null) {
                            t.data.apply {
                                // Writes the current serial onto the payload before publishing it,
                                // so chart observers know which device the series belongs to.
                                this?.deviceSn = this@QiXiang2AnalysisVMImpl.deviceSn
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
     * Loads the same statistic for a comparison device given by the caller, not deviceSn. The
     * result is tagged with the given serial and name, and replies are not checked against later
     * device changes.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfQiXiang2(type, deviceSn, element, date)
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
                            // Both failure paths post only the device name, so observers learn
                            // which compared device failed but not why.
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
        mModule.getQiXiang2Device(deviceSn)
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
     * Returns the unsent chart request for any serial, built from the current type, element and
     * date, so the caller decides when to enqueue it.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> = mModule.countOfQiXiang2(type, sn, element, date)

    override fun countOfPreAlarm() {

    }
}
