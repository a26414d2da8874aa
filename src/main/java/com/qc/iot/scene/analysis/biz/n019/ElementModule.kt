/*
 * Supplies chart data for element reports and the option lists behind the filters. getData picks
 * one report endpoint based on which time filter is set. getDeviceOpt loads device choices for a
 * template, and getElementOpt loads element choices for a chosen device serial.
 */
package com.qc.iot.scene.analysis.biz.n019

import app.helper2.putIfNotEmpty
import app.scene.chart.StatApi
import app.util2.DateUtils
import app.network.ApiFactory
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

internal class ElementModule : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)
    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        map.putIfNotEmpty("element", filterCriteriaDto.mElement?.key as? String)
        // A parse failure falls back to 0, and any non-positive value leaves warnType out. For
        // example, "2" sends warnType=2, while "abc" or "0" sends nothing.
        val type = try {
            filterCriteriaDto.radioGroupOptKey.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        if (type > 0) {
            map["warnType"] = type
        }
        return with(mApi) {
            // Branch order sets priority: date wins over month, month over the thirty-day flag,
            // and that flag over mHour. The key of mHour is sent as "year".
            when {
                filterCriteriaDto.mDate != null -> {
                    map.putIfNotEmpty("date", filterCriteriaDto.mDate?.key as? String)
                    getElementReportByDate(map)
                }
                filterCriteriaDto.mMonth != null -> {
                    map.putIfNotEmpty("month", filterCriteriaDto.mMonth?.key as? String)
                    getElementReportByMonth(map)
                }
                filterCriteriaDto.isRecently30 -> {
                    getElementReportByThirtyDays(map)
                }
                filterCriteriaDto.mHour != null -> {
                    map.putIfNotEmpty("year", filterCriteriaDto.mHour?.key as? String)
                    getElementReportByYear(map)
                }
                else -> {
                    // When no time filter is set, the request uses today's date report.
                    map["date"] = DateUtils.formatNow("yyyy-MM-dd")
                    getElementReportByDate(map)
                }
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        // Queries the mount list by template key and repackages data.list as the results of a list
        // response. The results are null when data is null.
        return mApi.getMountList(HashMap<String, Any>().also {
            it.putIfNotEmpty("search_EQ_dataTemplatePerson", templateKey)
        }).map {
            Resp.List.B<Any>().apply {
                results = it.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi.getElementList(HashMap<String, Any>().also {
            it["deviceSn"] = devSn
        })
    }

}
