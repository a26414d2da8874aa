/*
 * Builds request maps from a FilterCriteriaDto and sends them through WorkStatApi for three
 * things: the report data, the person list offered as device options and the element list. getData
 * picks one of three report calls by which filter is set. A date is checked first, then a month,
 * then the recent-30-days flag, and it falls back to today's date.
 */
package com.qc.iot.scene.analysis.biz.n016

import app.network.ApiFactory
import app.helper2.ImagePickerUtils
import app.helper2.StringUtils
import app.scene.work.WorkStatApi
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.Collections

class Module1 : GraphicViewApiSubImpl() {

    private val mApi = ApiFactory.instance().create(WorkStatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // deviceSn is only taken when the device key is a String, because as? turns a key of any
        // other type into null.
        ImagePickerUtils.putIfNotEmpty(map, "deviceSn", filterCriteriaDto.mDevice?.key as? String)

        // The element key is parsed as a decimal and truncated to an Int, so "3.7" gives 3. A null
        // key first goes through StringUtils.orDefault. Any parse failure is caught here, so the
        // request is still sent but has no element entry.
        try {
            val text = filterCriteriaDto.mElement?.key as? String
            map["element"] = StringUtils.orDefault(text).toBigDecimal().toInt()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return mApi.run {
            val mDate = filterCriteriaDto.mDate
            val mMonth = filterCriteriaDto.mMonth
            // The order of checks matters: a date wins over a month, and both win over
            // isRecently30. When date and month are both set, only fetchDateReport runs and no
            // month is added.
            when {
                mDate != null -> {
                    ImagePickerUtils.putIfNotEmpty(
                        map,
                        "date",
                        mDate.key as? String
                    )
                    fetchDateReport(map)
                }
                mMonth != null -> {
                    ImagePickerUtils.putIfNotEmpty(
                        map,
                        "month",
                        mMonth.key as? String
                    )
                    fetchMonthReport(map)
                }
                // The recent-30-days report gets no date or month entry, only the device and
                // element entries.
                filterCriteriaDto.isRecently30 -> fetchThirtyDayReport(map)
                else -> {
                    // With no filter at all, the report for the current day is requested, with the
                    // date formatted as yyyy-MM-dd.
                    map["date"] = DateUtils.formatNow("yyyy-MM-dd")
                    fetchDateReport(map)
                }
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val map = HashMap<String, Any>()
        // Page 1 with a size of 9999 is requested, so the whole list comes back in one call
        // instead of being paged.
        map["pageNo"] = 1
        map["pageSize"] = 9999
        ImagePickerUtils.putIfNotEmpty(map, "search_EQ_dataTemplatePerson", templateKey)

        // The person list response is rewrapped as a Resp.List.B whose results field holds the
        // list.
        return mApi.fetchPersonList(map)
            .map { response ->
                Resp.List.B<Any>().apply {
                    // Missing data or a missing list gives an empty list. Data of another type
                    // throws ClassCastException.
                    results = response.data?.list ?: Collections.emptyList()
                }
            }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // devSn is put into the map as given, even when it is empty, unlike the device key in
        // getData.
        map["deviceSn"] = devSn
        return mApi.fetchElementList(map)
    }
}
