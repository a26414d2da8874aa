/*
 * Sends two StatApi requests with one shared parameter map and combines their replies into a
 * single BaseResponse. zip waits until both requests have emitted and pairs their items in order.
 * An error from either request ends the combined stream.
 */
package com.qc.iot.scene.analysis.biz.n017

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import chart.data.StatApi
import app.scene.chart2.ResponseMerger
import app.helper2.orDefault
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module2: BaseModule() {

    private val mApi: StatApi = ApiFactory.instance.create(StatApi::class.java)
    /**
     * Built lazily, on the first pair that zip delivers, not when the module is created.
     */
    private val mParser by lazy {
        ResponseMerger<D2>()
    }

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map1 = HashMap<String, Any>().apply {
            this["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        }
        // Both requests share the same parameters; their responses are merged into one
        return Observable.zip(mApi.getRealWarnPc(map1), mApi.getDeviceMapNodes(map1)) { t1, t2 ->
            mParser.mergeResponses(t1, t2)
        }
    }
}
