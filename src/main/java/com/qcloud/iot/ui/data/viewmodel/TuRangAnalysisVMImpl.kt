/*
 * Fills the shared analysis LiveData for one device using the TuRang request variants of mModule.
 * Each override enqueues one asynchronous request. On reply it posts the payload to a data field
 * or a message to the paired error field, and a reply without data posts a fixed failure text
 * instead. Only countData discards replies that arrive after deviceSn has changed. The pre-alarm
 * request here takes only the serial, with no window value, and there is no cycle request.
 */
package com.qcloud.iot.ui.data.viewmodel

import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class TuRangAnalysisVMImpl : SimpleAnalysisVMImpl() {

    override fun loadElement(){
        mModule.getTuRangElement(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                // The list is checked rather than data alone, so a reply that has data but no list
                // is reported as an element error.
                if (t.data?.list != null){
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
        val requestSn = deviceSn
        mModule.countOfTuRang(type, requestSn,element,date).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>(){
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (requestSn != deviceSn) return
                if (t.data !=null){
                    // The serial is captured at request time, so a device switch before the reply
                    // arrives still stamps the serial the data belongs to; such a reply is dropped
                    // above.
                    t.data?.deviceSn = requestSn
                    chartData.value = t.data
                }else {
                    chartError.value = "加载数据失败"
                }
            }

            override fun onError(status: Int, message: String) {
                chartError.value = message
            }
        })
    }

    /**
     * deviceSn here is the parameter, so the result is stamped with the compared device and its
     * name, which lets observers tell the series apart.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfTuRang(type, deviceSn,element,date).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (t.data != null){
                    t.data?.deviceSn = deviceSn
                    t.data?.deviceName = deviceName
                    otherDeviceData.value = t.data
                }else{
                    // A missing payload and a failed request both post the device name, not a
                    // message, so observers learn which device failed but not why.
                    otherDeviceError.value = deviceName
                }

            }

            override fun onError(status: Int, message: String) {
                otherDeviceError.value = deviceName
            }
        })
    }

    override fun getDeviceInfo() {
        mModule.getTuRangDevice(deviceSn).enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>(){
            override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                if (t.data !=null){
                    deviceInfo.value = t.data
                }else {
                    deviceError.value = "获取当前设备数据失败"
                }
            }
            override fun onError(status: Int, message: String) {
                deviceError.value = message
            }
        })
    }

    override fun countOfPreAlarm(){
        // Sent with the serial alone; the results land in countOfPreAlarm from the base class.
        mModule.getTuRangAnalysis(deviceSn).enqueue(object : ModuleCallback<BaseResponse<BingDataBean>>(){
            override fun onSuccess(t: BaseResponse<BingDataBean>) {
                if (t.data?.bingData !=null){
                    countOfPreAlarm.value = t.data?.bingData ?: arrayListOf()
                } else {
                    preAlarmError.value = "获取土壤预警总览失败"
                }
            }

            override fun onError(status: Int, message: String) {
                preAlarmError.value = message
            }
        })
    }
    /**
     * Returns the unsent chart request for any serial with the current type, element and date; the
     * caller enqueues it and handles the reply.
     */
    override fun getChartDataRequest(sn: String) = mModule.countOfTuRang(type,sn, element,
        date)
}
