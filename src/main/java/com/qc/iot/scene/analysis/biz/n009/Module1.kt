/*
 * Fetches device view data from StatApi for GraphicViewApiSubImpl. getDeviceOpt and getElementOpt
 * build device and element option lists, and getData turns a FilterCriteriaDto into one report
 * call. All three share the mApi proxy.
 */
package com.qc.iot.scene.analysis.biz.n009

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.network.ApiFactory
import app.util2.DateUtils
import app.scene.analysis.fragment.StatApi
import app.helper2.putIfNotEmpty
/**
 * 设备视图
 */
class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.instance.create(StatApi::class.java)

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getPersonList(HashMap<String, Any>().also {
            // Only page 1 is requested, with 9999 as the page size.
            it["pageNo"] = 1
            it["pageSize"] = 9999
            it.putIfNotEmpty("search_EQ_dataTemplatePerson", templateKey)
        }).map { r ->
            return@map Resp.List.B<Any>().also {
                // Falls back to an empty list, so results is never null here.
                it.results = r.data?.list ?: emptyList()
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // The element list response is passed on unchanged.
        return mApi.getElementList(HashMap<String, Any>().also {
            it["deviceSn"] = devSn
        })
    }

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        params.putIfNotEmpty("element", filterCriteriaDto.mElement?.key as? String)
        // Filters are tried in the order mDate, mMonth, then isRecently30. The first non-null one
        // adds its key and makes its call, and later keys are never added.
        return with(mApi) {
            filterCriteriaDto.mDate?.also {
                params.putIfNotEmpty("date", it.key as? String)
            }?.let {
                getReportByDate(params)
            } ?: filterCriteriaDto.mMonth?.also {
                params.putIfNotEmpty("month", it.key as? String)
            }?.let {
                getReportByMonth(params)
            } ?: if (filterCriteriaDto.isRecently30) {
                getReportByThirtyDays(params)
            } else {
                // Without any filter, today's date in yyyy-MM-dd form is sent to the date report.
                params["date"] = DateUtils.formatNow("yyyy-MM-dd")
                getReportByDate(params)
            }
        }
    }
}
