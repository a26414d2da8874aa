/*
 * Builds request parameters from the filter criteria and calls the soil stats API for chart data,
 * mountable devices and element lists. getData picks one report endpoint according to which period
 * field is set, checked in a fixed order. Device results are repackaged into a list response.
 */
package com.qc.iot.scene.analysis.biz.n004

import app.analysis.soil.TurangStatApi
import app.network.ApiFactory
import app.helper2.putIfNotEmpty
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

internal class Module1 : GraphicViewApiSubImpl() {

    private val mApi = ApiFactory.getInstance().create(TurangStatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto) :Observable<BaseResponse<Any>>{
        val params = HashMap<String, Any>()
        params.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        params.putIfNotEmpty("element", filterCriteriaDto.mElement?.key as? String)

        // Precedence is date, then month, then the 30-day flag; for example, criteria with both
        // date and month set use only the date. When none is set, today's date is sent to the
        // by-date endpoint.
        return when {
            filterCriteriaDto.mDate != null -> {
                params.putIfNotEmpty("date", filterCriteriaDto.mDate?.key as? String)
                mApi.fetchElementReportByDate(params)
            }
            filterCriteriaDto.mMonth != null -> {
                params.putIfNotEmpty("month", filterCriteriaDto.mMonth?.key as? String)
                mApi.fetchElementReportByMonth(params)
            }
            filterCriteriaDto.isRecently30-> {
                mApi.fetchElementReportByThirtyDays(params)
            }
            else -> {
                // Overwrites directly, since the formatted current date is never null.
                params["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mApi.fetchElementReportByDate(params)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val params = HashMap<String, Any>()
        val other =
            "dataTemplatePerson"
        params.putIfNotEmpty("search_EQ_$other", templateKey)
        // Only data.list is copied into results, so a null data field gives null results.
        return mApi.fetchMountList(params).map { resp->
            Resp.List.B<Any>().also { rsp->
                rsp.results = resp.data?.list
            }
        }
    }

    /**
     * The device serial alone makes up the request.
     */
    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = devSn
        return mApi.fetchElementList(params)
    }
}
