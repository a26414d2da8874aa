/*
 * Fetches the warning pie data for the selected device. getData sends the device key as deviceSn,
 * using the orDefault fallback when there is no device or the key is not a String, and returns
 * StatApi's response unchanged.
 */
package com.qc.iot.scene.analysis.biz.n038

import app.network.ApiFactory
import app.helper2.StringUtils
import app.module.base.BaseModule
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import scene.analysis.view.StatApi

class Module4: BaseModule() {
    private val mModule = ApiFactory.getInstance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mModule.getDeviceWarnPie(HashMap<String, Any>().also {
            it["deviceSn"] = StringUtils.orDefault(
                filterCriteriaDto.mDevice?.key as? String
            )
        })
    }
}
