/*
 * Turns the user's filter into request parameters for a per-element statistics chart and picks one
 * of three report endpoints; it also loads the device and element option lists. getData reads the
 * device, element, stat type and time range from FilterCriteriaDto. A day takes precedence over a
 * month, which takes precedence over the recent-30 flag, and with none of them set it asks for
 * today. Element and stat type are parsed in separate try blocks, so a bad value drops only that
 * one parameter.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.scene.analysis.waterlevel.ui.StatService
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import app.util2.DateUtils
import app.network.ApiFactory
import io.reactivex.Observable

class Module1 : GraphicViewApiSubImpl() {
    /**
     * Service proxy created once per instance and shared by all three requests below.
     */
    private val mApi = ApiFactory.getInstance().create(StatService::class.java)
    
    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        
        
        try {
            val elementDto = filterCriteriaDto.mElement
            val elementKey = elementDto?.key as? String
            // Going through BigDecimal accepts keys like "3" or "3.0", and toInt drops any
            // fraction, so "3.7" sends 3; text that is not a number throws, is caught below, and
            // leaves element out of params.
            val elementKeyOrDefault = elementKey.orDefault().toBigDecimal().toInt()
            params["element"] = elementKeyOrDefault
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        
        
        try {
            val statType = filterCriteriaDto.radioGroupOptKey
            // Same parsing for the stat type: radioGroupOptKey must be numeric text, otherwise
            // statType is left out and the request still goes ahead.
            val statTypeInt = statType.toBigDecimal().toInt()
            params["statType"] = statTypeInt
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        
        
        val mDate = filterCriteriaDto.mDate //日统计
        val mMonth = filterCriteriaDto.mMonth //月统计
        
        // Only the first time filter that is set counts, so with both mDate and mMonth set the
        // month is ignored and the report is fetched by date.
        val api = if (mDate != null) {
            //按天统计
            params.putIfNotEmpty("date", mDate.key as? String)
            mApi.fetchElementReportByDate(params)
        } else if (mMonth != null) {
            //按月统计
            params.putIfNotEmpty("month", mMonth.key as? String)
            mApi.fetchElementReportByMonth(params)
        } else if (filterCriteriaDto.isRecently30) {
            // 近30天
            mApi.fetchElementReportByThirtyDays(params)
        } else {
            // 如果无时间过滤，默认请求今天
            params["date"] = DateUtils.formatNow("yyyy-MM-dd")
            mApi.fetchElementReportByDate(params)
        }
        return api
    }
    
    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val params = HashMap<String, Any>()
        params.putIfNotEmpty("search_EQ_dataTemplatePerson", templateKey)
        // Rewraps data.list of the mount-list reply as Resp.List.B results; status and message
        // from the reply are not carried over.
        return mApi.fetchMountList(params).map {
            Resp.List.B<Any>().apply {
                results = it.data?.list
            }
        }
    }
    
    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = devSn
        return mApi.fetchElementList(params)
    }
}
