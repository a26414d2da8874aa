/*
 * Builds element report queries for a device and supplies the device and element option lists, all
 * through ChartApi. getData picks a daily, monthly, last-30-days or default daily report from the
 * filter. getDeviceOpt turns a paged person list into a Resp.List.B.
 */
package com.qc.iot.scene.analysis.biz.n013

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import app.util2.DateUtils
import app.analysis.fragment.ChartApi
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import app.helper2.ImagePickerUtils.putIfNotEmpty
import io.reactivex.Observable
import java.math.BigDecimal

class Module1 : GraphicViewApiSubImpl() {

    private val mApi: ChartApi = ApiFactory.instance().create(ChartApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = hashMapOf<String, Any>()
        map.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        try {
            // BigDecimal parsing accepts decimal text and toInt truncates, so 3.7 becomes 3; a key
            // that fails to parse is logged and element is left out of the map.
            map["element"] = BigDecimal((filterCriteriaDto.mElement?.key as? String).orDefault()).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val mDate = filterCriteriaDto.mDate
        val mMonth = filterCriteriaDto.mMonth
        // The order sets the priority: a date beats a month, and a month beats the 30-day flag, so
        // a filter with both a date and a month queries by date.
        return when {
            mDate != null -> {
                // 日报表
                map.putIfNotEmpty("date", mDate.key as? String)
                mApi.getElementReportByDate(map)
            }
            mMonth != null -> {
                // 月报表
                map.putIfNotEmpty("month", mMonth.key as? String)
                mApi.getElementReportByMonth(map)
            }
            filterCriteriaDto.isRecently30 -> {
                // 最近 30 天
                mApi.getElementReportByThirtyDays(map)
            }
            else -> {
                // 日报表 默认
                map["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mApi.getElementReportByDate(map)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getPersonList(hashMapOf<String, Any>().apply {
            put("pageNo", 1)
            // Page 1 with a page size of 9999 fetches the whole list in one request.
            put("pageSize", 9999)
            putIfNotEmpty("search_EQ_dataTemplatePerson", templateKey)
        }).map {
            val ret = it.data
            val list = ret?.list.orEmpty()
            // Only results is set, and a missing list gives an empty one.
            Resp.List.B<Any>().also { r ->
                r.results = list
            }
        }
    }

    /**
     * deviceSn is always put as given, with no emptiness check.
     */
    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> = mApi.getElementList(hashMapOf<String, Any>().also {
        it["deviceSn"] = devSn
    })
}
