/*
 * Requests the overview from StatApi for the device picked in a FilterCriteriaDto and returns the
 * Observable unchanged.
 */
package com.qc.iot.scene.analysis.biz.n009

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.analysis.fragment.StatApi
import app.helper2.putIfNotEmpty
class Module2 : BaseModule() {
    private val mApi = ApiFactory.instance.create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val p = HashMap<String, Any>()
        // A non-String device key becomes null through the as? cast.
        p.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        return mApi.getOverview(p)
    }
}
