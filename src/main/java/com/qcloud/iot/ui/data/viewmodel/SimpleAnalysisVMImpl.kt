/*
 * Backs a data-analysis screen. It loads the devices of a template, tracks which device and
 * element are selected, and builds chart series for one main device plus any overlaid devices.
 * Results and errors go out through separate MutableLiveData fields, and load failures also go to
 * errorValue. The curDevOption and curEleOption setters keep deviceSn and element in step with the
 * selection, and the chart methods read both. Chart requests for several devices are batched
 * through ConcatModuleCall: onNext stamps each response with its device's sn and name, and
 * onComplete assembles the series.
 */
package com.qcloud.iot.ui.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.support.ext.valid
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DeviceElementBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ElementChangeResp
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.RefreshChartDataWithOverlyingDevResp
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.dto.RelCamConfigDto
import com.qcloud.iot.ext.getDefDeviceElement
import com.qcloud.iot.ext.getDefSeriesElement
import com.qcloud.iot.ext.getValidYList
import com.qcloud.iot.interfaces.IRelCamDto
import com.qcloud.iot.module.IDataModule
import com.qcloud.qclib.base.module.ConcatModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import timber.log.Timber

/**
 * Subclasses may override refreshChartDataWithOverlyingDev and getRelCamList.
 */
abstract class SimpleAnalysisVMImpl : BaseViewModel(), ISimpleAnalysisVM {

    /**
     * Backing fields for curDevOption and curEleOption. Assign through those properties so that
     * deviceSn and element are updated too.
     */
    private var mCurDevOption: TemplateDeviceBean? = null
    private var mCurEleOption: ElementBean? = null

    val mModule = getModule(IDataModule::class.java)
    private val mRelCamConfigDto by lazy { RelCamConfigDto() }

    val listDevice = MutableLiveData<List<TemplateDeviceBean>>()
    val listElement = MutableLiveData<List<ElementBean>>()
    val chartData = MutableLiveData<XYListBean>()
    val otherDeviceData = MutableLiveData<XYListBean>()
    /**
     * Java callers see this getter as getDeviceInfo_2 rather than getDeviceInfo.
     */
    @get:JvmName("getDeviceInfo_2")
    val deviceInfo = MutableLiveData<CurrDeviceBean>()
    val countOfPreAlarm = MutableLiveData<List<NameValueBean>>()
    val elementError = MutableLiveData<String>()
    val chartError = MutableLiveData<String>()
    val deviceError = MutableLiveData<String>()
    val preAlarmError = MutableLiveData<String>()
    val otherDeviceError = MutableLiveData<String>()
    var type = 1
    /**
     * listDevice reads templateId, and refreshChartDataWithOverlyingDev treats deviceSn as the
     * main device.
     */
    var templateId = ""
    var deviceSn = ""

    @Deprecated("use getCurEleOption()")
    var element = ""
    var date = ""

    /**
     * Setting null clears deviceSn to an empty string, because orEmpty is applied to the missing
     * sn.
     */
    var curDevOption: TemplateDeviceBean?
        get() = mCurDevOption
        set(option) {
        deviceSn = option?.deviceSn.orEmpty()
        mCurDevOption = option
    }

    /**
     * Setting an option also copies its element into the deprecated element field.
     */
    var curEleOption: ElementBean?
        get() = mCurEleOption
        set(option) {
        element = option?.element.valid()
        mCurEleOption = option
    }


    /**
     * The same lazily created RelCamConfigDto is returned on every read.
     */
    val relCamConfig: RelCamConfigDto
        get() = mRelCamConfigDto

    /**
     * A response whose list is null is reported through errorValue as a load failure. An empty
     * list still goes to disposeDevice, which reports it with its own message.
     */
    override fun listDevice() {
        mModule.loadDevice(templateId).enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<TemplateDeviceBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<TemplateDeviceBean>>) {
                if (t.data?.list != null) {
                    disposeDevice(t.data?.list ?: ArrayList())
                } else {
                    errorValue.value = LoadResBean.builder().isHandle(true).message("加载设备失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message(message).build()
            }
        })
    }

    /**
     * The first device is flagged as selected before the list is published, so it is the default
     * selection. An empty list is never published and is reported as an error instead.
     */
    private fun disposeDevice(devices: List<TemplateDeviceBean>) {
        if (!devices.isNullOrEmpty()) {
            devices[0].isSelect = true
            listDevice.value = devices
        } else {
            errorValue.value = LoadResBean.builder().isHandle(true).message("该账号还没有设备数据哦~").build()
        }

    }

    /**
     * 要求:主设备置顶+重叠设备sn正确
     */
    open fun refreshChartDataWithOverlyingDev(
        overlyingDevList: List<TemplateDeviceBean>,
        origChartDataList: List<DeviceElementBean>
    ) {
        // deviceSn is captured once, so the callbacks below compare against the sn as it was at
        // call time.
        val curDevSn = deviceSn
        // If the main device has no entry in origChartDataList, it is left out of every result.
        val mainDevData = origChartDataList.find { curDevSn == it.deviceSn }
        val joinDevList = overlyingDevList
        // With no overlays, the result is just the main device's data, or an empty list.
        if (joinDevList.isEmpty()) {
            val listRes = if (mainDevData != null) arrayListOf(mainDevData) else emptyList()
            mOverlyingDevChartDataResp.postValue(
                RefreshChartDataWithOverlyingDevResp(
                    resultList = listRes
                )
            )
        } else {
            // Insertion order puts the main device first and then the overlays in their given
            // order. An overlay with a duplicate sn overwrites the earlier entry under that key.
            val mDevKeyMap = LinkedHashMap<String/* deviceSn */, Any>(0)
            if (mainDevData != null) {
                mDevKeyMap[mainDevData.deviceSn.valid()] = mainDevData
            }
            joinDevList.forEach { join ->
                mDevKeyMap[join.deviceSn.valid()] = join
            }
            val tempDevKeys = mDevKeyMap.keys
            // Any key that already has chart data gets that data in place of the
            // TemplateDeviceBean, so it is not requested again. Example: main A has data, overlay
            // B has data and overlay C has none. The map becomes A→data, B→data,
            // C→TemplateDeviceBean, and only C is requested.
            origChartDataList.forEach {
                val key = it.deviceSn.valid()
                if (tempDevKeys.contains(key)) {
                    mDevKeyMap[key] = it
                }
            }
            val doneDevData = ArrayList<DeviceElementBean>(0)
            //未充分的设备订阅
            val undoneDevices = ArrayList<TemplateDeviceBean>(0)
            // DeviceElementBean values are complete. TemplateDeviceBean values still need a chart
            // request.
            for (key in mDevKeyMap.keys) {
                when (val obj = mDevKeyMap[key]) {
                    is DeviceElementBean -> doneDevData.add(obj)
                    is TemplateDeviceBean -> undoneDevices.add(obj)
                }
            }
            // When every device already has data, the result is posted without any request.
            if (undoneDevices.isEmpty()) {
                mOverlyingDevChartDataResp.postValue(
                    RefreshChartDataWithOverlyingDevResp(
                        resultList = doneDevData
                    )
                )
            } else {
                //规范Request
                val list = undoneDevices.mapNotNull {
                    // A device is left out of the batch when getChartDataRequest returns null or
                    // its observable is not of the expected type.
                    getChartDataRequest(it.deviceSn.valid())?.getObservable() as? Observable<BaseResponse<XYListBean>>
                }.toMutableList()
                ConcatModuleCall<BaseResponse<XYListBean>>(list).enqueue(object :
                        ConcatModuleCall.Callback<BaseResponse<XYListBean>>() {
                    // pos is used as an index into undoneDevices. The sn stamped here is what
                    // matchAction looks up in onComplete.
                    override fun onNext(pos: Int, t: BaseResponse<XYListBean>) {
                        val curDevice = undoneDevices.getOrNull(pos)
                        if (curDevice != null) {
                            //匹配由该rep返回的deviceSn分配
                            with(t.data) {
                                this?.deviceSn = curDevice.deviceSn
                                this?.deviceName = curDevice.name
                            }
                        }
                    }

                    override fun onNextError(pos: Int, errorCode: Int, errorMsg: String) {
                        // Each failed request posts its own message to the error LiveData.
                        mOverlyingDevChartDataRespError.postValue(errorMsg)
                    }

                    override fun onComplete(resultList: ArrayList<BaseResponse<XYListBean>?>) {
                        // Null responses and responses without data are dropped before matching.
                        val dataRespList = resultList.filterNotNull().mapNotNull { it.data }.toMutableList()
                        // 按设备sn在返回数据中查找对应的图表数据
                        val matchAction: (String?) -> XYListBean? = { sn ->
                            val index = if (sn.isNullOrEmpty()) -1
                            else dataRespList.indexOfFirst { sn == it.deviceSn }
                            if (index != -1) dataRespList[index] else null
                        }
                        // The main device is skipped because its data came from origChartDataList.
                        // Each overlay with a matching response becomes a series named by device
                        // name plus element value: "Pump1" with "Temp" gives "Pump1Temp". Overlays
                        // without a match stay TemplateDeviceBean.
                        for (key in mDevKeyMap.keys) {
                            if (curDevSn == key) {
                                continue
                            }
                            val value = mDevKeyMap[key]
                            if (value is TemplateDeviceBean) {
                                matchAction(value.deviceSn)?.let {
                                    mDevKeyMap[key] = getDefDeviceElement(
                                        value.deviceSn,
                                        value.name,
                                        getDefSeriesElement(
                                            it.getValidYList().toTypedArray(),
                                            "${value.name.valid()}${curEleOption?.value.valid()}"
                                        )
                                    )
                                }
                            }
                        }
                        // Only DeviceElementBean entries survive, so unmatched overlays drop out
                        // while map order keeps the main device on top.
                        val value = mDevKeyMap.keys.mapNotNull {
                            mDevKeyMap[it] as? DeviceElementBean
                        }.toMutableList()
                        // Both the raw response data and the assembled device list are posted.
                        mOverlyingDevChartDataResp.postValue(
                            RefreshChartDataWithOverlyingDevResp(
                                dataRespList, value
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * 按设备列表重新加载当前要素的图表数据
     */
    fun onFilterChange(devList: List<DeviceElementBean>) {
        // Reports success with one series per device and the shared x-axis labels.
        val onSuccess: ((j: List<DeviceElementBean>, k: List<String>) -> Unit) = { j, k ->
            mElementChangeResp.postValue(
                ElementChangeResp().apply {
                    success = true
                    dataList = j
                    xList = k
                }
            )
        }
        // A failure posts an ElementChangeResp with none of the fields set here.
        val onError: () -> Unit = { mElementChangeResp.postValue(ElementChangeResp()) }
        // One request per device in devList order. An empty sn is only logged and is still passed
        // to getChartDataRequest.
        val ysList = devList.mapNotNull {
            val sn = it.deviceSn.valid()
            val isNullOrEmpty = sn.isNullOrEmpty()
            if (isNullOrEmpty) {
                Timber.w("device sn is not valid $it")
            }
            getChartDataRequest(sn)?.getObservable() as? Observable<BaseResponse<XYListBean>>
        }.toMutableList()
        ConcatModuleCall<BaseResponse<XYListBean>>(ysList).enqueue(object :
                ConcatModuleCall.Callback<BaseResponse<XYListBean>>() {
            override fun onNext(pos: Int, t: BaseResponse<XYListBean>) {
                // pos indexes devList. The response takes that device's sn and name, which
                // onComplete uses to build the series.
                val curDevice = devList.getOrNull(pos)
                if (curDevice != null) {
                    //匹配由该rep返回的deviceSn分配
                    with(t.data) {
                        this?.deviceSn = curDevice.deviceSn
                        this?.deviceName = curDevice.deviceName
                    }
                }
            }

            // Single failures are not reported here; onComplete judges success by how many results
            // arrived and whether any of them is null.
            override fun onNextError(pos: Int, errorCode: Int, errorMsg: String) {
            }

            // If fewer results than devices arrive, or any result is null, the whole batch is
            // reported as failed rather than partially shown.
            override fun onComplete(resultList: ArrayList<BaseResponse<XYListBean>?>) {
                if (resultList.size < devList.size || resultList.contains(null)) {
                    onError()
                } else {
                    // Each series is named by the device name followed by the current element
                    // value, the same as for overlays.
                    val value = resultList.mapNotNull {
                        it?.data?.let { data ->
                            getDefDeviceElement(
                                data.deviceSn,
                                data.deviceName,
                                getDefSeriesElement(
                                    data.getValidYList().toTypedArray(),
                                    "${data.deviceName.valid()}${curEleOption?.value.valid()}"
                                )
                            )
                        }
                    }.toMutableList()
                    //直接取第一个结果的xList
                    val tempXList: List<String> = if (resultList.isEmpty()) emptyList()
                    else resultList.first()?.data?.xList ?: emptyList()
                    if (resultList.size < devList.size) {
                        onError()
                    } else {
                        onSuccess(value, tempXList)
                    }
                }
            }
        })
    }

    /**
     * Default does nothing. Subclasses may override it.
     */
    open fun getRelCamList(idCamera: String? = null) {
    }

    /**
     * These LiveData objects are created on first access, whether by an observer or by a postValue
     * in the callbacks above.
     */
    val mRelCamResp by lazy { MutableLiveData<List<IRelCamDto>>() }
    val mRelCamRespError by lazy { MutableLiveData<String>() }
    val mOverlyingDevChartDataResp by lazy { MutableLiveData<RefreshChartDataWithOverlyingDevResp>() }
    val mOverlyingDevChartDataRespError by lazy { MutableLiveData<String>() }
    val mElementChangeResp by lazy { MutableLiveData<ElementChangeResp>() }
}
