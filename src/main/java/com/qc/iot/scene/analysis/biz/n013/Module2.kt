/*
 * Fetches overview figures for the selected device through ChartApi, with a query map that carries
 * only the device serial.
 */
package com.qc.iot.scene.analysis.biz.n013

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import app.analysis.fragment.ChartApi
import app.helper2.putIfNotEmpty
import io.reactivex.Observable

class Module2 : BaseModule() {

    private val mApi: ChartApi = ApiFactory.instance().create(ChartApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getOverView(hashMapOf<String, Any>().apply {
            // as? turns a missing device or a non-String key into null before putIfNotEmpty.
            putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        })
    }
}
