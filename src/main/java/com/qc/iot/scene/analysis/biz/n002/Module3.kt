/*
 * Requests device warning pie data for one device and a time choice taken from the filter's radio
 * group.
 */
package com.qc.iot.scene.analysis.biz.n002

import app.analysis.dashboard.StatApi
import app.helper2.orDefault
import app.module.base.BaseModule
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import io.reactivex.Observable

/**
 * 数据接口实现类3
 */
class Module3: BaseModule() {

    private val mApi: StatApi = ApiFactory.getInstance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        //这里组装filterCriteriaDto到requestMap中
        val requestMap = hashMapOf<String, Any>()
        requestMap["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        // A key such as "7" sends time 7. A non-numeric key is only logged, and the request then
        // goes out without time.
        try {
            requestMap["time"] = filterCriteriaDto.radioGroupOptKey.toInt()
        } catch(e:Exception){
            e.printStackTrace()
        }
        //直接返回网络请求
        return mApi.getDeviceWarnPie(requestMap)
    }
}
