/*
 * Builds the query for a device column report and returns the request as an Observable. The device
 * key goes in only when it is not empty. If the date range lookup throws, the request still goes
 * out without start and end dates.
 */
package com.qc.iot.scene.analysis.biz.n011

import app.helper2.ImagePickerUtils
import app.analysis.report.chart.ReportStatApi
import app.analysis.report.chart.getDefaultDateRange
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module5 : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(ReportStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        ImagePickerUtils.putIfNotEmpty(params, "deviceSns", filterCriteriaDto.mDevice?.key as? String)
        try {
            val range = getDefaultDateRange(filterCriteriaDto)
            params["startDate"] = range[0]
            params["endDate"] = range[1]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mApi.queryDeviceYmColumn(params)
    }
}
