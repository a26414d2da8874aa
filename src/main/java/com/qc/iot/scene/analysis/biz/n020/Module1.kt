/*
 * Builds request parameter maps from the filter DTO and forwards them to StatApi endpoints,
 * returning one Observable per call. getData picks the report endpoint by which filter is set.
 * getDeviceOpt rewraps the mount-list response, and getElementOpt queries elements for one serial.
 */
package com.qc.iot.scene.analysis.biz.n020

import app.network.ApiFactory
import app.util2.DateUtils
import app.analysis.trace.StatApi
import app.helper2.putIfNotEmpty
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module1 : GraphicViewApiSubImpl() {

    private val mApi = ApiFactory.getInstance().create(
        StatApi::class.java
    )

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val data = HashMap<String, Any>()//自行构建入参
        data.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        data.putIfNotEmpty("element", filterCriteriaDto.mElement?.key as? String)
        val mDate = filterCriteriaDto.mDate
        val mMonth = filterCriteriaDto.mMonth
        // The branch order sets precedence: a chosen date wins over a month, and a month wins over
        // the 30-day flag. With none set, today's date formatted yyyy-MM-dd goes to the by-date
        // endpoint.
        return if (mDate != null) {
            data.putIfNotEmpty("date", mDate.key as? String)
            mApi.reportElementByDate(data)
        } else if (mMonth != null) {
            data.putIfNotEmpty("month", mMonth.key as? String)
            mApi.reportElementByMonth(data)
        } else if (filterCriteriaDto.isRecently30) {
            mApi.reportElementByThirtyDays(data)
        } else {
            data["date"] = DateUtils.formatNow("yyyy-MM-dd")
            mApi.reportElementByDate(data)
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getMountList(HashMap<String, Any>().apply {
            this.putIfNotEmpty("search_EQ_dataTemplatePerson", templateKey)
        }).map {
            Resp.List.B<Any>().apply {
                results = it.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        val data = HashMap<String, Any>()//自行构建入参
        data["deviceSn"] = devSn
        return mApi.getElementList(data)
    }

}
