/*
 * Fetches overview statistics through PersonStatApi for the device chosen in the filter.
 */
package com.qc.iot.scene.analysis.biz.n003

import app.module.base.BaseModule
import app.network.ApiFactory
import app.stat.fragment.PersonStatApi
import app.helper2.putIfNotEmpty
import app.helper2.ImagePickerUtils.putIfNotEmpty
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

internal class Module2 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(PersonStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any?>()
        // The device key is cast to String, so a missing device or a non-String key hands null to
        // putIfNotEmpty.
        putIfNotEmpty(map,"deviceSn",filterCriteriaDto.mDevice?.key as? String)
        return mApi.getMenciOverView(map)
    }
}
