/*
 * Builds query maps from a FilterCriteriaDto and sends them to VocsStatApi. getData sends the
 * device serial and element on every call. It then picks one report endpoint from whichever time
 * filter is set. getDeviceOpt reshapes the mount-list reply into a Resp.List.B. getElementOpt asks
 * for the element list of one device serial. All three methods share one API proxy, which is
 * created when the instance is constructed.
 */
package com.qc.iot.scene.analysis.biz.n023

import app.network.ApiFactory
import app.util2.DateUtils
import app.helper2.StringUtils
import app.stat.api.VocsStatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module1 : GraphicViewApiSubImpl() {

    /**
     * Created once per Module1 instance and reused by every request method, so no method has to
     * build its own proxy.
     */
    private val mModule = ApiFactory.getInstance().create(VocsStatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        // `as? String` gives null when the key is missing or not a String, and that null is handed
        // to StringUtils.orDefault.
        val deviceSn = filterCriteriaDto.mDevice?.key as? String
        params["deviceSn"] = StringUtils.orDefault(deviceSn)

        val element = filterCriteriaDto.mElement?.key as? String
        params["element"] = StringUtils.orDefault(element)

        val module = mModule
        // Filters are checked in order: date first, then month, then hour. For example, if both
        // mDate and mMonth are set, only the by-date endpoint is called and no month is sent.
        return if (filterCriteriaDto.mDate != null) {
            val date = filterCriteriaDto.mDate?.key as? String
            // If the date key is not a String, "date" is left out but the by-date endpoint is
            // still called.
            date?.let { params["date"] = it }
            module.getElementReportByDate(params)

        } else if (filterCriteriaDto.mMonth != null) {
            val month = filterCriteriaDto.mMonth?.key as? String
            month?.let { params["month"] = it }
            module.getElementReportByMonth(params)

        } else if (filterCriteriaDto.mHour != null) {
            val hour = filterCriteriaDto.mHour?.key as? String
            hour?.let {
                try {
                    // "30" becomes the Int 30. A non-numeric value such as "abc" throws, the
                    // exception is swallowed, and "days" is then left out of the request.
                    params["days"] = it.toInt()
                } catch (_: Exception) {
                }
            }
            module.getElementReportByThirtyDays(params)

        } else {
            // With no time filter at all, the request falls back to today's date on the device
            // clock, in yyyy-MM-dd form.
            val date = DateUtils.formatNow("yyyy-MM-dd")
            params["date"] = date
            module.getElementReportByDate(params)
        }
    }


    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val module = mModule
        val data = HashMap<String, Any>()
        // An empty templateKey adds no search key, so the mount list is requested without that
        // filter.
        if (templateKey.isNotEmpty()) {
            data["search_EQ_dataTemplatePerson"] = templateKey
        }
        return module.loadMountList(data).map { t ->
            val m = Resp.List.B<Any>()
            // A reply with null data gives null results rather than an empty list.
            val holder = t.data
            m.results = holder?.list
            m
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val module = mModule
        val params = HashMap<String, Any>()
        params["deviceSn"] = devSn
        return module.getElementList(params)
    }
}
