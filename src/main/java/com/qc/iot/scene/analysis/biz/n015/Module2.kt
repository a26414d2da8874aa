/*
 * Fetches the overview from GroundStatApi for the device chosen in a FilterCriteriaDto; when no
 * String device key is set, the request goes out without deviceSn. Each call builds its own
 * parameter map.
 */
package com.qc.iot.scene.analysis.biz.n015

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.scene.ground.GroundStatApi
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module2 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(GroundStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.run {
            val param = HashMap<String, Any>()
            param.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
            fetchOverview(param)
        }
    }
}
