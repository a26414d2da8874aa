/*
 * Requests warning data for the device in the filter and returns the StatApi response unchanged.
 */
package com.qc.iot.scene.analysis.biz.n039

import app.analysis.fragment.data.StatApi
import app.helper2.StringUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class DeviceWarnModule : BaseModule() {
    private val mModule = ApiFactory.instance.create(StatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mModule.getDeviceWarnBing(HashMap<String,Any>().apply {
            // The device key is sent whole, so a key holding several numbers separated by ";" is
            // not cut down to its first.
            put("deviceSn",StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String))
        })
    }
}
