/*
 * Fetches the device warning pie data through StatApi, with a query map that carries only the
 * selected device's serial number.
 */
package com.qc.iot.scene.analysis.biz.n012

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.analysis.fragment2.StatApi
import app.helper2.ImagePickerUtils.putIfNotEmpty
import app.helper2.putIfNotEmpty
import io.reactivex.Observable

class Module3 : BaseModule() {

    private val mApi: StatApi = ApiFactory.instance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getDeviceWarnPie(hashMapOf<String, Any>().apply {
            // as? turns a missing device or a non-String key into null, which goes to
            // putIfNotEmpty instead of causing a cast error.
            putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        })
    }
}
