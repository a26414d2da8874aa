/*
 * Loads the shuijin analysis data for the current device through mModule and posts each result or
 * failure into LiveData, mostly fields inherited from SimpleAnalysisVMImpl. Chart queries combine
 * the inherited type, element and date with this class's statType, so statType must be set before
 * countData or countOtherDeviceData is called. Camera thumbnails arrive in two ways. One is a
 * one-shot list posted to listCameraThn; the other is a paged list whose position is kept in
 * pageNum and posted as a PageBean to pageCameraThn. Failures go to the matching error fields.
 */
package com.qcloud.iot.ui.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.SjldfxCameraThnBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.interfaces.IRelCamDto
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * 水金数据分析
 */
class SjldfxVMImpl : SimpleAnalysisVMImpl() {

    /**
     * 水金统计类型
     */
    var statType = 1

    /**
     * 筛选照片结果
     */
    val listCameraThn: MutableLiveData<List<SjldfxCameraThnBean>> = MutableLiveData<List<SjldfxCameraThnBean>>()

    /**
     * 筛选照片错误
     */
    val listCameraThnError: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * 筛选照片结果
     */
    val pageCameraThn: MutableLiveData<PageBean<IRelCamDto>> = MutableLiveData<PageBean<IRelCamDto>>()

    /**
     * 筛选照片错误
     */
    val pageCameraThnError: MutableLiveData<LoadResBean> = MutableLiveData<LoadResBean>()

    /**
     * 筛选照片返回值
     */
    val listCameraResponse: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 页码
     */
    private var pageNum = 1

    /**
     * Builds the same chart query that countData sends, but for the given serial and without
     * enqueuing it, so the caller decides when it runs.
     */
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>> =
        mModule.countOfShuiJin(type, sn, element, date, statType)

    override fun loadElement() {

        mModule.getShuiJinElement(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                // A missing data object or list is reported with a fixed message rather than by
                // posting an empty element list.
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
        mModule.countOfShuiJin(type, deviceSn, element, date, statType).enqueue(
                object : ModuleCallback<BaseResponse<XYListBean>>() {
                    override fun onSuccess(t: BaseResponse<XYListBean>) {
                        // The returned bean is stamped with the current deviceSn before posting,
                        // so observers can tell which device the chart belongs to.
                        if (t.data != null) {
                            val data = t.data!!
                            data.deviceSn = deviceSn
                            chartData.value = data
                        } else {
                            chartError.value = "加载数据失败"
                        }
                    }

                    override fun onError(status: Int, message: String) {
                        chartError.value = message
                    }

                }
        )
    }

    /**
     * The deviceSn parameter shadows the property, so this queries the given device and leaves the
     * current one untouched. The result carries both serial and name, and any failure posts only
     * deviceName, dropping the server message.
     */
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        mModule.countOfShuiJin(type, deviceSn, element, date, statType).enqueue(
                object : ModuleCallback<BaseResponse<XYListBean>>() {
                    override fun onSuccess(t: BaseResponse<XYListBean>) {
                        if (t.data != null) {
                            val data = t.data!!
                            data.deviceSn = deviceSn
                            data.deviceName = deviceName
                            otherDeviceData.value = data
                        } else {
                            otherDeviceError.value = deviceName
                        }
                    }

                    override fun onError(status: Int, message: String) {
                        otherDeviceError.value = deviceName
                    }

                }
        )
    }

    override fun getDeviceInfo() {
        mModule.getShuiJinDevice(deviceSn).enqueue(object : ModuleCallback<BaseResponse<CurrDeviceBean>>() {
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

    override fun countOfPreAlarm() {
        // Pre-alarm overview items are posted as a list to countOfPreAlarm; a null list is
        // reported with a fixed message instead.
        mModule.getShuiJinPreAlarm(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<NameValueBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<NameValueBean>>) {
                if (t.data?.list != null) {
                    countOfPreAlarm.value = t.data?.list ?: ArrayList()
                } else {
                    preAlarmError.value = "获取水位预警总览失败"
                }
            }

            override fun onError(status: Int, message: String) {
                preAlarmError.value = message
            }

        })
    }

    /**
     * 获取筛选照片
     */
    fun getCameraThnList(pageNum: Int = 1, pageSize: Int = 20, idCamera: String? = null, date: String? = null) {
        // The pageNum parameter shadows the field, so this one-shot fetch never moves the paging
        // position. Null results are posted as an empty list.
        mModule.getSjldCameraThnList(pageNum, pageSize, idCamera, date)
                .enqueue(object : ModuleCallback<ResultsResponse<SjldfxCameraThnBean>>() {
                    override fun onSuccess(t: ResultsResponse<SjldfxCameraThnBean>) {
                        listCameraThn.value = t.results ?: ArrayList(0)
                    }

                    override fun onError(status: Int, message: String) {
                        listCameraThnError.value = message
                    }

                })
    }

    /**
     * 刷新筛选照片
     */
    fun refreshCameraThnList(idCamera: String? = null) {
        // Always asks for page 1 with six items and no date filter.
        getCameraThnList(pageSize = 6, idCamera = idCamera)
    }

    /**
     * 分页加载筛选照片
     */
    fun getCameraThnList(refresh: Boolean, idCamera: String? = null, date: String? = null) {
        // A refresh resets the field to 1; otherwise it advances before the request, so after
        // pages 1 and 2 have loaded, the next call asks for page 3. The page size of 20 sent here
        // must match the noMoreData(20) check below.
        pageNum = if (refresh) 1 else pageNum+1
        mModule.getSjldCameraThnList(pageNum, 20, idCamera, date)
                .enqueue(object : ModuleCallback<ResultsResponse<SjldfxCameraThnBean>>() {
                    override fun onSuccess(t: ResultsResponse<SjldfxCameraThnBean>) {
                        // isFirstPage carries the refresh flag, and noMore is judged against the
                        // same page size of 20 that the request used; null results become an empty
                        // list.
                        val builder = PageBean.builder<IRelCamDto>()
                            .isFirstPage(refresh)
                            .noMore(t.noMoreData(20))
                            .list(t.results ?: ArrayList())
                        pageCameraThn.value = builder.build()
                    }

                    override fun onError(status: Int, message: String) {
                        // A failed load-more steps pageNum back so that a retry asks for the same
                        // page. For example, if page 3 fails, pageNum returns to 2 and the next
                        // call advances to 3 again. A failed refresh leaves pageNum at 1, and
                        // isHandle carries the refresh flag.
                        if (!refresh) pageNum -= 1
                        pageCameraThnError.value = LoadResBean.builder()
                                .isHandle(refresh)
                                .message(message)
                                .build()
                    }

                })
    }

}
