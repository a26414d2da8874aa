/*
 * Requests real-time rates for the filter's device, sending its key under deviceSns, and returns
 * the reply unchanged.
 */
package com.qc.iot.scene.analysis.biz.n026

import app.helper2.StringUtils
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import analysis.scene.page.StatApi
import app.network.ApiFactory
import io.reactivex.Observable

class Module4 : BaseModule() {
    private val mModule = ApiFactory.instance.create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mModule.getRealTimeRates(HashMap<String, Any>().apply {
            put("deviceSns", StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String?))
            // The sort option from the filter's extras is sent as rate only when putIfNotEmpty
            // accepts it, so a missing extras object or sort value sends no rate field.
            this.putIfNotEmpty("rate", filterCriteriaDto.mExtra?.getString("sort"))
        })
    }
}
