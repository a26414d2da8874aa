/*
 * Serves the statistics graphic view's requests through one StatApi instance created with each
 * Module1. getData turns the filter into a parameter map and picks the report endpoint by which
 * period is set. getDeviceOpt lists mounted devices, optionally filtered by template, and repacks
 * them as Resp.List.B. getElementOpt lists the elements of one device by its serial number.
 */
package com.qc.iot.scene.analysis.biz.n038

import app.network.ApiFactory
import app.helper2.StringUtils
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import scene.analysis.view.StatApi
import java.math.BigDecimal

class Module1: GraphicViewApiSubImpl() {
    private val mModule = ApiFactory.getInstance().create(StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = StringUtils.orDefault(
            filterCriteriaDto.mDevice?.key as? String
        )
        // element and statType share one try. If radioGroupOptKey is not numeric, BigDecimal
        // throws, and the request goes out with element but no statType. A key like "2.7"
        // truncates to 2.
        try {
            params["element"] = StringUtils.orDefault(
                filterCriteriaDto.mElement?.key as? String
            )
            val i = BigDecimal(filterCriteriaDto.radioGroupOptKey).toInt()
            params["statType"] = i
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The period is chosen in this order: a set date wins over a month, and a month wins over
        // the 30-day flag. With none set, today's date as yyyy-MM-dd queries the daily report. A
        // date or month whose key is not a String still calls that endpoint, only without the date
        // or month parameter.
        return if (filterCriteriaDto.mDate != null) {
            (filterCriteriaDto.mDate?.key as? String)?.let {
                params["date"] = it
            }
            mModule.getElementReportByDate(params)
        } else if (filterCriteriaDto.mMonth != null) {
            (filterCriteriaDto.mMonth?.key as? String)?.let {
                params["month"] = it
            }
            mModule.getElementReportByMonth(params)
        } else if (filterCriteriaDto.isRecently30) {
            mModule.getElementReportByThirtyDays(params)
        } else {
            params["date"] = DateUtils.formatNow("yyyy-MM-dd")
            mModule.getElementReportByDate(params)
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mModule.getMountList(
            HashMap<String, Any>().also {
                // An empty template key sends no filter, so all mounted devices are listed.
                if (templateKey.isNotEmpty()) {
                    it["search_EQ_dataTemplatePerson"] = templateKey
                }
            })
            .map { a ->
                val b = Resp.List.B<Any>()
                // Only the list inside data is carried into results; null data gives null results.
                b.results = a.data?.list
                b
            }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mModule.getElementList(HashMap<String, Any>().also {
            it["deviceSn"] = devSn
        })
    }

}
