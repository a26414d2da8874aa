/*
 * Pairs the real-time warning percentage request with the device map node request for one device.
 * It merges the two replies through a ResponseMerger typed on D1.
 */
package com.qc.iot.scene.analysis.biz.n002

import app.analysis.dashboard.StatApi
import app.helper2.orDefault
import app.module.base.BaseModule
import app.scene.chart2.ResponseMerger
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import io.reactivex.Observable

/**
 * 数据接口实现类2
 */
class Module2:BaseModule(){

    private val mApi:StatApi = ApiFactory.getInstance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        //这里组装filterCriteriaDto到requestMap中
        val requestMap = hashMapOf<String, Any>()
        requestMap["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        // zip emits once both requests have emitted, and an error from either ends the combined
        // stream. Both calls share one requestMap.
        return Observable.zip(
                mApi.getRealWarnPercent(requestMap),
                mApi.getDeviceMapNodes(requestMap)
        ){
            t1,t2->
            //合并两个数据源
            mParser.mergeResponses(t1,t2)
        }
    }
    private val mParser:ResponseMerger<D1> by lazy { ResponseMerger() }

}
