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
        getMModule().getTuRangElement(getDeviceSn()).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                // A null list is posted as an error. An empty list is posted as a normal result.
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
        getMModule().countOfTuRang(getType(), getDeviceSn(),getElement(),getDate()).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>(){
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (t.data !=null){
                    // The serial is read at callback time, so a device switch before the reply
                    // arrives stamps the newer serial.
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
        getMModule().countOfTuRang(getType(), deviceSn,getElement(),getDate()).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (t.data != null){
                    // Both serial and name are written onto the result, because observers receive
                    // replies for several devices through one LiveData.
                    t.data?.deviceSn = deviceSn
                    t.data?.deviceName = deviceName
                    getOtherDeviceData().value = t.data
                }else{
                    // Posts deviceName rather than a message, so the observer can identify the
                    // failed device.
                    getOtherDeviceError().value = deviceName
                }

            }

            override fun onError(status: Int, message: String) {
                // The status and message are discarded. Only the device name is reported.
                getOtherDeviceError().value = deviceName
            }
        })
    }

    override fun getDeviceInfo() {
        getMModule().getTuRangDevice(getDeviceSn()).enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>(){
            override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                if (t.data !=null){
                    deviceInfo.value = t.data
                }else {
                    getDeviceError().value = "获取当前设备数据失败"
                }
            }
            override fun onError(status: Int, message: String) {
                getDeviceError().value = message
            }
        })
    }

    override fun countOfPreAlarm(){
        // Unlike the ShuiZhi version, this request takes no time window, only the serial.
        getMModule().getTuRangAnalysis(getDeviceSn()).enqueue(object : ModuleCallback<BaseResponse<BingDataBean>>(){
            override fun onSuccess(t: BaseResponse<BingDataBean>) {
                if (t.data?.bingData !=null){
                    getCountOfPreAlarm().value = t.data?.bingData ?: arrayListOf()
                } else {
                    getPreAlarmError().value = "获取土壤预警总览失败"
                }
            }

            override fun onError(status: Int, message: String) {
                getPreAlarmError().value = message
            }
        })
    }
    /**
     * Returns the request without enqueuing it. Any deviceSn stamping is left to the caller.
     */
    override fun getChartDataRequest(sn: String) = getMModule().countOfTuRang(getType(),sn, getElement(),
        getDate())
}
