/*
 * Loads a device's overview and its map nodes as two parallel requests keyed by the filter's
 * device serial. Observable.zip emits only after both replies arrive, and the lazily built merger
 * for D1 combines them into one response; an error in either request fails the result.
 */
package com.qc.iot.scene.analysis.biz.n025

import app.module.base.BaseModule
import app.scene.chart2.ResponseMerger
import app.helper2.StringUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import io.reactivex.Observable
import scene.analysis.n025.view.StatApi

class Module3 : BaseModule() {
    private val mApi = ApiFactory.instance.create(StatApi::class.java)
    private val mParser by lazy { ResponseMerger<D1>() }

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return Observable.zip(mApi.getOverview(HashMap<String, Any>().apply {
            val str = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String?)
            // When the key holds several serials joined by ';', the overview gets only the first
            // ("A1;B2" sends "A1"), while the map-node request sends the whole string.
            put("deviceSn", if (str.contains(";")) str.split(";")[0] else str)
        }), mApi.getDeviceMapNodes(HashMap<String, Any>().apply {
            put("deviceSn", StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String?))
        })) { dev, node ->
            mParser.mergeResponses(dev, node)
        }
    }
}
