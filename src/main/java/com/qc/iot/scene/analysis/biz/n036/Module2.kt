/*
 * Requests the device overview from N036StatApi, using nothing from the filter criteria except the
 * device serial.
 */
package com.qc.iot.scene.analysis.biz.n036

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import app.module.base.BaseModule
import app.helper2.putIfNotEmpty
import app.waterquality.data.N036StatApi
import io.reactivex.Observable
import java.util.HashMap

class Module2 : BaseModule() {
    private val mApi = ApiFactory.instance().create(N036StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val param = HashMap<String, Any>()
        // Only the first of several ';'-separated serial numbers is sent
        filterCriteriaDto.mDevice?.run { (key as? String)?.run { param.putIfNotEmpty("deviceSn", if (contains(";")) split(";")[0] else this) } }
        return mApi.getOverview(param)
    }
}
