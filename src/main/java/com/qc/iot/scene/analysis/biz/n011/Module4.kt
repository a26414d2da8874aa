/*
 * Queries the device column report from ReportStatApi for the selected devices over the filter's
 * default date range.
 */
package com.qc.iot.scene.analysis.biz.n011

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.module.base.BaseModule
import app.network.ApiFactory
import app.analysis.report.chart.ReportStatApi
import app.analysis.report.chart.getDefaultDateRange
import app.helper2.putIfNotEmpty
class Module4 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(ReportStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = hashMapOf<String, Any>()
        map.putIfNotEmpty("deviceSns", filterCriteriaDto.mDevice?.key as? String)
        // If computing or indexing the range throws, the exception is logged and the request goes
        // out anyway, possibly missing startDate, endDate or both.
        try {
            val range = getDefaultDateRange(filterCriteriaDto)
            map["startDate"] = range[0]
            map["endDate"] = range[1]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mApi.queryDeviceHsColumn(map)
    }

}
