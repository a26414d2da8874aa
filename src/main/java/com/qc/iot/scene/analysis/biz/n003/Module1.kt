/*
 * Builds request parameter maps from the user's filter choices and calls PersonStatApi for chart
 * data, element options and the device option list. getData picks one endpoint based on which time
 * filter is set. getDeviceOpt reshapes the paged reply into a Resp.List.B.
 */
package com.qc.iot.scene.analysis.biz.n003

import app.network.ApiFactory
import app.util2.DateUtils
import app.stat.fragment.PersonStatApi
import app.helper2.StringUtils.orDefault
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

internal class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.getInstance().create(PersonStatApi::class.java)

    /**
     * Time filters are checked in the order date, month, last 30 days, and the first one present
     * picks the endpoint. When none is set, the by-date endpoint is called for today.
     */
    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val mDev = filterCriteriaDto.mDevice
        val mElm = filterCriteriaDto.mElement
        val mDateTime = filterCriteriaDto.mDate
        val mMonth = filterCriteriaDto.mMonth
        val params = java.util.HashMap<String, Any?>()
        // Device and element keys are cast to String, so a missing or non-String key reaches
        // orDefault as null.
        params.put("deviceSn", orDefault(mDev?.key as? String))
        params.put("element", orDefault(mElm?.key as? String))
        return if (mDateTime != null) {
            (mDateTime?.key as? String)?.let {
                params.put("date", it)
            }
            mApi.getMenciElementByDate(params)
        } else if (mMonth != null) {
            (mMonth.key as? String)?.let {
                params.put("month", it)
            }
            mApi.getMenciElementByMonth(params)
        } else if (filterCriteriaDto.isRecently30) {
            mApi.getMenciElementByThirtyDays(params)
        } else {
            // Today's date is formatted as yyyy-MM-dd for the same date parameter that the
            // selected-date branch fills.
            params.put("date", DateUtils.formatNow("yyyy-MM-dd"))
            mApi.getMenciElementByDate(params)
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi
            .getMenciElementList(HashMap<String, Any?>().apply {
                put("deviceSn", devSn)
            })
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val params = HashMap<String, Any?>().apply {
            put("pageNo", 1)
            // pageNo 1 with pageSize 9999 asks for every entry in a single page; the template
            // filter is added only when the key is non-empty.
            put("pageSize", 9999)
            if(templateKey.isNotEmpty()){
                put("search_EQ_dataTemplatePerson", templateKey)
            }
        }
        return mApi.getPersonList(params).map { dataBeans ->
            val t = Resp.List.B<Any>()
            // A null data or null list becomes an empty list, so the results set here are never
            // null.
            t.results = dataBeans.data?.list?:emptyList()
            t
        }
    }
}
