/*
 * Builds request maps and calls StatApi for element reports, person options and element options.
 * getData copies the device and element keys from the filter, then picks exactly one report
 * endpoint from the filter's date, month or 30-day setting. getDeviceOpt rewraps the person page
 * into a Resp.List.B.
 */
package com.qc.iot.scene.analysis.biz.n010

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.waterquality.fragment.StatApi
import app.helper2.ImagePickerUtils
import app.network.ApiFactory
import app.util2.DateUtils
import io.reactivex.Observable

import java.util.HashMap

class Module1 : GraphicViewApiSubImpl() {

    private val mApi: StatApi =
        ApiFactory.getInstance().create(StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        // The as? String cast yields null when there is no selection or its key is not a String.
        ImagePickerUtils.putIfNotEmpty(
            params,
            "deviceSn",
            filterCriteriaDto.mDevice?.run { key as? String })
        ImagePickerUtils.putIfNotEmpty(
            params,
            "element",
            filterCriteriaDto.mElement?.run { key as? String })
        // 优先按日期，其次按月份，再次近30天，否则默认查询当天
        return filterCriteriaDto.mDate?.let {
            // Any non-null mDate takes this branch, so a date filter overrides mMonth and
            // isRecently30.
            ImagePickerUtils.putIfNotEmpty(params, "date", it.key as? String)
            mApi.getElementReportByDate(params)
        } ?: filterCriteriaDto.mMonth?.let {
            ImagePickerUtils.putIfNotEmpty(params, "month", it.key as? String)
            mApi.getElementReportByMonth(params)
        } ?: if (filterCriteriaDto.isRecently30) mApi.getElementReportByThirtyDays(params) else {
            // The fallback when no date, month or 30-day flag is set: today's date in
            // year-month-day form.
            params["date"] = DateUtils.formatNow("yyyy-MM-dd")
            mApi.getElementReportByDate(params)
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val params = HashMap<String, Any>()
        // Page 1 with size 9999 asks for the whole list in one request.
        params["pageNo"] = 1
        params["pageSize"] = 9999
        ImagePickerUtils.putIfNotEmpty(params, "search_EQ_dataTemplatePerson", templateKey)
        return mApi.getPersonList(params)
            .map { response ->
                Resp.List.B<Any>().apply {
                    // A missing data or list becomes an empty result instead of null.
                    results = response.data?.list ?: emptyList()
                }
            }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = devSn
        return mApi.getElementList(params)
    }
}
