/*
 * Pages through real-time alarms filtered by a device keyword. Each page goes to pages, and empty
 * results or failures go to errorValue. A bus event can force a first-page reload, or it can
 * replace the keyword and raise alarmChanged so that an observer triggers the reload itself.
 * pageIndex moves forward before each load-more and is rolled back if that request fails.
 */
package com.qcloud.iot.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.module.IRecordModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.base.module.ModuleCallback

/**
 * 即时告警 viewModel
 */
class OnTimeAlarmVMImpl : BaseViewModel() {

    private val recordModule: IRecordModule = getModule(IRecordModule::class.java)

    /*数据*/
    val pages = MutableLiveData<PageBean<Device.Alarm.RealTime>>()
    /**
     * 刷新列表
     */
    val alarmChanged = MutableLiveData<Boolean>()
    /**
     * 页码
     */
    private var pageIndex = 1
    /**
     * 关键字
     */
    private var deviceKeyword = ""

    /**
     * 监听过滤条件的改变
     *
     * @param event
     */
    override fun onMessageEvent(event: RxBusEvent) {
        when (event.type) {
            // 刷新列表
            R.id.homeAsUp -> {
                loadOnTimeAlarms(true)
            }
            // 更新关键字
            R.id.id_search_on_time -> {
                event.obj?.let {
                    // The obj must be a String or the cast throws. No request is made here.
                    deviceKeyword = it as String
                    alarmChanged.setValue(true)
                }
            }
            else -> super.onMessageEvent(event)
        }
    }

    /**
     * 分页获取即时告警列表
     *
     * @param refresh 是否加载第一页
     */
    fun loadOnTimeAlarms(refresh: Boolean) {
        // Example: after page 2 has loaded, a load-more asks for page 3, while a refresh resets to
        // page 1.
        pageIndex = if (refresh) {
            1
        } else {
            pageIndex + 1
        }
        // The page size 20 must match the argument given to noMoreData below.
        recordModule.listOnTimeAlarm(deviceKeyword, pageIndex, 20).enqueue(object :
            ModuleCallback<BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Device.Alarm.RealTime>>) {
                t.data?.list?.let {
                    pages.setValue(
                        PageBean.builder<Device.Alarm.RealTime>()
                            .isFirstPage(refresh).noMore(t.data?.noMoreData(20) ?: true).list(t.data?.list ?: ArrayList()).build()
                    )
                } ?: errorValue.setValue(LoadResBean.builder().isHandle(refresh).message(R.string.no_more_data).build())
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                // Roll back so the failed page is requested again on the next load-more.
                if (!refresh) pageIndex -= 1
                errorValue.setValue(LoadResBean.builder().isHandle(refresh).message(message).build())
            }
        })
    }
}
