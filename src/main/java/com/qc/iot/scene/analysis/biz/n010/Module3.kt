/*
 * Fetches device warning data. getData sends the filter's device key as deviceSn and its selected
 * radio option key as timeRange to StatApi.getDeviceWarnBing.
 */
package com.qc.iot.scene.analysis.biz.n010

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.waterquality.fragment.StatApi
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

import java.util.HashMap

class Module3 : BaseModule() {

    private val mApi: StatApi =
        ApiFactory.getInstance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        ImagePickerUtils.putIfNotEmpty(
            params,
            "deviceSn",
            filterCriteriaDto.mDevice?.run { key as? String })
        // If reading or storing the option key throws, the error is only printed. The request
        // still goes out, without timeRange.
        try {
            params["timeRange"] = filterCriteriaDto.radioGroupOptKey
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mApi.getDeviceWarnBing(params)
    }
}
