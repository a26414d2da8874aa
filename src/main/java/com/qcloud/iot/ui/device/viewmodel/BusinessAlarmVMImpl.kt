/*
 * Pages through device log entries. The filters logType, logLevel and keyword are public vars that
 * the caller sets before calling loadLogs. loadLogs moves pageIndex forward before each request
 * and moves it back when the request fails, so a retry asks for the same page again. Pages go to
 * logsLiveData as PageBean, and failures go to loadResLiveData. Because it uses setValue, the
 * callbacks must run on the main thread.
 */
package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.base.module.ModuleCallback

class BusinessAlarmVMImpl : ThemeViewModel() {

    private val deviceModule : IDeviceModule = obtain(IDeviceModule::class.java)

    val logsLiveData: MutableLiveData<PageBean<Device.Logs>> = MutableLiveData()

    var pageIndex = 1  // 页码
    var logType = 1   // 日志分类
    var logLevel = 0  // 日志级别
    var keyword = ""

    fun loadLogs(isFirstPage: Boolean) {
        // For example, with pageIndex 3 a non-first load requests page 4, while a first-page load
        // resets it to 1.
        pageIndex = if (isFirstPage) 1 else pageIndex + 1
        // The page size of 20 must match the noMoreData(20) check below.
        deviceModule.listLogs(logType, keyword, logLevel, "", "", pageIndex, 20)
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Device.Logs>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<Device.Logs>>) {
                    if (t.data?.list != null) {
                        logsLiveData.setValue(PageBean.builder<Device.Logs>()
                            .isFirstPage(isFirstPage)
                            .noMore(t.data?.noMoreData(20) ?: true)
                            .list(t.data?.list ?: ArrayList())
                            .build())
                    } else {
                        // A null list on a successful response is reported as a message; isHandle
                        // follows isFirstPage.
                        loadResLiveData.setValue(LoadResBean.builder().isHandle(isFirstPage).message(R.string.device_api_return_null).build())
                    }
                }
                override fun onError(code: Int, msg: String) {
                    // Undoes the advance, e.g. 4 back to 3, so the next load retries the same
                    // page.
                    if (!isFirstPage) pageIndex -= 1
                    loadResLiveData.setValue(LoadResBean.builder().isHandle(isFirstPage).message(msg).build())
                }
            })
    }

}
