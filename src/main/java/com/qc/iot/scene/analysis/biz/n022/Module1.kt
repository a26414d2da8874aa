/*
 * Builds query maps from filter criteria and calls the power-data API for element reports,
 * mountable devices and a device's element list. getData chooses the report endpoint from
 * whichever time filter is set. getDeviceOpt reshapes a list response into Resp.List.B.
 * getElementOpt passes the element request straight through.
 */
package com.qc.iot.scene.analysis.biz.n022

import app.network.ApiFactory
import app.analysis.view.PowerDataApi
import app.helper2.StringUtils
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.getInstance().create(PowerDataApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        var call: Observable<BaseResponse<Any>>
        val map = HashMap<String, Any>()
        // Device and element keys go through orDefault when absent or not strings, so both entries
        // are always put in the map.
        map["deviceSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
        map["element"] = StringUtils.orDefault(filterCriteriaDto.mElement?.key as? String)
        with(mApi) {
            with(filterCriteriaDto) {
                // Filters are checked in the order date, month, recent days, so when several are
                // set only the first is used. A key that is not a String adds no parameter, but
                // that branch's endpoint is still called.
                when {
                    mDate != null -> {
                        (mDate!!.key as? String)?.let { map["date"] = it }
                        call = getElementReportByDate(map)
                    }
                    mMonth != null -> {
                        (mMonth!!.key as? String)?.let { map["month"] = it }
                        call = getElementReportByMonth(map)
                    }
                    mRecentlyOpt != null -> {
                        (mRecentlyOpt!!.key as? String)?.let { map["days"] = it }
                        call = getElementReportByThirtyDays(map)
                    }
                    else -> {
                        // With no time filter, the by-date report is requested for today,
                        // formatted as year-month-day.
                        map["date"] = DateUtils.formatNow("yyyy-MM-dd")
                        call = getElementReportByDate(map)
                    }
                }
            }
        }

        return call
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return with(mApi) {
            val map = HashMap<String, Any>()
            // An empty template key omits the search parameter entirely rather than sending an
            // empty value.
            if(templateKey.isNotEmpty()) {
                map["search_EQ_dataTemplatePerson"] = templateKey
            }
            // The payload is cast to Resp.List.C and its list is assigned to results. A null
            // payload yields results of null.
            getMountList(map).map { data ->
                val raw = data.data as Resp.List.C<Any>?
                Resp.List.B<Any>().apply { results = raw?.list }
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return with(mApi) {
            val map = HashMap<String, Any>()
            map["deviceSn"] = devSn
            getElementList(map)
        }
    }
}
