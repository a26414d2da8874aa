/*
 * Requests warning records for the filter's device. The request carries deviceSn and, when
 * radioGroupOptKey parses as an integer, a time value.
 */
package com.qc.iot.scene.analysis.biz.n001

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.module.base.BaseModule
import app.network.ApiFactory
import app.analysis.rainfall.RainfallApi
import app.helper2.StringUtils

class Module3 : BaseModule() {
    private val mModule = ApiFactory.getInstance().create(RainfallApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mModule.fetchDeviceWarn(HashMap<String, Any>().apply {
            this["deviceSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
            var time: Int? = null
            try {
                // "30" gives time=30. A null or non-numeric key throws, the exception is logged,
                // and the request goes out without "time".
                time = Integer.parseInt(filterCriteriaDto.radioGroupOptKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (time != null) {
                this["time"] = time
            }
        })
    }
}
