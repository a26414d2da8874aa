/*
 * Builds query parameters from filter criteria and fetches water-level statistics from StatApi,
 * either for this year or by day depending on the time option.
 */
package com.qc.iot.scene.analysis.biz.n007

import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.scene.n007.StatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import io.reactivex.Observable

class Module4 : BaseModule(){

    private val mApi : StatApi = ApiFactory.instance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>>{
        val params = hashMapOf<String,Any>()
        ImagePickerUtils.putIfNotEmpty(params,"deviceSn",filterCriteriaDto.mDevice?.key as? String)

        val timeKey = filterCriteriaDto.radioGroupOptKey
        // Option "3" returns early, so only deviceSn is sent.
        if(timeKey == "3"){
            return mApi.fetchWaterLevelStatThisYear(params)
        }
        // A null or non-numeric key throws here and is caught, and the by-day call then goes out
        // without timeRange; "7" sends timeRange 7.
        try {
            params["timeRange"] = timeKey!!.toInt()
        }catch (e:Exception){
            e.printStackTrace()
        }
        return mApi.fetchWaterLevelStatByDay(params)
    }
}
