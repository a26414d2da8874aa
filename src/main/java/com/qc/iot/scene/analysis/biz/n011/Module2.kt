/*
 * Fetches two reports for the selected device in parallel with the same deviceSn map.
 * ResponseMerger then merges the pair into a single response typed for D1.
 */
package com.qc.iot.scene.analysis.biz.n011

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.chart2.ResponseMerger
import app.analysis.report.chart.ReportStatApi
import app.helper2.putIfNotEmpty
class Module2 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(ReportStatApi::class.java)
    private val mParser by lazy { ResponseMerger<D1>() }

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = hashMapOf<String, Any>()
        map.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        // zip emits only after both requests have answered, pairing their results in order. An
        // error from either request ends the stream with that error.
        return Observable.zip(
            mApi.queryRealWarnPc(map),
            mApi.queryDeviceMapNodes(map)
        ) { res1, res2 ->
            mParser.mergeResponses(res1, res2)
        }
    }

}
