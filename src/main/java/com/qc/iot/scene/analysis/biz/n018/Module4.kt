/*
 * Requests the warning records for the selected device and returns the service's reply unchanged.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.scene.analysis.waterlevel.ui.StatService
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module4: BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatService::class.java)
    
    fun getData(filterCriteriaDto: FilterCriteriaDto)
            : Observable<BaseResponse<Any>> {
        // The device key is used only when it is a String; any other type, or no device, hands
        // null to putIfNotEmpty.
        val requestParams = HashMap<String, Any>().apply {
            this.putIfNotEmpty("deviceSn",
                filterCriteriaDto.mDevice?.key as? String)
        }
        return mApi.fetchDeviceWarn(requestParams)
    }
}
