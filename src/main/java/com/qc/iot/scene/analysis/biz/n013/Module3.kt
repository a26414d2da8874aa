/*
 * Fetches device warning data for the selected device and time range through ChartApi.
 */
package com.qc.iot.scene.analysis.biz.n013

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import app.analysis.fragment.ChartApi
import app.helper2.putIfNotEmpty
import io.reactivex.Observable

class Module3 : BaseModule() {

    private val mApi: ChartApi = ApiFactory.instance().create(ChartApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getDeviceWarnBing(hashMapOf<String, Any>().apply {
            putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
            try {
                val str = filterCriteriaDto.radioGroupOptKey
                // radioGroupOptKey must be integer text such as 7; anything else throws in toInt,
                // is logged, and the request is sent without timeRange.
                put("timeRange", str.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
}
