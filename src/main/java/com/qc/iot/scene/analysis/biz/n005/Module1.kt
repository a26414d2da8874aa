/*
 * Turns a FilterCriteriaDto into query maps for n005 report, device-option and element-option
 * requests against StatApi. getData picks one report endpoint based on which time filter is set.
 * getDeviceOpt reshapes the person list into a Resp.List.B.
 */
package com.qc.iot.scene.analysis.biz.n005

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.scene.analysis.chart.StatApi
import app.helper2.ImagePickerUtils
import app.util2.DateUtils
import app.network.ApiFactory
import io.reactivex.Observable

class Module1 : GraphicViewApiSubImpl() {
    /**
     * One StatApi proxy per instance, shared by all three methods.
     */
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)
    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val keyVals = hashMapOf<String, Any>()
        ImagePickerUtils.putIfNotEmpty(keyVals, "deviceSn", filterCriteriaDto.mDevice?.key as? String)
        ImagePickerUtils.putIfNotEmpty(keyVals, "element", filterCriteriaDto.mElement?.key as? String)
        val date = filterCriteriaDto.mDate
        val month = filterCriteriaDto.mMonth
        // Date wins over month, and month wins over the 30-day flag, so a filter with both mDate
        // and mMonth set only calls getReportByDate. With none of them set, the else branch asks
        // for today's report.
        return when {
            date != null -> {
                ImagePickerUtils.putIfNotEmpty(keyVals, "date", date.key as? String)
                mApi.getReportByDate(keyVals)
            }
            month != null -> {
                ImagePickerUtils.putIfNotEmpty(keyVals, "month", month.key as? String)
                mApi.getReportByMonth(keyVals)
            }
            filterCriteriaDto.isRecently30 -> {
                mApi.getReportByThirtyDays(keyVals)
            }
            else -> {
                // Today's date, formatted as yyyy-MM-dd, is stored directly rather than through
                // putIfNotEmpty.
                keyVals["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mApi.getReportByDate(keyVals)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getPersonList(hashMapOf<String, Any>().apply {
            put("pageNo", 1)
            // Page 1 with a size of 9999 requests the whole list in one page.
            put("pageSize", 9999)
            ImagePickerUtils.putIfNotEmpty(this, "search_EQ_dataTemplatePerson", templateKey)
        }).map {
            // A missing data or list becomes an empty results list.
            Resp.List.B<Any>().also { b ->
                b.results = it.data?.list ?: emptyList()
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi.getElementList(hashMapOf<String, Any>().apply {
            put("deviceSn", devSn)
        })
    }
}
