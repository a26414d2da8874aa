/*
 * Fetches overview statistics for the filtered device, building a parameter map that holds at most
 * the device serial and passing it to the overview endpoint.
 */
package com.qc.iot.scene.analysis.biz.n040

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import scene.angle.chart.StatApi
import app.helper2.ImagePickerUtils
import io.reactivex.Observable

internal class Module6 : BaseModule() {
    private val mApi: StatApi =
        ApiFactory.get().create(StatApi::class.java)

    fun getData(
        filterCriteriaDto: FilterCriteriaDto
    ): Observable<BaseResponse<Any>> {
        return mApi.getOverView(
            HashMap<String, Any>().apply {
                // The receiver is the new map itself, and a non-String device key becomes null
                // through the safe cast.
                ImagePickerUtils.putIfNotEmpty(
                    this, "deviceSn", filterCriteriaDto.mDevice?.key as? String
                )
            })
    }

}
