/*
 * Fetches bind data for the filter's device, sending its key under deviceSns. A key holding
 * several serials is passed through whole, and the reply is returned unchanged as a BaseResponse.
 */
package com.qc.iot.scene.analysis.biz.n026

import app.helper2.StringUtils
import app.module.base.BaseModule
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import analysis.scene.page.StatApi
import app.network.ApiFactory
import io.reactivex.Observable

class Module2 : BaseModule() {
    private val mModule = ApiFactory.instance.create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mModule.getBingData(HashMap<String, Any>().apply {
            put("deviceSns", StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String?))
        })
    }
}
