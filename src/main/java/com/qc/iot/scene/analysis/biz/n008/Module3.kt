/*
 * Requests device warning pie data from WaterQualityApi, building the map from the filter's radio
 * option and its device.
 */
package com.qc.iot.scene.analysis.biz.n008

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.analysis.page.WaterQualityApi
import app.helper2.putIfNotEmpty
class Module3 : BaseModule() {

    private val mApi = ApiFactory.instance.create(WaterQualityApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.deviceWarnPie(HashMap<String, Any>().also {
            try {
                // A key that is not an integer string, such as an empty one, throws here, and the
                // request then goes out without timeRange; "7" sends 7.
                it["timeRange"] = filterCriteriaDto.radioGroupOptKey.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            it.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        })
    }
}
