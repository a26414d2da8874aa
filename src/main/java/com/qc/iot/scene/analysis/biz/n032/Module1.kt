/*
 * Builds query maps from a FilterCriteriaDto and returns StatApi Observables for element reports,
 * the mount list and element lists, without subscribing to them. getData chooses the report from
 * whichever filter is set: it checks date, then month, then the thirty-day flag, and otherwise
 * asks for today's report. The first device serial number also decides, through endsWithEmpty,
 * whether each report goes to the plain endpoint or its V3 variant. getDeviceOpt reshapes the
 * mount-list response, and getElementOpt picks one of three element-list endpoints from the serial
 * number.
 */
package com.qc.iot.scene.analysis.biz.n032

import app.network.ApiFactory
import app.util2.DateUtils
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import app.scene.analysis.device.ui.StatApi
import app.util.strings.containsEmpty
import app.util.strings.endsWithEmpty
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module1 : GraphicViewApiSubImpl() {
    /**
     * One StatApi service is created per module instance and shared by every request method.
     */
    private val mApi = ApiFactory.instance().create(StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val optMap = HashMap<String, Any>()

        // Only the first serial number is used when several are joined by ';'
        val deviceSn = (filterCriteriaDto.mDevice?.key as? String)?.let {
            // Example: "A1;B2" becomes "A1", and "A1" stays "A1". A key that starts with ';', such
            // as ";B2", yields an empty string.
            if (it.contains(";")) it.split(";")[0] else it
        }.orDefault()
        optMap.putIfNotEmpty("deviceSn", deviceSn)

        val element = filterCriteriaDto.mElement
        optMap.putIfNotEmpty("element", element?.key as? String)

        val date = filterCriteriaDto.mDate
        val month = filterCriteriaDto.mMonth
        val timeFormat = "yyyy-MM-dd"
        // Branch order sets the precedence. A date wins even when a month is also set, and
        // isRecently30 is only consulted when neither is set.
        return when {
            (date != null) -> {
                optMap.putIfNotEmpty("date", date.key as? String)
                if(deviceSn.endsWithEmpty()) mApi.elementReportByDate(optMap) else mApi.elementReportByDateV3(optMap)
            }
            (month != null) -> {
                optMap.putIfNotEmpty("month", month.key as? String)
                if(deviceSn.endsWithEmpty()) mApi.elementReportByMonth(optMap) else mApi.elementReportByMonthV3(optMap)
            }
            (filterCriteriaDto.isRecently30) -> {
                if(deviceSn.endsWithEmpty()) mApi.elementReportByThirtyDays(optMap) else mApi.elementReportByThirtyDaysV3(optMap)
            }
            else -> {
                val nowString = DateUtils.formatNow(timeFormat)
                // The fallback writes today's date in yyyy-MM-dd straight into the map, so this
                // request always carries a date.
                optMap["date"] = nowString
                if(deviceSn.endsWithEmpty()) mApi.elementReportByDate(optMap) else mApi.elementReportByDateV3(optMap)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val optMap = HashMap<String, Any>()
        // An empty template key leaves the map empty, so no search field is sent.
        if (templateKey.isNotEmpty()) optMap["search_EQ_dataTemplatePerson"] = templateKey
        return mApi.showMountList(optMap).map(this::toDeviceOptResults)
    }

    private fun toDeviceOptResults(it: BaseResponse<Resp.List.C<Any>>): Resp.List.B<Any> {
        return Resp.List.B<Any>().apply {
            // When the response has no data, results is null rather than the call failing.
            results = it.data?.list
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val optMap = HashMap<String, Any>().apply {
            this["deviceSn"] = devSn
        }

        // endsWithEmpty is tested before containsEmpty, so a serial that satisfies both goes to
        // elementList.
        return when {
            devSn.endsWithEmpty() -> mApi.elementList(optMap)
            devSn.containsEmpty() -> mApi.elementList3V3(optMap)
            else -> mApi.elementList5V3(optMap)
        }
    }
}
