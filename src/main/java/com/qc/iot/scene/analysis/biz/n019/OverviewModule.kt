/*
 * Requests overview statistics from the statistics API as an Observable, filtered only by the
 * selected device serial.
 */
package com.qc.iot.scene.analysis.biz.n019

import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import app.scene.chart.StatApi
import app.network.ApiFactory
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

internal class OverviewModule : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // A device key that is not a String casts to null before putIfNotEmpty.
        map.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        return mApi.getOverview(map)
    }
}
