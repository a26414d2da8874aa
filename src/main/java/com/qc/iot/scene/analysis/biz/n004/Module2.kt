/*
 * Fetches a device's overview data from the soil stats API, sending only the selected device's
 * serial from the filter criteria.
 */
package com.qc.iot.scene.analysis.biz.n004

import app.network.ApiFactory
import app.analysis.soil.TurangStatApi
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

internal class Module2 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(TurangStatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        // Date, month and element criteria are ignored here; only the device key is read.
        params.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        return mApi.fetchOverView(params)
    }
}
