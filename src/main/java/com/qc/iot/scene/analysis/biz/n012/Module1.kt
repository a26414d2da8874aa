/*
 * Requests element reports, mount options and element options from StatApi. getData builds shared
 * device and element parameters, then picks one report endpoint from the filter. getDeviceOpt
 * reshapes the mount list response into a Resp.List.B.
 */
package com.qc.iot.scene.analysis.biz.n012

import app.helper2.ImagePickerUtils
import app.helper2.StringUtils
import app.scene.analysis.fragment2.StatApi
import app.network.ApiFactory
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.math.BigDecimal

/**
 * 场景分析
 */
class Module1 : GraphicViewApiSubImpl() {

    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        var value = filterCriteriaDto.mDevice?.key as? String
        ImagePickerUtils.putIfNotEmpty(params, "deviceSn", value)
        // The element key is parsed as a decimal and truncated, so "3" gives 3 and "2.7" gives 2.
        // A value that does not parse leaves element out of the request.
        try {
            value = filterCriteriaDto.mElement?.key as? String
            value = StringUtils.orDefault(value)
            params["element"] = BigDecimal(value).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The filter is checked in a fixed order: date first, then month, then the 30-day flag.
        // With none of these set, the report defaults to today's date.
        return if (filterCriteriaDto.mDate != null) {
            value = filterCriteriaDto.mDate?.key as? String
            // An empty date key still selects the by-date endpoint, but the request is sent
            // without a date parameter.
            ImagePickerUtils.putIfNotEmpty(params, "date", value)
            mApi.getElementReportByDate(params)
        } else if (filterCriteriaDto.mMonth != null) {
            value = filterCriteriaDto.mMonth?.key as? String
            ImagePickerUtils.putIfNotEmpty(params, "month", value)
            mApi.getElementReportByMonth(params)
        } else {
            if (filterCriteriaDto.isRecently30) {
                mApi.getElementReportByThirtyDays(params)
            } else {
                // Today's date is formatted as yyyy-MM-dd.
                params["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mApi.getElementReportByDate(params)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val params = HashMap<String, Any>()
        ImagePickerUtils.putIfNotEmpty(params, "search_EQ_dataTemplatePerson", templateKey)
        // Only the list is carried over into results. A null data or null list becomes an empty
        // results list.
        val call = mApi.getMountList(params).map { resp1 ->
            return@map Resp.List.B<Any>().also {
                val list = resp1.data?.list ?: emptyList()
                it.results = list
            }
        }
        return call
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        // devSn is put in as given, even when it is empty, unlike the putIfNotEmpty parameters
        // above.
        params["deviceSn"] = devSn
        return mApi.getElementList(params)
    }
}
