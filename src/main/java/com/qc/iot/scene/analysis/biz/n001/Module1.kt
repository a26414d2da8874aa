/*
 * Serves three analysis calls from one RainfallApi proxy: the person option list, the element list
 * for a device serial, and an element report. getData picks the report's time scale from the
 * filter by checking mDate, then mMonth, then mHour. It uses the first non-null one and falls back
 * to today's daily report.
 */
package com.qc.iot.scene.analysis.biz.n001

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.network.ApiFactory
import app.util2.DateUtils
import app.analysis.rainfall.RainfallApi
import app.helper2.StringUtils
import java.math.BigDecimal

class Module1 : GraphicViewApiSubImpl() {
    private val mModule = ApiFactory.getInstance().create(RainfallApi::class.java)

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        // pageSize 9999 requests the list as a single page. The search key is added only when
        // templateKey is non-empty.
        return mModule.fetchPersonList(hashMapOf<String, Any>(
                "pageNo" to 1,
                "pageSize" to 9999
        ).apply {
            if (templateKey.isNotEmpty()) {
                this["search_EQ_dataTemplatePerson"] = templateKey
            }
        }).map {
            // Reshapes the response into Resp.List.B with only results filled in, using an empty
            // list when data or its list is null.
            val b = Resp.List.B<Any>()
            val data = it.data
            b.results = data?.list ?: emptyList()
            b
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mModule.fetchElementList(hashMapOf<String, Any>(
                "deviceSn" to devSn
        ))
    }

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // If mDevice is null or its key is not a String, StringUtils.orDefault supplies the value.
        map["deviceSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
        try {
            // Parsed through BigDecimal so that "3.0" becomes 3. An unparsable key is logged, the
            // "element" field is omitted, and the request is still sent.
            map["element"] = BigDecimal(StringUtils.orDefault(filterCriteriaDto.mElement?.key as? String)).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return when {
            filterCriteriaDto.mDate != null -> {
                (filterCriteriaDto.mDate?.key as? String).also { if (it != null) map["date"] = it}
                mModule.fetchElementReportByDate(map)
            }
            filterCriteriaDto.mMonth != null -> {
                (filterCriteriaDto.mMonth?.key as? String).also { if (it != null) map["month"] = it}
                mModule.fetchElementReportByMonth(map)
            }
            filterCriteriaDto.mHour != null -> {
                val hour = StringUtils.orDefault(filterCriteriaDto.mHour?.key as? String)
                // An empty hour selects the weekly report. A value such as "7" sends hour=7 to the
                // hourly report.
                if (hour.isEmpty()) {
                    mModule.fetchElementReportByWeek(map)
                } else {
                    try {
                        map["hour"] = hour.toBigDecimal().toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mModule.fetchElementReportByHour(map)
                }
            }
            else -> {
                // With no date, month or hour chosen, today's date in yyyy-MM-dd form is sent to
                // the daily report.
                map["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mModule.fetchElementReportByDate(map)
            }
        }
    }

}
