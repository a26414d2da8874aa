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
     * Sent with every getShuiZhiPreAlarm request. A new value takes effect only on the next
     * countOfPreAlarm call.
     */
    var preAlarmTime = 2
    /**
     * Sent with getShuiZhiCycle, and read only when countOfCycle runs.
     */
    var cycleTime = 2
    override fun loadElement(){
        getMModule().getShuiZhiElement(getDeviceSn()).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                // Only a missing list counts as a failure. An empty list is still posted as
                // success.
                if (t.data?.list != null){
                    getListElement().value = t.data?.list ?: arrayListOf()
                } else {
                    getElementError().value = "获取要素失败"
                }
            }

            override fun onError(status: Int, message: String) {
                getElementError().value = message
            }
        })
    }

    override fun countData() {
        getMModule().countOfShuiZhi(getType(), getDeviceSn(),getElement(),getDate()).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>(){
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (t.data !=null){
                    // Reads getDeviceSn() when the response arrives, not when the request was
                    // sent. If the device changes in between, the stamp names the newer device.
                    t.data?.deviceSn = getDeviceSn()
                    getChartData().value = t.data
                }else {
                    getChartError().value = "加载数据失败"
                }
            }

            override fun onError(status: Int, message: String) {
                getChartError().value = message
            }
        })
    }

    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        getMModule().countOfShuiZhi(getType(), deviceSn,getElement(),getDate()).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (t.data != null){
                    // Tags the result with the requested device so observers can tell apart
                    // several replies that are in flight at once.
                    t.data?.deviceSn = deviceSn
                    t.data?.deviceName = deviceName
                    getOtherDeviceData().value = t.data
                }else{
                    // This LiveData carries the device name, not a message, so the UI can say
                    // which device failed.
                    getOtherDeviceError().value = deviceName
                }

            }

            override fun onError(status: Int, message: String) {
                // The status and server message are dropped here. Only deviceName is posted.
                getOtherDeviceError().value = deviceName
            }

        })
    }

    override fun getDeviceInfo() {
        getMModule().getShuiZhiDevice(getDeviceSn()).enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>(){
            override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                if (t.data !=null){
                    deviceInfo.value = t.data
                }else {
                    getDeviceError().value = "获取设备数据失败"
                }
            }
            override fun onError(status: Int, message: String) {
                getDeviceError().value = message
            }
        })
    }

    override fun countOfPreAlarm(){
        getMModule().getShuiZhiPreAlarm(getDeviceSn(), preAlarmTime).enqueue(object : ModuleCallback<BaseResponse<BingDataBean>>(){
            override fun onSuccess(t: BaseResponse<BingDataBean>) {
                if (t.data?.bingData !=null){
                    getCountOfPreAlarm().value = t.data?.bingData ?: arrayListOf()
                } else {
                    getPreAlarmError().value = "获取水质检测预警失败"
                }
            }

            override fun onError(status: Int, message: String) {
                getPreAlarmError().value = message
            }
        })
    }

    fun countOfCycle(){
        getMModule().getShuiZhiCycle(getDeviceSn(), cycleTime).enqueue(object : ModuleCallback<BaseResponse<ShuiZhiCycleBean>>(){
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
     * Builds the same request as countData but does not enqueue it. The caller handles the reply,
     * and sn is not stamped onto the result.
     */
    override fun getChartDataRequest(sn: String) = getMModule().countOfShuiZhi(getType(),sn,
        getElement(),getDate())
}
