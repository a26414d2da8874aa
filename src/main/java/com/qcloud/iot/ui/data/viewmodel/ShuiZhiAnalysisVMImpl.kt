/*
 * Loads analysis data for one device from mModule, using its ShuiZhi request variants, into
 * LiveData fields inherited from SimpleAnalysisVMImpl, plus cycle fields declared here. Each
 * method enqueues one asynchronous request built from the shared deviceSn, type, element and date.
 * On reply it posts either the payload to a data field or a message to the paired error field, so
 * observers should watch both. Only countData drops replies for a device that is no longer
 * current. preAlarmTime and cycleTime are read when their requests are built, so set them before
 * calling countOfPreAlarm or countOfCycle.
 */
package com.qcloud.iot.ui.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ShuiZhiCycleBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class ShuiZhiAnalysisVMImpl : SimpleAnalysisVMImpl() {
    val countOfCycle = MutableLiveData<ShuiZhiCycleBean>()
    val cycleError = MutableLiveData<String>()
    /**
     * Window values sent as they are with the pre-alarm and cycle requests; both start at 2, and a
     * change affects only later calls.
     */
    var preAlarmTime = 2
    var cycleTime = 2
    override fun loadElement(){
        mModule.getShuiZhiElement(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                // A reply without a list counts as a failure, so a missing payload never clears
                // listElement.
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
        // deviceSn is read once here so the reply can be compared with whichever device is current
        // when it arrives.
        val sn = deviceSn
        mModule.countOfShuiZhi(type, sn,element,date).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>(){
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (sn != deviceSn) return
                if (t.data !=null){
                    // Stamped with the sn the request was sent for. A reply for a device
                    // that is no longer current is dropped above.
                    t.data?.deviceSn = sn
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
     * The parameter deviceSn shadows the property, so this request and the stamped result refer to
     * the passed device, not the current one.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfShuiZhi(type, deviceSn,element,date).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (t.data != null){
                    t.data?.deviceSn = deviceSn
                    t.data?.deviceName = deviceName
                    otherDeviceData.value = t.data
                }else{
                    // Both failure paths post the device name rather than a message, so observers
                    // learn which compared device failed but not why.
                    otherDeviceError.value = deviceName
                }

            }

            override fun onError(status: Int, message: String) {
                otherDeviceError.value = deviceName
            }

        })
    }

    override fun getDeviceInfo() {
        mModule.getShuiZhiDevice(deviceSn).enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>(){
            override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                if (t.data !=null){
                    deviceInfo.value = t.data
                }else {
                    deviceError.value = "获取设备数据失败"
                }
            }
            override fun onError(status: Int, message: String) {
                deviceError.value = message
            }
        })
    }

    override fun countOfPreAlarm(){
        mModule.getShuiZhiPreAlarm(deviceSn, preAlarmTime).enqueue(object : ModuleCallback<BaseResponse<BingDataBean>>(){
            override fun onSuccess(t: BaseResponse<BingDataBean>) {
                if (t.data?.bingData !=null){
                    countOfPreAlarm.value = t.data?.bingData ?: arrayListOf()
                } else {
                    preAlarmError.value = "获取水质检测预警失败"
                }
            }

            override fun onError(status: Int, message: String) {
                preAlarmError.value = message
            }
        })
    }

    /**
     * Declared only in this class, so a caller must hold this concrete type to request cycle data.
     */
    fun countOfCycle(){
        mModule.getShuiZhiCycle(deviceSn, cycleTime).enqueue(object : ModuleCallback<BaseResponse<ShuiZhiCycleBean>>(){
            override fun onSuccess(t: BaseResponse<ShuiZhiCycleBean>) {
                if(t.data != null){
                    countOfCycle.value = t.data
                } else {
                    cycleError.value = "获取水质周期变化失败"
                }

            }

            override fun onError(status: Int, message: String) {
                cycleError.value = message

            }

        })

    }



    /**
     * Builds the same chart request as countData for any serial but does not enqueue it, which
     * leaves sending and reply handling to the caller.
     */
    override fun getChartDataRequest(sn: String) = mModule.countOfShuiZhi(type,sn,
        element,date)
}
