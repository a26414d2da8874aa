/*
 * Builds the device-warning request from the selected device's serial and the radio option key
 * read as an integer time value.
 */
package com.qc.iot.scene.analysis.biz.n020

import app.module.base.BaseModule
import app.network.ApiFactory
import app.analysis.trace.StatApi
import app.helper2.putIfNotEmpty
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.math.BigDecimal

class Module2 : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(
        StatApi::class.java
    )

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val data = HashMap<String, Any>()//自行构建入参
        data.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        try {
            // A key of 7.5 becomes 7 after toInt. If the key is not numeric, the exception is
            // printed and the request goes out without time.
            data["time"] = BigDecimal(filterCriteriaDto.radioGroupOptKey).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mApi.getDeviceWarning(data)
    }

}
