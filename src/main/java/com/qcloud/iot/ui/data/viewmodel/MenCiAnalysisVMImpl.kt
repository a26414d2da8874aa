/*
 * Supplies the MenCi analysis data by calling mModule's MenCi endpoints with the current deviceSn,
 * type, element and date, and posting each reply into LiveData inherited from
 * SimpleAnalysisVMImpl. countData, countOtherDeviceData and getChartDataRequest all use
 * countOfMenCi with the same type, element and date. They differ only in the sn they pass and
 * where the result goes. Each loader turns a null payload into a fixed message and a failure into
 * the server message on its own error LiveData. The exception is countOtherDeviceData, which
 * reports only the device name.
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

class MenCiAnalysisVMImpl : SimpleAnalysisVMImpl() {


    override fun loadElement() {
        // A null list gives a fixed elementError, while an empty list is still published to
        // listElement.
        mModule.getMenCiElement(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                    if (t.data?.list != null) {
                        listElement.value = t.data?.list ?: ArrayList()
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
        // Captures the sn at send time so that a reply arriving after deviceSn has changed is
        // dropped instead of shown for the wrong device.
        val sn = deviceSn
        mModule.countOfMenCi(type, deviceSn, element, date)
            .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    if (sn != deviceSn) return
                    if (t.data != null) {
                        t.data?.deviceSn = deviceSn
                        chartData.value = t.data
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
     * Has no stale-reply check. Replies are tagged with the passed deviceSn and deviceName so the
     * observer can tell which device each one belongs to. On null data or failure, only deviceName
     * is posted and the server message is discarded.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfMenCi(type, deviceSn, element, date)
            .enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
                override fun onSuccess(t: BaseResponse<XYListBean>) {
                    if (t.data != null) {
                        t.data?.deviceSn = deviceSn
                        t.data?.deviceName = deviceName
                        otherDeviceData.value = t.data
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
        // A null body is reported through deviceError with a fixed text, and a failure is reported
        // with the server message.
        mModule.getMenCiDevice(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>() {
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

    /**
     * Builds the same countOfMenCi call for any given sn without enqueuing it, so the caller must
     * run it.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> =
        mModule.countOfMenCi(type, sn, element, date)

    //加载门磁预警总览
    override fun countOfPreAlarm() {
        // Takes no time range; a null bingData gives a fixed preAlarmError, and an empty list is
        // published as is.
        mModule.getMenCiAnalysis(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<BingDataBean>>() {
                override fun onSuccess(t: BaseResponse<BingDataBean>) {
                    if (t.data?.bingData != null) {
                        countOfPreAlarm.value = t.data?.bingData ?: ArrayList<NameValueBean>()
                    } else {
                        preAlarmError.value = "获取门磁预警总览失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    preAlarmError.value = message
                }

            })
    }
}
