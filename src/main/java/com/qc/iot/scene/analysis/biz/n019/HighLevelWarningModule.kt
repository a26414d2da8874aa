/*
 * Builds a device-filtered query and requests high-level warnings from the statistics API as an
 * Observable.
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

internal class HighLevelWarningModule : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // The device key is included only through putIfNotEmpty, cast to String or null.
        map.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        try {
            val type = filterCriteriaDto.radioGroupOptKey
            // BigDecimal truncates here, so "3.5" gives timeRange 3. An unparseable key is logged
            // and simply omitted from the query.
            map["timeRange"] = BigDecimal(type).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mApi.getHighLevelWarning(map)
    }
}
