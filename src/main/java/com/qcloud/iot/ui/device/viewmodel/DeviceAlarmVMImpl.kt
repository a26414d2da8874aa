/*
 * Loads one device's logs page by page, with log type 2, level 0, no time range and 20 rows per
 * page. Each page goes out through logsLiveData, while empty or failed loads go through the
 * inherited loadResLiveData. pageNumber is the only state carried between calls. loadLogs sends
 * whatever deviceId holds, so setDeviceId has to run before it or the empty default is sent.
 */
package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device.Logs
import com.qcloud.iot.R
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.base.module.ModuleCallback
import java.util.ArrayList

class DeviceAlarmVMImpl : ThemeViewModel() {

    private val deviceModule: IDeviceModule = obtain(IDeviceModule::class.java)
    private val logsLiveData = MutableLiveData<PageBean<Logs>>()
    private var pageNumber = 1
    /**
     * logType and level are never changed in this class and go to listLogs as they are.
     */
    private var logType = 2
    private var level = 0
    private var deviceId: String = ""

    fun logsLiveData(): MutableLiveData<PageBean<Logs>> = logsLiveData

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    fun loadLogs(isFirstPage: Boolean) {
        // A first-page load resets to page 1. Any other call moves on one page before the request
        // is sent, and moves back if that request fails.
        pageNumber = if (isFirstPage) 1 else pageNumber + 1
        val callback = object : ModuleCallback<BaseResponse<ReturnDataBean<Logs>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Logs>>) {
                // A non-null list is published even when it is empty. A null list shows the empty
                // hint instead, which is marked as handled only on a first-page load.
                if (t.data?.list != null) {
                    // setValue must run on the main thread, so this relies on the callback being
                    // delivered there.
                    logsLiveData.setValue(PageBean.builder<Logs>()
                            .isFirstPage(isFirstPage)
                            .noMore(t.data?.noMoreData(20) ?: true)
                            .list(t.data?.list ?: ArrayList())
                            .build())
                } else
                    loadResLiveData.setValue(LoadResBean.builder()
                            .isHandle(isFirstPage)
                            .message(R.string.qc_load_empty_hint)
                            .build())
            }

            override fun onError(code: Int, message: String) {
                // Example: a request for page 3 fails, pageNumber drops back to 2, and the next
                // loadLogs(false) asks for page 3 again.
                if (!isFirstPage) pageNumber -= 1
                loadResLiveData.setValue(LoadResBean.builder()
                        .isHandle(isFirstPage)
                        .message(message)
                        .build())
            }
        }
        deviceModule.listLogs(logType, deviceId, level, "", "", pageNumber, 20)
                .enqueue(callback)
    }
}
