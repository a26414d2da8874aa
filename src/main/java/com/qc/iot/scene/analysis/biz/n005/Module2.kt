/*
 * Requests the n005 overview from StatApi, sending only the filter's device key as deviceSn. An
 * absent or non-String key reaches putIfNotEmpty as null.
 */
package com.qc.iot.scene.analysis.biz.n005

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.scene.analysis.chart.StatApi
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module2 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getOverview(hashMapOf<String, Any>().apply {
            ImagePickerUtils.putIfNotEmpty(this, "deviceSn", filterCriteriaDto.mDevice?.key as? String)
        })
    }
}
