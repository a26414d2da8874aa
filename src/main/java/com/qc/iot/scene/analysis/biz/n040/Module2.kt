/*
 * Requests the overview statistics for the device chosen in the filter, sending only its serial
 * and ignoring every other criterion.
 */
package com.qc.iot.scene.analysis.biz.n040

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import scene.angle.chart.StatApi
import app.helper2.ImagePickerUtils
import io.reactivex.Observable

class Module2 : BaseModule() {

    private val mApi: StatApi = ApiFactory.get().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getOverView(HashMap<String, Any>().also{
            // A missing device or a key that is not a String reaches the helper as null.
            ImagePickerUtils.putIfNotEmpty(it, "deviceSn", filterCriteriaDto.mDevice?.key as? String)
        })
    }

}
