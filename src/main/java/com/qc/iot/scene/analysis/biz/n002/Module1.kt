/*
 * Turns the user's filter into a request map and sends it through StatApi to fetch element
 * reports, device mount lists and element lists. getData picks one report endpoint in a fixed
 * order: date, then month, then the last 30 days, then today. getDeviceOpt reshapes its reply into
 * a list response.
 */
package com.qc.iot.scene.analysis.biz.n002

import app.analysis.dashboard.StatApi
import app.helper2.orDefault
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import io.reactivex.Observable

/**
 * 数据接口实现类1
 */
class Module1:GraphicViewApiSubImpl(){
    private val mApi:StatApi = ApiFactory.getInstance().create(StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        //这里组装filterCriteriaDto到requestMap中
        val requestMap = hashMapOf<String, Any>()
        // Device and element keys are used only when they are Strings; otherwise orDefault
        // supplies the value. Either way, both keys are always put in the map.
        requestMap["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        requestMap["element"] = (filterCriteriaDto.mElement?.key as? String).orDefault()
        // A set date wins over a set month, and both win over isRecently30. So with date and month
        // both set, only the daily report is requested.
        return when {
            filterCriteriaDto.mDate != null -> {
                //如果设置了日期，查询某天
                (filterCriteriaDto.mDate?.key as? String)?.let {
                    requestMap["date"] = it
                }
                mApi.getElementReportByDate(requestMap)
            }
            filterCriteriaDto.mMonth != null -> {
                //如果设置了月份，查询某个月
                (filterCriteriaDto.mMonth?.key as? String)?.let {
                    requestMap["month"] = it
                }
                mApi.getElementReportByMonth(requestMap)
            }
            filterCriteriaDto.isRecently30 -> {
                //如果选择了最近30天
                mApi.getElementReportByThirtyDays(requestMap)
            }
            else -> {
                //默认当天
                requestMap["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mApi.getElementReportByDate(requestMap)
            }
        }
    }

    override fun getDeviceOpt(templateKey:String): Observable<Resp.List.B<Any>> {
        return mApi.getMountList(hashMapOf<String, Any>().also {
            // An empty templateKey sends no template filter at all.
            if (templateKey.isNotEmpty()) it["search_EQ_dataTemplatePerson"] = templateKey
        }).map {
            val res = Resp.List.B<Any>()
            // Only data.list is carried over, so a null data gives null results.
            res.results = it.data?.list
            res
        }
    }

    override fun getElementOpt(devSn:String): Observable<BaseResponse<Any>> {
        return mApi.getElementList(hashMapOf<String, Any>().also {
            it["deviceSn"] = devSn
        })
    }
}
