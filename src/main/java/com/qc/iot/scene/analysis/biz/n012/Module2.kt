/*
 * Fetches the overview statistics for one device through StatApi, with a query map that carries
 * only the selected device's serial number.
 */
package com.qc.iot.scene.analysis.biz.n012

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.analysis.fragment2.StatApi
import app.helper2.putIfNotEmpty
import app.helper2.ImagePickerUtils.putIfNotEmpty
import io.reactivex.Observable

class Module2 : BaseModule() {

    private val mApi: StatApi = ApiFactory.instance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getOverView(hashMapOf<String, Any>().apply {
            // as? turns a missing device or a key that is not a String into null instead of
            // throwing, and that value goes to putIfNotEmpty rather than put.
            putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        })
    }
}
