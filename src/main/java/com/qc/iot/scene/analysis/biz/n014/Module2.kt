/*
 * Requests overview statistics from StatApi for the device chosen in the filter criteria. Only
 * deviceSn is placed in the map.
 */
package com.qc.iot.scene.analysis.biz.n014

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import app.scene.analysis.fragment3.StatApi
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module2 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // The device key is split on ';' as in Module1, so only the first part is used. A missing
        // or non-String key gives null.
        val deviceSn: String? = (filterCriteriaDto.mDevice?.key as? String)?.let {
            if (it.contains(";")) {
                it.split(";")[0]
            } else {
                it
            }
        }
        ImagePickerUtils.putIfNotEmpty(map, "deviceSn", deviceSn)
        return mApi.getOverView(map)
    }
}
