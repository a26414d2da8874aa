/*
 * Graphic-view source that builds element reports for a device, lists device options from the
 * mount list, and offers a fixed element list. Every report query carries the device and element
 * keys. The filter then chooses a daily, monthly or thirty-day report.
 */
package com.qc.iot.scene.analysis.biz.n026

import app.helper2.StringUtils
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ElementOptParser
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import analysis.scene.page.StatApi
import app.network.ApiFactory
import io.reactivex.Observable

class Module1 : GraphicViewApiSubImpl() {
    private val mModule = ApiFactory.instance.create(StatApi::class.java)
    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] =
            StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String?)
        map["element"] =
            StringUtils.orDefault(filterCriteriaDto.mElement?.key as? String?)
        // Date wins over month, and month wins over the 30-day flag. With none set, today's date
        // in yyyy-MM-dd is sent. A date or month whose key is not a String still calls its report,
        // but without the date or month field.
        return when {
            filterCriteriaDto.mDate != null -> {
                (filterCriteriaDto.mDate?.key as? String)?.also {
                    map["date"] = it
                }
                mModule.elementReportByDate(map)
            }

            filterCriteriaDto.mMonth != null -> {
                (filterCriteriaDto.mMonth?.key as? String)?.also {
                    map["month"] = it
                }
                mModule.elementReportByMonth(map)
            }

            filterCriteriaDto.isRecently30 -> {
                map["days"] = 30
                mModule.elementReportByThirtyDays(map)
            }

            else -> {
                map["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mModule.elementReportByDate(map)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mModule.showMountList(HashMap<String, Any>().also { map ->
            if (templateKey.isNotEmpty()) {
                map["search_EQ_dataTemplatePerson"] = templateKey
            }
        }).map {
            // Only the nested list is copied into results; a missing data body gives null results.
            Resp.List.B<Any>().also { r ->
                r.results = it.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // Emits one local response with status 200 and a single fixed element parsed from an
        // inline JSON string, then completes; no network request is made.
        return Observable.create<BaseResponse<Any>> { it ->
            BaseResponse<Any>().also { r ->
                r.status = 200
                r.data = ElementOptParser.parseData("{\"list\":[{\"elementDesc\":\"\",\"element\":\"D_DEVICE_TCC_\"}]}")
                it.onNext(
                    r
                )
                it.onComplete()
            }
        }
    }


}
