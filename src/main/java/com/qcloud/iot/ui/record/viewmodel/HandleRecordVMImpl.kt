/*
 * Backs the handling-record list. It holds the filter values (record type, device type and mode,
 * keyword and time range), requests pages of records with them and publishes each page to records.
 * Failures and empty pages go to errorValue. Bus events either force a first-page reload, or
 * replace the keyword and raise changedFlag so that an observer can start the reload. Device type
 * and mode option lists are fetched separately to fill the filter choices. Each request reads the
 * filter fields at call time, so set them before calling loadRecords.
 */
package com.qcloud.iot.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import android.content.Context
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qc.iot.entity.Device
import com.qc.iot.entity.Option
import com.qcloud.iot.R
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.iot.module.IRecordModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.iot.beans.OptionItem

/**
 * 处理记录 viewModel
 */
class HandleRecordVMImpl : BaseViewModel() {

    private val recordModule: IRecordModule = getModule(IRecordModule::class.java)
    private val deviceModule: IDeviceModule = getModule(IDeviceModule::class.java)

    /*数据*/
    val records = MutableLiveData<PageBean<Device.Alarm.Record.Info>>()
    val deviceTypes = MutableLiveData<List<Option.O3>>()
    val deviceModes = MutableLiveData<List<Option.O3>>()

    /**
     * 是否过滤条件改变(以重新加载数据)
     */
    val changedFlag = MutableLiveData<Boolean>()
    /**
     * 页码
     */
    var pageIndex = 1
    /**
     * 关键字
     */
    var keyword = ""
    var startTime = ""
    var endTime = ""
    var deviceType = ""
    var deviceMode = ""
    /**
     * 记录类型 1/2
     */
    var recordType = 1
    /**
     * 处理记录状态构建
     *
     * @param context
     */
    fun buildRecordTypes(context: Context): MutableList<OptionItem> {
        // The ids given here, 1 and 2, match the documented values of recordType.
        val recordTypes: MutableList<OptionItem> = ArrayList()
        val name1 = context.getString(R.string.str_0231)
        recordTypes.add(
            OptionItem(
                1,
                name1
            )
        )
        val name2 = context.getString(R.string.str_0232)
        recordTypes.add(
            OptionItem(
                2,
                name2
            )
        )
        return recordTypes
    }

    /**
     * 监听过滤条件的改变
     *
     * @param event
     */
    override fun onMessageEvent(event: RxBusEvent) {
        when (event.type) {
            // 刷新列表
            R.id.homeAsUp -> {
                loadRecords(true)
            }
            // 更新关键字
            R.id.id_search_record -> {
                event.obj?.let {
                    // A non-null obj that is not a String makes this cast throw. The keyword is
                    // only stored and flagged here, and no request is sent.
                    keyword = it as String
                    changedFlag.setValue(true)
                }
            }
            else -> super.onMessageEvent(event)
        }
    }

    /**
     * 分页加载告警处理记录
     *
     * @param refresh 是否加载第一页
     */
    fun loadRecords(refresh: Boolean) {
        // Refresh restarts at page 1. Otherwise the index moves forward before the request is
        // sent.
        pageIndex = if (refresh) {
            1
        } else {
            pageIndex + 1
        }
        // All filter fields are sent as they are, empty strings included. The page size 20 must
        // stay equal to the argument given to noMoreData.
        recordModule.list(recordType, deviceType, deviceMode, keyword, startTime, endTime, pageIndex, 20).enqueue(object :
            ModuleCallback<BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Device.Alarm.Record.Info>>) {
                // A null list is reported as no more data, with isHandle set to refresh. In that
                // case pageIndex keeps its advanced value.
                t.data?.list?.let {
                    records.setValue(
                        PageBean.builder<Device.Alarm.Record.Info>()
                            .isFirstPage(refresh).noMore(t.data?.noMoreData(20) ?: true).list(t.data?.list ?: ArrayList()).build()
                    )
                } ?: errorValue.setValue(LoadResBean.builder().isHandle(refresh).message(R.string.no_more_data).build())
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                // Roll back a failed load-more so the same page is requested next time.
                if (!refresh) pageIndex -= 1
                errorValue.setValue(LoadResBean.builder().isHandle(refresh).message(message).build())
            }
        })
    }

    /**
     * 获取设备类型
     */
    fun loadDeviceTypes() {
        deviceModule.getDeviceType().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.O3>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.O3>>) {
                // A missing list becomes an empty one, so observers always receive a non-null
                // list.
                deviceTypes.setValue(t.data?.list ?: ArrayList())
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                // Unlike in loadDeviceModes, a failure here leaves deviceTypes unchanged.
                errorValue.setValue(LoadResBean.builder().isHandle(false).message(message).build())
            }
        })
    }

    /**
     * 获取设备模式
     */
    fun loadDeviceModes() {
        deviceModule.getDeviceMode().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.O3>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.O3>>) {
                deviceModes.setValue(t.data?.list ?: ArrayList())
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                // Clear the modes on failure so observers still receive a value.
                deviceModes.setValue(ArrayList())
                errorValue.setValue(LoadResBean.builder().isHandle(false).message(message).build())
            }
        })
    }
}
