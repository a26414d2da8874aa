/*
 * Loads alarm record details one page at a time for the current type and filter. Each page goes to
 * pages, and empty results or failures go to loadResLiveData. Each loadDetail call sets pageIndex
 * before the request: back to 1 on refresh, otherwise forward by one. A failed load-more then
 * rolls it back.
 */
package com.qcloud.iot.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.module.IRecordModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.base.module.ModuleCallback

/**
 * 实体类告警详情 viewModel
 */
class DetailVMImpl : ThemeViewModel() {

    private val recordModule: IRecordModule = obtain(IRecordModule::class.java)

    /*数据*/
    val pages = MutableLiveData<PageBean<Device.Alarm.Record.Detail>>()

    /**
     * 筛选条件
     */
    var filter: String = ""
    /**
     * 类型
     */
    var type = 1
    /**
     * 页码
     */
    private var pageIndex = 1

    /**
     * 分页加载告警详情
     *
     * @param refresh 是否加载第一页
     */
    fun loadDetail(refresh: Boolean) {
        // Refresh restarts at page 1. Otherwise the next page is requested, e.g. page 2 after page
        // 1 has loaded.
        pageIndex = if (refresh) {
            1
        } else {
            pageIndex + 1
        }
        // The page size 20 here must match the value passed to noMoreData below, or the
        // end-of-list check will not line up with the request.
        recordModule.detail(type, filter, pageIndex, 20).enqueue(object :
            ModuleCallback<BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Device.Alarm.Record.Detail>>) {
                t.data?.list?.let {
                    pages.setValue(
                        PageBean.builder<Device.Alarm.Record.Detail>()
                            .isFirstPage(refresh).noMore(t.data?.noMoreData(20) ?: true).list(t.data?.list ?: ArrayList()).build()
                    )
                } ?: loadResLiveData.setValue(LoadResBean.builder().isHandle(refresh).message(R.string.no_more_data).build())
            }

            override fun onError(
                code: Int,
                message: String
            ) {
                // Undo the increment so a retry asks for the same page again. For example, if
                // loading page 3 fails, pageIndex returns to 2 and the next load-more retries page
                // 3.
                if (!refresh) pageIndex -= 1
                loadResLiveData.setValue(LoadResBean.builder().isHandle(refresh).message(message).build())
            }
        })
    }
}
