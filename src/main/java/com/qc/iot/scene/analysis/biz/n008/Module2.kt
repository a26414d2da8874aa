/*
 * Requests the overview from WaterQualityApi for the device picked in a FilterCriteriaDto and
 * returns the Observable unchanged.
 */
package com.qc.iot.scene.analysis.biz.n008

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.analysis.page.WaterQualityApi
import app.helper2.putIfNotEmpty
class Module2 : BaseModule() {
    private val mApi = ApiFactory.instance.create(WaterQualityApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val p = HashMap<String, Any>()
        // The device key is used only if it is a String; otherwise the as? cast yields null.
        p.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        return mApi.overview(p)
    }
}
