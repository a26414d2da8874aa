/*
 * Fetches the first page of at most six images for the selected device dated today, and repackages
 * the page as a BaseResponse whose data is a D3.
 */
package com.qc.iot.scene.analysis.biz.n037

import app.module.base.BaseModule
import app.network.ApiFactory
import app.util2.DateUtils
import app.analysis.report.detail.OverviewStatApi
import app.analysis.device.DeviceUtils
import app.helper2.putIfNotEmpty
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module2 : BaseModule() {
    private val mApi = ApiFactory.instance().create(OverviewStatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.fetchImages(hashMapOf<String, Any>().apply {
            put("pageNo", 1)
            put("pageSize", 6)
            // The serial text comes from DeviceUtils.print, and searchDate is always today's
            // yyyy-MM-dd whatever date the filter holds.
            putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.let { DeviceUtils.print(it) })
            putIfNotEmpty("searchDate", DateUtils.formatNow("yyyy-MM-dd"))
        }).map { response ->
            val result = BaseResponse<Any>()
            result.url = response.url
            result.status = response.status
            result.message = response.message
            // totalRow becomes D3.total and results becomes D3.list; url, status and message are
            // copied across beside it.
            result.data = D3().apply {
                total = response.totalRow
                list = response.results
            }
            result
        }
    }
}
