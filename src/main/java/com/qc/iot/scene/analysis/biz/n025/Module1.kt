/*
 * Builds query maps from a FilterCriteriaDto and calls one shared StatApi for element reports,
 * mount lists and element lists. getData picks one of three report endpoints by which time filter
 * is set, getDeviceOpt wraps the mount list into a Resp.List.B, and getElementOpt passes the
 * device serial straight through.
 */
package com.qc.iot.scene.analysis.biz.n025

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import scene.analysis.n025.view.StatApi
import app.helper2.orDefault
import app.util2.DateUtils
import app.network.ApiFactory
import io.reactivex.Observable
import java.math.BigDecimal

class Module1: GraphicViewApiSubImpl() {
    private val mModule = ApiFactory.instance.create(StatApi::class.java);

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()

        val deviceSn = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        params["deviceSn"] = deviceSn

        // element and statType go through BigDecimal and are truncated by toInt, so "3.7" becomes
        // 3. An unparsable value throws and is only printed; since both share this try, a failed
        // element also skips statType, and the request still goes out.
        try {
            val key = (filterCriteriaDto.mElement?.key as? String).orDefault()
            params["element"] = BigDecimal(key).toInt()

            val key2 = filterCriteriaDto.radioGroupOptKey
            params["statType"] = BigDecimal(key2).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // mDate wins over mMonth, which wins over isRecently30; with none set, the by-date report
        // is asked for the DateUtils.formatNow value in yyyy-MM-dd.
        val apiCall = when {
            filterCriteriaDto.mDate != null -> {
                params.apply {
                    // If the key is not a String, return@apply skips the put and the request is
                    // sent without a date.
                    put("date", filterCriteriaDto.mDate?.key as? String ?: return@apply)
                }

                mModule.getElementReportByDate(params)
            }

            filterCriteriaDto.mMonth != null -> {
                params.apply {
                    put("month", filterCriteriaDto.mMonth?.key as? String ?: return@apply)
                }

                mModule.getElementReportByMonth(params)
            }

            filterCriteriaDto.isRecently30 -> {
                mModule.getElementReportByThirtyDays(params)
            }

            else -> {
                params["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mModule.getElementReportByDate(params)
            }
        }

        return apiCall
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val params = HashMap<String, Any>()
        if (templateKey.isNotEmpty()) {
            // 按 dataTemplatePerson 筛选
            params["search_EQ_dataTemplatePerson"] = templateKey
        }

        // Only results are copied; status, message and totalRow are not set here.
        return mModule.getMountList(params).map { source ->
            Resp.List.B<Any>().also { resp ->
                resp.results = source.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>().apply {
            put("deviceSn", devSn)
        }

        return mModule.getElementList(params)
    }
}
