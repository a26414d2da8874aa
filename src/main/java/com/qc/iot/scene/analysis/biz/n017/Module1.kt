/*
 * Builds request maps from a FilterCriteriaDto and calls StatApi for three things: the element
 * report, the mount list offered as device options and the element list. getData checks a date
 * first, then a month, then the recent-30-days flag. With none of these set, it requests the
 * current day.
 */
package com.qc.iot.scene.analysis.biz.n017

import app.network.ApiFactory
import app.helper2.StringUtils
import app.util2.DateUtils
import chart.data.StatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module1 : GraphicViewApiSubImpl() {

    private val mApi = ApiFactory.instance().create(StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // Both entries are always present. A missing or non-String device or element key goes
        // through StringUtils.orDefault instead of being left out of the map.
        map["deviceSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
        map["element"] = StringUtils.orDefault(filterCriteriaDto.mElement?.key as? String)

        return mApi.run {
            when {
                filterCriteriaDto.mDate != null -> {
                    // A date key that is not a String is skipped, so the by-date call still runs
                    // but without a date entry. The month branch below behaves the same way.
                    filterCriteriaDto.mDate?.key
                        ?.let { if (it is String) map["date"] = it }
                    getElementReportByDate(map)
                }
                filterCriteriaDto.mMonth != null -> {
                    filterCriteriaDto.mMonth?.key
                        ?.let { if (it is String) map["month"] = it }
                    getElementReportByMonth(map)
                }
                filterCriteriaDto.isRecently30 -> getElementReportByThirtyDays(map)
                else -> {
                    // With no filter at all, today's date is sent, formatted as yyyy-MM-dd.
                    map["date"] = DateUtils.formatNow("yyyy-MM-dd")
                    getElementReportByDate(map)
                }
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val map = HashMap<String, Any>()
        // The template key is only added when it is non-empty. No pageNo or pageSize entries are
        // sent.
        if (templateKey.isNotEmpty()) map["search_EQ_dataTemplatePerson"] = templateKey

        return mApi.getMountList(map)
            .map { response ->
                Resp.List.B<Any>().apply {
                    // results stays null when data or its list is null. Data of another type throws
                    // ClassCastException.
                    results = response.data?.list
                }
            }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // devSn is sent as given, even when it is empty.
        map["deviceSn"] = devSn
        return mApi.getElementList(map)
    }
}
