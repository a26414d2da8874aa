/*
 * Supplies Module1's calls through the warning-stat API created at construction. getData picks a
 * period request from the criteria's mDevice key, and the two option lookups return empty
 * observables.
 */
package com.qc.iot.scene.analysis.biz.n021

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.analysis.data.WarningStatApi
import app.network.ApiFactory

class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.getInstance().create(WarningStatApi::class.java)

    /**
     * Key 1 selects today, 2 this week and 3 this month; any other key, or null, falls back to
     * today.
     */
    override fun getData(filterCriteriaDto: FilterCriteriaDto) = when (filterCriteriaDto.mDevice?.key) {
        "1" -> mApi.getWarningStatToday()
        "2" -> mApi.getWarningStatThisWeek()
        "3" -> mApi.getWarningStatThisMonth()
        else -> mApi.getWarningStatToday()
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> = Observable.empty()

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> = Observable.empty()
}
