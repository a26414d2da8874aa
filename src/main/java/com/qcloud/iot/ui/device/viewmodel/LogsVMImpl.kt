/*
 * Loads one device's logs page by page within a start and end time, using log type 0, level -1 and
 * 20 rows per page. Pages go to logsLiveData and empty or failed loads go to the inherited
 * loadResLiveData, all through postValue. pageNumber, deviceId and the time range are shared
 * state: the setters only store values, and the next loadLogs call sends them.
 */
package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device.Logs
import com.qc.iot.entity.Option.O2
import com.qcloud.iot.R
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.base.module.ModuleCallback
import java.util.ArrayList

class LogsVMImpl : ThemeViewModel() {

    private val deviceModule = obtain(IDeviceModule::class.java)
    private val logsLiveData = MutableLiveData<PageBean<Logs>>()
    private val optionsLiveData = MutableLiveData<List<O2>>()
    /**
     * 1-based page last requested; only loadLogs changes it.
     */
    private var pageNumber = 1
    private var logType: Int = 0
    /**
     * logType and level are never changed here and are sent to listLogs unchanged.
     */
    private var level = -1
    private var deviceId: String = ""
    /**
     * Changing the range does not reload. A later loadLogs(false) keeps counting pages under the
     * new range, while loadLogs(true) restarts at page 1.
     */
    private var startTime: String = ""
    private var endTime: String = ""

    fun getStartTime(): String = startTime

    fun getEndTime(): String = endTime

    fun getLogsLiveData(): MutableLiveData<PageBean<Logs>> = logsLiveData

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    fun setStartTime(start: String) {
        this.startTime = start
    }

    fun setEndTime(end: String) {
        this.endTime = end
    }

    fun loadLogs(isFirstPage: Boolean) {
        // Example: after page 2, loadLogs(false) requests page 3, and loadLogs(true) requests page
        // 1 again.
        pageNumber = if (isFirstPage) 1 else pageNumber + 1
        val callback = object : ModuleCallback<BaseResponse<ReturnDataBean<Logs>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Logs>>) {
                // A non-null list is posted even when empty. A null list posts the empty hint,
                // marked handled only on a first page.
                if (t.data?.list != null) {
                    logsLiveData.postValue(PageBean.builder<Logs>()
                            .isFirstPage(isFirstPage)
                            .noMore(t.data?.noMoreData(20) ?: true)
                            .list(t.data?.list ?: ArrayList())
                            .build())
                } else
                    loadResLiveData.postValue(LoadResBean.builder()
                            .isHandle(isFirstPage)
                            .message(R.string.qc_load_empty_hint)
                            .build())
            }

            override fun onError(code: Int, message: String) {
                // Undoes the advance above, so a failed page 3 leaves pageNumber at 2 and the next
                // loadLogs(false) retries page 3.
                if (!isFirstPage) pageNumber -= 1
                loadResLiveData.postValue(LoadResBean.builder()
                        .isHandle(isFirstPage)
                        .message(message)
                        .build())
            }
        }
        // startTime and endTime are sent exactly as stored by their setters, with no checks here.
        deviceModule.listLogs(logType, deviceId, level, startTime, endTime, pageNumber, 20)
                .enqueue(callback)
    }
}
