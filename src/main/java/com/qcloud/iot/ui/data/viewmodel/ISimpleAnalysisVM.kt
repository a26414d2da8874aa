/*
 * Declares the analysis view model operations; implementations report results through their own
 * fields, and getChartDataRequest may return null instead of a call.
 */
package com.qcloud.iot.ui.data.viewmodel

import com.qcloud.iot.beans.XYListBean
import app.module.base.ModuleCall
import com.qcloud.qclib.beans.BaseResponse

interface ISimpleAnalysisVM {
    fun loadElement()
    fun countData()
    fun countOtherDeviceData(deviceSn: String, deviceName: String)
    fun getDeviceInfo()
    fun listDevice()
    fun countOfPreAlarm()
    fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>>?
}
