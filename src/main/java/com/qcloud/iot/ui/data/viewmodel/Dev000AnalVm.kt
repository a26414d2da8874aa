/*
 * Backs a statistics screen with four independent data sources: device counts, fan-chart data,
 * trend-line data and a fixed list of type options. Each fetch enqueues a module call and routes
 * the body into its own LiveData. The fan and line fetches report failures through a separate
 * error LiveData. countDevice has no error field; on a null body or an error it posts an empty
 * CountOfDeviceBean, so observers always receive a value. The type field is read when countOfLine
 * runs, so it must be set before that call.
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

class Dev000AnalVm : BaseViewModel() {

    /**
     * The device module serves only countDevice; the data module serves the fan and line requests.
     */
    private val mDeviceModule = getModule(IDeviceModule::class.java)
    private val mModule = getModule(IDataModule::class.java)

    val countDeviceValue = MutableLiveData<CountOfDeviceBean>()

    val countOfFan = MutableLiveData<DataOfFanBean>()
    val loadFanErr = MutableLiveData<String>()

    val countOfLine = MutableLiveData<DataOfLineBean>() //趋势图
    val loadLineErr = MutableLiveData<String>()
    /**
     * The trend-line filter passed to countOfLine, starting at 1.
     */
    var type = 1


    fun countDevice() {
        mDeviceModule.countDevice().enqueue(object : ModuleCallback<BaseResponse<CountOfDeviceBean>>() {
            override fun onSuccess(t: BaseResponse<CountOfDeviceBean>) {
                // A missing body is replaced by a default bean, so success and failure look the
                // same to observers.
                countDeviceValue.setValue(t.data?:CountOfDeviceBean())
            }

            override fun onError(status: Int, message: String) {
                countDeviceValue.setValue(CountOfDeviceBean())
            }
        })
    }

    fun countOfFan() {
        mModule.countOfFan().enqueue(object : ModuleCallback<BaseResponse<DataOfFanBean>>() {
            override fun onSuccess(t: BaseResponse<DataOfFanBean>) {
                // Success requires bingData as well as data; a body whose bingData is null is
                // reported with the fixed failure text.
                if (t.data?.bingData != null) {
                    countOfFan.setValue(t.data!!)
                } else {
                    loadFanErr.setValue("加载失败")
                }
            }

            override fun onError(status: Int, message: String) {
                loadFanErr.setValue(message)
            }
        })
    }

    fun countOfLine() {
        mModule.countOfLine(type).enqueue(object : ModuleCallback<BaseResponse<DataOfLineBean>>() {
            override fun onSuccess(t: BaseResponse<DataOfLineBean>) {
                if (t.data != null) {
                    countOfLine.setValue(t.data!!)
                } else {
                    loadLineErr.setValue("加载失败")
                }
            }

            override fun onError(status: Int, message: String) {
                loadLineErr.setValue(message)
            }
        })
    }


    /**
     * Builds a new list on each call with four entries in fixed order: ALL, MAINTAIN, ALARM,
     * BUSINESS. Each label comes from getName applied to the same constant used as its key.
     */
    fun getDeviceType(): List<KeyValueBean> {
        val keys = mutableListOf<KeyValueBean>()
        keys.add(KeyValueBean().also {
            it.setKey(AppConstants.CountDataType.ALL)
            it.value = AppConstants.CountDataType.getName(AppConstants.CountDataType.ALL)
        })
        keys.add(KeyValueBean().also {
            it.setKey(AppConstants.CountDataType.MAINTAIN)
            it.value = AppConstants.CountDataType.getName(AppConstants.CountDataType.MAINTAIN)
        })
        keys.add(KeyValueBean().also {
            it.setKey(AppConstants.CountDataType.ALARM)
            it.value = AppConstants.CountDataType.getName(AppConstants.CountDataType.ALARM)
        })
        keys.add(KeyValueBean().also {
            it.setKey(AppConstants.CountDataType.BUSINESS)
            it.value = AppConstants.CountDataType.getName(AppConstants.CountDataType.BUSINESS)
        })
        return keys
    }

}
