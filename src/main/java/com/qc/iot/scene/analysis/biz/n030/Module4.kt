/*
 * Requests water-level statistics from StatApi for the device in the filter criteria, choosing the
 * endpoint from radioGroupOptKey.
 */
package com.qc.iot.scene.analysis.biz.n030

import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.analysis.water.StatApi
import app.helper2.ImagePickerUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module4 : BaseModule() {

    private val mApi: StatApi = ApiFactory.getInstance().create(StatApi::class.java);

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val mParams: HashMap<String, Any> = HashMap()

        // Only the part of a String device key before any ';' is sent as deviceSn.
        filterCriteriaDto.mDevice?.key.also { key ->
            if (key != null && key is String) {
                var s = key
                if (key.contains(";")) s = key.split(";").toTypedArray()[0]
                ImagePickerUtils.putIfNotEmpty(map = mParams, key = "deviceSn", value = s)
            }
        }
        val mApi = mApi
        val mApiCall: Observable<BaseResponse<Any>>
        val radioGroupOptKey = filterCriteriaDto.radioGroupOptKey;
        // Key "3" selects the this-year endpoint and sends no timeRange. Any other key goes to the
        // by-day endpoint, with timeRange set to the key parsed as an Int; for example, "7" sends
        // timeRange 7.
        mApiCall =
                when (radioGroupOptKey) {
                    "3" -> {

                        mApi.waterLevelStatThisYear(queryMap = mParams)
                    }
                    else -> {
                        // A key that does not parse as an Int prints the stack trace and leaves
                        // timeRange out, but waterLevelStatByDay is still called.
                        try {
                            mParams["timeRange"] = radioGroupOptKey.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        mApi.waterLevelStatByDay(queryMap = mParams)
                    }
                }

        return mApiCall
    }
}
