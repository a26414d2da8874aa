/*
 * Builds a request map from the device chosen in a FilterCriteriaDto and fetches overview data
 * through ShuifeiApi, returning the pending call as an Observable. Only a deviceSn entry is ever
 * put into the map.
 */
package com.qc.iot.scene.analysis.biz.n035

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import app.scene.analysis.data.ShuifeiApi
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import app.network.ApiFactory

import io.reactivex.Observable

import java.util.HashMap

class ShuifeiModule : BaseModule() {

    /**
     * The API instance is created once, when the module is constructed, and reused by every
     * getData call.
     */
    private val mApi = ApiFactory.getInstance().create(ShuifeiApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {

        return mApi.getOverview(HashMap<String, Any>().apply {
            // A null device or a key that is not a String adds no deviceSn. For example, a key
            // "A1;B2" sends "A1".
            filterCriteriaDto.mDevice?.let { dev ->
                (dev.key as? String)?.let { devSn ->
                    // A key holding several serial numbers separated by ";" uses only the first one
                    putIfNotEmpty("deviceSn", if (devSn.contains(";")) devSn.split(";")[0] else devSn)
                }
            }
        })
    }
}
