/*
 * Backs the YuLiang analysis screen on top of SimpleAnalysisVMImpl by overriding each loading hook
 * with a YuLiang-specific mModule request. Every request is enqueued asynchronously: usable data
 * goes to a LiveData, and missing data or a failure goes to the matching base error LiveData. The
 * chart requests read the shared type, deviceSn, element and date plus this class's hour, so set
 * those before calling. The main chart, the other-device charts and the pre-alarm counts go to
 * fields declared here, not to the base ones.
 */
package com.qcloud.iot.ui.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.business.RelativeCamera
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * 雨量基本分析
 */
class YuLiangAnalysisVMImpl : SimpleAnalysisVMImpl() {

    //雨量图表
    val yuliangChartData= MutableLiveData<XYListBean>()

    /**
     * Sent as the last argument of every countOfYuLiang call built here. It starts at 0, and
     * createHourValue never assigns it, so callers must set it before requesting charts.
     */
    var hour = 0

    override fun loadElement() {
        // An empty list in the reply gets a fixed message on elementError, while a transport
        // failure passes the server message through.
        mModule.getYuLiangElement(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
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

    override fun countData() {
        // Keeps the serial the request was made for. If deviceSn changes before the reply arrives,
        // onSuccess drops the stale chart so it cannot overwrite the newer device's data.
        val sn = deviceSn
        mModule.countOfYuLiang(type,deviceSn, element, date,hour).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (sn != deviceSn) return
                if (t.data != null) {
                    val data = t.data!!
                    data.deviceSn = deviceSn
                    // Published to yuliangChartData, not chartData, so only observers of this
                    // field receive the main rain chart.
                    yuliangChartData.value = data
                } else {
                    chartError.value = "加载数据失败"
                }
            }

            override fun onError(status: Int, message: String) {
                chartError.value = message
            }
        })
    }

    //雨量其他设备图表
    val yuliangOtherData= MutableLiveData<XYListBean>()
    /**
     * Uses the same type, element, date and hour as the main chart, but has no staleness check.
     * Both failure paths emit only deviceName, so observers learn which device failed but not why.
     */
    override fun countOtherDeviceData(deviceSn: String,deviceName:String) {
        mModule.countOfYuLiang(type,deviceSn, element, date,hour).enqueue(object : ModuleCallback<BaseResponse<XYListBean>>() {
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                if (t.data != null) {
                    val data = t.data!!
                    data.deviceSn = deviceSn
                    data.deviceName = deviceName
                    yuliangOtherData.value = data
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
        mModule.getYuLiangDevice(deviceSn).enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>() {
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

    //雨量预警
    var timeRange = 1
    /**
     * Filled by countOfPreAlarm instead of the base field. timeRange (default 1) is sent with the
     * request, so assign it first.
     */
    val countOfYuliangPreAlarm = MutableLiveData<List<NameValueBean>>()

    override fun countOfPreAlarm() {
        mModule.getYuLiangAnalysis(deviceSn, timeRange).enqueue(object : ModuleCallback<BaseResponse<BingDataBean>>() {
            override fun onSuccess(t: BaseResponse<BingDataBean>) {
                if (t.data?.bingData != null) {
                    countOfYuliangPreAlarm.value = t.data?.bingData ?: mutableListOf()
                } else {
                    preAlarmError.value = "获取雨量总览失败"
                }
            }

            override fun onError(status: Int, message: String) {
                preAlarmError.value = message
            }
        })
    }

    /**
     * Builds a new list of six options on each call, and only the first one (key 1) starts
     * selected. The list order is the display order, so key 7 comes after key 24.
     */
    fun createHourValue(): List<KeyValueBean2> {
        val list = mutableListOf<KeyValueBean2>()

        val bean1 = KeyValueBean2()
        bean1.key = 1
        bean1.label = "1小时"
        bean1.isSelect = true
        list.add(bean1)

        val bean2 = KeyValueBean2()
        bean2.key = 3
        bean2.label = "3小时"
        list.add(bean2)

        val bean3 = KeyValueBean2()
        bean3.key = 6
        bean3.label = "6小时"
        list.add(bean3)

        val bean4 = KeyValueBean2()
        bean4.key = 12
        bean4.label = "12小时"
        list.add(bean4)

        val bean5 = KeyValueBean2()
        bean5.key = 24
        bean5.label = "24小时"
        list.add(bean5)

        val bean6 = KeyValueBean2()
        bean6.key = 7
        bean6.label = "7天"
        list.add(bean6)

        return list
    }

    /**
     * Returns a call that has not been enqueued yet, for any serial, with the same parameters
     * countData uses. The caller does the enqueueing and handles the result.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> {
        return mModule.countOfYuLiang(type,sn, element, date,hour)
    }

    /**
     * Built on first access with this view model's mModule, so nothing is created unless it is
     * used.
     */
    val relCamVm: RelativeCamera.ViewModel by lazy {
        RelativeCamera.ViewModel(mModule)
    }
}
