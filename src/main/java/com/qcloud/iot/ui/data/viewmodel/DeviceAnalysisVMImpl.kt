/*
 * Fetches dashboard statistics for device analysis: a device count from the device module, plus
 * pie and line chart data from the data module. Each fetch is independent and posts to its own
 * LiveData. Pie and line failures go to separate error strings, while the count falls back to an
 * empty bean. The line fetch reads type at call time, so type must be set before countOfLine is
 * called. getDeviceType supplies a fixed list of four key/name pairs.
 */
package com.qcloud.iot.ui.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.CountOfDeviceBean
import com.qcloud.iot.beans.DataOfFanBean
import com.qcloud.iot.beans.DataOfLineBean
import com.qcloud.iot.beans.KeyValueBean
import com.qcloud.iot.constants.AppConstants
import com.qcloud.iot.module.IDataModule
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse

class DeviceAnalysisVMImpl : BaseViewModel() {

    private val mDeviceModule: IDeviceModule = getModule(IDeviceModule::class.java)
    private val mModule: IDataModule = getModule(IDataModule::class.java)

    val countDeviceValue = MutableLiveData<CountOfDeviceBean>()
    val countOfFan = MutableLiveData<DataOfFanBean>()
    val countOfLine = MutableLiveData<DataOfLineBean>()
    val loadFanErr = MutableLiveData<String>()
    val loadLineErr = MutableLiveData<String>()

    /**
     * Query type passed to countOfLine. It is read when the request is made, so a later change
     * affects only later calls.
     */
    var type = 1

    /**
     * 设备数量统计
     */
    fun countDevice() {
        mDeviceModule.countDevice().enqueue(object : ModuleCallback<BaseResponse<CountOfDeviceBean>>() {
            // Null data or any error yields a fresh CountOfDeviceBean, so observers always receive
            // a value and no error is reported.
            override fun onSuccess(t: BaseResponse<CountOfDeviceBean>) {
                countDeviceValue.value = t.data ?: CountOfDeviceBean()
            }

            override fun onError(status: Int, message: String) {
                countDeviceValue.value = CountOfDeviceBean()
            }
        })
    }

    /**
     * 扇形图统计数据
     */
    fun countOfFan() {
        mModule.countOfFan().enqueue(object : ModuleCallback<BaseResponse<DataOfFanBean>>() {
            override fun onSuccess(t: BaseResponse<DataOfFanBean>) {
                // Data without bingData is treated as a failure and reports a fixed message, while
                // a request error forwards the server's message instead.
                if (t.data?.bingData != null) {
                    countOfFan.value = t.data!!
                } else {
                    loadFanErr.value = "加载失败"
                }
            }

            override fun onError(status: Int, message: String) {
                loadFanErr.value = message
            }
        })
    }

    /**
     * 折线图统计数据
     */
    fun countOfLine() {
        mModule.countOfLine(type).enqueue(object : ModuleCallback<BaseResponse<DataOfLineBean>>() {
            override fun onSuccess(t: BaseResponse<DataOfLineBean>) {
                // Unlike the pie chart check, only the outer data is checked here.
                if (t.data != null) {
                    countOfLine.value = t.data!!
                } else {
                    loadLineErr.value = "加载失败"
                }
            }

            override fun onError(status: Int, message: String) {
                loadLineErr.value = message
            }
        })
    }

    /**
     * 获取设备类型
     */
    fun getDeviceType(): List<KeyValueBean> {
        // Entries keep the order ALL, MAINTAIN, ALARM, BUSINESS, and each is labelled by
        // CountDataType.getName for its key.
        val list = ArrayList<KeyValueBean>()
        val bean1 = KeyValueBean()
        bean1.setKey(AppConstants.CountDataType.ALL)
        bean1.value = AppConstants.CountDataType.getName(AppConstants.CountDataType.ALL)
        list.add(bean1)
        val bean2 = KeyValueBean()
        bean2.setKey(AppConstants.CountDataType.MAINTAIN)
        bean2.value = AppConstants.CountDataType.getName(AppConstants.CountDataType.MAINTAIN)
        list.add(bean2)
        val bean3 = KeyValueBean()
        bean3.setKey(AppConstants.CountDataType.ALARM)
        bean3.value = AppConstants.CountDataType.getName(AppConstants.CountDataType.ALARM)
        list.add(bean3)
        val bean4 = KeyValueBean()
        bean4.setKey(AppConstants.CountDataType.BUSINESS)
        bean4.value = AppConstants.CountDataType.getName(AppConstants.CountDataType.BUSINESS)
        list.add(bean4)
        return list
    }
}
