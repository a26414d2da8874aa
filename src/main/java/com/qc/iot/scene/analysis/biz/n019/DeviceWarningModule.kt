/*
 * Builds a query map from the filter criteria and requests device warnings from the statistics API
 * as an Observable.
 */
package com.qc.iot.scene.analysis.biz.n019

import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import app.scene.chart.StatApi
import app.network.ApiFactory
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.math.BigDecimal

internal class DeviceWarningModule : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // A device key that is not a String casts to null and goes through putIfNotEmpty that way.
        map.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)

        try {
            val type = filterCriteriaDto.radioGroupOptKey
            // BigDecimal also accepts decimals, so "7.9" becomes 7. A non-numeric key throws, gets
            // logged, and the request goes out without timeRange.
            map["timeRange"] = BigDecimal(type).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mApi.getDeviceWarning(map)
    }
}
