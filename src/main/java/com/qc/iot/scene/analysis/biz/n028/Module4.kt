/*
 * Requests device warning data for the filter's device, sending its key as deviceSn, and returns
 * the API response unchanged.
 */
package com.qc.iot.scene.analysis.biz.n028

import app.network.ApiFactory
import app.helper2.orDefault
import app.module.base.BaseModule
import app.stat.data.CjwyStatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module4 : BaseModule() {

    private val mModule = ApiFactory.getInstance().create(CjwyStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {

        val map: HashMap<String, Any?> = HashMap()
        // A missing device or a key that is not a String falls back through orDefault.
        map["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        return mModule.getDeviceWarnBing(map)
    }
}
