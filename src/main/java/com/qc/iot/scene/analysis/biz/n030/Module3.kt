/*
 * Requests device warning data from StatApi, filtered by device and by a time range taken from the
 * radio option key.
 */
package com.qc.iot.scene.analysis.biz.n030

import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.analysis.water.StatApi
import app.helper2.ImagePickerUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module3 : BaseModule() {

    private val mApi: StatApi = ApiFactory.getInstance().create(StatApi::class.java);

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val mParams: HashMap<String, Any> = HashMap()
        // A radioGroupOptKey that does not parse as an Int prints the stack trace and leaves
        // timeRange out, and the request still goes ahead.
        try {
            mParams["timeRange"] = filterCriteriaDto.radioGroupOptKey.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // As in the other modules, only the part of a String device key before any ';' is sent as
        // deviceSn.
        filterCriteriaDto.mDevice?.key.also { key ->
            if (key != null && key is String) {
                var s = key
                if (key.contains(";")) s = key.split(";").toTypedArray()[0]
                ImagePickerUtils.putIfNotEmpty(map = mParams, key = "deviceSn", value = s)
            }
        }

        return mApi.deviceWarnBing(queryMap = mParams)
    }
}
