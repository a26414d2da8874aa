/*
 * Loads a device overview and its map nodes in parallel and merges the two responses into one
 * BaseResponse through a ResponseMerger typed to D1.
 */
package com.qc.iot.scene.analysis.biz.n028

import app.network.ApiFactory
import app.helper2.orDefault
import app.module.base.BaseModule
import app.scene.chart2.ResponseMerger
import app.stat.data.CjwyStatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module3 : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(CjwyStatApi::class.java)

    /**
     * Created on the first getData call and reused for every later merge.
     */
    private val mParser : ResponseMerger<D1> by lazy {
        ResponseMerger()
    }

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {

        val map: HashMap<String, Any?> = HashMap()
        val deviceSn = filterCriteriaDto.mDevice?.key as? String
        val nodeSn = deviceSn.orDefault()
        // only the part before the first ";" is sent
        val realSn = if(nodeSn.contains(";")) {
            nodeSn.split(";")[0]
        } else {
            nodeSn
        }
        map["deviceSn"] = realSn
        val overView =  mApi.getOverView(map)
        val map1 = HashMap<String, Any?>()
        map1["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        // zip emits only after both requests have emitted, and the result fails if either request
        // fails.
        return Observable.zip(overView, mApi.getDeviceMapNodes(map1)) { t1, t2 ->

            mParser.mergeResponses(t1, t2)
        }

    }
}
