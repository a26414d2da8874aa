/*
 * Drives the KaKou analysis screen by sending requests through mModule and posting each reply into
 * LiveData, either the fields inherited from SimpleAnalysisVMImpl or the four declared here.
 * listDevice loads the device tree, and disposeDevice flattens it and marks the first entry
 * selected. The other loaders read the current deviceSn, plus element, type, date, warnType,
 * timeRange or areaTimeRange, so those must be set before each call. Every request posts its data
 * to one LiveData, and both a missing payload and a transport failure go to a matching error
 * LiveData. Replies to countData are dropped if deviceSn changed while the request was in flight.
 */
package com.qcloud.iot.ui.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.KaKouDataBean
import com.qcloud.iot.beans.KakouBingDataBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYListBean
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import app.util2.GsonHolder
import app.util2.StringUtils

class KaKouAnalysisVMImpl : SimpleAnalysisVMImpl() {
    // 需要选择的预警类型，仅在要素包含 CPD 时使用
    var warnType = 0

    /**
     * Holds the latest reply from countData, tagged with the deviceSn it belongs to.
     */
    val kakouChartData = MutableLiveData<KaKouDataBean>()
    /**
     * Filled by countOfPreAlarm; failures of that call go to the inherited preAlarmError.
     */
    val countOfKaKouPreAlarm = MutableLiveData<List<KakouBingDataBean.VO>>()

    /**
     * Filled by countOfAreaPreAlarm; failures of that call go to areaError, as a fixed text when
     * data is missing or as the server message on error.
     */
    val countOfAreaValue = MutableLiveData<List<KakouBingDataBean.VO>>()
    val areaError = MutableLiveData<String>()

    // 卡口的预警总览查询时间
    var timeRange = 1

    // 卡口的预警比例查询时间
    var areaTimeRange = 1

    /**
     * Requests the device tree for templateId. Any non-null list, even an empty one, goes to
     * disposeDevice, which reports the empty case itself. A null list or a failure sets errorValue
     * with isHandle(true).
     */
    override fun listDevice() {
        mModule.loadKaKouDevice(templateId)
            .enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<TemplateDeviceBean>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<TemplateDeviceBean>>) {
                    if (t.data?.list != null) {
                        disposeDevice(t.data?.list ?: ArrayList())
                    } else {
                        errorValue.value =
                            LoadResBean.builder().isHandle(true).message("加载设备失败").build()
                    }
                }

                override fun onError(status: Int, message: String) {
                    errorValue.value =
                        LoadResBean.builder().isHandle(true).message(message).build()
                }
            })
    }

    // 将三级设备树展开为列表，上级的 deviceSn 由下级的 deviceSn 以 ";" 拼接而成
    private fun disposeDevice(devices: List<TemplateDeviceBean>) {
        // Example: device A has children B1 and B2. B1 has leaves C1 (sn x) and C2 (sn y), and B2
        // has leaf C3 (sn z). The result is B1.deviceSn = x;y, B2.deviceSn = z and A.deviceSn =
        // x;y;z. The list is ordered A, B1, C1, C2, B2, C3, with isChild set to 1, 2 and 3 by
        // depth.
        val fine = ArrayList<TemplateDeviceBean>()
        if (devices.isNotEmpty()) {
            devices.forEach { device ->
                device.isChild = 1
                val middle1 = ArrayList<TemplateDeviceBean>()
                val son1 = ArrayList<String>()
                device.children?.forEach { bean ->
                    bean.isChild = 2
                    val middle2 = ArrayList<String>()
                    bean.children?.forEach {
                        it.isChild = 3
                        // A leaf with a null sn is added as an empty string rather than skipped.
                        middle2.add(it.deviceSn ?: "")
                    }
                    val s = StringUtils.join(middle2, ";")
                    // Overwrites the middle node's own sn with its joined leaf list, and that
                    // joined value is what the top level joins in turn.
                    bean.deviceSn = s
                    son1.add(s)
                    middle1.add(bean)
                    middle1.addAll(bean.children ?: ArrayList())
                }
                device.deviceSn = StringUtils.join(son1, ";")
                fine.add(device)
                fine.addAll(middle1)
            }
            // fine cannot be empty here because each top-level device is added to it, so the first
            // top-level device becomes the initial selection.
            fine[0].isSelect = true
            listDevice.value = fine
        } else {
            errorValue.value = LoadResBean.builder().isHandle(true).message("该账号还没有设备数据哦~")
                .build()
        }
    }

    override fun loadElement() {
        // A null list gives a fixed elementError, while an empty list is still published to
        // listElement.
        mModule.getKaKouElement(deviceSn)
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
        // Captures the sn at send time. The check in onSuccess compares it with the current
        // deviceSn and drops the reply if the device was switched in the meantime.
        val sn = deviceSn
        // Example: if element contains CPD and warnType is 2, the request sends 2; for any other
        // element it sends 0.
        val mWarnType = if (StringUtils.contains(element, "CPD")) warnType else 0
        mModule.countOfKaKou(type, deviceSn, element, date, mWarnType)
            .enqueue(object : ModuleCallback<BaseResponse<KaKouDataBean>>() {
                override fun onSuccess(t: BaseResponse<KaKouDataBean>) {
                    if (sn != deviceSn) return
                    if (t.data != null) {
                        // Tags the result with this view model's deviceSn, the one the request
                        // was sent for; a reply for an earlier device is dropped above.
                        t.data?.deviceSn = deviceSn
                        GsonHolder.gsonRef.toJson(t.data)
                        kakouChartData.value = t.data
                    } else {
                        chartError.value = "加载数据失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    chartError.value = message
                }

            })
    }

    //获取当前设备的数据
    override fun getDeviceInfo() {
        // Publishes details for the current deviceSn; a null body is reported through deviceError
        // the same way as a transport failure.
        mModule.getKaKouDevice(deviceSn)
            .enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>() {
                override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                    if (t.data != null) {
                        deviceInfo.value = t.data!!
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
     * This type builds no per-sn chart request and returns null.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>>? = null

    /**
     * Loading another device's data for comparison does nothing for this type.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) = Unit

    // 加载卡口的风险等级分析
    override fun countOfPreAlarm() {
        // Uses timeRange, so set it before calling; a missing bingData gives a fixed
        // preAlarmError.
        mModule.getKaKouAnalysis(deviceSn, timeRange)
            .enqueue(object :
                ModuleCallback<BaseResponse<KakouBingDataBean>>() {
                override fun onSuccess(t: BaseResponse<KakouBingDataBean>) {
                    if (t.data?.bingData != null) {
                        countOfKaKouPreAlarm.value = t.data?.bingData ?: ArrayList()
                    } else {
                        preAlarmError.value = "获取风险等级分析失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    preAlarmError.value = message
                }

            })
    }

    // 加载风险区域比例
    fun countOfAreaPreAlarm() {
        // Uses areaTimeRange, which is kept separate from timeRange so the two charts can cover
        // different periods.
        mModule.getKaKouAreaAnalysis(deviceSn, areaTimeRange)
            .enqueue(object : ModuleCallback<BaseResponse<KakouBingDataBean>>() {
                override fun onSuccess(t: BaseResponse<KakouBingDataBean>) {
                    if (t.data?.bingData != null) {
                        countOfAreaValue.value = t.data?.bingData ?: ArrayList()
                    } else {
                        areaError.value = "获取风险区域比例失败"
                    }
                }

                override fun onError(status: Int, message: String) {
                    areaError.value = message
                }

            })
    }
}
