/*
 * Requests the overview for the filter's device, sending only deviceSn. The serial comes from
 * mDevice's key when that key is a String; otherwise StringUtils.orDefault supplies it.
 */
package com.qc.iot.scene.analysis.biz.n001

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.module.base.BaseModule
import app.network.ApiFactory
import app.analysis.rainfall.RainfallApi
import app.helper2.StringUtils

class Module2 : BaseModule() {
    private val mModule = ApiFactory.getInstance().create(RainfallApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mModule.fetchOverView(HashMap<String, Any>().apply {
            this["deviceSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
        })
    }
}
