/*
 * Requests the warning list for the filter's device, sending its key as deviceSn; a missing or
 * non-string key is replaced by StringUtils.orDefault's default, and the reply is returned
 * unchanged.
 */
package com.qc.iot.scene.analysis.biz.n025

import app.helper2.StringUtils
import app.module.base.BaseModule
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import io.reactivex.Observable
import scene.analysis.n025.view.StatApi

class Module4 : BaseModule() {
    private val mModule = ApiFactory.instance.create(StatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mModule.getDeviceWarnings(HashMap<String, Any>().apply {
            put("deviceSn", StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String?))
        })
    }
}
