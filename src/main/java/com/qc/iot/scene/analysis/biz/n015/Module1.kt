/*
 * Builds request parameters from filter choices and sends them through a GroundStatApi made by
 * ApiFactory, fetching daily, monthly or 30-day reports, a person list and an element list.
 * getData picks the report by precedence: a date beats a month, a month beats the 30-day flag, and
 * today's date is the fallback. Every method builds a fresh HashMap, so calls share only the API
 * instance.
 */
package com.qc.iot.scene.analysis.biz.n015

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.scene.ground.GroundStatApi
import app.helper2.putIfNotEmpty
import app.network.ApiFactory
import app.util2.DateUtils
import io.reactivex.Observable
import java.util.Collections

class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.getInstance()
        .create(GroundStatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val param = HashMap<String, Any>()
        // The safe cast turns a missing selection or a non-String key into null before
        // putIfNotEmpty sees it.
        param.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        param.putIfNotEmpty("element", filterCriteriaDto.mElement?.key as? String)
        val mDate = filterCriteriaDto.mDate
        val mMonth = filterCriteriaDto.mMonth
        return if (mDate != null) {
            param.putIfNotEmpty("date", mDate.key as? String)
            mApi.fetchDateReport(param)
        } else if (mMonth != null) {
            param.putIfNotEmpty("month", mMonth.key as? String)
            mApi.fetchMonthReport(param)
        } else if (filterCriteriaDto.isRecently30) {
            mApi.fetchThirtyDayReport(param)
        } else {
            // No filter chosen: fall back to today's daily report
            param["date"] = DateUtils.formatNow("yyyy-MM-dd")
            mApi.fetchDateReport(param)
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.run {
            val param = HashMap<String, Any>()
            param["pageNo"] = 1
            // Page 1 with a size of 9999 asks for the whole list in a single page.
            param["pageSize"] = 9999
            param.putIfNotEmpty("search_EQ_dataTemplatePerson", templateKey)
            fetchPersonList(param).map {
                Resp.List.B<Any>().apply {
                    // A null data or list becomes an empty list, so results is never null.
                    results = it.data?.list ?: Collections.emptyList()
                }
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi.run {
            val param = HashMap<String, Any>()
            param["deviceSn"] = devSn
            fetchElementList(param)
        }
    }
}
