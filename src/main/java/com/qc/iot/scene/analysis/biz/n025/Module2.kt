/*
 * Fetches the first page of six camera images for the filter's device key and wraps the StatApi
 * reply for getData callers.
 */
package com.qc.iot.scene.analysis.biz.n025

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import scene.analysis.n025.view.StatApi
import app.helper2.orDefault
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module2: BaseModule() {
    private val mApi = ApiFactory.instance.create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getCameraImageList(hashMapOf<String, Any>(
            "pageNo" to 1,
            "pageSize" to 6,
            "cameraSn" to (filterCriteriaDto.mDevice?.key as? String).orDefault()
        )).map {
            // The reply is stored whole as data; no other field of the new BaseResponse is set
            // here.
            BaseResponse<Any>().also { res ->
                res.data = it
            }
        }
    }
}
