/*
 * Fetches a device's overview and its map nodes and merges both replies into one response through
 * a ResponseMerger typed to D1. Observable.zip pairs the two streams, so nothing is emitted until
 * both replies arrive, and an error in either one ends the combined stream.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.scene.analysis.waterlevel.ui.StatService
import app.helper2.orDefault
import app.module.base.BaseModule
import app.scene.chart2.ResponseMerger
import app.network.ApiFactory
import io.reactivex.Observable

class Module3: BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatService::class.java)
    /**
     * Built on first use and then reused by every getData call.
     */
    private val mParser by lazy { ResponseMerger<D1>() }
    
    fun getData(filterCriteriaDto: FilterCriteriaDto)
            : Observable<BaseResponse<Any>> {
        val overviewParams = HashMap<String, Any>()
        // The overview takes a single serial, so for a key of "A01;A02" only A01 is sent.
        overviewParams["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
            .let {
                // 多个编号以";"分隔时只取第一个
                if(it.contains(";")) {
                    it.split(";")[0]
                } else {
                    it
                }
            }
        val i1 = mApi.fetchOverview(overviewParams)
        
        val nodeParams = HashMap<String, Any>()
        // The map-node request gets the full key, so "A01;A02" is sent whole here.
        nodeParams["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        val i2 = mApi.fetchDeviceMapNodes(nodeParams)
        
        return Observable.zip(i1, i2) { t1, t2 ->
            mParser.mergeResponses(t1, t2)
        }
    }
    
}
