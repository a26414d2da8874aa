/*
 * Builds request parameter maps from filter criteria and calls StatApi for element reports,
 * mount-device options and element options. getData takes a device serial and a numeric element
 * from the criteria. It then sends exactly one report request, chosen by priority: a chosen date,
 * then a month, then the recent-30-days flag, otherwise today's date.
 */
package com.qc.iot.scene.analysis.biz.n014

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import app.scene.analysis.fragment3.StatApi
import app.helper2.ImagePickerUtils
import app.helper2.StringUtils
import app.util2.DateUtils
import app.network.ApiFactory
import io.reactivex.Observable

import java.math.BigDecimal

class Module1 : GraphicViewApiSubImpl() {
    /**
     * A single StatApi proxy per module instance serves all three calls.
     */
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)

    override fun getData(
        filterCriteriaDto: FilterCriteriaDto
    ): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // Only the first ';'-separated part of the device key is sent, so "SN01;x" gives "SN01". A
        // missing or non-String key gives null.
        val deviceSn: String? = (filterCriteriaDto.mDevice?.key as? String)?.let {
            if (it.contains(";")) {
                it.split(";")[0]
            } else {
                it
            }
        }
        ImagePickerUtils.putIfNotEmpty(map, "deviceSn", deviceSn)
        try {
            val element = StringUtils.orDefault(filterCriteriaDto.mElement?.key as? String)
            // toInt drops any fraction, so "3.7" sends 3. Non-numeric text throws, which leaves
            // element out of the map and prints the trace.
            val value = BigDecimal(element).toInt()
            map["element"] = value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mApi.run {
            // A date outranks a month, and both outrank the thirty-day flag. Only the first match
            // is requested.
            if (filterCriteriaDto.mDate != null) {
                ImagePickerUtils.putIfNotEmpty(
                    map, "date", filterCriteriaDto.mDate!!.key as? String
                )
                return@run getElementReportByDate(map)
            }
            if (filterCriteriaDto.mMonth != null) {
                ImagePickerUtils.putIfNotEmpty(
                    map, "month", filterCriteriaDto.mMonth!!.key as? String
                )
                return@run getElementReportByMonth(map)
            }
            if (filterCriteriaDto.isRecently30) {
                return@run getElementReportByThirtyDays(map)
            }
            // With no period chosen, the date report is requested for today's date, formatted
            // yyyy-MM-dd.
            map["date"] = DateUtils.formatNow("yyyy-MM-dd")
            getElementReportByDate(map)
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getMountList(
            HashMap<String, Any>().apply {
                // An empty templateKey adds no filter, so the mount list is requested unfiltered.
                if (templateKey.isNotEmpty()) {
                    put("search_EQ_dataTemplatePerson", templateKey)
                }
            }
        ).map {
            // Only data.list is copied into a new list response. A null data gives null results.
            Resp.List.B<Any>().apply {
                results = it.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi.getElementList(HashMap<String, Any>().apply {
            put("deviceSn", devSn)
        })
    }
}
