/*
 * Fetches element report data and device choices through a ShenyajiStatApi created once per
 * instance. getData builds a request map from the filter's selected device and element, then picks
 * one of three report endpoints by the chosen period. getDeviceOpt reshapes the mount list into a
 * Resp list. getElementOpt emits a fixed set of element options without any network call.
 */
package com.qc.iot.scene.analysis.biz.n029

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ElementOptParser
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import app.network.ApiFactory
import app.analysis.stat.ShenyajiStatApi
import app.helper2.StringUtils
import app.util2.DateUtils

import io.reactivex.Observable

import java.util.HashMap

class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.instance().createApi(ShenyajiStatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val request = HashMap<String, Any>()
        request["deviceSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
        request["element"] = StringUtils.orDefault(filterCriteriaDto.mElement?.key as? String)
        val api = mApi
        // The selected period decides which report endpoint is queried; today's date is the fallback
        val call = when {
            // Date is checked before month, and month before the 30-day flag. If the date key is
            // not a String, the daily endpoint is still called, but with no date entry in the
            // request.
            filterCriteriaDto.mDate != null -> {
                (filterCriteriaDto.mDate?.key as? String)?.let { date ->
                    request["date"] = date
                }
                api.fetchElementReportByDate(request)
            }
            // As with the date, a month key that is not a String leaves the month entry out while
            // the monthly endpoint is still chosen.
            filterCriteriaDto.mMonth != null -> {
                (filterCriteriaDto.mMonth?.key as? String)?.let { month ->
                    request["month"] = month
                }
                api.fetchElementReportByMonth(request)
            }
            filterCriteriaDto.isRecently30 -> {
                request["days"] = 30
                api.fetchElementReportByThirtyDays(request)
            }
            else -> {
                // The fallback date is formatted as year-month-day to match the key the daily
                // endpoint receives in the first branch.
                request["date"] = DateUtils.formatNow("yyyy-MM-dd")
                api.fetchElementReportByDate(request)
            }
        }
        return call
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.fetchMountList(HashMap<String, Any>().also {
            // An empty template key adds no filter entry, so the mount list is not narrowed by
            // template.
            if (templateKey.isNotEmpty()) {
                it["search_EQ_dataTemplatePerson"] = templateKey
            }
        }).map {
            val rst = Resp.List.B<Any>()
            // Only the inner list of the response data is kept, and a null data gives null
            // results.
            rst.results = it.data?.list
            rst
        }
    }

    // The element options are a fixed local list rather than a server response
    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return Observable.create<BaseResponse<Any>> { emitter ->
            val resp = "{\"list\":[{\"elementDesc\":\"水位高度（米）\",\"element\":\"WaterH\"},{\"elementDesc\":\"渗压采样评估质量（%）\",\"element\":\"SampleQuality\"},{\"elementDesc\":\"振弦实时频率（Hz）\",\"element\":\"Frequency\"},{\"elementDesc\":\"土壤温度（℃）\",\"element\":\"SoilTM\"},{\"elementDesc\":\"黄基水位\",\"element\":\"WaterH_HJ\"},{\"elementDesc\":\"珠基水位\",\"element\":\"WaterH_ZJ\"}]}"
            emitter.onNext(BaseResponse<Any>().also {
                // Status is set to 200 by hand because no server supplies one for this locally
                // built response.
                it.status = 200
                it.data = ElementOptParser.parseData(resp)
            })
            // Completes right after the single item, so each subscriber receives exactly one
            // response.
            emitter.onComplete()
        }
    }
}
